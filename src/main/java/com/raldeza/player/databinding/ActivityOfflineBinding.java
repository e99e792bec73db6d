/*
 * Builds a typed holder for the root ConstraintLayout of activity_offline and its six children:
 * two image views, three text views and a ViewPager2. The two inflate overloads inflate the
 * layout, attach it to a parent if asked, and pass the root to bind. bind looks up each child in
 * declaration order and leaves a labelled block at the first one that is absent. The code after
 * that block throws a NullPointerException naming that id, so the holder is built only when every
 * lookup succeeds.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.activity_offline. After bind every field is non-null.
 */
public final class ActivityOfflineBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivBack;

    public final ImageView ivSearch;

    public final TextView tvAll;

    public final TextView tvLocal;

    public final TextView tvOffline;

    public final ViewPager2 viewpager2;

    private ActivityOfflineBinding(ConstraintLayout rootView, ImageView ivBack, ImageView ivSearch, TextView tvAll, TextView tvLocal, TextView tvOffline, ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.tvAll = tvAll;
        this.tvLocal = tvLocal;
        this.tvOffline = tvOffline;
        this.viewpager2 = viewpager2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityOfflineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOfflineBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view itself, so root is always the
        // layout's own root; parent, when given, only shapes its LayoutParams. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_offline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOfflineBinding bind(View rootView) {
        // id is written before each lookup and read only after a break, so it always names the
        // view that failed.
        int id;
        // break missingId jumps to the first statement after this block; the label and the later
        // local String share a name but not a namespace.
        missingId: {
            id = R.id.ivBack;
            // Only the children of rootView are searched. A root that is not a ViewGroup returns
            // null on the first lookup, and the error names ivBack. A view of the wrong class
            // raises ClassCastException on the cast.
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivSearch;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.tvAll;
            TextView tvAll = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }
            id = R.id.tvLocal;
            TextView tvLocal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocal == null) {
                break missingId;
            }
            id = R.id.tvOffline;
            TextView tvOffline = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOffline == null) {
                break missingId;
            }
            id = R.id.viewpager2;
            ViewPager2 viewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewpager2 == null) {
                break missingId;
            }

            // The ConstraintLayout cast of the root happens only here, after all six children have
            // been found.
            return new ActivityOfflineBinding((ConstraintLayout) rootView, ivBack, ivSearch, tvAll, tvLocal, tvOffline, viewpager2);
        }
        // getResourceName turns the int id into a name such as package:id/tvLocal for the message.
        // If tvAll was found but tvLocal was not, this is the name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
