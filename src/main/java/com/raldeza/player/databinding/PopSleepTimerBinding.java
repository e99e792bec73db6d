/*
 * Connects the pop_sleep_timer layout to typed fields: a close image, a SeekBar, a title and two
 * ShapeTextView buttons. inflate builds the tree and passes its root to bind. bind looks up the
 * five children in a fixed order and throws naming the first one absent. When all are found it
 * returns the holder, whose getRoot gives the ConstraintLayout root.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.pop_sleep_timer. After bind every field is non-null.
 */
public final class PopSleepTimerBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivClose;

    public final SeekBar seekbar;

    public final TextView title;

    public final ShapeTextView tvCancel;

    public final ShapeTextView tvSet;

    private PopSleepTimerBinding(ConstraintLayout rootView, ImageView ivClose, SeekBar seekbar, TextView title, ShapeTextView tvCancel, ShapeTextView tvSet) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.seekbar = seekbar;
        this.title = title;
        this.tvCancel = tvCancel;
        this.tvSet = tvSet;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PopSleepTimerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopSleepTimerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root rather than parent.
        // Attaching depends on attachToParent alone.
        View root = inflater.inflate(R.layout.pop_sleep_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopSleepTimerBinding bind(View rootView) {
        int id;
        // The labeled block gives every failed lookup one exit, and id keeps the id being tried. A
        // view that exists but has another type, such as a plain TextView under tvSet, throws
        // ClassCastException from the cast instead.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.seekbar;
            SeekBar seekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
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
            id = R.id.tvSet;
            ShapeTextView tvSet = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSet == null) {
                break missingId;
            }

            return new PopSleepTimerBinding((ConstraintLayout) rootView, ivClose, seekbar, title, tvCancel, tvSet);
        }
        // If ivClose, seekbar and title resolve but tvCancel does not, id is R.id.tvCancel and the
        // message ends in package:id/tvCancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
