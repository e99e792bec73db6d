package app.player.actions;

import corelib.UnitValue;

import suspension.SuspendState;

import checks.RuntimeChecks;

import results.ResultUtils;

import app.coroutine.Continuation2;

import coroutines.SuspendBlock;

import functions.Callback2;

import android.widget.Toast;

import com.raldeza.player.R;

import scope.TaskScope;

import app.playlist.ui.NotificationPermissions;

import appcore.AppContext;

/**
 * Shows the result toast; on failure it asks for the notification permission again.
 */
public final class ShowToastCoroutine extends SuspendBlock implements Callback2 {
    /**
     * Selects the success toast, or the permission request followed by the failure toast.
     */
    public final boolean success;

    public ShowToastCoroutine(boolean z, Continuation2 continuation) {
        super(2, continuation);
        this.success = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope coroutineScope = (TaskScope) obj;
        ShowToastCoroutine showToastCoroutine = (ShowToastCoroutine) create((Continuation2) obj2, coroutineScope);
        UnitValue unit = UnitValue.INSTANCE;
        showToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        // Only the flag carries over; the scope passed in is dropped.
        return new ShowToastCoroutine(this.success, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Both branches finish in one step and return unit.
        if (this.success) {
            String string = AppContext.getContext().getString(R.string.activated);
            RuntimeChecks.checkNotNullExpressionValue(string, "getString(...)");
            Toast.makeText(AppContext.getContext(), string, 0).show();
        } else {
            // The permission request is made before the failure toast is shown.
            NotificationPermissions.requestNotificationPermissionDefault(1);
            String string2 = AppContext.getContext().getString(R.string.fail_to_exert_permission);
            RuntimeChecks.checkNotNullExpressionValue(string2, "getString(...)");
            Toast.makeText(AppContext.getContext(), string2, 0).show();
        }
        return UnitValue.INSTANCE;
    }
}
