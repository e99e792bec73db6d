/*
 * Connects the item_youtube_playlist layout to typed fields: an ImageFilterView, two texts and the
 * ShapeConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up the
 * children by id and throws naming the first one absent. The root is exposed twice, through
 * getRoot and through itemYoutubePlaylist.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import com.hjq.shape.layout.ShapeConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.item_youtube_playlist. After bind every field is non-null.
 */
public final class ItemYoutubePlaylistBinding implements ViewBinding {
    private final ShapeConstraintLayout rootView;

    public final ImageFilterView image;

    /**
     * Refers to the same object as rootView, since bind takes it from the root rather than from a
     * lookup.
     */
    public final ShapeConstraintLayout itemYoutubePlaylist;

    public final TextView num;

    public final TextView title;

    private ItemYoutubePlaylistBinding(ShapeConstraintLayout rootView, ImageFilterView image, ShapeConstraintLayout itemYoutubePlaylist, TextView num, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.itemYoutubePlaylist = itemYoutubePlaylist;
        this.num = num;
        this.title = title;
    }

    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemYoutubePlaylistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemYoutubePlaylistBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_youtube_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemYoutubePlaylistBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageFilterView image = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            // No lookup is needed here because the root itself carries this id. This step can
            // never break out, and id is left at R.id.image, which was already found.
            ShapeConstraintLayout itemYoutubePlaylist = (ShapeConstraintLayout) rootView;
            id = R.id.num;
            TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ShapeConstraintLayout, or this cast and the one above throw
            // ClassCastException.
            return new ItemYoutubePlaylistBinding((ShapeConstraintLayout) rootView, image, itemYoutubePlaylist, num, title);
        }
        // If image and num resolve but title does not, the message ends in package:id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
