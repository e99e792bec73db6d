/*
 * Connects the item_song_title layout, whose only required child is a title text, to a typed
 * holder. inflate builds the tree and bind checks that child.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.item_song_title. After bind every field is non-null.
 */
public final class ItemSongTitleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvTitle;

    private ItemSongTitleBinding(ConstraintLayout rootView, TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSongTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSongTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_song_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSongTitleBinding bind(View rootView) {
        int id;
        // Only one lookup runs here, so the break can only mean tvTitle is absent.
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException instead if the layout root is not a ConstraintLayout.
            return new ItemSongTitleBinding((ConstraintLayout) rootView, tvTitle);
        }
        // A missing title yields a message ending in package:id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
