/*
 * One AnimatorListenerAdapter serving seven target types, where kind decides how target is cast
 * and what runs on start, end and cancel. Kinds 0 to 5 each cast to their own type; on end any
 * other kind treats target as an ActionBarOverlayLayout, and on cancel only kind 6 does. A
 * callback a kind does not handle falls through to the adapter's empty default.
 */
package app.ui.motion;

import K4.n_2;

import R8.j_2;

import Y5.k_2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import d2.m_2;

import e2.f_2;

import java.util.ArrayList;

public final class TabAnimatorListener extends AnimatorListenerAdapter {

    public final int kind;
    /**
     * Cast to a different type per kind, so a kind paired with the wrong target throws
     * ClassCastException when a callback runs.
     */
    public final Object target;

    public TabAnimatorListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 1: {
                // Cancel re-enables the toggle and its a just as end does, so an interrupted
                // animation does not leave the controls disabled by start.
                n_2 toggle = (n_2) target;
                toggle.setEnabled(true);
                toggle.a.setEnabled(true);
                return;
            }

            case 5: {
                j_2.f(animator, "animation");
                DslTabLayout tabLayout = (DslTabLayout) target;
                // b(1.0f) runs first, then the end handling, so a cancelled animation also reaches
                // a().
                tabLayout.b(1.0f);
                onAnimationEnd(animator);
                return;
            }

            case 6: {
                ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout) target;
                // Clears the same two fields as end does, so a cancelled animation leaves the
                // layout as a finished one would.
                overlayLayout.w = null;
                overlayLayout.j = false;
                return;
            }

            default:
                super.onAnimationCancel(animator);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            // Only end clears h for kind 0; its start and cancel use the empty defaults.
            case 0: {
                ((HideBottomViewOnScrollBehavior) target).h = null;
                return;
            }

            case 1: {
                n_2 toggle = (n_2) target;
                toggle.setEnabled(true);
                toggle.a.setEnabled(true);
                return;
            }

            case 2: {
                k_2 bullet = (k_2) target;
                // q() runs before r is started.
                bullet.q();
                bullet.r.start();
                return;
            }

            case 3: {
                m_2 owner = (m_2) target;
                owner.l();
                // Removing itself after l() means a reused Animator will not call l() again for
                // this listener.
                animator.removeListener(this);
                return;
            }

            case 4: {
                f_2 drawable = (f_2) target;
                // Iterates a copy so callbacks may change the original list
                for (Object callback : new ArrayList<>(drawable.e)) {
                    ColorStateList colorStateList = ((J5.a_2) callback).b.o;
                    // Entries whose b.o is null are skipped; the rest get M.a_2.h applied to the
                    // drawable with that list.
                    if (colorStateList != null) {
                        M.a_2.h(drawable, colorStateList);
                    }
                }
                return;
            }

            case 5: {
                j_2.f(animator, "animation");
                DslTabLayout tabLayout = (DslTabLayout) target;
                tabLayout.a();
                return;
            }

            // Reached by every kind outside 0 to 5, including 6.
            default: {
                ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout) target;
                overlayLayout.w = null;
                overlayLayout.j = false;
                return;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 1: {
                n_2 toggle = (n_2) target;
                toggle.setEnabled(false);
                toggle.a.setEnabled(false);
                return;
            }

            case 4: {
                f_2 drawable = (f_2) target;
                // Start calls a(drawable) on each entry of e, again over a copy of the list.
                for (Object callback : new ArrayList<>(drawable.e)) {
                    ((J5.a_2) callback).a(drawable);
                }
                return;
            }

            default:
                // Kinds other than 1 and 4 do nothing on start.
                super.onAnimationStart(animator);
        }
    }
}
