/*
 * Wraps the fragment_discovery layout in an object whose final fields point at its
 * ConstraintLayout root and thirteen named children. These include a CollapsingToolbarLayout, a
 * Toolbar, shape layouts, a StateLayout and a RecyclerView. Either inflate overload inflates the
 * layout and calls bind, which resolves the thirteen ids in a fixed order and builds the binding
 * through the private constructor only when all of them are found. A missing id aborts binding
 * with an exception naming that id, and a view of an unexpected type aborts it at the cast.
 * Callers then read the views through the fields and the root through getRoot.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.raldeza.player.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentDiscoveryBinding implements ViewBinding {
    @NonNull
    public final CollapsingToolbarLayout collBar;
    @NonNull
    public final ImageView downloadIdle;
    @NonNull
    public final TextView downloadNum;
    @NonNull
    public final ShapeLinearLayout downloadingLayout;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivClose;
    /**
     * Typed TextView: bind casts the view with id lottie to TextView, while the
     * LottieAnimationView of this layout is lottieDownload.
     */
    @NonNull
    public final TextView lottie;
    @NonNull
    public final LottieAnimationView lottieDownload;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ShapeLinearLayout searchLayout;
    @NonNull
    public final StateLayout state;
    /**
     * A ShapeConstraintLayout looked up by tip_layout; it is a child separate from rootView, which
     * is what getRoot returns.
     */
    @NonNull
    public final ShapeConstraintLayout tipLayout;
    @NonNull
    public final Toolbar toolbar;

    private FragmentDiscoveryBinding(@NonNull ConstraintLayout rootView, @NonNull CollapsingToolbarLayout collBar, @NonNull ImageView downloadIdle, @NonNull TextView downloadNum, @NonNull ShapeLinearLayout downloadingLayout, @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull TextView lottie, @NonNull LottieAnimationView lottieDownload, @NonNull RecyclerView recyclerView, @NonNull ShapeLinearLayout searchLayout, @NonNull StateLayout state, @NonNull ShapeConstraintLayout tipLayout, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.collBar = collBar;
        this.downloadIdle = downloadIdle;
        this.downloadNum = downloadNum;
        this.downloadingLayout = downloadingLayout;
        this.iv = iv;
        this.ivClose = ivClose;
        this.lottie = lottie;
        this.lottieDownload = lottieDownload;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
        this.state = state;
        this.tipLayout = tipLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentDiscoveryBinding bind(@NonNull View view) {
        // Thirteen lookups run in this order, coll_bar first and toolbar last, each nested inside
        // the previous success. When several ids are absent, only the first in this order is
        // reported; for example, with both search_layout and tip_layout missing, id stops at
        // R.id.search_layout and the message names search_layout.
        int id = R.id.coll_bar;
        CollapsingToolbarLayout collBar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, id);
        if (collBar != null) {
            id = R.id.download_idle;
            ImageView downloadIdle = (ImageView) ViewBindings.findChildViewById(view, id);
            if (downloadIdle != null) {
                id = R.id.download_num;
                TextView downloadNum = (TextView) ViewBindings.findChildViewById(view, id);
                if (downloadNum != null) {
                    id = R.id.downloadingLayout;
                    ShapeLinearLayout downloadingLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, id);
                    if (downloadingLayout != null) {
                        id = R.id.iv;
                        ImageView iv = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (iv != null) {
                            id = R.id.ivClose;
                            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (ivClose != null) {
                                id = R.id.lottie;
                                TextView lottie = (TextView) ViewBindings.findChildViewById(view, id);
                                if (lottie != null) {
                                    id = R.id.lottie_download;
                                    // lottie_download is the id cast to LottieAnimationView; it
                                    // and lottie are two separate views with different types.
                                    LottieAnimationView lottieDownload = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                    if (lottieDownload != null) {
                                        id = R.id.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                        if (recyclerView != null) {
                                            id = R.id.search_layout;
                                            ShapeLinearLayout searchLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (searchLayout != null) {
                                                id = R.id.state;
                                                StateLayout state = (StateLayout) ViewBindings.findChildViewById(view, id);
                                                if (state != null) {
                                                    id = R.id.tip_layout;
                                                    ShapeConstraintLayout tipLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (tipLayout != null) {
                                                        id = R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                                        if (toolbar != null) {
                                                            // Reached only with all thirteen views non-null; the
                                                            // root cast then requires the view passed to bind to
                                                            // be a ConstraintLayout.
                                                            return new FragmentDiscoveryBinding((ConstraintLayout) view, collBar, downloadIdle, downloadNum, downloadingLayout, iv, ivClose, lottie, lottieDownload, recyclerView, searchLayout, state, tipLayout, toolbar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown as NullPointerException rather than a custom type; the message carries the
        // resource name of the id that failed, for example one ending in id/download_num when
        // download_num is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to
        // a container itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind cast to ConstraintLayout, so it is the inflated root of
        // fragment_discovery when the binding was created through inflate.
        return this.rootView;
    }

    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here regardless of the flag: a parent only supplies layout params,
        // and inflate returns the layout's root, which bind expects. The real attachment is the
        // addView below when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_discovery, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
