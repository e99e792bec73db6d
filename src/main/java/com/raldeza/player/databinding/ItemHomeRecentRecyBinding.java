/*
 * Wraps the item_home_recent_recy layout, a LinearLayout root holding one RecyclerView, so callers
 * get that list view directly. inflate creates the layout and delegates to bind, which throws a
 * NullPointerException naming recyRecent if the list is absent.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

public final class ItemHomeRecentRecyBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyRecent;

    private ItemHomeRecentRecyBinding(LinearLayout rootView,
            RecyclerView recyRecent) {
        this.rootView = rootView;
        this.recyRecent = recyRecent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemHomeRecentRecyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeRecentRecyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; adding the root to it happens below, when
        // requested.
        View root = inflater.inflate(R.layout.item_home_recent_recy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeRecentRecyBinding bind(View rootView) {
        int id;
        missingId: {
            // With a single required child, any missing-view message always names recyRecent.
            id = R.id.recyRecent;
            RecyclerView recyRecent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyRecent == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, which can happen
            // only after the child lookup has succeeded.
            return new ItemHomeRecentRecyBinding((LinearLayout) rootView, recyRecent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
