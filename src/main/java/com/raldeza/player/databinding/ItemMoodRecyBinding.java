/*
 * Binds the item_mood_recy layout, a ConstraintLayout root holding a RecyclerView and a title
 * text. Each inflate overload passes the root to bind. bind returns a binding only when both views
 * are found, and otherwise throws a NullPointerException naming whichever id failed first.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

public final class ItemMoodRecyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView recyMood;

    public final TextView tvTitle;

    private ItemMoodRecyBinding(ConstraintLayout rootView,
            RecyclerView recyMood, TextView tvTitle) {
        this.rootView = rootView;
        this.recyMood = recyMood;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMoodRecyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMoodRecyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is handled by hand below, so the parent only provides layout params during
        // inflation.
        View root = inflater.inflate(R.layout.item_mood_recy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMoodRecyBinding bind(View rootView) {
        int id;
        missingId: {
            // Checked before tvTitle, so when both are missing the error names recyMood.
            id = R.id.recyMood;
            RecyclerView recyMood = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyMood == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups, so a wrong root type throws
            // ClassCastException, not a missing-id error.
            return new ItemMoodRecyBinding((ConstraintLayout) rootView, recyMood, tvTitle);
        }
        // id is left on the failed lookup, so the name is recyMood or tvTitle depending on which
        // search returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
