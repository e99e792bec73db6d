/*
 * Binds the item_like_album layout to typed fields for an album image, a like icon, a count text
 * and a title. Either inflate overload passes the new root to bind. bind casts the root first,
 * then finds each child in order, and returns a populated binding or throws a NullPointerException
 * that names the first missing id. Every field is final and set once in the private constructor.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

public final class ItemLikeAlbumBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same view as the root; bind assigns it straight from rootView.
     */
    public final ConstraintLayout itemLikeAlbum;

    public final ImageFilterView ivImage;

    public final ImageView ivLike;

    public final TextView tvNum;

    public final TextView tvTitle;

    private ItemLikeAlbumBinding(ConstraintLayout rootView,
            ConstraintLayout itemLikeAlbum, ImageFilterView ivImage,
            ImageView ivLike, TextView tvNum, TextView tvTitle) {
        this.rootView = rootView;
        this.itemLikeAlbum = itemLikeAlbum;
        this.ivImage = ivImage;
        this.ivLike = ivLike;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemLikeAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLikeAlbumBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent can supply layout params; attachment then
        // depends on attachToParent and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_like_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLikeAlbumBinding bind(View rootView) {
        int id;
        missingId: {
            // Cast happens before any lookup, so a root of the wrong type throws
            // ClassCastException before any id is checked.
            ConstraintLayout itemLikeAlbum = (ConstraintLayout) rootView;
            // id is updated before each search, so a break leaves it on the view that was absent.
            id = R.id.ivImage;
            ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.ivLike;
            ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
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

            // Reached only when all four children were found, so no field of the binding is null.
            return new ItemLikeAlbumBinding((ConstraintLayout) rootView, itemLikeAlbum, ivImage,
                    ivLike, tvNum, tvTitle);
        }
        // e.g. com.raldeza.player:id/tvNum.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
