/*
 * Builds a typed holder for fragment_search, whose ConstraintLayout root holds five children.
 * These are a RecyclerView, a ShapeLinearLayout, a StateLayout, a ShapeConstraintLayout and a
 * Toolbar. Both inflate overloads end in bind, which finds each child by id in declaration order.
 * If a lookup returns null, bind leaves the labelled block early and throws a NullPointerException
 * naming that id. The holder is built only when all five lookups succeed.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.fragment_search. After bind every field is non-null.
 */
public final class FragmentSearchBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final ShapeLinearLayout searchLayout;

    public final StateLayout state;

    public final ShapeConstraintLayout tipLayout;

    public final Toolbar toolbar;

    private FragmentSearchBinding(ConstraintLayout rootView, RecyclerView recyclerView, ShapeLinearLayout searchLayout, StateLayout state, ShapeConstraintLayout tipLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
        this.state = state;
        this.tipLayout = tipLayout;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so root is the layout root and not parent.
        // Attaching is done separately, and a null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchBinding bind(View rootView) {
        // Holds the id of the lookup in progress so the message after the block names the failed
        // child.
        int id;
        missingId: {
            id = R.id.recyclerView;
            // findChildViewById looks only below rootView, so a root that is not a ViewGroup makes
            // this first lookup fail and the error names recyclerView.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.searchLayout;
            // A view with this id that is not a ShapeLinearLayout fails the cast with
            // ClassCastException, not the missing-view error. The same holds for each typed lookup
            // here.
            ShapeLinearLayout searchLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }
            id = R.id.state;
            StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }
            id = R.id.tipLayout;
            ShapeConstraintLayout tipLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (tipLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after the fifth lookup; the root cast to ConstraintLayout happens here,
            // after the children are found.
            return new FragmentSearchBinding((ConstraintLayout) rootView, recyclerView, searchLayout, state, tipLayout, toolbar);
        }
        // For example, if the first four children exist but toolbar does not, id still holds
        // R.id.toolbar and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
