/*
 * Wraps a no-argument Kotlin function so it can be passed where a Function0 is expected. It runs
 * the stored block and returns Unit, and NotificationPermissions uses mode 0 to hand its callback
 * to the prompt popup.
 */
package app.playlist.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
    public final int mode;
    public final Function0 block;

    public ActionWrapper(int i, Function0 function0) {
        this.mode = i;
        this.block = function0;
    }

    @Override
    public final Object invoke() {
        // Every branch, including default, calls block once and returns Unit.INSTANCE, so the mode
        // value does not change the result.
        switch (this.mode) {
            case 0:
                Function0 function0 = this.block;
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                Function0 function02 = this.block;
                function02.invoke();
                return Unit.INSTANCE;
            default:
                Function0 function03 = this.block;
                function03.invoke();
                return Unit.INSTANCE;
        }
    }
}
