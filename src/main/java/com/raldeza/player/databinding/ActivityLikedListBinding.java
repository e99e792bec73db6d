/*
 * Binds the liked list screen layout: three nested ConstraintLayouts (default, delete and edit), a
 * ShapeView, back and search icons, the app's player view, a list, a StateLayout and five text
 * controls. inflate funnels into bind, which looks up fourteen child views by id in a fixed order
 * and constructs the holder only after every lookup succeeds. A single missing id aborts the whole
 * binding with a NullPointerException naming that id, so a layout change that drops or renames any
 * of these views fails as soon as bind runs.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.raldeza.player.ui.view.PlayerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.activity_liked_list. After bind every field is non-null.
 */
public final class ActivityLikedListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * defaultLayout, deleteLayout and editLayout are ConstraintLayouts nested below the root,
     * separate from the root that getRoot returns.
     */
    public final ConstraintLayout defaultLayout;

    public final ConstraintLayout deleteLayout;

    public final ShapeView deleteView;

    public final ConstraintLayout editLayout;

    public final ImageView ivBack;

    public final ImageView ivSearch;

    /**
     * The app's own PlayerView, bound under the same id name as in the home and local screens. Ids
     * resolve only within this root, so sharing the name causes no clash.
     */
    public final PlayerView playerView;

    public final RecyclerView recyclerView;

    public final StateLayout state;

    public final ShapeTextView tvCancel;

    public final ShapeTextView tvEdit;

    public final ShapeTextView tvSelectAll;

    /**
     * The only plain TextView among the text controls. The other four are ShapeTextViews, and
     * their casts fail if the layout swaps in a plain TextView.
     */
    public final TextView tvSelectNum;

    public final ShapeTextView tvShuffle;

    /**
     * Fifteen arguments in the same order as the fields. bind passes them by position, so
     * reordering parameters here without updating that call would silently swap views of the same
     * type, such as the three nested ConstraintLayouts.
     */
    private ActivityLikedListBinding(ConstraintLayout rootView, ConstraintLayout defaultLayout, ConstraintLayout deleteLayout, ShapeView deleteView, ConstraintLayout editLayout, ImageView ivBack, ImageView ivSearch, PlayerView playerView, RecyclerView recyclerView, StateLayout state, ShapeTextView tvCancel, ShapeTextView tvEdit, ShapeTextView tvSelectAll, TextView tvSelectNum, ShapeTextView tvShuffle) {
        this.rootView = rootView;
        this.defaultLayout = defaultLayout;
        this.deleteLayout = deleteLayout;
        this.deleteView = deleteView;
        this.editLayout = editLayout;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.playerView = playerView;
        this.recyclerView = recyclerView;
        this.state = state;
        this.tvCancel = tvCancel;
        this.tvEdit = tvEdit;
        this.tvSelectAll = tvSelectAll;
        this.tvSelectNum = tvSelectNum;
        this.tvShuffle = tvShuffle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityLikedListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLikedListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching separately keeps the returned binding tied to the
        // inflated root even when a parent is given.
        View root = inflater.inflate(R.layout.activity_liked_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLikedListBinding bind(View rootView) {
        int id;
        // With fourteen lookups the order matters for diagnosis. If both editLayout and tvShuffle
        // are missing, the message names editLayout, because it is checked earlier and the block
        // is left at the first null.
        missingId: {
            id = R.id.defaultLayout;
            ConstraintLayout defaultLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (defaultLayout == null) {
                break missingId;
            }
            id = R.id.deleteLayout;
            ConstraintLayout deleteLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (deleteLayout == null) {
                break missingId;
            }
            id = R.id.deleteView;
            ShapeView deleteView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (deleteView == null) {
                break missingId;
            }
            id = R.id.editLayout;
            ConstraintLayout editLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivSearch;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.playerView;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.state;
            StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tvEdit;
            ShapeTextView tvEdit = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }
            id = R.id.tvSelectAll;
            ShapeTextView tvSelectAll = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }
            id = R.id.tvSelectNum;
            TextView tvSelectNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectNum == null) {
                break missingId;
            }
            id = R.id.tvShuffle;
            ShapeTextView tvShuffle = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShuffle == null) {
                break missingId;
            }

            // Reachable only after all fourteen checks pass; the root cast requires the inflated
            // layout to be a ConstraintLayout.
            return new ActivityLikedListBinding((ConstraintLayout) rootView, defaultLayout, deleteLayout, deleteView, editLayout, ivBack, ivSearch, playerView, recyclerView, state, tvCancel, tvEdit, tvSelectAll, tvSelectNum, tvShuffle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown with the resolved name, so a caller sees which id is absent rather than meeting a
        // null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
