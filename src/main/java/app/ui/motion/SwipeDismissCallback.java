/*
 * Horizontal drag callback for a SwipeDismissBehavior. p records the captured pointer and the
 * view's starting left edge in downX; c clamps the new left to at most one view width from downX
 * on the sides allowed by the behavior's d and the layout direction; r fades alpha with the
 * distance moved. On release s picks dismiss or snap back, moves toward the chosen left through
 * the behavior's a, and posts a LifecycleEventRunnable to continue each frame.
 */
package app.ui.motion;

import Ja.e_2;

import T.W_2;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissCallback extends e_2 {
    public final SwipeDismissBehavior behavior;
    public int downX;
    /**
     * -1 means no pointer is captured; p sets it and s resets it.
     */
    public int activePointerId;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override
    public final boolean C(int pointerId, View view) {
        int current = this.activePointerId;
        // Accepts a pointer only when none is captured or it is the captured one, and
        // behavior.s(view) also returns true.
        return (current == -1 || current == pointerId) && this.behavior.s(view);
    }

    @Override
    public final int c(View view, int i, int i1) {
        WeakHashMap weakHashMap = W_2.a;
        // Layout direction 1 is right-to-left, which mirrors which side each swipe direction
        // allows.
        boolean isRtl = view.getLayoutDirection() == 1;
        int swipeDirection = this.behavior.d;
        // Direction 0 in left-to-right allows only rightward moves: with downX 0 and width 100,
        // 150 clamps to 100 and -20 to 0.
        if (swipeDirection == 0) {
            if (isRtl) {
                return Math.min(Math.max(this.downX - view.getWidth(), i), this.downX);
            }
            return Math.min(Math.max(this.downX, i), this.downX + view.getWidth());
        } else if (swipeDirection != 1) {
            return Math.min(Math.max(this.downX - view.getWidth(), i), this.downX + view.getWidth());
        } else if (isRtl) {
            return Math.min(Math.max(this.downX, i), this.downX + view.getWidth());
        } else {
            return Math.min(Math.max(this.downX - view.getWidth(), i), this.downX);
        }
    }

    @Override
    public final int d(View view, int i, int i1) {
        // The top is returned unchanged, so drags never move the view vertically.
        return view.getTop();
    }

    @Override
    public final int l(View view) {
        return view.getWidth();
    }

    @Override
    public final void p(int pointerId, View view) {
        this.activePointerId = pointerId;
        // downX is the reference for the clamp in c, the fade in r and the snap target in s.
        this.downX = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = this.behavior;
            behavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.c = false;
        }
    }

    @Override
    public final void q(int i) {
    }

    @Override
    public final void r(View view, int i, int i1, int i2, int i3) {
        // Alpha stays 1 up to e times the width and is 0 from f times the width, falling linearly
        // between: width 200, e 0.1, f 0.6 give bounds of 20 and 120, so 70 px yields alpha 0.5.
        float width = view.getWidth() * behavior.e;
        float width2 = view.getWidth() * behavior.f;
        float abs = Math.abs(i - this.downX);
        // Testing both bounds first keeps the division below from running when they are equal.
        if (abs <= width) {
            view.setAlpha(1.0f);
        } else if (abs >= width2) {
            view.setAlpha(0.0f);
        } else {
            float width3 = (abs - width) / (width2 - width);
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - width3), 1.0f));
        }
    }

    @Override
    public final void s(View view, float f, float f1) {
        boolean dismiss;
        int left;
        // Released, so C accepts any pointer again.
        this.activePointerId = -1;
        int width = view.getWidth();
        // A nonzero velocity alone decides: direction 2 always dismisses, 0 dismisses a fling
        // toward the end side, 1 toward the start side, and any other value never dismisses.
        if (f != 0.0f) {
            WeakHashMap weakHashMap = W_2.a;
            boolean isRtl = view.getLayoutDirection() == 1;
            int swipeDirection = behavior.d;
            dismiss = swipeDirection == 2 || (swipeDirection != 0 ? swipeDirection != 1 ? false : isRtl ? f > 0.0f : f < 0.0f : isRtl ? f < 0.0f : f > 0.0f);
        } else {
            // With no velocity the view must have moved at least half its width either way: width
            // 200 needs 100 px.
            int left2 = view.getLeft() - this.downX;
            int round = Math.round(view.getWidth() * 0.5f);
            dismiss = Math.abs(left2) >= round;
        }
        if (dismiss) {
            // A leftward fling or a view left of downX goes one full width left, otherwise one
            // full width right; with downX 0 and width 200 that is -200 or 200.
            left = f < 0.0f || view.getLeft() < this.downX ? this.downX - width : this.downX + width;
        } else {
            left = this.downX;
        }
        // The runnable is posted only if a.o returns true, and it carries the same dismiss flag.
        if (this.behavior.a.o(left, view.getTop())) {
            LifecycleEventRunnable dismissAnimation = new LifecycleEventRunnable(behavior, view, dismiss);
            WeakHashMap weakHashMap2 = W_2.a;
            view.postOnAnimation(dismissAnimation);
        }
    }
}
