/*
 * Runs a DownloadAllAction and returns Unit, dropping whatever the action returned, such as the
 * popup from kind 0. Both switch branches do the same thing, so index does not change the outcome.
 */
package app.player.actions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Runs a download-all action and returns unit.
 */
public final class DownloadAllWrapper implements Function0 {
    public final int index;
    public final DownloadAllAction action;

    public DownloadAllWrapper(DownloadAllAction downloadAllAction, int i) {
        this.index = i;
        this.action = downloadAllAction;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
