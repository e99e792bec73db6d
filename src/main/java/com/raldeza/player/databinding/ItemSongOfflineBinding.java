/*
 * Binds item_song_offline, the largest holder here: the ConstraintLayout root, exposed both
 * through getRoot and as itemOfflineSong, plus an image, four ImageViews, a plain View and two
 * TextViews. inflate builds the layout, attaches it when asked and hands it to bind. bind takes
 * itemOfflineSong from the root, then checks eight ids in declaration order. Construction happens
 * only if every check passes; otherwise a NullPointerException names the first absent id.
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
 * Views of R.layout.item_song_offline. After bind every field is non-null.
 */
public final class ItemSongOfflineBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind casts the root itself rather than searching for it.
     */
    public final ConstraintLayout itemOfflineSong;

    public final ImageFilterView ivImage;

    public final ImageView ivMark;

    public final ImageView ivMenu;

    public final ImageView ivSelect;

    public final ImageView more;

    /**
     * Typed as a plain View, so callers get no subclass methods from it without their own cast.
     */
    public final View redDot;

    public final TextView tvArtist;

    public final TextView tvTitle;

    private ItemSongOfflineBinding(ConstraintLayout rootView, ConstraintLayout itemOfflineSong, ImageFilterView ivImage, ImageView ivMark, ImageView ivMenu, ImageView ivSelect, ImageView more, View redDot, TextView tvArtist, TextView tvTitle) {
        this.rootView = rootView;
        this.itemOfflineSong = itemOfflineSong;
        this.ivImage = ivImage;
        this.ivMark = ivMark;
        this.ivMenu = ivMenu;
        this.ivSelect = ivSelect;
        this.more = more;
        this.redDot = redDot;
        this.tvArtist = tvArtist;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSongOfflineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSongOfflineBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the item's own root; with true the inflater would return
        // the parent, and bind would cast and search the wrong view.
        View root = inflater.inflate(R.layout.item_song_offline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSongOfflineBinding bind(View rootView) {
        int id;
        missingId: {
            // The root needs no lookup, so it cannot cause the missing-view error. A root of
            // another type throws a ClassCastException here before any id is recorded.
            ConstraintLayout itemOfflineSong = (ConstraintLayout) rootView;
            // From here each of the eight lookups sets id first; for example, a layout where only
            // redDot is absent passes the five checks before it and reports redDot.
            id = R.id.ivImage;
            ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.ivMark;
            ImageView ivMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMark == null) {
                break missingId;
            }
            id = R.id.ivMenu;
            ImageView ivMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }
            id = R.id.ivSelect;
            ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }
            id = R.id.more;
            ImageView more = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }
            id = R.id.redDot;
            View redDot = (View) ViewBindings.findChildViewById(rootView, id);
            if (redDot == null) {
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

            return new ItemSongOfflineBinding((ConstraintLayout) rootView, itemOfflineSong, ivImage, ivMark, ivMenu, ivSelect, more, redDot, tvArtist, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the stored id, not its number, so the missing
        // view can be found in the layout by name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
