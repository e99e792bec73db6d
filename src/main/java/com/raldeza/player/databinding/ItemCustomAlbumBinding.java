/*
 * Holds six references from item_custom_album: the ConstraintLayout root, the same root again as
 * container, an ImageFilterView, an ImageView and two TextViews. inflate creates the layout,
 * optionally adds it to a parent, and passes it to bind. bind takes container straight from the
 * root, then resolves ivImage, ivMore, tvNum and tvTitle by id in that order. Any absent child
 * stops bind with a NullPointerException that names it.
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

/**
 * Views of R.layout.item_custom_album. After bind every field is non-null.
 */
public final class ItemCustomAlbumBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Refers to the root view itself, so rootView, getRoot() and container are one object.
     */
    public final ConstraintLayout container;

    public final ImageFilterView ivImage;

    public final ImageView ivMore;

    public final TextView tvNum;

    public final TextView tvTitle;

    private ItemCustomAlbumBinding(ConstraintLayout rootView, ConstraintLayout container, ImageFilterView ivImage, ImageView ivMore, TextView tvNum, TextView tvTitle) {
        this.rootView = rootView;
        this.container = container;
        this.ivImage = ivImage;
        this.ivMore = ivMore;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCustomAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCustomAlbumBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the item, which bind casts to
        // ConstraintLayout; a given parent still provides layout params.
        View root = inflater.inflate(R.layout.item_custom_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCustomAlbumBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is reused as container without any lookup, so it never reaches the
            // missing-view path. A root of another type fails here with a ClassCastException
            // before id is first assigned.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.ivImage;
            ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.ivMore;
            ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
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

            return new ItemCustomAlbumBinding((ConstraintLayout) rootView, container, ivImage, ivMore, tvNum, tvTitle);
        }
        // Each check sets id before searching, so this name is always that of the view that broke
        // out. For example, with only ivMore absent, ivImage passes and the message names ivMore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
