/*
 * Coroutine step that reports a result with a toast. On success it shows the "activated" message.
 * On failure it calls NotificationPermissions.requestNotificationPermissionDefault(1) and then
 * shows the failure message. invoke runs a fresh copy made by create, which carries only the flag.
 */
package app.player.actions;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.widget.Toast;

import com.raldeza.player.R;

import kotlinx.coroutines.CoroutineScope;

import app.playlist.ui.NotificationPermissions;

import app.core.AppContext;

/**
 * Shows the result toast; on failure it asks for the notification permission again.
 */
public final class ShowToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean success;

    public ShowToastCoroutine(boolean z, Continuation continuation) {
        super(2, continuation);
        this.success = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ShowToastCoroutine showToastCoroutine = (ShowToastCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowToastCoroutine(this.success, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both toasts use the application context from AppContext, not a view or activity context.
        if (this.success) {
            String string = AppContext.getContext().getString(R.string.activated);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Toast.makeText(AppContext.getContext(), string, 0).show();
        } else {
            // The permission request is made before the failure toast is shown.
            NotificationPermissions.requestNotificationPermissionDefault(1);
            String string2 = AppContext.getContext().getString(R.string.fail_to_exert_permission);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            Toast.makeText(AppContext.getContext(), string2, 0).show();
        }
        return Unit.INSTANCE;
    }
}
