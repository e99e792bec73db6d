/*
 * Pairs a decoded bitmap drawable with a downsampled flag, and equality compares both fields.
 */
package app.decode;

import android.graphics.drawable.BitmapDrawable;

public final class DecodedImage {
    public final BitmapDrawable drawable;
    public final boolean downsampled;

    public DecodedImage(BitmapDrawable drawable, boolean z) {
        this.drawable = drawable;
        this.downsampled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DecodedImage) {
            DecodedImage decodedImage = (DecodedImage) obj;
            if (this.drawable.equals(decodedImage.drawable) && this.downsampled == decodedImage.downsampled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 and 1237, as Boolean.hashCode does, so images equal under equals
        // always get the same hash.
        return this.drawable.hashCode() * 31 + (this.downsampled ? 1231 : 1237);
    }
}
