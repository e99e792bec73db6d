/*
 * Binds the item_footer_import layout, whose root is a ShapeConstraintLayout, to typed fields for
 * two ShapeView layers, an image and a title. The inflate overloads create the view tree and pass
 * its root to bind. bind resolves each child by id in declaration order and stops at the first one
 * that is absent, throwing a NullPointerException that carries that id's resource name. The fields
 * are final and only the private constructor sets them.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

public final class ItemFooterImportBinding implements ViewBinding {
    private final ShapeConstraintLayout rootView;

    public final ShapeView bg;

    public final ShapeView bottomView;

    public final ImageView image;

    /**
     * Refers to the same view as rootView, so using either one reaches the same layout.
     */
    public final ShapeConstraintLayout itemFooterImportLayout;

    public final TextView title;

    private ItemFooterImportBinding(ShapeConstraintLayout rootView, ShapeView bg,
            ShapeView bottomView, ImageView image,
            ShapeConstraintLayout itemFooterImportLayout, TextView title) {
        this.rootView = rootView;
        this.bg = bg;
        this.bottomView = bottomView;
        this.image = image;
        this.itemFooterImportLayout = itemFooterImportLayout;
        this.title = title;
    }

    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemFooterImportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFooterImportBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; that happens below, and only when attachToParent
        // is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.item_footer_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFooterImportBinding bind(View rootView) {
        int id;
        missingId: {
            // bg, bottomView and image are resolved before the root is cast, so a missing one of
            // these is reported even when the root has the wrong type.
            id = R.id.bg;
            ShapeView bg = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }
            id = R.id.bottomView;
            ShapeView bottomView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            // This cast cannot yield null; a root of another type throws ClassCastException here,
            // after the first three lookups have passed.
            ShapeConstraintLayout itemFooterImportLayout = (ShapeConstraintLayout) rootView;
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemFooterImportBinding((ShapeConstraintLayout) rootView, bg, bottomView,
                    image, itemFooterImportLayout, title);
        }
        // For a missing first view the name reads com.raldeza.player:id/bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
