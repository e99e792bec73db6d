package app.player.actions;

import corelib.UnitValue;

import suspension.SuspendState;

import results.ResultUtils;

import app.coroutine.Continuation2;

import coroutines.SuspendBlock;

import functions.Callback2;

import android.widget.ImageView;

import scope.TaskScope;

/**
 * Sets the selected state of an image view.
 */
public final class SelectedStateUpdate extends SuspendBlock implements Callback2 {
    public final boolean selected;
    public final ImageView view;

    /**
     * The argument order is view, flag, continuation.
     */
    public SelectedStateUpdate(ImageView imageView, boolean z, Continuation2 continuation) {
        super(2, continuation);
        this.view = imageView;
        this.selected = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope coroutineScope = (TaskScope) obj;
        SelectedStateUpdate selectedStateUpdate = (SelectedStateUpdate) create((Continuation2) obj2, coroutineScope);
        UnitValue unit = UnitValue.INSTANCE;
        selectedStateUpdate.invokeSuspend(unit);
        return unit;
    }

    /**
     * The scope passed in is not kept. The copy carries only the view and the flag.
     */
    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new SelectedStateUpdate(this.view, this.selected, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Completes in one step and never suspends.
        this.view.setSelected(this.selected);
        return UnitValue.INSTANCE;
    }
}
