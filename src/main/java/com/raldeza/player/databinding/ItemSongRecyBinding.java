/*
 * Connects the item_song_recy layout to typed fields for an arrow image, a nested RecyclerView and
 * a title text. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each child by id and returns a holder only when all are found. Otherwise it throws,
 * naming the first id that is absent.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.item_song_recy. After bind every field is non-null.
 */
public final class ItemSongRecyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivArrow;

    public final RecyclerView recySong;

    public final TextView tvTitle;

    private ItemSongRecyBinding(ConstraintLayout rootView, ImageView ivArrow, RecyclerView recySong, TextView tvTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.recySong = recySong;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSongRecyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSongRecyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root rather than
        // parent, and parent only supplies LayoutParams. The add happens below, so a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_song_recy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSongRecyBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the id that was not found.
        // Lookups run in a fixed order and only the first missing one is reported.
        missingId: {
            id = R.id.ivArrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }
            id = R.id.recySong;
            RecyclerView recySong = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recySong == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemSongRecyBinding((ConstraintLayout) rootView, ivArrow, recySong, tvTitle);
        }
        // For example, if ivArrow is found but recySong is not, id is R.id.recySong and the
        // message ends with its full name in package:id/recySong form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
