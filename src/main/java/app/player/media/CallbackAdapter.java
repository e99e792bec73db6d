/*
 * Holds four untyped fields that each callback casts to its own types, so an instance works only
 * with the callback its constructor arguments were built for. The track-selection constructor
 * fills them with selection params, a tag string, per-group adaptive support flags and an optional
 * viewport size; the generic constructor takes any objects. The media callbacks check a loaded
 * item before queueing a task on a session controller, forward custom commands with an optional
 * result receiver, and flag video tracks that fit under a pixel limit derived from the viewport.
 * The other callbacks pass the fields, cast as needed, to static AppLovin SDK methods.
 */
package app.player.media;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;

import com.applovin.impl.d2_2;
import com.applovin.impl.j2_2;
import com.applovin.impl.k2_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;

import app.media.session.DispatchRunnable;
import futures.AsyncTransform;
import futures.DirectExecutor;
import futures.ListenableTask;
import futures.PendingResult;
import futureutil.Analytics;
import immutable.FrozenCollection;
import immutable.FrozenList;
import immutable.FrozenListBuilder;
import mediacore.MediaEntry;
import mediacore.TrackFormat;
import mediacore.TrackSet;
import mediautil.MediaMath;
import trackselect.SelectionParams;
import trackselect.TrackInfoFactory;
import trackselect.VideoTrackCandidate;

import org.json.JSONObject;

