/*
 * Binds the import screen layout: a list, a StateLayout, a back text and an import button. inflate
 * routes through bind, which finds the four children in order and builds the holder only when
 * every one is present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.activity_import. After bind every field is non-null.
 */
public final class ActivityImportBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final StateLayout state;

    public final TextView tvBack;

    /**
     * A ShapeTextView from com.hjq.shape; the cast in bind fails if the layout uses a plain
     * TextView under tvImport.
     */
    public final ShapeTextView tvImport;

    private ActivityImportBinding(ConstraintLayout rootView, RecyclerView recyclerView, StateLayout state, TextView tvBack, ShapeTextView tvImport) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.state = state;
        this.tvBack = tvBack;
        this.tvImport = tvImport;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload for when there is no parent: the root gets no parent-derived layout params and is
     * not attached anywhere.
     */
    public static ActivityImportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityImportBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityImportBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            // Each cast throws ClassCastException rather than returning null if the view under
            // that id has an unexpected type. Only absence is turned into the missing-view
            // message.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.state;
            StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }
            id = R.id.tvBack;
            TextView tvBack = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }
            id = R.id.tvImport;
            ShapeTextView tvImport = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvImport == null) {
                break missingId;
            }

            return new ActivityImportBinding((ConstraintLayout) rootView, recyclerView, state, tvBack, tvImport);
        }
        // getResourceName turns the numeric id back into its package:type/name form, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
