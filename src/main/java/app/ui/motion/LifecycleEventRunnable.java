/*
 * Runnable with two unrelated jobs chosen by constructor. Kind 0 works on a SwipeDismissBehavior:
 * each run calls f(true) on the behavior's a and, while that returns true, posts itself again with
 * postOnAnimation on the view. Kind 1 passes a p_2 to an A_2's f at most once per instance.
 */
package app.ui.motion;

import R8.j_2;

import T.W_2;

import android.view.View;

import androidx.lifecycle.A_2;
import androidx.lifecycle.p_2;

import c0.d_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class LifecycleEventRunnable implements Runnable {

    public final Object registry;
    public final Object event;

    public final int kind;
    /**
     * For kind 0 this holds the dismiss flag passed in by SwipeDismissCallback rather than a
     * dispatch state; for kind 1 it starts false.
     */
    public boolean dispatched;

    /**
     * Kind 0 stores the behavior in event and the view in registry, so the field names do not
     * describe their contents for this kind.
     */
    public LifecycleEventRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.kind = 0;
        this.event = behavior;
        this.registry = view;
        this.dispatched = dismiss;
    }

    public LifecycleEventRunnable(A_2 registry, p_2 event) {
        this.kind = 1;
        j_2.f(registry, "registry");
        j_2.f(event, "event");
        this.registry = registry;
        this.event = event;
    }

    // Kind 0 keeps the drag settling on each frame; kind 1 dispatches the event once
    @Override
    public final void run() {
        // Fields are read into locals once and cast per kind; a mismatched kind would throw
        // ClassCastException.
        Object event = this.event;
        Object registry = this.registry;
        switch (this.kind) {
            case 0: {
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) event;
                d_2 dragHelper = swipeDismissBehavior.a;
                // A null a, or f(true) returning false, stops the reposting loop.
                if (dragHelper != null && dragHelper.f(true)) {
                    View view = (View) registry;
                    WeakHashMap weakHashMap = W_2.a;
                    // Reposting the same instance keeps one runnable per settle instead of
                    // creating a new one each frame.
                    view.postOnAnimation(this);
                } else if (this.dispatched) {
                    swipeDismissBehavior.getClass();
                }
                return;
            }

            default:
                if (!this.dispatched) {
                    ((A_2)registry).f((p_2)event);
                    // Set only after f returns, so a second run of this instance sends nothing,
                    // but a throwing f leaves it false.
                    dispatched = true;
                }
        }
    }
}
