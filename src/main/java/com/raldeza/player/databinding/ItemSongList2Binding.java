/*
 * Binds item_song_list_2: an ImageFilterView, an ImageView, a FrameLayout and two TextViews under
 * a ConstraintLayout root. Both inflate overloads produce the view tree and end in bind. bind
 * searches for each child by id in the order ivImage, selectCheckBox, selectLayout, tvArtist,
 * tvTitle and builds the holder only if all five are found.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.item_song_list_2. After bind every field is non-null.
 */
public final class ItemSongList2Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageFilterView ivImage;

    public final ImageView selectCheckBox;

    public final FrameLayout selectLayout;

    public final TextView tvArtist;

    public final TextView tvTitle;

    private ItemSongList2Binding(ConstraintLayout rootView, ImageFilterView ivImage, ImageView selectCheckBox, FrameLayout selectLayout, TextView tvArtist, TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.selectCheckBox = selectCheckBox;
        this.selectLayout = selectLayout;
        this.tvArtist = tvArtist;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSongList2Binding inflate(LayoutInflater inflater) {
        // The single-argument form delegates with no parent, so the root is neither attached nor
        // given layout params by the inflater.
        return inflate(inflater, null, false);
    }

    public static ItemSongList2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the returned view is the item root, not the parent;
        // bind depends on getting that root to cast and search.
        View root = inflater.inflate(R.layout.item_song_list_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSongList2Binding bind(View rootView) {
        // id lives outside the labeled block so the lookup that failed is still known once control
        // leaves it.
        int id;
        missingId: {
            id = R.id.ivImage;
            ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.selectCheckBox;
            ImageView selectCheckBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectCheckBox == null) {
                break missingId;
            }
            id = R.id.selectLayout;
            // selectLayout and selectCheckBox are looked up separately by their own ids. The
            // lookup is not done through each other, so either one being absent stops bind.
            FrameLayout selectLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectLayout == null) {
                break missingId;
            }
            id = R.id.tvArtist;
            TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvArtist == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemSongList2Binding((ConstraintLayout) rootView, ivImage, selectCheckBox, selectLayout, tvArtist, tvTitle);
        }
        // With selectCheckBox absent but ivImage present, the second check breaks and the name
        // built here is that of R.id.selectCheckBox.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
