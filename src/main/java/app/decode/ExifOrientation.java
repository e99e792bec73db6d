/*
 * Holds a rotation value and a flip flag; NONE is the shared instance with rotation 0 and no flip.
 */
package app.decode;

public final class ExifOrientation {
    public static final ExifOrientation NONE = new ExifOrientation(0, false);
    public final boolean flipped;
    public final int rotation;

    public ExifOrientation(int i, boolean z) {
        this.flipped = z;
        this.rotation = i;
    }
}
