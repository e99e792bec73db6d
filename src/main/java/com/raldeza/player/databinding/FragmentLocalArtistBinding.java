/*
 * Gives typed access to the fragment_local_artist layout, whose ConstraintLayout root must contain
 * a RecyclerView with id recyclerView and a StateLayout with id stateLayout. Both inflate
 * overloads end in bind, which creates the binding only when both children are present and
 * otherwise throws with the missing id.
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

public final class FragmentLocalArtistBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final StateLayout stateLayout;

    private FragmentLocalArtistBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    @NonNull
    public static FragmentLocalArtistBinding bind(@NonNull View view) {
        // Two lookups run in order; if only stateLayout is missing, id has moved on to
        // R.id.stateLayout and the message names stateLayout.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.stateLayout;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, id);
            if (stateLayout != null) {
                return new FragmentLocalArtistBinding((ConstraintLayout) view, recyclerView, stateLayout);
            }
        }
        // NullPointerException is the failure type here even though the cause is a missing layout
        // id, not a null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentLocalArtistBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing a null parent leaves the root unattached, with no parent to resolve its layout_
        // attributes.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLocalArtistBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_local_artist, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
