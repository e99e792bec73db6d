/*
 * Binds the guide screen layout, which holds a video player view and a start text, so the screen
 * can reach both without lookups. inflate delegates to bind, which checks the player first and the
 * start text second, and throws naming whichever is missing first.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.media3.ui.PlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldeza.player.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the activity_guide layout: the guide video and the start button. Both and the ConstraintLayout root are required.
 */
public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * This is the media3 PlayerView, not the app's own PlayerView class that other screens bind
     * under the same id name.
     */
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final TextView tvStart;

    private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull PlayerView playerView, @NonNull TextView tvStart) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.tvStart = tvStart;
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view) {
        // Nested checks are used here instead of a labelled block, but id still ends up holding
        // the last id tried, which is the one that failed.
        int id;
        id = R.id.playerView;
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, id);
        if (playerView != null) {
            id = R.id.tvStart;
            TextView tvStart = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvStart != null) {
                // Casting the argument assumes the layout root is a ConstraintLayout; any other
                // root type throws ClassCastException here.
                return new ActivityGuideBinding((ConstraintLayout) view, playerView, tvStart);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_guide, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
