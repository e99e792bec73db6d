/*
 * Binds the item_associate layout, whose top ConstraintLayout is exposed twice, through getRoot
 * and as preview, next to one TextView. inflate creates the layout and routes it through bind,
 * which is also the entry point for a view inflated elsewhere.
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
 * Views of R.layout.item_associate. After bind every field is non-null.
 */
public final class ItemAssociateBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind casts the root itself instead of searching for a
     * child.
     */
    public final ConstraintLayout preview;

    public final TextView tv;

    private ItemAssociateBinding(ConstraintLayout rootView, ConstraintLayout preview, TextView tv) {
        this.rootView = rootView;
        this.preview = preview;
        this.tv = tv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAssociateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAssociateBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_associate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAssociateBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is taken as preview without a lookup, so it can never trigger the
            // missing-view error. A root that is not a ConstraintLayout fails here with a
            // ClassCastException instead.
            ConstraintLayout preview = (ConstraintLayout) rootView;
            id = R.id.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            return new ItemAssociateBinding((ConstraintLayout) rootView, preview, tv);
        }
        // id still holds the last id tried, so the message names the absent view. For example, a
        // layout lacking tv yields the resource name of R.id.tv in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
