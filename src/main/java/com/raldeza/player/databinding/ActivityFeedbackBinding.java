/*
 * Holds direct references to the views of the feedback screen layout so callers need no
 * findViewById lookups of their own. A caller either inflates the layout through one of the
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind resolves each required child by id in a fixed order and constructs the holder only when all
 * five are found; otherwise it throws before any instance exists.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.activity_feedback. After bind every field is non-null.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which is what the ViewBinding contract asks
     * for.
     */
    private final ConstraintLayout rootView;

    public final EditText editDetail;

    public final EditText editEmail;

    public final ImageView ivBack;

    public final TextView tvLength;

    public final ShapeTextView tvSubmit;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * no argument is null.
     */
    private ActivityFeedbackBinding(ConstraintLayout rootView, EditText editDetail, EditText editEmail, ImageView ivBack, TextView tvLength, ShapeTextView tvSubmit) {
        this.rootView = rootView;
        this.editDetail = editDetail;
        this.editEmail = editEmail;
        this.ivBack = ivBack;
        this.tvLength = tvLength;
        this.tvSubmit = tvSubmit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater only so the root gets layout params suited to it.
        // Attachment always waits for the addView below, so a null parent is fine unless
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFeedbackBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so when a break leaves this block it still holds
        // the id of the first view that was not found, and the exception names that one.
        missingId: {
            id = R.id.editDetail;
            EditText editDetail = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editDetail == null) {
                break missingId;
            }
            id = R.id.editEmail;
            EditText editEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvLength;
            TextView tvLength = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLength == null) {
                break missingId;
            }
            id = R.id.tvSubmit;
            ShapeTextView tvSubmit = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            return new ActivityFeedbackBinding((ConstraintLayout) rootView, editDetail, editEmail, ivBack, tvLength, tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
