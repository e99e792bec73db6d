/*
 * Exposes the views of the fragment_library layout as final typed fields: a private
 * ConstraintLayout root plus nineteen children. These range from ImageViews and TextViews to shape
 * views, a ConstraintLayout Group, a RecyclerView and a Toolbar. The two inflate methods inflate
 * the layout and end in bind, and bind may also be handed an existing view tree. bind tries the
 * nineteen ids one after another, stopping at the first absent one and throwing with its name, so
 * a returned binding has every field set. The root is reachable only through getRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.raldeza.player.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentLibraryBinding implements ViewBinding {
    @NonNull
    public final ImageView banner;
    /**
     * Group is itself a View subclass, which is why findChildViewById can return it and it can be
     * cast like the other children.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivSetting;
    /**
     * likeView, liked and likedRed are three separate ids with three different types (ShapeView,
     * ImageView, ShapeTextView); each cast in bind must match the type declared in the layout.
     */
    @NonNull
    public final ShapeView likeView;
    @NonNull
    public final ImageView liked;
    @NonNull
    public final ShapeTextView likedRed;
    /**
     * Typed TextView; no LottieAnimationView appears among this binding's fields.
     */
    @NonNull
    public final TextView lottie;
    @NonNull
    public final ShapeTextView offlineRed;
    @NonNull
    public final ShapeView offlineView;
    @NonNull
    public final ImageView popDownload;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The only private view field; it is the view passed to bind, not a lookup result.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ShapeConstraintLayout tipLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ShapeTextView tvName;
    @NonNull
    public final TextView tvOffline;
    /**
     * A ShapeTextView; like tvName and likedRed, it is cast to that type in bind.
     */
    @NonNull
    public final ShapeTextView youtube;

    private FragmentLibraryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner, @NonNull Group group, @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull ImageView ivSetting, @NonNull ShapeView likeView, @NonNull ImageView liked, @NonNull ShapeTextView likedRed, @NonNull TextView lottie, @NonNull ShapeTextView offlineRed, @NonNull ShapeView offlineView, @NonNull ImageView popDownload, @NonNull RecyclerView recyclerView, @NonNull ShapeConstraintLayout tipLayout, @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull ShapeTextView tvName, @NonNull TextView tvOffline, @NonNull ShapeTextView youtube) {
        this.rootView = rootView;
        this.banner = banner;
        this.group = group;
        this.iv = iv;
        this.ivClose = ivClose;
        this.ivSetting = ivSetting;
        this.likeView = likeView;
        this.liked = liked;
        this.likedRed = likedRed;
        this.lottie = lottie;
        this.offlineRed = offlineRed;
        this.offlineView = offlineView;
        this.popDownload = popDownload;
        this.recyclerView = recyclerView;
        this.tipLayout = tipLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.tvName = tvName;
        this.tvOffline = tvOffline;
        this.youtube = youtube;
    }

    @NonNull
    public static FragmentLibraryBinding bind(@NonNull View view) {
        // The chain runs from banner to youtube in the order of the fields, and each step first
        // stores the id it is about to look up. The throw after the chain therefore names
        // whichever id was missing; for example, liked present but liked_red absent leaves id at
        // R.id.liked_red.
        int id = R.id.banner;
        ImageView banner = (ImageView) ViewBindings.findChildViewById(view, id);
        if (banner != null) {
            id = R.id.group;
            Group group = (Group) ViewBindings.findChildViewById(view, id);
            if (group != null) {
                id = R.id.iv;
                ImageView iv = (ImageView) ViewBindings.findChildViewById(view, id);
                if (iv != null) {
                    id = R.id.ivClose;
                    ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivClose != null) {
                        // The id constants mix naming styles (iv_setting, ivClose, likeView,
                        // liked_red); each must match the android:id in fragment_library exactly,
                        // or the lookup returns null and bind throws.
                        id = R.id.iv_setting;
                        ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivSetting != null) {
                            id = R.id.likeView;
                            ShapeView likeView = (ShapeView) ViewBindings.findChildViewById(view, id);
                            if (likeView != null) {
                                id = R.id.liked;
                                ImageView liked = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (liked != null) {
                                    id = R.id.liked_red;
                                    ShapeTextView likedRed = (ShapeTextView) ViewBindings.findChildViewById(view, id);
                                    if (likedRed != null) {
                                        id = R.id.lottie;
                                        // Cast to TextView, so if the view with id lottie were a
                                        // LottieAnimationView here, the cast would throw
                                        // ClassCastException instead of the missing-view error.
                                        TextView lottie = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (lottie != null) {
                                            id = R.id.offline_red;
                                            ShapeTextView offlineRed = (ShapeTextView) ViewBindings.findChildViewById(view, id);
                                            if (offlineRed != null) {
                                                id = R.id.offlineView;
                                                // offline_red and offlineView form the same pair as
                                                // liked_red and likeView: one ShapeTextView and one
                                                // ShapeView, looked up separately.
                                                ShapeView offlineView = (ShapeView) ViewBindings.findChildViewById(view, id);
                                                if (offlineView != null) {
                                                    id = R.id.pop_download;
                                                    ImageView popDownload = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (popDownload != null) {
                                                        id = R.id.recyclerView;
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                        if (recyclerView != null) {
                                                            id = R.id.tip_layout;
                                                            ShapeConstraintLayout tipLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                            if (tipLayout != null) {
                                                                id = R.id.title;
                                                                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (title != null) {
                                                                    id = R.id.toolbar;
                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                                                    if (toolbar != null) {
                                                                        // tv_name is cast to ShapeTextView while tv_offline
                                                                        // below is a plain TextView; swapping the two types
                                                                        // in the layout would break the casts.
                                                                        id = R.id.tv_name;
                                                                        ShapeTextView tvName = (ShapeTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (tvName != null) {
                                                                            id = R.id.tv_offline;
                                                                            TextView tvOffline = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (tvOffline != null) {
                                                                                id = R.id.youtube;
                                                                                ShapeTextView youtube = (ShapeTextView) ViewBindings.findChildViewById(view, id);
                                                                                if (youtube != null) {
                                                                                    // All nineteen lookups succeeded; the root cast then
                                                                                    // requires the view given to bind to be a
                                                                                    // ConstraintLayout, otherwise it throws
                                                                                    // ClassCastException.
                                                                                    return new FragmentLibraryBinding((ConstraintLayout) view, banner, group, iv, ivClose, ivSetting, likeView, liked, likedRed, lottie, offlineRed, offlineView, popDownload, recyclerView, tipLayout, title, toolbar, tvName, tvOffline, youtube);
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
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; getResourceName renders the stored id as
        // package:id/name, so the message for a missing youtube view ends in id/youtube.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentLibraryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout_width and layout_height have no parent to be
        // resolved against, and nothing is attached; callers add getRoot to a container
        // themselves.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the field set in the constructor; the ConstraintLayout return type narrows
        // ViewBinding's View.
        return this.rootView;
    }

    @NonNull
    public static FragmentLibraryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout's root, while a
        // given parent still shapes the layout params. Passing true would make inflate return the
        // parent, and bind would then search the parent instead.
        View inflate = layoutInflater.inflate(R.layout.fragment_library, viewGroup, false);
        if (attachToParent) {
            // Attaching happens after inflation and before bind, so the views are already in the
            // parent when the binding is returned.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
