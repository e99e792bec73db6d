/*
 * Binds the home screen layout: a bottom tab bar, the app's own player view and a ViewPager2. Both
 * inflate overloads funnel into bind, which requires all three children and returns a holder whose
 * fields never change afterwards. getRoot hands back the inflated ConstraintLayout for use as the
 * screen's content.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.raldeza.player.ui.view.HomeBottomTab;
import com.raldeza.player.ui.view.PlayerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.activity_home. After bind every field is non-null.
 */
public final class ActivityHomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final HomeBottomTab bottomTab;

    /**
     * The app's own PlayerView from ui.view, not the media3 class with the same simple name.
     */
    public final PlayerView playerView;

    public final ViewPager2 viewpager2;

    private ActivityHomeBinding(ConstraintLayout rootView, HomeBottomTab bottomTab, PlayerView playerView, ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.bottomTab = bottomTab;
        this.playerView = playerView;
        this.viewpager2 = viewpager2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and calling addView afterwards means the returned
        // binding always wraps the inflated root itself, never the parent.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHomeBinding bind(View rootView) {
        int id;
        // Lookups run bottomTab, then playerView, then viewpager2; if several are absent, only the
        // first in that order is reported.
        missingId: {
            id = R.id.bottomTab;
            HomeBottomTab bottomTab = (HomeBottomTab) ViewBindings.findChildViewById(rootView, id);
            if (bottomTab == null) {
                break missingId;
            }
            id = R.id.playerView;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.viewpager2;
            ViewPager2 viewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewpager2 == null) {
                break missingId;
            }

            // Reached only when all three were found, so none of the fields can be null.
            return new ActivityHomeBinding((ConstraintLayout) rootView, bottomTab, playerView, viewpager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
