/*
 * Gives typed access to the player screen's views in R.layout.view_player, whose root is a
 * CoordinatorLayout. inflate loads the layout and passes its root to bind. bind looks up
 * thirty-one child views by id, one after another, and builds the binding only if every lookup
 * succeeds. The first missing id stops the search and is named in a NullPointerException. Callers
 * reach the views through the public final fields and the root through getRoot.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeView;
import com.raldeza.player.ui.view.DownloadView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.view_player. After bind every field is non-null.
 */
public final class ViewPlayerBinding implements ViewBinding {
    /**
     * The inflated root, cast to CoordinatorLayout in bind. If the layout's top element is another
     * type, bind throws ClassCastException instead of returning.
     */
    private final CoordinatorLayout rootView;

    /**
     * This is one of three DownloadView fields, with downloadView and fullDownload. Each is bound
     * from its own id, so the layout must hold three separate views of that class.
     */
    public final DownloadView bottomDownload;

    public final ConstraintLayout bottomLayout;

    /**
     * bottomLayout, bottomSheet and slideLayout are all ConstraintLayout. bind checks only that
     * each id exists with that class, not how the three are nested.
     */
    public final ConstraintLayout bottomSheet;

    public final FrameLayout download;

    public final DownloadView downloadView;

    public final SeekBar fullBar;

    public final DownloadView fullDownload;

    public final ImageView iv;

    public final ImageView ivClose;

    /**
     * ivCover and ivCoverBig are typed as ImageFilterView, so the views behind both ids must be
     * that class or a subclass for the casts in bind to pass.
     */
    public final ImageFilterView ivCover;

    public final ImageView ivCoverBg;

    public final ImageFilterView ivCoverBig;

    public final ImageView ivCycle;

    public final ImageView ivLike;

    public final ImageView ivMore;

    public final ImageView ivNext;

    public final ImageView ivPrev;

    public final ImageView ivShuffle;

    public final ImageView ivStatusBottom;

    public final ImageView ivStatusFull;

    /**
     * likeView and saveView are ShapeView. Like every field here, they are handed over as found,
     * with no listener or state set by this class.
     */
    public final ShapeView likeView;

    /**
     * The only RecyclerView in the binding. It is returned as found, with no adapter or layout
     * manager set here.
     */
    public final RecyclerView recySongTitle;

    public final ShapeView saveView;

    public final ConstraintLayout slideLayout;

    public final TextView tvArtist;

    public final TextView tvLoopMode;

    public final TextView tvLyrics;

    public final TextView tvNext;

    public final TextView tvRelated;

    public final TextView tvTitleFull;

    public final TextView tvTotalTime;

