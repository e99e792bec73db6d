/*
 * Runs as a one-step coroutine body that takes the fragment out of selection. It turns edit mode
 * off, clears the song adapter's selection and shows a short cancel-selection toast. invoke builds
 * a fresh copy through create and runs it at once with Unit, so the body finishes in a single
 * call.
 */
package app.discovery;

import android.widget.Toast;

import com.raldeza.player.R;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.songs.SongAdapter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ExitSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OfflineAllFragment fragment;

    public ExitSelectionCoroutine(OfflineAllFragment offlineAllFragment, Continuation continuation) {

        super(2, continuation);

        this.fragment = offlineAllFragment;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((ExitSelectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

    }

    /**
     * The scope argument is dropped; only the fragment is carried into the new instance, which is
     * bound to the given continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        return new ExitSelectionCoroutine(this.fragment, continuation);

    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the coroutine was resumed with a failure, so the UI steps below run only on
        // success.
        ResultKt.throwOnFailure(obj);

        OfflineAllFragment offlineAllFragment = this.fragment;

        offlineAllFragment.setEditMode(false);

        ((SongAdapter) offlineAllFragment.songAdapter.getValue()).clearSelection();

        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(offlineAllFragment.requireContext(), offlineAllFragment.getString(R.string.cancel_selection), 0).show();

        return Unit.INSTANCE;

    }

}
