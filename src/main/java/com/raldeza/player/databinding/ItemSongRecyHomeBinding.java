/*
 * Connects the item_song_recy_home layout to typed fields: a download image, a ConstraintLayout
 * Group, an arrow image, a nested RecyclerView and a title text. inflate creates the tree and
 * hands its root to bind. bind fetches five children in a fixed order and stops at the first one
 * absent, reporting that id in a NullPointerException. A complete lookup yields a holder whose
 * root is also the value getRoot returns.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.item_song_recy_home. After bind every field is non-null.
 */
public final class ItemSongRecyHomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView download;

    public final Group downloadGroup;

    public final ImageView ivArrow;

    public final RecyclerView recySong;

    public final TextView tvTitle;

    private ItemSongRecyHomeBinding(ConstraintLayout rootView, ImageView download, Group downloadGroup, ImageView ivArrow, RecyclerView recySong, TextView tvTitle) {
        this.rootView = rootView;
        this.download = download;
        this.downloadGroup = downloadGroup;
        this.ivArrow = ivArrow;
        this.recySong = recySong;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build LayoutParams from, so the root's
     * layout_ attributes wait until some container adds it.
     */
    public static ItemSongRecyHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSongRecyHomeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the root get parent-shaped
        // LayoutParams without being attached yet. Attaching is decided separately by
        // attachToParent.
        View root = inflater.inflate(R.layout.item_song_recy_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSongRecyHomeBinding bind(View rootView) {
        int id;
        // The labeled block acts as a single exit for every failed lookup. id keeps the last id
        // tried, so the code after the block knows which view was absent.
        missingId: {
            id = R.id.download;
            ImageView download = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }
            id = R.id.downloadGroup;
            Group downloadGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (downloadGroup == null) {
                break missingId;
            }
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

            return new ItemSongRecyHomeBinding((ConstraintLayout) rootView, download, downloadGroup, ivArrow, recySong, tvTitle);
        }
        // If download, downloadGroup and ivArrow resolve but recySong does not, id equals
        // R.id.recySong and getResourceName turns it into its package:id/recySong name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
