/*
 * Binds the item_mood layout, a ShapeConstraintLayout root, to a ShapeView named colorView and a
 * title text. The inflate overloads build the tree and defer to bind. bind checks both children
 * and throws a NullPointerException naming the missing id, or returns the binding. itemMoodLayout
 * and the root field are the same view.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

public final class ItemMoodBinding implements ViewBinding {
    private final ShapeConstraintLayout rootView;

    public final ShapeView colorView;

    /**
     * Holds the same object as rootView.
     */
    public final ShapeConstraintLayout itemMoodLayout;

    public final TextView tvTitle;

    private ItemMoodBinding(ShapeConstraintLayout rootView,
            ShapeView colorView, ShapeConstraintLayout itemMoodLayout,
            TextView tvTitle) {
        this.rootView = rootView;
        this.colorView = colorView;
        this.itemMoodLayout = itemMoodLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMoodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMoodBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here; adding the root happens below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_mood, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMoodBinding bind(View rootView) {
        int id;
        missingId: {
            // Searched first, so when both children are missing the error names colorView.
            id = R.id.colorView;
            ShapeView colorView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (colorView == null) {
                break missingId;
            }
            // The cast falls between the two lookups: a missing colorView is reported before a
            // wrong root type, and a missing tvTitle after it.
            ShapeConstraintLayout itemMoodLayout = (ShapeConstraintLayout) rootView;
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMoodBinding((ShapeConstraintLayout) rootView, colorView, itemMoodLayout,
                    tvTitle);
        }
        // For example, with colorView present but tvTitle absent, id still holds R.id.tvTitle and
        // the message ends with that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
