/*
 * Holds a flag and a binder and writes them into a parcel. Field 1 is a four-byte int of 1 or 0
 * and field 2 is the binder, both wrapped in one object header.
 */
package app.ads.nativead;

import parcelcreator.ParcelCreator;

import parcelwriter.ParcelWriter;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.ParcelableBase;

/** The parcel containing a boolean and a binder. */
public final class BooleanBinderParcel extends ParcelableBase {
    public static final Parcelable.Creator<BooleanBinderParcel> CREATOR =
            new ParcelCreator(10);

    public final boolean enabled;
    public final IBinder binder;

    public BooleanBinderParcel(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is handed to finishObjectHeader after both fields are
        // written.
        int beginning = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeBinder(parcel, 2, binder);
        ParcelWriter.finishObjectHeader(parcel, beginning);
    }
}
