package app.discovery;

import android.widget.Toast;

import com.raldeza.player.R;

import app.continuation.Continuation;
import app.core.Unit;
import app.coroutine.SuspendLambda;
import app.functions.Function2;
import app.result.ResultUtils;
import app.scope.CoroutineScope;
import app.songs.SongAdapter;
import app.suspension.CoroutineSingletons;

/**
 * Coroutine that leaves selection mode: edit mode goes off, all adapter selections are cleared,
 * then a short toast is shown. It never suspends, so one call runs it to the end.
 */
public final class ExitSelectionCoroutine extends SuspendLambda implements Function2 {

    public final OfflineAllFragment fragment;

    public ExitSelectionCoroutine(OfflineAllFragment offlineAllFragment, Continuation continuation) {

        super(2, continuation);

        this.fragment = offlineAllFragment;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((ExitSelectionCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {

        return new ExitSelectionCoroutine(this.fragment, continuation);

    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed resume is rethrown before the fragment is touched.
        ResultUtils.throwOnFailure(obj);

        OfflineAllFragment offlineAllFragment = this.fragment;

        offlineAllFragment.setEditMode(false);

        ((SongAdapter) offlineAllFragment.songAdapter.getValue()).clearSelection();

        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(offlineAllFragment.requireContext(), offlineAllFragment.getString(R.string.cancel_selection), 0).show();

        return Unit.INSTANCE;

    }

}
