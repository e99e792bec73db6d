/*
 * Continuation for LaunchActivity.delayThenCheckState: when resumed, it stores the resumed value
 * and calls that function again with itself.
 */
package app.ui.handlers;

import com.raldeza.player.ui.act.LaunchActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LaunchContinuation extends ContinuationImpl {
    public LaunchActivity savedActivity;
    public Object result;
    public int label;
    public final LaunchActivity activity;

    public LaunchContinuation(LaunchActivity launchActivity, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.activity = launchActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored on this object because the re-entered call receives only the continuation, not
        // obj.
        this.result = obj;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return LaunchActivity.delayThenCheckState(this.activity, this);
    }
}
