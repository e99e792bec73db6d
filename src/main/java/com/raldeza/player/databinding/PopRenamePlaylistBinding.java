/*
 * Connects the pop_rename_playlist layout to typed fields: an EditText, a close image and two
 * ShapeTextView buttons. The ids it expects match PopNewPlaylistBinding's but are read from a
 * different layout. inflate builds the tree and bind resolves the four children by id. bind throws
 * with the first one absent.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.pop_rename_playlist. After bind every field is non-null.
 */
public final class PopRenamePlaylistBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final EditText editText;

    public final ImageView ivClose;

    public final ShapeTextView tvCancel;

    public final ShapeTextView tvCreate;

    private PopRenamePlaylistBinding(ConstraintLayout rootView, EditText editText, ImageView ivClose, ShapeTextView tvCancel, ShapeTextView tvCreate) {
        this.rootView = rootView;
        this.editText = editText;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvCreate = tvCreate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root gets no LayoutParams from its layout_ attributes until some
     * container adds it.
     */
    public static PopRenamePlaylistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopRenamePlaylistBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. A true attachToParent
        // needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.pop_rename_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopRenamePlaylistBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the missing view. Only the first
        // absent view in the order editText, ivClose, tvCancel, tvCreate is reported.
        missingId: {
            id = R.id.editText;
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.ivClose;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tvCreate;
            ShapeTextView tvCreate = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCreate == null) {
                break missingId;
            }

            return new PopRenamePlaylistBinding((ConstraintLayout) rootView, editText, ivClose, tvCancel, tvCreate);
        }
        // A layout lacking tvCreate yields a message ending in package:id/tvCreate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
