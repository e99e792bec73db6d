/*
 * Builds a typed holder for item_artist: a ConstraintLayout root with an ImageFilterView and a
 * TextView. The root is also exposed a second time as thisView. The inflate overloads pass the
 * inflated root to bind. bind looks up ivImage, casts the root, then looks up tvArtist. It throws
 * a NullPointerException naming the first child id not found.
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
 * Views of R.layout.item_artist. After bind every field is non-null.
 */
public final class ItemArtistBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageFilterView ivImage;

    /**
     * The same object as the root; bind fills it by casting rootView, not by an id lookup.
     */
    public final ConstraintLayout thisView;

    public final TextView tvArtist;

    private ItemArtistBinding(ConstraintLayout rootView, ImageFilterView ivImage, ConstraintLayout thisView, TextView tvArtist) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.thisView = thisView;
        this.tvArtist = tvArtist;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemArtistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemArtistBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root; a null parent with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.item_artist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemArtistBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivImage;
            // findChildViewById skips rootView itself and returns null for a root that is not a
            // ViewGroup, so such a root fails here with the error naming ivImage.
            ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            // This cast runs only after ivImage is found. A ViewGroup root of another type
            // therefore throws the missing-view error if ivImage is absent, or ClassCastException
            // here if it is present.
            ConstraintLayout thisView = (ConstraintLayout) rootView;
            id = R.id.tvArtist;
            TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvArtist == null) {
                break missingId;
            }

            return new ItemArtistBinding((ConstraintLayout) rootView, ivImage, thisView, tvArtist);
        }
        // If ivImage exists but tvArtist does not, id holds R.id.tvArtist and the message ends
        // with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
