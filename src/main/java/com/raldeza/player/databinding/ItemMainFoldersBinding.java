/*
 * Binds item_main_folders: an ImageFilterView and two TextViews, title and tvResNum, inside a
 * ConstraintLayout root. inflate creates the layout from the inflater, attaches it when asked and
 * hands it to bind. bind resolves the three children by id and either returns a holder with all of
 * them or throws, naming the first absent one.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.item_main_folders. After bind every field is non-null.
 */
public final class ItemMainFoldersBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageFilterView roundImageView;

    public final TextView title;

    public final TextView tvResNum;

    private ItemMainFoldersBinding(ConstraintLayout rootView, ImageFilterView roundImageView, TextView title, TextView tvResNum) {
        this.rootView = rootView;
        this.roundImageView = roundImageView;
        this.title = title;
        this.tvResNum = tvResNum;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMainFoldersBinding inflate(LayoutInflater inflater) {
        // A null parent means no layout params come from the inflater and nothing is attached; the
        // caller places the root later.
        return inflate(inflater, null, false);
    }

    public static ItemMainFoldersBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the item's own root rather than the parent, which is what
        // bind must receive.
        View root = inflater.inflate(R.layout.item_main_folders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMainFoldersBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run roundImageView, title, tvResNum, and each stores its id before
            // searching, so a break carries that id out of the block. A layout where only tvResNum
            // is absent passes the first two checks and fails naming tvResNum.
            id = R.id.roundImageView;
            ImageFilterView roundImageView = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (roundImageView == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tvResNum;
            TextView tvResNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvResNum == null) {
                break missingId;
            }

            return new ItemMainFoldersBinding((ConstraintLayout) rootView, roundImageView, title, tvResNum);
        }
        // Converts the stored numeric id into its resource name so the exception message
        // identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
