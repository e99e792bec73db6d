/*
 * Gives typed access to the activity_tip layout: its ConstraintLayout root, an ImageView, a
 * LottieAnimationView and two TextViews. The inflate overloads build the view tree and pass it to
 * bind, which finds the four children by id and constructs the binding only if none is missing.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.raldeza.player.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityTipBinding implements ViewBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final LottieAnimationView lottie;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;

    private ActivityTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull LottieAnimationView lottie, @NonNull TextView tv1, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.iv = iv;
        this.lottie = lottie;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @NonNull
    public static ActivityTipBinding bind(@NonNull View view) {
        // The four lookups are nested so the constructor runs only when each one returned a view;
        // id tracks the lookup in progress so the exception can name it, e.g. a missing tv2 after
        // iv, lottie and tv1 were found reports tv2.
        int id = R.id.iv;
        ImageView iv = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iv != null) {
            id = R.id.lottie;
            LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (lottie != null) {
                id = R.id.tv1;
                TextView tv1 = (TextView) ViewBindings.findChildViewById(view, id);
                if (tv1 != null) {
                    id = R.id.tv2;
                    TextView tv2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tv2 != null) {
                        return new ActivityTipBinding((ConstraintLayout) view, iv, lottie, tv1, tv2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root view that bind received, typed as ConstraintLayout.
        return this.rootView;
    }

    @NonNull
    public static ActivityTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_tip, viewGroup, false);
        // Attaching happens here, after inflating with attachToRoot false, so the value handed to
        // bind is the layout's root rather than the parent.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
