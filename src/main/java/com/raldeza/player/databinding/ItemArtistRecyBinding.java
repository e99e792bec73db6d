/*
 * Holds the views of the item_artist_recy layout: an ImageView and a RecyclerView under a
 * ConstraintLayout root. inflate builds the layout from a LayoutInflater and hands its top view to
 * bind, which finds both children by id and wraps them with the root. bind can also be called on
 * its own for a view that was inflated elsewhere. Either path fails with an exception naming the
 * first required id it could not find.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.item_artist_recy. After bind every field is non-null.
 */
public final class ItemArtistRecyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivArrow;

    public final RecyclerView recyArtist;

    private ItemArtistRecyBinding(ConstraintLayout rootView, ImageView ivArrow, RecyclerView recyArtist) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.recyArtist = recyArtist;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemArtistRecyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemArtistRecyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own top view rather than the parent,
        // which is what bind needs. A given parent still supplies layout params, and attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.item_artist_recy, parent, false);
        // attachToParent set to true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemArtistRecyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivArrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }
            id = R.id.recyArtist;
            RecyclerView recyArtist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyArtist == null) {
                break missingId;
            }

            return new ItemArtistRecyBinding((ConstraintLayout) rootView, ivArrow, recyArtist);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
