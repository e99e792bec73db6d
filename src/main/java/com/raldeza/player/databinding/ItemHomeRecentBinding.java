/*
 * Gives typed access to the item_home_recent layout: an icon, a filter image, a ShapeTextView
 * named newAdded, and two text views, number and title. Callers inflate through either overload,
 * which hands the root to bind. bind checks each child in turn and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find. The
 * root field and itemHomeRecentLayout point to the same view, so a change made through one shows
 * in the other.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

public final class ItemHomeRecentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView icon;

    public final ImageFilterView image;

    public final ConstraintLayout itemHomeRecentLayout;

    public final ShapeTextView newAdded;

    public final TextView number;

    public final TextView title;

    /**
     * Reachable only from bind, and only after every child lookup has succeeded.
     */
    private ItemHomeRecentBinding(ConstraintLayout rootView, ImageView icon,
            ImageFilterView image, ConstraintLayout itemHomeRecentLayout,
            ShapeTextView newAdded, TextView number, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.image = image;
        this.itemHomeRecentLayout = itemHomeRecentLayout;
        this.newAdded = newAdded;
        this.number = number;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemHomeRecentBinding inflate(LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, so the caller adds the root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    public static ItemHomeRecentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only shapes the layout params until addView
        // runs.
        View root = inflater.inflate(R.layout.item_home_recent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeRecentBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups stop at the first null, so once one id is missing the later ids are never
            // checked.
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.image;
            ImageFilterView image = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            // Sits between lookups, so a missing icon or image is reported before a wrong root
            // type is.
            ConstraintLayout itemHomeRecentLayout = (ConstraintLayout) rootView;
            id = R.id.newAdded;
            ShapeTextView newAdded = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (newAdded == null) {
                break missingId;
            }
            id = R.id.number;
            TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is cast again here, and it is the same object as itemHomeRecentLayout.
            return new ItemHomeRecentBinding((ConstraintLayout) rootView, icon, image,
                    itemHomeRecentLayout, newAdded, number, title);
        }
        // The resource name comes in package:type/entry form, e.g. com.raldeza.player:id/newAdded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
