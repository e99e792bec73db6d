/*
 * Connects the pop_custom_playlist layout to typed fields: two LinearLayout rows, an
 * ImageFilterView and two texts. inflate builds the tree and passes its root to bind. bind
 * resolves the five children in a fixed order and gives up at the first absent one, throwing with
 * that id's resource name. Callers reach the ConstraintLayout root through getRoot.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.pop_custom_playlist. After bind every field is non-null.
 */
public final class PopCustomPlaylistBinding implements ViewBinding {
    /**
     * Kept private and handed out only by getRoot, whose return type narrows ViewBinding's View to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout deleteLayout;

    public final ImageFilterView ivImage;

    public final LinearLayout renameLayout;

    public final TextView tvArtist;

    public final TextView tvTitle;

    private PopCustomPlaylistBinding(ConstraintLayout rootView, LinearLayout deleteLayout, ImageFilterView ivImage, LinearLayout renameLayout, TextView tvArtist, TextView tvTitle) {
        this.rootView = rootView;
        this.deleteLayout = deleteLayout;
        this.ivImage = ivImage;
        this.renameLayout = renameLayout;
        this.tvArtist = tvArtist;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PopCustomPlaylistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopCustomPlaylistBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, so it returns the layout root itself. A true
        // attachToParent then adds it to parent, which must be non-null in that case.
        View root = inflater.inflate(R.layout.pop_custom_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopCustomPlaylistBinding bind(View rootView) {
        int id;
        // Each step sets id before the lookup, so a break leaves id naming the view that was
        // absent. A layout lacking both deleteLayout and tvTitle reports only deleteLayout.
        missingId: {
            id = R.id.deleteLayout;
            LinearLayout deleteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (deleteLayout == null) {
                break missingId;
            }
            id = R.id.ivImage;
            ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.renameLayout;
            LinearLayout renameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (renameLayout == null) {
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

            return new PopCustomPlaylistBinding((ConstraintLayout) rootView, deleteLayout, ivImage, renameLayout, tvArtist, tvTitle);
        }
        // For example, if every view but tvArtist is present, id is R.id.tvArtist and the
        // exception text ends with package:id/tvArtist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
