/*
 * Builds a typed holder for item_album_recy_big: a ConstraintLayout root with four ImageViews, a
 * RecyclerView and a TextView. Both inflate overloads end in bind. bind first takes the root
 * itself as itemAlbumRecyBig, then looks up the six children by id in order. At the first missing
 * child, bind breaks out of the labelled block and throws a NullPointerException naming that id,
 * so a holder is built only when every child is present.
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
 * Views of R.layout.item_album_recy_big. After bind every field is non-null.
 */
public final class ItemAlbumRecyBigBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as the root, not a separate child; bind fills it by casting rootView.
     */
    public final ConstraintLayout itemAlbumRecyBig;

    public final ImageView ivCollect;

    public final ImageView ivDownloadAll;

    public final ImageView ivPlay;

    public final ImageView ivPlayAll;

    public final RecyclerView recyBigAlbum;

    public final TextView tvTitle;

    private ItemAlbumRecyBigBinding(ConstraintLayout rootView, ConstraintLayout itemAlbumRecyBig, ImageView ivCollect, ImageView ivDownloadAll, ImageView ivPlay, ImageView ivPlayAll, RecyclerView recyBigAlbum, TextView tvTitle) {
        this.rootView = rootView;
        this.itemAlbumRecyBig = itemAlbumRecyBig;
        this.ivCollect = ivCollect;
        this.ivDownloadAll = ivDownloadAll;
        this.ivPlay = ivPlay;
        this.ivPlayAll = ivPlayAll;
        this.recyBigAlbum = recyBigAlbum;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAlbumRecyBigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAlbumRecyBigBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the layout's own view; a null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.item_album_recy_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAlbumRecyBigBinding bind(View rootView) {
        // Written before each lookup so the throw after the block names the child whose lookup
        // returned null.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException at once. It never reaches the missing-view error, even if
            // children are absent.
            ConstraintLayout itemAlbumRecyBig = (ConstraintLayout) rootView;
            id = R.id.ivCollect;
            // findChildViewById searches only below rootView, which is why the root is taken by
            // cast above rather than looked up. If ivCollect is missing, the error names it.
            ImageView ivCollect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }
            id = R.id.ivDownloadAll;
            ImageView ivDownloadAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDownloadAll == null) {
                break missingId;
            }
            id = R.id.ivPlay;
            ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }
            id = R.id.ivPlayAll;
            ImageView ivPlayAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlayAll == null) {
                break missingId;
            }
            id = R.id.recyBigAlbum;
            RecyclerView recyBigAlbum = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyBigAlbum == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as itemAlbumRecyBig, so
            // getRoot() and itemAlbumRecyBig return the same view.
            return new ItemAlbumRecyBigBinding((ConstraintLayout) rootView, itemAlbumRecyBig, ivCollect, ivDownloadAll, ivPlay, ivPlayAll, recyBigAlbum, tvTitle);
        }
        // For example, with the four image views and recyBigAlbum found but tvTitle absent, id is
        // R.id.tvTitle and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
