/*
 * Exposes the image and the RecyclerView of item_chart_song100_recy together with its
 * ConstraintLayout root. Callers either inflate the layout, which forwards the new tree to bind,
 * or call bind on an existing item view. Both routes reach the private constructor only when every
 * lookup succeeded; otherwise bind throws.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.item_chart_song100_recy. After bind every field is non-null.
 */
public final class ItemChartSong100RecyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageFilterView ivImage;

    public final RecyclerView recySong100;

    private ItemChartSong100RecyBinding(ConstraintLayout rootView, ImageFilterView ivImage, RecyclerView recySong100) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.recySong100 = recySong100;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemChartSong100RecyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChartSong100RecyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Returning the inflated view instead of the parent matters, because bind searches beneath
        // the view it is given and casts that same view to ConstraintLayout.
        View root = inflater.inflate(R.layout.item_chart_song100_recy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChartSong100RecyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivImage;
            ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.recySong100;
            RecyclerView recySong100 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recySong100 == null) {
                break missingId;
            }

            return new ItemChartSong100RecyBinding((ConstraintLayout) rootView, ivImage, recySong100);
        }
        // getResourceName turns the numeric id back into its name, so the thrown message is
        // readable. For example, when only the list is absent it yields the package name followed
        // by :id/recySong100.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
