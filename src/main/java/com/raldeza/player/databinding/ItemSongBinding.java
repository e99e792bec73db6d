/*
 * Binds the item_song layout to typed fields for a DownloadView, a filter image, a more icon, a
 * CircularProgressBar, a ShapeView named shelter, and artist and title text. The inflate overloads
 * create the view tree and hand its root to bind. bind resolves the children one by one and builds
 * the binding only when every one is present. On the first missing child, bind stops and throws a
 * NullPointerException whose message carries that child's resource name. Every field is final and
 * is set once by the private constructor.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.raldeza.player.ui.view.DownloadView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

public final class ItemSongBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final DownloadView downloadView;

    /**
     * Same view as rootView, assigned by bind from the cast root.
     */
    public final ConstraintLayout itemSongLayout;

    public final ImageFilterView ivImage;

    public final ImageView ivMore;

    public final CircularProgressBar progressbar;

    public final ShapeView shelter;

    public final TextView tvArtist;

    public final TextView tvTitle;

    /**
     * Private, so bind is the only caller and it passes no null views.
     */
    private ItemSongBinding(ConstraintLayout rootView,
            DownloadView downloadView, ConstraintLayout itemSongLayout,
            ImageFilterView ivImage, ImageView ivMore,
            CircularProgressBar progressbar, ShapeView shelter,
            TextView tvArtist, TextView tvTitle) {
        this.rootView = rootView;
        this.downloadView = downloadView;
        this.itemSongLayout = itemSongLayout;
        this.ivImage = ivImage;
        this.ivMore = ivMore;
        this.progressbar = progressbar;
        this.shelter = shelter;
        this.tvArtist = tvArtist;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSongBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSongBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; the step below does so only when attachToParent is
        // true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_song, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSongBinding bind(View rootView) {
        int id;
        missingId: {
            // downloadView is found before the root is cast, so its absence is reported even if
            // the root has the wrong type.
            id = R.id.downloadView;
            DownloadView downloadView = (DownloadView) ViewBindings.findChildViewById(rootView, id);
            if (downloadView == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout throws ClassCastException here, after
            // downloadView has been found but before the other lookups.
            ConstraintLayout itemSongLayout = (ConstraintLayout) rootView;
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
            // The id is spelled progressbar, and the view is cast to CircularProgressBar, so the
            // layout must declare that type under this id.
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
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven children were found, so each field of the returned
            // binding is non-null.
            return new ItemSongBinding((ConstraintLayout) rootView, downloadView, itemSongLayout,
                    ivImage, ivMore, progressbar, shelter, tvArtist, tvTitle);
        }
        // Gives com.raldeza.player:id/shelter if only shelter is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