    /**
     * Private, so instances come only from bind, after all thirty-one lookups have returned views.
     * No caller can build a binding that is missing a view.
     */
    private ViewPlayerBinding(CoordinatorLayout rootView, DownloadView bottomDownload, ConstraintLayout bottomLayout, ConstraintLayout bottomSheet, FrameLayout download, DownloadView downloadView, SeekBar fullBar, DownloadView fullDownload, ImageView iv, ImageView ivClose, ImageFilterView ivCover, ImageView ivCoverBg, ImageFilterView ivCoverBig, ImageView ivCycle, ImageView ivLike, ImageView ivMore, ImageView ivNext, ImageView ivPrev, ImageView ivShuffle, ImageView ivStatusBottom, ImageView ivStatusFull, ShapeView likeView, RecyclerView recySongTitle, ShapeView saveView, ConstraintLayout slideLayout, TextView tvArtist, TextView tvLoopMode, TextView tvLyrics, TextView tvNext, TextView tvRelated, TextView tvTitleFull, TextView tvTotalTime) {
        this.rootView = rootView;
        this.bottomDownload = bottomDownload;
        this.bottomLayout = bottomLayout;
        this.bottomSheet = bottomSheet;
        this.download = download;
        this.downloadView = downloadView;
        this.fullBar = fullBar;
        this.fullDownload = fullDownload;
        this.iv = iv;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivCoverBg = ivCoverBg;
        this.ivCoverBig = ivCoverBig;
        this.ivCycle = ivCycle;
        this.ivLike = ivLike;
        this.ivMore = ivMore;
        this.ivNext = ivNext;
        this.ivPrev = ivPrev;
        this.ivShuffle = ivShuffle;
        this.ivStatusBottom = ivStatusBottom;
        this.ivStatusFull = ivStatusFull;
        this.likeView = likeView;
        this.recySongTitle = recySongTitle;
        this.saveView = saveView;
        this.slideLayout = slideLayout;
        this.tvArtist = tvArtist;
        this.tvLoopMode = tvLoopMode;
        this.tvLyrics = tvLyrics;
        this.tvNext = tvNext;
        this.tvRelated = tvRelated;
        this.tvTitleFull = tvTitleFull;
        this.tvTotalTime = tvTotalTime;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the root is inflated without a container's layout params and is
     * left detached.
     */
    public static ViewPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPlayerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. The root is added by hand afterwards, so bind
        // receives the layout's own root rather than the parent that an attaching inflate would
        // return. Passing true for attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.view_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a view tree that is already inflated. findChildViewById searches only the children of
     * rootView and their descendants, so the root's own id is never matched.
     */
    public static ViewPlayerBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error code with id still
        // holding the id that failed. For example, if bottomLayout is absent, bottomDownload
        // passes, id becomes R.id.bottomLayout, its lookup returns null, and the message names
        // bottomLayout; the thirty lookups after it never run.
        missingId: {
            id = R.id.bottomDownload;
            // Each cast is checked only at run time. A view with the right id but another class
            // raises ClassCastException here, not the missing-view NullPointerException.
            DownloadView bottomDownload = (DownloadView) ViewBindings.findChildViewById(rootView, id);
            if (bottomDownload == null) {
                break missingId;
            }
            id = R.id.bottomLayout;
            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.bottomSheet;
            ConstraintLayout bottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }
            id = R.id.download;
            FrameLayout download = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }
            id = R.id.downloadView;
            DownloadView downloadView = (DownloadView) ViewBindings.findChildViewById(rootView, id);
            if (downloadView == null) {
                break missingId;
            }
            id = R.id.fullBar;
            SeekBar fullBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (fullBar == null) {
                break missingId;
            }
            id = R.id.fullDownload;
            DownloadView fullDownload = (DownloadView) ViewBindings.findChildViewById(rootView, id);
            if (fullDownload == null) {
                break missingId;
            }
            id = R.id.iv;
            ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }
            id = R.id.ivClose;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ivCover;
            ImageFilterView ivCover = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }
            id = R.id.ivCoverBg;
            ImageView ivCoverBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoverBg == null) {
                break missingId;
            }
            id = R.id.ivCoverBig;
            ImageFilterView ivCoverBig = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoverBig == null) {
                break missingId;
            }
            id = R.id.ivCycle;
            ImageView ivCycle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCycle == null) {
                break missingId;
            }
            id = R.id.ivLike;
            ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }
            id = R.id.ivMore;
            ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }
            id = R.id.ivNext;
            ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }
            id = R.id.ivPrev;
            ImageView ivPrev = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPrev == null) {
                break missingId;
            }
            id = R.id.ivShuffle;
            ImageView ivShuffle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShuffle == null) {
                break missingId;
            }
            id = R.id.ivStatusBottom;
            ImageView ivStatusBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStatusBottom == null) {
                break missingId;
            }
            id = R.id.ivStatusFull;
            ImageView ivStatusFull = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStatusFull == null) {
                break missingId;
            }
            id = R.id.likeView;
            ShapeView likeView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (likeView == null) {
                break missingId;
            }
            id = R.id.recySongTitle;
            RecyclerView recySongTitle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recySongTitle == null) {
                break missingId;
            }
            id = R.id.saveView;
            ShapeView saveView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (saveView == null) {
                break missingId;
            }
            id = R.id.slideLayout;
            ConstraintLayout slideLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (slideLayout == null) {
                break missingId;
            }
            id = R.id.tvArtist;
            TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvArtist == null) {
                break missingId;
            }
            id = R.id.tvLoopMode;
            TextView tvLoopMode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLoopMode == null) {
                break missingId;
            }
            id = R.id.tvLyrics;
            TextView tvLyrics = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLyrics == null) {
                break missingId;
            }
            id = R.id.tvNext;
            TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }
            id = R.id.tvRelated;
            TextView tvRelated = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRelated == null) {
                break missingId;
            }
            id = R.id.tvTitleFull;
            TextView tvTitleFull = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFull == null) {
                break missingId;
            }
            id = R.id.tvTotalTime;
            TextView tvTotalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }

            // Reached only when all thirty-one lookups passed. The arguments follow the
            // constructor's parameter order, which is alphabetical like the lookups, so a new view
            // must be added in the same place in the fields, constructor, lookups and this call.
            return new ViewPlayerBinding((CoordinatorLayout) rootView, bottomDownload, bottomLayout, bottomSheet, download, downloadView, fullBar, fullDownload, iv, ivClose, ivCover, ivCoverBg, ivCoverBig, ivCycle, ivLike, ivMore, ivNext, ivPrev, ivShuffle, ivStatusBottom, ivStatusFull, likeView, recySongTitle, saveView, slideLayout, tvArtist, tvLoopMode, tvLyrics, tvNext, tvRelated, tvTitleFull, tvTotalTime);
        }
        // Resolves the failed numeric id through the root's Resources into its full resource name,
        // so the message names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
