/*
 * Suspend lambda that follows the same steps as SavePlaylistCoroutine but with a toast that takes
 * no arguments. It shows a short toast from the row's context, runs the SavePlaylistPopup's block,
 * dismisses the popup and asks NotificationPermissions to prompt with kind 1.
 */
package app.playlist.ui;

import android.content.Context;
import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import com.drake.brv.BindingAdapter;

public final class SongAddFailedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BindingAdapter.BindingViewHolder itemViewHolder;
    public final SavePlaylistPopup owner;

    /**
     * The continuation comes first here, unlike the other coroutines, and create passes arguments
     * back in this same order.
     */
    public SongAddFailedCoroutine(Continuation continuation, SavePlaylistPopup savePlaylistPopup, BindingAdapter.BindingViewHolder itemViewHolder) {
        super(2, continuation);
        this.itemViewHolder = itemViewHolder;
        this.owner = savePlaylistPopup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SongAddFailedCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SongAddFailedCoroutine(continuation, this.owner, this.itemViewHolder);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed prior result is rethrown before any UI work.
        ResultKt.throwOnFailure(obj);
        Context context = this.itemViewHolder.getContext();
        Toast.makeText(context, context.getString(2131952167), 0).show();
        SavePlaylistPopup savePlaylistPopup = this.owner;
        // Block first, dismiss second, permission request last.
        savePlaylistPopup.getBlock().invoke();
        savePlaylistPopup.dismiss();
        NotificationPermissions.requestNotificationPermissionDefault(1);
        return Unit.INSTANCE;
    }
}
