/*
 * Wraps item_chart_song50_recy: an image, a nested RecyclerView and a title TextView under one
 * ConstraintLayout. inflate builds the layout and feeds it to bind. bind checks the three ids in
 * turn (image, list, title), so when more than one is absent only the first in that order is
 * reported. The instance keeps the root for getRoot and the three children as final public fields.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.item_chart_song50_recy. After bind every field is non-null.
 */
public final class ItemChartSong50RecyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageFilterView ivImage;

    public final RecyclerView recySong50;

    public final TextView tvTitle;

    private ItemChartSong50RecyBinding(ConstraintLayout rootView, ImageFilterView ivImage, RecyclerView recySong50, TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.recySong50 = recySong50;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemChartSong50RecyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChartSong50RecyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the item's own root, not the parent;
        // attaching, when requested, happens afterwards through addView.
        View root = inflater.inflate(R.layout.item_chart_song50_recy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChartSong50RecyBinding bind(View rootView) {
        // id lives outside the labeled block so the code after the block can still tell which of
        // the three lookups broke out.
        int id;
        missingId: {
            id = R.id.ivImage;
            ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.recySong50;
            RecyclerView recySong50 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recySong50 == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemChartSong50RecyBinding((ConstraintLayout) rootView, ivImage, recySong50, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name. If the title were the only
        // absent view, the first two checks pass and the message ends in id/tvTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
