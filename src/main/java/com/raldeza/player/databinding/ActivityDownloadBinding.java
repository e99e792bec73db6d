/*
 * Binds the download layout: two ShapeTextView controls, two ImageViews, the list and a
 * StateLayout. inflate creates the tree from R.layout.activity_download and passes the root to
 * bind. bind looks up the six children in field order and returns a binding only if every one is
 * found. The first id that cannot be found is reported by resource name in a NullPointerException,
 * and the rest are not checked.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.activity_download. After bind every field is non-null.
 */
public final class ActivityDownloadBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * continueView and pauseView share a type, so the constructor and bind must keep them in
     * matching positions or the two would be swapped without a compile error.
     */
    public final ShapeTextView continueView;

    public final ImageView ivBack;

    public final ImageView ivDelete;

    public final ShapeTextView pauseView;

    public final RecyclerView recyclerView;

    public final StateLayout state;

    private ActivityDownloadBinding(ConstraintLayout rootView, ShapeTextView continueView, ImageView ivBack, ImageView ivDelete, ShapeTextView pauseView, RecyclerView recyclerView, StateLayout state) {
        this.rootView = rootView;
        this.continueView = continueView;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.pauseView = pauseView;
        this.recyclerView = recyclerView;
        this.state = state;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root is created without a parent, so no
     * container supplies its layout params at inflation.
     */
    public static ActivityDownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDownloadBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDownloadBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.continueView;
            ShapeTextView continueView = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (continueView == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivDelete;
            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            id = R.id.pauseView;
            ShapeTextView pauseView = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (pauseView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.state;
            StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout without a check; a root of any other type
            // throws ClassCastException here, after all six lookups passed.
            return new ActivityDownloadBinding((ConstraintLayout) rootView, continueView, ivBack, ivDelete, pauseView, recyclerView, state);
        }
        // If only ivDelete is absent, id still holds R.id.ivDelete from its assignment, and the
        // message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
