/*
 * Builds a typed holder for item_album_recy: a ConstraintLayout root with an ImageView, a
 * RecyclerView and a TextView. The inflate overloads inflate the layout, attach it on request, and
 * pass the root to bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first one missing. It casts the root to ConstraintLayout only
 * after all three are found.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.item_album_recy. After bind every field is non-null.
 */
public final class ItemAlbumRecyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivArrow;

    public final RecyclerView recyAlbum;

    public final TextView tvTitle;

    private ItemAlbumRecyBinding(ConstraintLayout rootView, ImageView ivArrow, RecyclerView recyAlbum, TextView tvTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.recyAlbum = recyAlbum;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAlbumRecyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAlbumRecyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than parent; parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_album_recy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAlbumRecyBinding bind(View rootView) {
        // Tracks the id being looked up so that after a break the error can name the absent child.
        int id;
        missingId: {
            id = R.id.ivArrow;
            // Only descendants of rootView are searched, so a root that is not a ViewGroup fails
            // here and the error names ivArrow.
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }
            id = R.id.recyAlbum;
            // A view with this id of another class throws ClassCastException rather than the
            // missing-view error.
            RecyclerView recyAlbum = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyAlbum == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemAlbumRecyBinding((ConstraintLayout) rootView, ivArrow, recyAlbum, tvTitle);
        }
        // If ivArrow and recyAlbum are found but tvTitle is not, id is R.id.tvTitle and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
