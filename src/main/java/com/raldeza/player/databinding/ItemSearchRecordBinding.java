/*
 * Binds the item_search_record layout to two image views, iv1 and iv2, and a title text. Both
 * inflate overloads create the tree and pass the root to bind. bind casts the root first, then
 * finds the three children in order. It returns the binding when all are present, or throws a
 * NullPointerException naming the first absent id. itemSearchRecordLayout and the root field refer
 * to the same view.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

public final class ItemSearchRecordBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, which bind assigns from the cast root.
     */
    public final ConstraintLayout itemSearchRecordLayout;

    public final ImageView iv1;

    public final ImageView iv2;

    public final TextView title;

    private ItemSearchRecordBinding(ConstraintLayout rootView,
            ConstraintLayout itemSearchRecordLayout, ImageView iv1,
            ImageView iv2, TextView title) {
        this.rootView = rootView;
        this.itemSearchRecordLayout = itemSearchRecordLayout;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSearchRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSearchRecordBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent can set layout params; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_search_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSearchRecordBinding bind(View rootView) {
        int id;
        missingId: {
            // Cast before the lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException before any id is tried.
            ConstraintLayout itemSearchRecordLayout = (ConstraintLayout) rootView;
            // The ids are tried in the order iv1, iv2, title, and the first null stops the search.
            id = R.id.iv1;
            ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }
            id = R.id.iv2;
            ImageView iv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemSearchRecordBinding((ConstraintLayout) rootView, itemSearchRecordLayout,
                    iv1, iv2, title);
        }
        // Gives com.raldeza.player:id/iv2 when iv1 exists but iv2 does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
