/*
 * Builds a typed holder for fragment_search_artist: a ConstraintLayout root containing a
 * RecyclerView and a StateLayout. The inflate overloads inflate the layout, add it to the parent
 * on request, and pass the root to bind. bind looks up the children in order and throws a
 * NullPointerException naming the first missing id, so no partially filled holder is ever
 * returned.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.fragment_search_artist. After bind every field is non-null.
 */
public final class FragmentSearchArtistBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final StateLayout state;

    private FragmentSearchArtistBinding(ConstraintLayout rootView, RecyclerView recyclerView, StateLayout state) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.state = state;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchArtistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSearchArtistBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself; parent only supplies
        // LayoutParams. It must be non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_search_artist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchArtistBinding bind(View rootView) {
        // Set before each lookup, so after a break it holds the id that came back null.
        int id;
        missingId: {
            id = R.id.recyclerView;
            // Only children of rootView are searched, so a root without children or one that is
            // not a ViewGroup fails on this first lookup.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.state;
            StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, so a root of another type passes
            // both lookups before throwing ClassCastException.
            return new FragmentSearchArtistBinding((ConstraintLayout) rootView, recyclerView, state);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
