/*
 * Builds a typed holder for item_about: a ConstraintLayout root with one TextView. The inflate
 * overloads inflate the layout, optionally add it to a parent, and pass the root to bind. bind
 * finds the TextView by id or throws a NullPointerException naming it.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.item_about. After bind every field is non-null.
 */
public final class ItemAboutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvAbout;

    private ItemAboutBinding(ConstraintLayout rootView, TextView tvAbout) {
        this.rootView = rootView;
        this.tvAbout = tvAbout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAboutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAboutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvAbout;
            // Looks only below rootView, so a root that is not a ViewGroup, or one lacking this
            // child, throws the error naming tvAbout.
            TextView tvAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout comes last, so a root of another type throws
            // ClassCastException here.
            return new ItemAboutBinding((ConstraintLayout) rootView, tvAbout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
