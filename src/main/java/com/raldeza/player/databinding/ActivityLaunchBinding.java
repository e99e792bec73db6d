/*
 * Binds the launch screen layout, holding a progress bar, its text and a top view. The lookups run
 * progressBar, topView, tvProgress inside nested ifs, and the constructor is reached only if all
 * three exist. Otherwise bind throws naming the first id not found.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldeza.player.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the activity_launch layout (the splash). All three children and the ConstraintLayout root are required.
 */
public final class ActivityLaunchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Typed as plain View, so whatever widget the layout places under topView is accepted without
     * a cast failure.
     */
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvProgress;

    private ActivityLaunchBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull View topView, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.topView = topView;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static ActivityLaunchBinding bind(@NonNull View view) {
        // Each later assignment happens only after the previous view was found, so when control
        // falls through to the throw, id names the failing lookup.
        int id;
        id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.topView;
            View topView = (View) ViewBindings.findChildViewById(view, id);
            if (topView != null) {
                id = R.id.tvProgress;
                TextView tvProgress = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvProgress != null) {
                    return new ActivityLaunchBinding((ConstraintLayout) view, progressBar, topView, tvProgress);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The second inflate argument only supplies layout params. With false here the parent is
        // untouched until the explicit addView, which needs viewGroup to be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_launch, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
