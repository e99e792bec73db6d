/*
 * Binds the artist chart layout: two ImageViews, the list and a StateLayout. inflate produces the
 * root, and bind resolves the four children by id in a fixed order, building the binding only when
 * all exist. The first id not found ends the search and becomes a NullPointerException carrying
 * its resource name, such as the entry for R.id.state when only that view is absent.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.activity_artist_chart. After bind every field is non-null.
 */
public final class ActivityArtistChartBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivBack;

    public final ImageView ivSearch;

    public final RecyclerView recyclerView;

    public final StateLayout state;

    private ActivityArtistChartBinding(ConstraintLayout rootView, ImageView ivBack, ImageView ivSearch, RecyclerView recyclerView, StateLayout state) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.state = state;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityArtistChartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityArtistChartBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout root rather than parent, which bind needs
        // as the view to search from and to cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_artist_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityArtistChartBinding bind(View rootView) {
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

            // Reached only after all four lookups succeed; the unchecked cast of rootView means a
            // layout whose top element is not a ConstraintLayout fails here with
            // ClassCastException.
            return new ActivityArtistChartBinding((ConstraintLayout) rootView, ivBack, ivSearch, recyclerView, state);
        }
        // getResourceName turns the numeric id left by the failed lookup into its readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
