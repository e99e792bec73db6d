/*
 * Connects the pop_playlist layout to typed fields for three texts and a ViewPager2. inflate
 * builds the tree and passes its root to bind. bind looks up the four children in a fixed order
 * and throws naming the first absent one. Otherwise it returns a holder whose getRoot gives the
 * ConstraintLayout root.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.pop_playlist. After bind every field is non-null.
 */
public final class PopPlaylistBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvLyrics;

    public final TextView tvNext;

    public final TextView tvRelated;

    public final ViewPager2 viewpager;

    private PopPlaylistBinding(ConstraintLayout rootView, TextView tvLyrics, TextView tvNext, TextView tvRelated, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.tvLyrics = tvLyrics;
        this.tvNext = tvNext;
        this.tvRelated = tvRelated;
        this.viewpager = viewpager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Null parent and false mean the root's layout_ attributes are not resolved until a container
     * adds it.
     */
    public static PopPlaylistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopPlaylistBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the layout root, not parent. Attaching happens
        // only through the explicit addView.
        View root = inflater.inflate(R.layout.pop_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopPlaylistBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress, so the statements after the block report exactly the
        // view that broke out.
        missingId: {
            id = R.id.tvLyrics;
            TextView tvLyrics = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLyrics == null) {
                break missingId;
            }
            id = R.id.tvNext;
            TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }
            id = R.id.tvRelated;
            TextView tvRelated = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRelated == null) {
                break missingId;
            }
            id = R.id.viewpager;
            ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new PopPlaylistBinding((ConstraintLayout) rootView, tvLyrics, tvNext, tvRelated, viewpager);
        }
        // If the three texts resolve but viewpager does not, the message ends in
        // package:id/viewpager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
