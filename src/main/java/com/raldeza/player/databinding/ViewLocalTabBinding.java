/*
 * Holds typed references to the tab strip's views in R.layout.view_local_tab. inflate loads the
 * layout and passes its root to bind. bind looks up the three FrameLayout tabs and their three
 * TextView labels by id, in a fixed order. It builds the binding only if all six are found;
 * otherwise it throws, naming the first id that is missing.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.raldeza.player.R;

/**
 * Views of R.layout.view_local_tab. After bind every field is non-null.
 */
public final class ViewLocalTabBinding implements ViewBinding {
    /**
     * The layout's root, cast to LinearLayout in bind. If the layout's top element is another
     * type, bind fails with a ClassCastException instead of returning.
     */
    private final LinearLayout rootView;

    public final FrameLayout tabLibrary;

    public final FrameLayout tabLocal;

    public final FrameLayout tabRadio;

    public final TextView tvLibrary;

    public final TextView tvLocal;

    public final TextView tvRadio;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after every
     * lookup has succeeded.
     */
    private ViewLocalTabBinding(LinearLayout rootView, FrameLayout tabLibrary, FrameLayout tabLocal, FrameLayout tabRadio, TextView tvLibrary, TextView tvLocal, TextView tvRadio) {
        this.rootView = rootView;
        this.tabLibrary = tabLibrary;
        this.tabLocal = tabLocal;
        this.tabRadio = tabRadio;
        this.tvLibrary = tvLibrary;
        this.tvLocal = tvLocal;
        this.tvRadio = tvRadio;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against a container,
     * and the view is left detached.
     */
    public static ViewLocalTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewLocalTabBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. The root is added by hand afterwards, so bind
        // receives the layout's own root rather than the parent that an attaching inflate would
        // return. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.view_local_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewLocalTabBinding bind(View rootView) {
        // id always holds the id being looked up. A null lookup breaks out of the labelled block
        // with id still set, so the code after the block can name it. For example, if tabLocal is
        // absent, tabLibrary passes, id becomes R.id.tabLocal, that lookup returns null, and the
        // message names tabLocal; the lookups after it never run.
        int id;
        missingId: {
            id = R.id.tabLibrary;
            FrameLayout tabLibrary = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLibrary == null) {
                break missingId;
            }
            id = R.id.tabLocal;
            FrameLayout tabLocal = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLocal == null) {
                break missingId;
            }
            id = R.id.tabRadio;
            FrameLayout tabRadio = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabRadio == null) {
                break missingId;
            }
            id = R.id.tvLibrary;
            TextView tvLibrary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLibrary == null) {
                break missingId;
            }
            id = R.id.tvLocal;
            TextView tvLocal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocal == null) {
                break missingId;
            }
            id = R.id.tvRadio;
            TextView tvRadio = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRadio == null) {
                break missingId;
            }

            return new ViewLocalTabBinding((LinearLayout) rootView, tabLibrary, tabLocal, tabRadio, tvLibrary, tvLocal, tvRadio);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
