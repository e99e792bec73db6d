/*
 * Builds a typed holder for item_artist_local: a ConstraintLayout root with an ImageFilterView and
 * two TextViews. The root is also exposed as avAlbum. The inflate overloads inflate the layout,
 * attach it on request, and pass the root to bind. bind casts the root first, then looks up the
 * three children in order. It throws a NullPointerException naming the first id not found.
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
 * Views of R.layout.item_artist_local. After bind every field is non-null.
 */
public final class ItemArtistLocalBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same view as the root, taken by a cast in bind rather than looked up by id.
     */
    public final ConstraintLayout avAlbum;

    public final ImageFilterView ivArtist;

    public final TextView tvNum;

    public final TextView tvTitle;

    private ItemArtistLocalBinding(ConstraintLayout rootView, ConstraintLayout avAlbum, ImageFilterView ivArtist, TextView tvNum, TextView tvTitle) {
        this.rootView = rootView;
        this.avAlbum = avAlbum;
        this.ivArtist = ivArtist;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemArtistLocalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemArtistLocalBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false so bind gets the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_artist_local, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemArtistLocalBinding bind(View rootView) {
        int id;
        missingId: {
            // Runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException at once. It never reaches the missing-view error.
            ConstraintLayout avAlbum = (ConstraintLayout) rootView;
            id = R.id.ivArtist;
            // Only children of rootView are searched; if ivArtist is absent the error names it.
            ImageFilterView ivArtist = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivArtist == null) {
                break missingId;
            }
            id = R.id.tvNum;
            TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed as both rootView and avAlbum, so getRoot() and avAlbum are the
            // same object.
            return new ItemArtistLocalBinding((ConstraintLayout) rootView, avAlbum, ivArtist, tvNum, tvTitle);
        }
        // For example, if ivArtist and tvNum are found but tvTitle is not, id is R.id.tvTitle and
        // the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
