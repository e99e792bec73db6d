/*
 * Coroutine body for the album detail screen that shows a short toast from a string resource and
 * then asks for notification permission through NotificationPermissions. invoke runs a fresh copy
 * made by create, and the body completes in one pass without suspending.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.raldeza.player.ui.act.AlbumDetailActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.playlist.ui.NotificationPermissions;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AlbumDetailNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumDetailActivity activity;

    public AlbumDetailNotifyCoroutine(AlbumDetailActivity albumDetailActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = albumDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AlbumDetailNotifyCoroutine albumDetailNotifyCoroutine = (AlbumDetailNotifyCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        albumDetailNotifyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the activity is captured, so the copy needs nothing else besides the new
        // continuation.
        return new AlbumDetailNotifyCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any UI work, so neither the toast nor the request
        // happens then.
        ResultKt.throwOnFailure(obj);
        AlbumDetailActivity albumDetailActivity = this.activity;
        // Duration 0 is Toast.LENGTH_SHORT; the toast is shown before the permission request is
        // made.
        Toast.makeText(albumDetailActivity, albumDetailActivity.getString(2131952166), 0).show();
        NotificationPermissions.requestNotificationPermissionDefault(2);
        return Unit.INSTANCE;
    }
}
