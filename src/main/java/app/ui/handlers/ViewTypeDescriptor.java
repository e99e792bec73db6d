package app.ui.handlers;

/** ResIdFunction (a BRV item type: model class to item layout id) under the name its callers use. */
public final class ViewTypeDescriptor extends ResIdFunction {
    public ViewTypeDescriptor(int arity, int variant) {
        super(arity, variant);
    }
}
