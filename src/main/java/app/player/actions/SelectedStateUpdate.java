/*
 * Coroutine step that applies one fixed selected flag to an ImageView. invoke builds a fresh
 * instance through create and runs it straight away. The flag and view are fixed at construction,
 * so every run sets the same value.
 */
package app.player.actions;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.widget.ImageView;

import kotlinx.coroutines.CoroutineScope;

/**
 * Sets the selected state of an image view.
 */
public final class SelectedStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean selected;
    public final ImageView view;

    public SelectedStateUpdate(ImageView imageView, boolean z, Continuation continuation) {
        super(2, continuation);
        this.view = imageView;
        this.selected = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SelectedStateUpdate selectedStateUpdate = (SelectedStateUpdate) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectedStateUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is ignored; only the view and flag carry over.
        return new SelectedStateUpdate(this.view, this.selected, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.view.setSelected(this.selected);
        return Unit.INSTANCE;
    }
}
