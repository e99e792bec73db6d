/*
 * Builds a typed holder for item_album, whose ConstraintLayout root contains a second
 * ConstraintLayout, an ImageFilterView and two TextViews. The inflate overloads inflate the
 * layout, attach it to a parent on request, and pass the root to bind. bind looks up all four
 * children by id in order and throws a NullPointerException naming the first id not found. Callers
 * can therefore treat both the root and itemAlbum as click targets, because they are separate
 * views.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.item_album. After bind every field is non-null.
 */
public final class ItemAlbumBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A view found by id below the root, never the root itself, since the lookups in bind skip
     * rootView.
     */
    public final ConstraintLayout itemAlbum;

    public final ImageFilterView ivImage;

    public final TextView tvAlbum;

    public final TextView tvArtist;

    private ItemAlbumBinding(ConstraintLayout rootView, ConstraintLayout itemAlbum, ImageFilterView ivImage, TextView tvAlbum, TextView tvArtist) {
        this.rootView = rootView;
        this.itemAlbum = itemAlbum;
        this.ivImage = ivImage;
        this.tvAlbum = tvAlbum;
        this.tvArtist = tvArtist;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAlbumBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false makes the result the layout root; parent only provides LayoutParams and
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAlbumBinding bind(View rootView) {
        int id;
        missingId: {
            // The album cell (itemAlbum) sits in the row's container (the Discover album row clicks
            // the container, the album list the cell).
            id = R.id.itemAlbum;
            // A root that is not a ViewGroup returns null on this first lookup, so the error names
            // itemAlbum.
            ConstraintLayout itemAlbum = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemAlbum == null) {
                break missingId;
            }
            id = R.id.ivImage;
            // A view with this id that is not an ImageFilterView throws ClassCastException on this
            // cast.
            ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.tvAlbum;
            TextView tvAlbum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAlbum == null) {
                break missingId;
            }
            id = R.id.tvArtist;
            TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvArtist == null) {
                break missingId;
            }

            // The root and itemAlbum are both ConstraintLayouts but distinct objects; the root
            // cast happens only after all four children are found.
            return new ItemAlbumBinding((ConstraintLayout) rootView, itemAlbum, ivImage, tvAlbum, tvArtist);
        }
        // If the first three children exist but tvArtist does not, id still holds R.id.tvArtist
        // and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
