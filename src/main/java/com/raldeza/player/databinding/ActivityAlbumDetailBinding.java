/*
 * Holds typed references to the views of the album detail layout so callers skip findViewById.
 * inflate builds the view tree and hands it to bind. bind looks up each required child by id, in
 * field order, and either returns a binding with all of them or throws naming the first id it
 * could not find. The root is cast straight to ConstraintLayout, so the layout's top element must
 * be one.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.view.ShapeView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.activity_album_detail. After bind every field is non-null.
 */
public final class ActivityAlbumDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ShapeView addView;

    public final CollapsingToolbarLayout collBar;

    public final ImageFilterView ivImage;

    public final RecyclerView recyclerView;

    /**
     * Private: instances come only from bind, which has already checked every view.
     */
    private ActivityAlbumDetailBinding(ConstraintLayout rootView, ShapeView addView, CollapsingToolbarLayout collBar, ImageFilterView ivImage, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.addView = addView;
        this.collBar = collBar;
        this.ivImage = ivImage;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAlbumDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAlbumDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params; the view
        // is added by hand below, and bind receives the inflated root itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_album_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAlbumDetailBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup break out with id still holding the absent
        // view's id, which the code after the block turns into a resource name for the exception.
        missingId: {
            id = R.id.addView;
            ShapeView addView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (addView == null) {
                break missingId;
            }
            id = R.id.collBar;
            CollapsingToolbarLayout collBar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collBar == null) {
                break missingId;
            }
            id = R.id.ivImage;
            ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivityAlbumDetailBinding((ConstraintLayout) rootView, addView, collBar, ivImage, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
