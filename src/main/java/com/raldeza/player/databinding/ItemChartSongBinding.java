/*
 * Binds item_chart_song, a ConstraintLayout with two TextViews, tvNum and tvTitle. The two inflate
 * overloads differ only in whether a parent is involved. Both finish in bind, which can also wrap
 * a view that is already inflated.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.item_chart_song. After bind every field is non-null.
 */
public final class ItemChartSongBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvNum;

    public final TextView tvTitle;

    private ItemChartSongBinding(ConstraintLayout rootView, TextView tvNum, TextView tvTitle) {
        this.rootView = rootView;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, so the item is neither attached nor given layout
     * params by the inflater.
     */
    public static ItemChartSongBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChartSongBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chart_song, parent, false);
        // The view is added only after inflation returned it, so root remains the item and is what
        // bind receives.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChartSongBinding bind(View rootView) {
        // The lookup order, tvNum then tvTitle, decides which id is reported: a layout missing
        // both fails naming tvNum.
        int id;
        missingId: {
            id = R.id.tvNum;
            TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemChartSongBinding((ConstraintLayout) rootView, tvNum, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
