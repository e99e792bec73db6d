package app.binding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the view binding of an activity or fragment while its view lives. Java callers read it
 * as getBinding(), P() or get(), Kotlin callers as binding or value; all give the same binding,
 * or null before the view is created and after it is destroyed. The int (and char) constructor
 * arguments are the kind codes the callers pass; one kind exists.
 */
public final class BindingHolder {
    public ViewBinding binding;

    public BindingHolder(int kind) {
    }

    public BindingHolder(int kind, char unused) {
    }

    public ViewBinding getBinding() {
        return binding;
    }

    public ViewBinding P() {
        return binding;
    }

    public ViewBinding get() {
        return binding;
    }

    public ViewBinding getValue() {
        return binding;
    }

    public void setValue(ViewBinding value) {
        binding = value;
    }
}
