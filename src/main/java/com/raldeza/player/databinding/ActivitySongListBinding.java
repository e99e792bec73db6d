/*
 * Binds the activity_song_list layout to final fields: a private ConstraintLayout root and seven
 * public children, including a PlayerView from this app's ui.view package. Inflating through
 * either inflate overload ends in bind, which searches the inflated tree for each id in turn. It
 * builds the object only when all seven are present and otherwise throws before any instance
 * exists. Callers reach the views through the fields and the root through getRoot.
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
import com.raldeza.player.ui.view.PlayerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivitySongListBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final StateLayout state;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;

    private ActivitySongListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull PlayerView playerView, @NonNull RecyclerView recyclerView, @NonNull StateLayout state, @NonNull TextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.playerView = playerView;
        this.recyclerView = recyclerView;
        this.state = state;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySongListBinding bind(@NonNull View view) {
        // findChildViewById searches the descendants of view, not view itself, so the root's own
        // id never matches; the lookups run in this fixed order and the first absent one decides
        // the error.
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.iv_search;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivSearch != null) {
                id = R.id.player_view;
                // The result is cast straight to PlayerView, so if player_view names a view of
                // another type in the layout, bind fails here with a ClassCastException rather
                // than the missing-view exception.
                PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, id);
                if (playerView != null) {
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
                                    return new ActivitySongListBinding((ConstraintLayout) view, ivBack, ivSearch, playerView, recyclerView, state, title, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; getResourceName turns the int id into a readable
        // package:id/name string, so a missing player_view yields a message ending in
        // id/player_view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivitySongListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes have nothing to be resolved against, and
        // the view is left unattached for the caller to place.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySongListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_song_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
