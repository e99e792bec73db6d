/*
 * Binds the item_latest layout to typed fields for a ShapeView named innerView, a filter image
 * named ivCd, and time and title text. Both inflate overloads end in bind. bind searches below the
 * root for the four children in order and builds the binding only if every one is present.
 * Otherwise it throws a NullPointerException whose message carries the resource name of the first
 * missing id.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

public final class ItemLatestBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ShapeView innerView;

    public final ImageFilterView ivCd;

    public final TextView latestTime;

    public final TextView latestTitle;

    /**
     * Private, so instances come only from bind with all four views non-null.
     */
    private ItemLatestBinding(ConstraintLayout rootView, ShapeView innerView,
            ImageFilterView ivCd, TextView latestTime,
            TextView latestTitle) {
        this.rootView = rootView;
        this.innerView = innerView;
        this.ivCd = ivCd;
        this.latestTime = latestTime;
        this.latestTitle = latestTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemLatestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLatestBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is not attached by the inflater; the step below adds it when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_latest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLatestBinding bind(View rootView) {
        int id;
        missingId: {
            // Each lookup follows the same pattern: record the id, search below rootView, and
            // break out on null so the shared failure path can name that id.
            id = R.id.innerView;
            ShapeView innerView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (innerView == null) {
                break missingId;
            }
            id = R.id.ivCd;
            ImageFilterView ivCd = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivCd == null) {
                break missingId;
            }
            id = R.id.latestTime;
            TextView latestTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (latestTime == null) {
                break missingId;
            }
            id = R.id.latestTitle;
            TextView latestTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (latestTitle == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a root that is not a
            // ConstraintLayout surfaces as ClassCastException, not as a missing id.
            return new ItemLatestBinding((ConstraintLayout) rootView, innerView, ivCd, latestTime,
                    latestTitle);
        }
        // Gives com.raldeza.player:id/latestTime when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
