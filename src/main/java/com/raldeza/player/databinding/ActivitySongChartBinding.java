/*
 * Holds typed references to the views of the activity_song_chart layout: a private
 * ConstraintLayout root and six public children. Both inflate overloads inflate that layout and
 * pass its root to bind, and bind can also be called on a view that was inflated elsewhere. bind
 * looks up every required id first and calls the private constructor only after all six are found,
 * so no instance exists with a missing view. getRoot then returns the same root that bind
 * received.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivitySongChartBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Kept private and exposed through getRoot, which narrows the interface's View return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final StateLayout state;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;

    private ActivitySongChartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView, @NonNull StateLayout state, @NonNull TextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.state = state;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySongChartBinding bind(@NonNull View view) {
        // id is reassigned before every lookup so that, when one returns null, it still holds the
        // failing id for the throw below; a layout without iv_search would stop with id equal to
        // R.id.iv_search.
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.iv_search;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivSearch != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.state;
                    StateLayout state = (StateLayout) ViewBindings.findChildViewById(view, id);
                    if (state != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {
                                // The cast requires the view passed to bind to be a
                                // ConstraintLayout.
                                return new ActivitySongChartBinding((ConstraintLayout) view, ivBack, ivSearch, recyclerView, state, title, toolbar);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivitySongChartBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySongChartBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root rather than the
        // parent, which is what bind needs; the parent still supplies layout params, and addView
        // below does the attaching.
        View inflate = layoutInflater.inflate(R.layout.activity_song_chart, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
