package app.binding;

import androidx.viewbinding.ViewBinding;

import app.player.media.TypedHolder;

/**
 * TypedHolder's (int, char) kind, the view-binding holder of an activity (BaseActivity's
 * BindingHolder(13, '\0')) or fragment (BindingHolder(12)), with the accessors its callers use:
 * Java callers read the binding as getBinding(), P() or get(), Kotlin callers as binding or value;
 * all give the same binding, or null before the view is created and after it is destroyed.
 */
public final class BindingHolder extends TypedHolder {

    public BindingHolder(int kind) {
        super(kind, '\0');
    }

    public BindingHolder(int kind, char marker) {
        super(kind, marker);
    }

    public ViewBinding getBinding() {
        return (ViewBinding) data;
    }

    public void setBinding(ViewBinding binding) {
        data = binding;
    }

    public ViewBinding P() {
        return getBinding();
    }

    public ViewBinding get() {
        return getBinding();
    }

    public ViewBinding getValue() {
        return getBinding();
    }

    public void setValue(ViewBinding value) {
        setBinding(value);
    }
}
