/*
 * Binds item_chart_home, a ConstraintLayout holding two ImageFilterViews. inflate creates the tree
 * from the layout resource, optionally adds it to a parent, then calls bind. bind finds each image
 * by id and builds the holder, whose fields are set once and never replaced.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.item_chart_home. After bind every field is non-null.
 */
public final class ItemChartHomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageFilterView ivArtist;

    public final ImageFilterView ivCharts;

    private ItemChartHomeBinding(ConstraintLayout rootView, ImageFilterView ivArtist, ImageFilterView ivCharts) {
        this.rootView = rootView;
        this.ivArtist = ivArtist;
        this.ivCharts = ivCharts;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has nothing to build layout params from, so the item gets none
     * here and whoever adds it later must supply them.
     */
    public static ItemChartHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChartHomeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chart_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChartHomeBinding bind(View rootView) {
        // Declared outside the labeled block so the error path after it can still read which
        // lookup was last attempted.
        int id;
        missingId: {
            id = R.id.ivArtist;
            ImageFilterView ivArtist = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivArtist == null) {
                break missingId;
            }
            id = R.id.ivCharts;
            ImageFilterView ivCharts = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivCharts == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; any other root type
            // fails here with a ClassCastException after both children were found.
            return new ItemChartHomeBinding((ConstraintLayout) rootView, ivArtist, ivCharts);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
