/*
 * Binds the navigation ad layout, whose root is a FrameLayout. Its children are an ad container, a
 * center container, a close icon, a nested frame with id root_view and a time text. inflate hands
 * the inflated view to bind, which resolves the five children in order and throws naming the first
 * missing id. getRoot returns the inflated root, not the nested root_view.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.activity_nav_ad. After bind every field is non-null.
 */
public final class ActivityNavAdBinding implements ViewBinding {
    /**
     * The trailing underscore tells the actual layout root apart from the public rootView field,
     * which is a child FrameLayout found by the root_view id.
     */
    private final FrameLayout rootView_;

    public final FrameLayout adLayout;

    public final FrameLayout centerLayout;

    public final ImageView ivClose;

    /**
     * A descendant of the root, not the root itself; code that needs the inflated root must use
     * getRoot.
     */
    public final FrameLayout rootView;

    public final TextView tvTime;

    private ActivityNavAdBinding(FrameLayout rootView_, FrameLayout adLayout, FrameLayout centerLayout, ImageView ivClose, FrameLayout rootView, TextView tvTime) {
        this.rootView_ = rootView_;
        this.adLayout = adLayout;
        this.centerLayout = centerLayout;
        this.ivClose = ivClose;
        this.rootView = rootView;
        this.tvTime = tvTime;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView_;
    }

    public static ActivityNavAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNavAdBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_nav_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNavAdBinding bind(View view) {
        int id;
        missingId: {
            // Layout ids here are snake_case, as in ad_layout, while the fields use camelCase. The
            // lookup id, not the field name, must match the layout.
            id = R.id.ad_layout;
            FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (adLayout == null) {
                break missingId;
            }
            id = R.id.center_layout;
            FrameLayout centerLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (centerLayout == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.root_view;
            FrameLayout rootView = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (rootView == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTime == null) {
                break missingId;
            }

            // Unlike the other bindings, this root is cast to FrameLayout, so the layout's top
            // element must be a FrameLayout.
            return new ActivityNavAdBinding((FrameLayout) view, adLayout, centerLayout, ivClose, rootView, tvTime);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
