/*
 * Binds the fragment_local_album layout: a ConstraintLayout root with two required children, a
 * RecyclerView and a StateLayout. inflate inflates the layout and calls bind, which finds the two
 * ids and builds the binding, or throws naming the first id it could not find.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentLocalAlbumBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final StateLayout stateLayout;

    private FragmentLocalAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    @NonNull
    public static FragmentLocalAlbumBinding bind(@NonNull View view) {
        // recyclerView is looked up first; if it is missing, id stays at R.id.recyclerView and
        // stateLayout is never looked up, so only recyclerView is reported.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.stateLayout;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, id);
            if (stateLayout != null) {
                // Casting view to ConstraintLayout requires the layout's root to be one; the
                // children were found below it, and the root itself is not included in the search.
                return new FragmentLocalAlbumBinding((ConstraintLayout) view, recyclerView, stateLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentLocalAlbumBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLocalAlbumBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value for bind; the optional
        // addView below does the attaching.
        View inflate = layoutInflater.inflate(R.layout.fragment_local_album, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
