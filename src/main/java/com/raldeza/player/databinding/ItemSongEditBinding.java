/*
 * Binds item_song_edit, pairing two TextViews with three views of other types: this app's
 * DownloadView, a CircularProgressBar and a ShapeView. inflate builds the layout, optionally adds
 * it to a parent and passes it to bind. bind resolves the five children by id in a fixed order and
 * throws on the first absent one. The root is kept privately and returned by getRoot.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.raldeza.player.ui.view.DownloadView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.item_song_edit. After bind every field is non-null.
 */
public final class ItemSongEditBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final DownloadView downloadView;

    public final CircularProgressBar progressbar;

    public final ShapeView shelter;

    public final TextView tvArtist;

    public final TextView tvTitle;

    private ItemSongEditBinding(ConstraintLayout rootView, DownloadView downloadView, CircularProgressBar progressbar, ShapeView shelter, TextView tvArtist, TextView tvTitle) {
        this.rootView = rootView;
        this.downloadView = downloadView;
        this.progressbar = progressbar;
        this.shelter = shelter;
        this.tvArtist = tvArtist;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSongEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSongEditBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the inflater return the item root itself, which bind
        // then casts. The parent, if any, only shapes its layout params until addView below.
        View root = inflater.inflate(R.layout.item_song_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSongEditBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so the error path after the block
        // knows which view was missing.
        int id;
        missingId: {
            id = R.id.downloadView;
            // Each cast must match the type declared for that id in the layout; a view of another
            // class throws a ClassCastException here rather than reaching the missing-view
            // message.
            DownloadView downloadView = (DownloadView) ViewBindings.findChildViewById(rootView, id);
            if (downloadView == null) {
                break missingId;
            }
            id = R.id.progressbar;
            CircularProgressBar progressbar = (CircularProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }
            id = R.id.shelter;
            ShapeView shelter = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (shelter == null) {
                break missingId;
            }
            id = R.id.tvArtist;
            TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvArtist == null) {
                break missingId;
            }
            // Last of five checks. With downloadView, progressbar, shelter and tvArtist present
            // and tvTitle absent, the break leaves id equal to R.id.tvTitle.
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemSongEditBinding((ConstraintLayout) rootView, downloadView, progressbar, shelter, tvArtist, tvTitle);
        }
        // The break only happens after id was set, so getResourceName always receives an id that
        // was looked up in this method.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
