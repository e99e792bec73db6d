/*
 * Connects the pop_delete layout to typed fields: a title, a content text and two ShapeTextView
 * buttons. inflate builds the tree and hands it to bind. bind finds each child by id and throws
 * with the first absent one's name, and otherwise returns the holder.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.pop_delete. After bind every field is non-null.
 */
public final class PopDeleteBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView content;

    public final TextView title;

    /**
     * The view under this id must be a ShapeTextView. A plain TextView there makes the cast in
     * bind throw ClassCastException.
     */
    public final ShapeTextView tvCancel;

    public final ShapeTextView tvDelete;

    private PopDeleteBinding(ConstraintLayout rootView, TextView content, TextView title, ShapeTextView tvCancel, ShapeTextView tvDelete) {
        this.rootView = rootView;
        this.content = content;
        this.title = title;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PopDeleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopDeleteBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. Adding to parent is
        // left to the attachToParent check.
        View root = inflater.inflate(R.layout.pop_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopDeleteBinding bind(View rootView) {
        int id;
        // Lookups follow the order content, title, tvCancel, tvDelete. id always names the one
        // being tried when the block is left early.
        missingId: {
            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tvDelete;
            ShapeTextView tvDelete = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            return new PopDeleteBinding((ConstraintLayout) rootView, content, title, tvCancel, tvDelete);
        }
        // A missing tvDelete gives a message ending in package:id/tvDelete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
