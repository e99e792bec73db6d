/*
 * Binds the mood list screen layout: back and search icons, a title, a RecyclerView and a
 * StateLayout. Callers inflate through either overload or call bind on an existing root. bind
 * checks the five children in a fixed order and builds the holder only when all are found, so the
 * resulting fields are final and non-null.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.activity_mood_list. After bind every field is non-null.
 */
public final class ActivityMoodListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivBack;

    public final ImageView ivSearch;

    public final RecyclerView recyclerView;

    public final StateLayout state;

    /**
     * Named title rather than with the tv prefix used elsewhere, because the field follows the id
     * name title in the layout.
     */
    public final TextView title;

    private ActivityMoodListBinding(ConstraintLayout rootView, ImageView ivBack, ImageView ivSearch, RecyclerView recyclerView, StateLayout state, TextView title) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.state = state;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMoodListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it directly
     * after inflation.
     */
    public static ActivityMoodListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mood_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout whose descendants carry these five ids, as the inflated
     * activity_mood_list root does.
     */
    public static ActivityMoodListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivSearch;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.state;
            StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }
            id = R.id.title;
            // This is the last lookup. If only title is missing, the exception message names
            // title, since id was reassigned just before this check.
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ActivityMoodListBinding((ConstraintLayout) rootView, ivBack, ivSearch, recyclerView, state, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
