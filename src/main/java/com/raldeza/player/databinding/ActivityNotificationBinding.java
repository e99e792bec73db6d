/*
 * Builds a typed holder for the root ConstraintLayout and four child views of the
 * activity_notification layout, either by inflating the layout or by wrapping a view that is
 * already inflated. Both inflate overloads end in bind, so every instance passes through the same
 * checks. bind looks up the children by id in a fixed order and builds the holder only when all
 * four are found. Otherwise it throws a NullPointerException that names the first id it could not
 * find.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldeza.player.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the activity_notification layout (notification-permission guide page). All four children and the ConstraintLayout root are required.
 */
public final class ActivityNotificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivSkip;
    @NonNull
    public final TextView openNow;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvDownload;

    private ActivityNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSkip, @NonNull TextView openNow, @NonNull TextView title, @NonNull TextView tvDownload) {
        this.rootView = rootView;
        this.ivSkip = ivSkip;
        this.openNow = openNow;
        this.title = title;
        this.tvDownload = tvDownload;
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View view) {
        // id always holds the id most recently looked up, so the throw after the nested ifs can
        // name the view that was missing. For example, if ivSkip and openNow are found but title
        // is not, the message ends with title's resource name, given by getResourceName in
        // package:id/title form.
        int id;
        id = R.id.ivSkip;
        // findChildViewById searches only the descendants of view, not view itself, so a root that
        // is not a ViewGroup gives null here and the error names ivSkip. A view with this id but
        // of another class fails the cast with ClassCastException instead.
        ImageView ivSkip = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivSkip != null) {
            id = R.id.openNow;
            TextView openNow = (TextView) ViewBindings.findChildViewById(view, id);
            if (openNow != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = R.id.tvDownload;
                    TextView tvDownload = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvDownload != null) {
                        // The root is cast only after all four lookups succeed, so a root that is
                        // not a ConstraintLayout but has every child throws ClassCastException
                        // here rather than the missing-view error.
                        return new ActivityNotificationBinding((ConstraintLayout) view, ivSkip, openNow, title, tvDownload);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no LayoutParams from a container and is left
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root rather than the
        // parent, and bind gets the right view; viewGroup only supplies LayoutParams.
        // attachToParent true with a null viewGroup throws NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.activity_notification, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
