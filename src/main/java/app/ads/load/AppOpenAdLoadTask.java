/*
 * Holds the arguments for one app-open ad load and performs that load when run. run() copies its
 * fields to locals, builds an S5_2 from the context, ad unit id, the request's a field,
 * orientation and callback, then calls its a(). An IllegalStateException from that load is caught
 * and passed with the tag "AppOpenAd.load" to Fb.a(context).e, while other exception types still
 * leave run().
 */
package app.ads.load;

import C4.f_2;

import android.content.Context;

import com.google.android.gms.internal.ads.Fb;
import com.google.android.gms.internal.ads.S5_2;

public final class AppOpenAdLoadTask implements Runnable {
    public final f_2 request;
    public final int orientation;
    public final Context context;
    public final String adUnitId;
    public final AdLoaderBase callback;

    public AppOpenAdLoadTask(Context context, String adUnitId, f_2 request, int orientation, AdLoaderBase callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.orientation = orientation;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final Context context = this.context;
        final int orientation = this.orientation;
        final String adUnitId = this.adUnitId;
        final f_2 request = this.request;
        final AdLoaderBase callback = this.callback;
        try {
            new S5_2(context, adUnitId, request.a, orientation, callback).a();
        } catch (final IllegalStateException e) {
            Fb.a(context).e("AppOpenAd.load", e);
        }
    }
}
