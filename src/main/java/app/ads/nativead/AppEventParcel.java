/*
 * Wraps a manual-impressions flag and two binders so they can be written to a parcel. The
 * constructor turns its second argument into a listener and keeps its third argument as a raw
 * binder. For the listener it uses the in-process object when the binder has one and a proxy
 * otherwise. writeToParcel then writes the flag, the listener's binder and the raw binder as
 * fields 1 to 3 inside one object header.
 */
package app.ads.nativead;

import parcelcreator.ParcelCreator;

import appevents.AppEventCallback;
import appevents.AppEventCallbackProxy;

import parcelwriter.ParcelWriter;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.w5_2;

import parcelbase.ParcelableBase;

public final class AppEventParcel extends ParcelableBase {
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new ParcelCreator(11);

    public final boolean manualImpressionsEnabled;

    public final IBinder listenerBinder;

    /**
     * Null when the constructor's second argument is null; otherwise either the local
     * implementation or a proxy around that binder.
     */
    public final AppEventCallback listener;

    public AppEventParcel(
            boolean manualImpressionsEnabled,
            IBinder listenerBinder,
            IBinder appEventListener) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;

        AppEventCallback listener = null;
        if (listenerBinder != null) {
            // reading the static field initialises the ads class before the lookup
            int initFlag = w5_2.b;
            IInterface appEventListener2 = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            // queryLocalInterface returns the local object only when the binder lives in this
            // process and matches the descriptor. Otherwise the result is null or another type,
            // and the binder is wrapped in an AppEventCallbackProxy instead.
            listener = appEventListener2 instanceof AppEventCallback
                    ? (AppEventCallback) appEventListener2
                    : new AppEventCallbackProxy(listenerBinder);
        }

        this.listener = listener;
        // The field listenerBinder takes the third argument, not the binder the listener was built
        // from.
        this.listenerBinder = appEventListener;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // finishObjectHeader needs the position returned here, so every field write must sit
        // between these two calls.
        int beginning = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.manualImpressionsEnabled ? 1 : 0);
        IInterface iInterface = this.listener;
        // With no listener, field 2 is written as a null binder rather than skipped.
        ParcelWriter.writeBinder(dest, 2, iInterface == null ? null : iInterface.asBinder());
        ParcelWriter.writeBinder(dest, 3, this.listenerBinder);
        ParcelWriter.finishObjectHeader(dest, beginning);
    }
}
