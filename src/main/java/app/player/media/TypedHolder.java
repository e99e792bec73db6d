package app.player.media;

/**
 * The app's part of the first commit's TypedHolder, which R8 merged with library classes (those
 * parts are in copies/TypedHolder.java, out of the build): the (int, char) constructor, a holder
 * whose data is an activity's or fragment's view binding (app.binding.BindingHolder reads and sets
 * it as the binding).
 */
public class TypedHolder {
    public final int kind;
    public Object data;

    /**
     * Leaves data null until the binding is set.
     */
    public TypedHolder(int kind, char marker) {
        this.kind=kind;
    }
}
