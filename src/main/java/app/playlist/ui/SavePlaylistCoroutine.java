/*
 * Suspend lambda that shows a short toast formatted with the playlist's title and runs the
 * SavePlaylistPopup's block. It then dismisses the popup and asks NotificationPermissions to
 * prompt with kind 2. invoke builds a fresh instance through create and runs it with Unit as the
 * initial result.
 */
package app.playlist.ui;

import android.content.Context;
import android.widget.Toast;

import com.raldeza.player.data.model.CustomPlaylist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import com.drake.brv.BindingAdapter;

public final class SavePlaylistCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BindingAdapter.BindingViewHolder itemViewHolder;
    public final CustomPlaylist customPlaylist;
    public final SavePlaylistPopup owner;

    public SavePlaylistCoroutine(BindingAdapter.BindingViewHolder itemViewHolder, CustomPlaylist customPlaylist, SavePlaylistPopup savePlaylistPopup, Continuation continuation) {
        super(2, continuation);
        this.itemViewHolder = itemViewHolder;
        this.customPlaylist = customPlaylist;
        this.owner = savePlaylistPopup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SavePlaylistCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SavePlaylistCoroutine(this.itemViewHolder, this.customPlaylist, this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed prior result is rethrown here, and none of the steps below run.
        ResultKt.throwOnFailure(obj);
        Context context = this.itemViewHolder.getContext();
        // Duration 0 is Toast.LENGTH_SHORT, and the context comes from the row's view holder, not
        // from the popup.
        Toast.makeText(context, context.getString(2131952165, this.customPlaylist.getTitle()), 0).show();
        SavePlaylistPopup savePlaylistPopup = this.owner;
        // block runs before dismiss, so it runs while the popup is still open.
        savePlaylistPopup.getBlock().invoke();
        savePlaylistPopup.dismiss();
        // Runs after the popup closes; if the prompt is suppressed, the default callback is
        // invoked immediately.
        NotificationPermissions.requestNotificationPermissionDefault(2);
        return Unit.INSTANCE;
    }
}