public final class CallbackAdapter implements AsyncTransform, ControllerAction, TrackInfoFactory, com.applovin.impl.d_2.b_2, k2_2.a_2,
        com.applovin.impl.sdk.d_2.a_2, com.applovin.impl.sdk.c_2.c_3 {
    /**
     * Meaning of all four fields depends on the constructor and the callback in use; casting them
     * to the wrong types throws ClassCastException.
     */
    public final Object config;

    public final Object ids;
    public final Object tag;
    public final Object viewSize;

    /**
     * Track-selection form: ids holds adaptive support per group index, and viewSize may be null
     * to fall back to the params' viewport.
     */
    public CallbackAdapter(SelectionParams params, String str, int[] supports, Point point) {
        this.config=params;
        this.tag=str;
        this.ids=supports;
        this.viewSize=point;
    }

    /**
     * Casts viewSize to the SDK object and the activity to the debugger detail screen before
     * delegating.
     */
    @Override
    public final void a(Activity activity) {
        com.applovin.impl.sdk.j_2 sdk = (com.applovin.impl.sdk.j_2) this.viewSize;
        MaxDebuggerAdUnitDetailActivity maxDebuggerAdUnitDetailActivity = (MaxDebuggerAdUnitDetailActivity) activity;
        com.applovin.impl.h_2.b((j2_2) this.config, (com.applovin.impl.j_2) this.ids, (com.applovin.impl.k_2) this.tag, sdk, maxDebuggerAdUnitDetailActivity);
    }

    @Override
    public PendingResult apply(Object obj) {
        PendingResult pending;
        ArtistSectionCoroutine result = (ArtistSectionCoroutine) obj;
        // Proceeds only for a zero result code with an entry explicitly marked playable; a null or
        // false playable flag takes the error branch.
        if (result.resultCode == 0&&result.value!=null&&((MediaEntry) result.value).metadata.playable!=null&&((MediaEntry) result.value).metadata.playable.booleanValue()) {
            SessionController controller = (SessionController) this.config;
            // A controller with version 0 is skipped, but the call still reports success below.
            if (controller.version != 0) {
                MediaSessionHolder mediaSessionHolder = (MediaSessionHolder) this.ids;
                // Throws NullPointerException early if the holder is null.
                mediaSessionHolder.getClass();
                String str = (String) this.tag;
                // A null or empty tag fails with IllegalArgumentException before any task is
                // queued.
                if (TextUtils.isEmpty(str)) {
                    throw new IllegalArgumentException();
                }
                ToggleClickListener session = mediaSessionHolder.session;
                // Redirect to the first connected controller that accepts it; skip when there is none
                if (session.redirectEnabled && session.needsRedirect(controller)) {
                    FrozenList controllers = session.stub.controllers.currentControllers();
                    controller = null;
                    for (int i = 0; i < controllers.size(); i++) {
                        SessionController candidate = (SessionController) controllers.get(i);
                        if (ToggleClickListener.isRedirectTarget(candidate)) {
                            controller = candidate;
                            break;
                        }
                    }
                }
                // Mode 2 is passed to SessionTask together with the tag and the request params.
                if (controller != null) {
                    session.runForController(controller, new SessionTask(session, str, (RequestParams) this.viewSize, 2));
                }
            }
            // Success is reported whether or not a task was queued, stamped with the current
            // elapsed realtime.
            pending = Analytics.immediateResult(new ArtistSectionCoroutine(0, SystemClock.elapsedRealtime(), null, null, null, 1));
        } else {
            int code = result.resultCode;
            // A zero code here means the entry was missing or not playable, so it becomes -3; any
            // other code passes through unchanged.
            pending = Analytics.immediateResult(ArtistSectionCoroutine.ofError(code == 0 ? -3 : code));
        }
        return pending;
    }

    /**
     * Returns one candidate per track, each flagged as within or beyond the smallest resolution
     * that still covers the viewport.
     */
    @Override
    public FrozenCollection selectTracks(int groupIndex, TrackSet trackSet, int[] supports) {
        int adaptiveSupport = ((int[]) this.ids)[groupIndex];
        SelectionParams params = (SelectionParams) this.config;
        Point point = (Point) this.viewSize;
        // A non-null point overrides the params' viewport width and height.
        int viewportWidth = point != null ? point.x : params.viewportWidth;
        int viewportHeight = point != null ? point.y : params.viewportHeight;
        boolean orientationMayChange = params.viewportOrientationMayChange;
        int maxPixels = Integer.MAX_VALUE;
        // An unbounded viewport dimension leaves maxPixels unbounded, so every track is flagged as
        // within the limit.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            int smallest = Integer.MAX_VALUE;
            for (int index = 0; index < trackSet.length; index++) {
                TrackFormat format = trackSet.formats[index];
                int width = format.width;
                if (width > 0) {
                    int height = format.height;
                    if (height > 0) {
                        Point viewport = new Point(viewportWidth, viewportHeight);
                        // When orientation may change, the viewport is swapped to match the
                        // track's landscape or portrait shape.
                        if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                            viewport = new Point(viewportHeight, viewportWidth);
                        }
                        int scaledWidth = width * viewport.y;
                        int viewportX = viewport.x;
                        // Fits the track's aspect ratio into the viewport: for viewport 1920x1080
                        // and track 3840x2160, 3840*1080 equals 2160*1920, giving 1920 by
                        // ceil(2160*1920/3840) = 1080.
                        if (scaledWidth >= height * viewportX) {
                            viewport = new Point(viewportX, MediaMath.ceilDivide(height * viewportX, width));
                        } else {
                            viewport = new Point(MediaMath.ceilDivide(scaledWidth, height), viewport.y);
                        }
                        int pixels = format.width * height;
                        // Counts the track only if it reaches 98% of the fitted size on both axes:
                        // 3840x2160 passes against 1881x1058, while 1280x720 fails, so the
                        // smallest passing track sets the limit.
                        if (format.width >= ((int) (viewport.x * 0.98f)) && height >= ((int) (((float) viewport.y) * 0.98f)) && pixels < smallest) {
                            smallest = pixels;
                        }
                    }
                }
            }
            // If no track qualifies, smallest stays Integer.MAX_VALUE and no track is excluded.
            maxPixels = smallest;
        }
        FrozenListBuilder builder = FrozenList.builder();
        for (int index = 0; index < trackSet.length; index++) {
            int pixels = trackSet.formats[index].pixelCount();
            // A track with unknown pixel count (-1) is flagged as within the limit only when there
            // is no limit.
            builder.add(new VideoTrackCandidate(groupIndex, trackSet, index, params, supports[index], (String) this.tag, adaptiveSupport, maxPixels == Integer.MAX_VALUE || (pixels != -1 && pixels <= maxPixels)));
        }
        return builder.build();
    }

    /**
     * Generic form used by the session and SDK callbacks, which cast the fields themselves.
     */
    public CallbackAdapter(Object config, Object ids, Object tag, Object viewSize) {
        this.config=config;
        this.ids=ids;
        this.tag=tag;
        this.viewSize=viewSize;
    }

    @Override
    public void run(SessionController controller) {
        SessionStub stub = (SessionStub) this.config;
        Bundle bundle = (Bundle) this.tag;
        // A null bundle is replaced with Bundle.EMPTY so the command always receives arguments.
        if (bundle == null) {
            stub.getClass();
            bundle = Bundle.EMPTY;
        }
        ListenableTask future = stub.session.sendCustomCommand(controller, (CustomCommand) this.ids, bundle);
        ResultReceiver resultReceiver = (ResultReceiver) this.viewSize;
        // The result listener is attached only when a receiver was supplied; otherwise the
        // command's outcome is not reported back.
        if (resultReceiver != null) {
            future.addListener(new DispatchRunnable(11, future, resultReceiver), DirectExecutor.INSTANCE);
        }
    }



    /**
     * Forwards both arguments to the SDK method along with all four cast fields.
     */
    @Override
    public void a(d2_2 d2, j2_2 j2) {
        com.applovin.impl.h_2.c((com.applovin.impl.h_2) this.config, (com.applovin.impl.sdk.j_2) this.ids, (com.applovin.impl.j_2) this.tag, (com.applovin.impl.k_2) this.viewSize, d2, j2);
    }

    /**
     * Reports a loaded ad to the ad service with the listener, JSON data and source held in the
     * fields.
     */
    @Override
    public void a(com.applovin.impl.sdk.ad.b_2 ad) {
        JSONObject jSONObject = (JSONObject) this.tag;
        com.applovin.impl.q_2 source = (com.applovin.impl.q_2) this.viewSize;
        AppLovinAdServiceImpl.h((AppLovinAdServiceImpl) this.config, (AppLovinAdLoadListener) this.ids, jSONObject, source, ad);
    }

    /**
     * Passes the ad and string on with the fields cast to SDK types.
     */
    @Override
    public void a(com.applovin.impl.sdk.ad.b_2 ad, String str) {
        com.applovin.impl.q_2 source = (com.applovin.impl.q_2) this.viewSize;
        com.applovin.impl.sdk.d_2.a((com.applovin.impl.sdk.d_2) this.config, (com.applovin.impl.sdk.d_2.a_2) this.ids, (com.applovin.impl.sdk.c_2.a_2) this.tag, source, ad, str);
    }
}
