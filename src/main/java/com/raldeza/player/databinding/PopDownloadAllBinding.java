/*
 * Connects the pop_download_all layout to typed fields for a title and two texts, tvNo and tvYes.
 * inflate builds the tree and passes its root to bind. bind resolves the three ids in order and
 * throws on the first absent one.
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
 * Views of R.layout.pop_download_all. After bind every field is non-null.
 */
public final class PopDownloadAllBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView title;

    public final TextView tvNo;

    public final TextView tvYes;

    private PopDownloadAllBinding(ConstraintLayout rootView, TextView title, TextView tvNo, TextView tvYes) {
        this.rootView = rootView;
        this.title = title;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root gets no LayoutParams from its layout_ attributes until it is added
     * to some container.
     */
    public static PopDownloadAllBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopDownloadAllBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_download_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopDownloadAllBinding bind(View rootView) {
        int id;
        // id is updated before every lookup, so the statements after the block can turn it into
        // the name of the view that was not found.
        missingId: {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tvNo;
            TextView tvNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }
            id = R.id.tvYes;
            TextView tvYes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            return new PopDownloadAllBinding((ConstraintLayout) rootView, title, tvNo, tvYes);
        }
        // If title and tvNo resolve but tvYes does not, id is R.id.tvYes and the message ends in
        // package:id/tvYes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
