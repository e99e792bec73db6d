/*
 * Connects the pop_save_playlist layout to typed fields: a plain View, a close image and a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind resolves the three ids
 * in order, throwing with the first absent one's name, and otherwise returns the holder.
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
 * Views of R.layout.pop_save_playlist. After bind every field is non-null.
 */
public final class PopSavePlaylistBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View blank;

    public final ImageView ivClose;

    public final RecyclerView recyclerView;

    private PopSavePlaylistBinding(ConstraintLayout rootView, View blank, ImageView ivClose, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.blank = blank;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PopSavePlaylistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopSavePlaylistBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root. parent only shapes
        // its LayoutParams unless attachToParent adds it.
        View root = inflater.inflate(R.layout.pop_save_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopSavePlaylistBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.blank;
            // Any view type passes this cast, so only a missing id can make this step fail.
            View blank = (View) ViewBindings.findChildViewById(rootView, id);
            if (blank == null) {
                break missingId;
            }
            id = R.id.ivClose;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new PopSavePlaylistBinding((ConstraintLayout) rootView, blank, ivClose, recyclerView);
        }
        // For example, if blank and ivClose resolve but recyclerView does not, id is
        // R.id.recyclerView and the message ends in package:id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
