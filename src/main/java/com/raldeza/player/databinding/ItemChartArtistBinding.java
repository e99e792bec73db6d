/*
 * Wraps the item_chart_artist layout: an ImageFilterView and a TextView under a ConstraintLayout
 * root. Either inflate overload produces the view tree and passes it to bind. bind resolves both
 * children by id in field order and returns them with the root, or throws as soon as one is
 * absent.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.item_chart_artist. After bind every field is non-null.
 */
public final class ItemChartArtistBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageFilterView ivArtist;

    public final TextView tvArtist;

    private ItemChartArtistBinding(ConstraintLayout rootView, ImageFilterView ivArtist, TextView tvArtist) {
        this.rootView = rootView;
        this.ivArtist = ivArtist;
        this.tvArtist = tvArtist;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemChartArtistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChartArtistBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's top view even when a parent is
        // given, so bind receives the item itself; the parent only contributes layout params.
        View root = inflater.inflate(R.layout.item_chart_artist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChartArtistBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id set to
        // the view it was looking for. If ivArtist and tvArtist were both absent, only ivArtist
        // would be named, because it is tried first.
        missingId: {
            id = R.id.ivArtist;
            ImageFilterView ivArtist = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivArtist == null) {
                break missingId;
            }
            id = R.id.tvArtist;
            TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvArtist == null) {
                break missingId;
            }

            return new ItemChartArtistBinding((ConstraintLayout) rootView, ivArtist, tvArtist);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
