/*
 * Holds typed references to the views of the item_download layout, so callers can reach the image,
 * title, progress bar and three status labels without doing their own lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each required child in a
 * fixed order and builds the binding only when all of them are found. A missing child ends bind
 * with a NullPointerException that names that child's resource, and a root that is not a
 * ConstraintLayout fails its cast instead. Every field is final and is set once by the private
 * constructor.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

public final class ItemDownloadBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as the root that getRoot returns, exposed under the layout's own id name.
     */
    public final ConstraintLayout itemDownloadLayout;

    public final ImageFilterView ivImage;

    public final ProgressBar progressBar;

    public final TextView statusDownloading;

    public final TextView statusFailed;

    public final TextView statusWaiting;

    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to build an instance, and bind passes it only non-null
     * views.
     */
    private ItemDownloadBinding(ConstraintLayout rootView,
            ConstraintLayout itemDownloadLayout, ImageFilterView ivImage,
            ProgressBar progressBar, TextView statusDownloading,
            TextView statusFailed, TextView statusWaiting,
            TextView tvTitle) {
        this.rootView = rootView;
        this.itemDownloadLayout = itemDownloadLayout;
        this.ivImage = ivImage;
        this.progressBar = progressBar;
        this.statusDownloading = statusDownloading;
        this.statusFailed = statusFailed;
        this.statusWaiting = statusWaiting;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDownloadBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the inflated root takes no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static ItemDownloadBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is given so it can supply layout params, but attaching is left to the step
        // below; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDownloadBinding bind(View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root of the wrong type fails with ClassCastException
            // ahead of any missing-id error.
            ConstraintLayout itemDownloadLayout = (ConstraintLayout) rootView;
            // id always holds the last id tried, so after a break it names the view that was not
            // found.
            id = R.id.ivImage;
            ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.statusDownloading;
            TextView statusDownloading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusDownloading == null) {
                break missingId;
            }
            id = R.id.statusFailed;
            TextView statusFailed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusFailed == null) {
                break missingId;
            }
            id = R.id.statusWaiting;
            TextView statusWaiting = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusWaiting == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemDownloadBinding((ConstraintLayout) rootView, itemDownloadLayout, ivImage,
                    progressBar, statusDownloading, statusFailed, statusWaiting, tvTitle);
        }
        // Yields e.g. "Missing required view with ID: com.raldeza.player:id/ivImage".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
