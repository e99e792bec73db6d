/*
 * Runs one of many deferred actions chosen by an integer type code, so a single Runnable class can
 * be posted to handlers and executors for unrelated work. Each constructor stores up to three
 * untyped references as target, argument and payload. run() switches on the type code and casts
 * those references back to the classes that case expects. A task built with a mismatched code or
 * objects therefore fails with a ClassCastException only when it runs, not when it is built. Cases
 * 0 to 13 cover media playback, session and messaging work, cases 14 and 15 run billing calls
 * through reflection, and the remaining codes forward their three objects to static helpers of the
 * ad library.
 */
package app.playback;

import app.player.media.OfflineListFragment;
import app.player.media.NotificationController;
import app.player.media.ControllerCallback;
import app.player.media.ControllerInfo;
import app.player.media.ControllerHandle;
import app.player.media.SessionCommand;
import app.player.media.SessionCommands;
import app.player.media.MediaKeyHandler;
import app.player.media.SessionResult;
import app.player.media.LegacyTask;
import app.player.media.SessionToken;
import app.player.media.MediaSessionHolder;
import app.player.media.SessionLegacyStub;
import app.player.media.ServiceStub;
import app.player.media.StubUtils;
import app.player.media.LibraryLegacyStub;
import app.player.media.SessionImpl;
import app.player.media.ControllerImpl;
import app.player.media.MediaControllerClient;
import app.player.media.CommandResultCallback;
import app.player.media.ControllerReadyTask;
import app.player.media.HandlerWrapper;
import app.player.media.NotificationTask;
import app.player.media.ControllerEntry;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.window.SurfaceSyncGroup;

import com.applovin.impl.b1;
import com.applovin.impl.b8_2;
import com.applovin.impl.g5_2;
import com.applovin.impl.j4_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.t4_2;
import com.applovin.impl.u4;
import com.applovin.impl.v3_2;
import com.applovin.impl.y1;
import com.applovin.impl.z1_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.internal.ads.Lc;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.raldeza.player.function.audio.PlaybackService;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #taskType}.
 */
public final class DispatchTask implements Runnable {    public final int taskType;





    /**
     * General constructor. Nothing is checked here, so the caller must pair the type code with
     * objects of exactly the classes that run() casts to for that code.
     */
    public DispatchTask(Object value, Object value1, Object value2, int type) {
        this.taskType = type;
        this.target = value;
        this.argument = value1;
        this.payload = value2;
    }public final Object target;public final Object argument;public final Object payload;

    /**
     * Builds a type 4 task: the legacy stub becomes the target, the controller the argument, and
     * the compat result the payload that case 4 must answer.
     */
    public DispatchTask(LibraryLegacyStub stub, ControllerInfo controller, compat.ResultCompat result, String id) {
        this.taskType = 4;
        this.target = stub;
        this.argument = controller;
        this.payload = result;
    }

    @Override
    public final void run() {
        // Adding an action means adding a case here and a constructor or caller that sets the
        // matching code, because any code not listed falls to the default branch.
        switch (this.taskType) {
            // Rebuilds the analytics queue of media periods: the built list replaces the tracker's
            // queue, its first entry becomes the playing period, and the payload becomes the
            // reading period.
            case 0:
                PlayerImpl player = (PlayerImpl)this.target;
                player.getClass();
                collect.BuiltList periods = ((collect.ListBuilder)this.argument).build();
                analytics.AnalyticsCollector collector = player.analyticsCollector;
                PlayerHandle playerHandle = collector.player;
                // The bare getClass() calls act as null checks, throwing NullPointerException
                // before any tracker state is changed.
                playerHandle.getClass();
                tracking.PeriodQueueTracker tracker = collector.queueTracker;
                tracker.getClass();
                tracker.periodQueue = collect.FrozenList.copyOf(periods);
                // With an empty list, the playing and reading periods keep their old values and
                // only the queue is replaced.
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = (source.MediaPeriodId)periods.get(0);
                    source.MediaPeriodId readingPeriod = (source.MediaPeriodId)this.payload;
                    readingPeriod.getClass();
                    tracker.readingPeriod = readingPeriod;
                }
                // The current period is computed only when it is still unset, so an existing
                // choice survives later queue updates.
                if ((source.MediaPeriodId)tracker.currentPeriod == null) {
                    tracker.currentPeriod = tracking.PeriodQueueTracker.findCurrentPeriod(playerHandle, (collect.FrozenList)tracker.periodQueue, (source.MediaPeriodId)tracker.playingPeriod, (common.PeriodInfo)tracker.period);
                }
                // This runs last so that the timeline update sees the new queue and periods.
                tracker.updateTimeline(playerHandle.currentTimeline());
                break;
            case 1:
                analytics.AnalyticsCollector eventCollector = (analytics.AnalyticsCollector)((ForwardingListener)this.target).holder.collector;
                // The pair carries the window index first and the media period id second; case 2
                // reads its pair the same way.
                Pair loadPair = (Pair)this.argument;
                eventCollector.onLoadDataChanged((Integer)loadPair.first, (source.MediaPeriodId)loadPair.second, (source.MediaLoadData)this.payload);
                break;
            case 2:
                analytics.AnalyticsCollector errorCollector = (analytics.AnalyticsCollector)((ForwardingListener)this.target).holder.collector;
                Pair errorPair = (Pair)this.argument;
                errorCollector.onDrmError((Integer)errorPair.first, (source.MediaPeriodId)errorPair.second, (Exception)this.payload);
                break;
            case 3:
                // Builds compat metadata from the payload plus the loaded bitmap, then sets it on
                // the settable result held in the argument.
                concurrent.ResultFuture bitmapFuture = (concurrent.ResultFuture)this.target;
                Bitmap bitmap = null;
                try {
                    bitmap = (Bitmap)async.Analytics.getDone(bitmapFuture);
                } catch (CancellationException | ExecutionException failure) {
                    util.Logger.warn("MLSLegacyStub", "failed to get bitmap", failure);
                }
                compat.MetadataCompat metadata = app.player.media.MetadataConversions.toMetadataCompat((common.MetadataInfo)this.payload, bitmap);
                ((concurrent.SettableResult)this.argument).set(metadata);
                break;
            case 4:
                // A controller that passes the check with code 50004 gets a full asynchronous
                // answer, and any other controller gets sendResult(null) at once.
                LibraryLegacyStub legacyStub = (LibraryLegacyStub)this.target;
                Lc controllers = legacyStub.connectedControllers;
                ControllerInfo controller = (ControllerInfo)this.argument;
                if (controllers.q(controller, 50004)) {
                    SessionImpl sessionImpl = legacyStub.sessionImpl;
                    sessionImpl.onPrepareRequest(controller);
                    sessionImpl.playerWrapper.getClass();
                    // Starts from an already complete error result with code -6. A listener then
                    // runs on the session's executor, and the result is transformed through the
                    // stub function.
                    concurrent.ImmediateResult initialResult = async.Analytics.immediate(app.player.media.LibraryResults.ofError(-6));
                    initialResult.addListener(new app.player.media.SessionRunnable(sessionImpl, initialResult, controller, 0), new app.player.media.SessionExecutor(sessionImpl, 0));
                    concurrent.SettableResult transformed = util.Utils.transformAsync(initialResult, new app.player.media.StubFunction(legacyStub, 0));
                    // The transformed result is forwarded to the compat result on the direct
                    // executor, so it is sent on whichever thread completes the transform.
                    transformed.addListener(new app.player.media.ResultForwarder(transformed, ((compat.ResultCompat)this.payload), 0), concurrent.DirectExecutor.INSTANCE);
                    return;
                }
                ((compat.ResultCompat)this.payload).sendResult(null);
                return;
            case 5:
                LibraryLegacyStub requestStub = (LibraryLegacyStub)this.target;
                Lc requestControllers = requestStub.connectedControllers;
                ControllerInfo requester = (ControllerInfo)this.argument;
                // Uses the same check as case 4 but with code 50002; when the check fails, the
                // request is dropped without any reply.
                if (requestControllers.q(requester, 50002)) {
                    requestStub.sessionImpl.onCustomRequest(requester, (String)this.payload);
                }
                break;
            case 6:
                // Registers a subscription: the controller is stored under the key in the
                // session's multimap, and its callback is registered for the same key. A
                // controller without a callback throws before anything is stored.
                SessionImpl subscribingSession = (SessionImpl)this.target;
                subscribingSession.getClass();
                ControllerInfo subscriber = (ControllerInfo)this.argument;
                ControllerCallback subscriberCallback = subscriber.callback;
                subscriberCallback.getClass();
                collect.KeyedMultimap subscriptions = subscribingSession.commandSubscriptions;
                String key = (String)this.payload;
                subscriptions.put(key, subscriber);
                subscribingSession.callbackRegistry.register(subscriberCallback, key);
                break;
            case 7:
                // Sends a custom action from a controller. It first looks for an available command
                // with code 0 whose action string matches, and sends only if that command is still
                // in the available set.
                MediaControllerClient controllerClient = (MediaControllerClient)this.target;
                controllerClient.checkThread();
                ControllerImpl controllerImpl = controllerClient.impl;

                String action = (String)this.argument;
                SessionCommand found = null;
                // A disconnected controller is treated as having the empty command set, so nothing
                // is found and nothing is sent.
                Iterator iter = (controllerImpl.isConnected() ? controllerImpl.getCommands() : SessionCommands.EMPTY).commands.unmodifiableIterator();
                while (true) {
                    if (!iter.hasNext()) {
                        break;
                    }
                    SessionCommand candidate = (SessionCommand)iter.next();
                    // Only candidates with command code 0 are compared by action string, and the
                    // first match ends the loop.
                    if (candidate.commandCode == 0 && candidate.customAction.equals(action)) {
                        found = candidate;
                        break;
                    }
                }
                if (found != null) {
                    controllerClient.checkThread();
                    // The command set is read again after the lookup, and the send goes ahead only
                    // if the found command is still contained in it.
                    SessionCommands available = controllerImpl.isConnected() ? controllerImpl.getCommands() : SessionCommands.EMPTY;
                    available.getClass();
                    if (available.commands.contains(found)) {
                        // The new command carries the payload bundle and the action, while the
                        // send itself passes empty extras.
                        SessionCommand command = new SessionCommand(((Bundle)this.payload), action);
                        Bundle extras = Bundle.EMPTY;
                        controllerClient.checkThread();
                        // If the controller is no longer connected, an already complete
                        // SessionResult with code -100 is used instead, so the result callback
                        // still runs.
                        concurrent.ResultFuture commandFuture = controllerImpl.isConnected() ? controllerImpl.sendCustomCommand(command, extras) : async.Analytics.immediate(new SessionResult(-100));
                        CommandResultCallback resultCallback = new CommandResultCallback(action, 0);
                        // The callback is attached on the direct executor and runs on whichever
                        // thread completes the future.
                        commandFuture.addListener(new concurrent.CallbackRunnable(0, commandFuture, resultCallback), concurrent.DirectExecutor.INSTANCE);
                    }
                }
                return;
            case 8:
                // Handles a pending media key. If the session takes media buttons from this
                // controller, the key event is handled directly; otherwise, the legacy stub
                // dispatches command 1 for the controller's remote user.
                MediaKeyHandler keyHandler = (MediaKeyHandler)this.target;
                SessionImpl keySession = (SessionImpl)keyHandler.session;
                ControllerInfo keyController = (ControllerInfo)this.argument;
                if (keySession.handlesMediaButtons(keyController)) {
                    keySession.handleMediaButtonEvent(((KeyEvent)this.payload), false, false);
                } else {
                    compat.RemoteUserInfo remoteUser = keyController.remoteUser;
                    remoteUser.getClass();
                    SessionLegacyStub sessionStub = keySession.legacyStub;
                    sessionStub.getClass();
                    sessionStub.dispatchCommand(1, new LegacyTask(sessionStub, 1), remoteUser, true);
                }
                // Cleared after either branch has handled the event.
                keyHandler.pendingEvent = null;
                break;
            case 9:
                // Connects the notification controller to a session at most once per holder, while
                // the session's notification listener is replaced on every run.
                PlaybackService service = (PlaybackService)this.target;
                service.getClass();
                NotificationController notificationController = (NotificationController)this.argument;
                HashMap controllerMap = notificationController.controllerMap;
                MediaSessionHolder holder = (MediaSessionHolder)this.payload;
                // A holder already in the map skips the whole connection, so repeated runs do not
                // build a second media controller.
                if (!controllerMap.containsKey(holder)) {
                    PlaybackService boundService = notificationController.service;
                    OfflineListFragment controllerListener = new OfflineListFragment(notificationController, boundService, holder);
                    Bundle connectionHints = new Bundle();
                    connectionHints.putBoolean("androidx.media3.session.MediaNotificationManager", true);
                    SessionToken token = holder.session.token;
                    boundService.getClass();
                    token.getClass();
                    Bundle emptyExtras = Bundle.EMPTY;
                    util.Utils.verifyThread();
                    // The hints are copied before they reach the client, so later changes to the
                    // original bundle are not seen by it.
                    Bundle hintsCopy = new Bundle(connectionHints);
                    Looper mainLooper = Looper.getMainLooper();
                    mainLooper.getClass();
                    HandlerWrapper controllerFuture = new HandlerWrapper(mainLooper);
                    image.CachingBitmapLoader bitmapLoader = null;
                    // Only legacy session tokens get a caching bitmap loader, built with 6 as its
                    // first argument; all other tokens pass null.
                    if (token.impl.isLegacySession()) {
                        bitmapLoader = new image.CachingBitmapLoader(6, new datasource.ContextLoader(boundService));
                    }
                    MediaControllerClient notificationClient = new MediaControllerClient(boundService, token, hintsCopy, controllerListener, mainLooper, controllerFuture, bitmapLoader);
                    util.Utils.postOrRun(new Handler(mainLooper), new ControllerReadyTask(controllerFuture, notificationClient, 0));
                    // The map entry is added before the listener is attached, so a second run for
                    // the same holder, even before connection finishes, is skipped.
                    controllerMap.put(holder, new ControllerEntry(controllerFuture));
                    controllerFuture.addListener(new NotificationTask(notificationController, controllerFuture, controllerListener, holder, 5), notificationController.executor);
                }
                SessionImpl notifiedSession = holder.session;
                notifiedSession.notificationListener = new listeners.ServiceCallback(3, service);
                return;
            case 10:
                // Pushes the session's current player info to one controller handle, and does
                // nothing once the session is released.
                SessionImpl infoSession = (SessionImpl)this.target;
                if (!infoSession.isReleased()) {
                    ((ServiceStub)this.argument).getClass();
                    StubUtils.sendPlayerInfo(infoSession.playerInfo, ((ControllerHandle)this.payload));
                }
                return;
            case 11:
                // Synchronizes a surface change with the view's root surface. A new sync group is
                // stored on the helper and the root control is added to it. The payload action
                // then runs, and finally a new transaction is applied.
                video.SurfaceSyncHelper syncHelper = (video.SurfaceSyncHelper)this.target;
                syncHelper.getClass();
                SurfaceView surfaceView = (SurfaceView)this.argument;
                AttachedSurfaceControl rootControl = surfaceView.getRootSurfaceControl();
                // A null root surface control makes this case a no-op, and the payload action is
                // not run.
                if (rootControl != null) {
                    SurfaceSyncGroup syncGroup = syncapi.SyncGroups.create();
                    syncHelper.syncGroup = syncGroup;
                    // checkState throws if the root control could not be added to the group, and
                    // in that case the payload never runs.
                    util.Checks.checkState(syncGroup.add(rootControl, new syncapi.SyncCompletion(0)));
                    ((HomeBindAction)this.payload).run();
                    surfaceapi.SurfaceControls.applyTransaction(rootControl, transaction.Transactions.create());
                }
                return;
            case 12:
                // Delivers a DRM error to the listener held in the argument, using the target's
                // window index and period id.
                drm.DrmEventTarget eventTarget = (drm.DrmEventTarget)this.target;
                int windowIndex = eventTarget.windowIndex;
                Exception error = (Exception)this.payload;
                ((drm.DrmEventListener)this.argument).onDrmError(windowIndex, eventTarget.periodId, error);
                return;
            case 13:
                Intent intent = (Intent)this.argument;
                TaskCompletionSource completionSource = (TaskCompletionSource)this.payload;
                messaging.IntentProcessor processor = (messaging.IntentProcessor)this.target;
                processor.getClass();
                // The finally block sets the completion source even when processing throws, so
                // anything waiting on its task is released; the exception still propagates out of
                // run().
                try {
                    processor.process(intent);
                } finally {
                    completionSource.setResult(null);
                }
                return;
            case 14: {
                // Runs a billing query through reflection. A dynamic proxy implementing the
                // listener interface wraps the request and callback, and the query method is
                // invoked on the client with the request's sku type and that proxy.
                billing.QueryInvoker invoker = (billing.QueryInvoker)this.target;
                billing.BillingRequest request = (billing.BillingRequest)this.argument;
                Runnable queryCallback = (Runnable)this.payload;
                // If the crash shield reports the invoker class, the whole case is skipped. Any
                // throwable inside is handed to the shield instead of escaping run().
                if (!crashshield.CrashShield.isCrashing(billing.QueryInvoker.class)) {
                    try {
                        kotlinrt.Intrinsics.checkNotNullParameter(invoker, "this$0");
                        Class listenerInterface = invoker.listenerInterface;
                        Object listenerProxy = Proxy.newProxyInstance(listenerInterface.getClassLoader(), new Class[]{listenerInterface}, new billing.QueryHandler(invoker, request, queryCallback));
                        Class clientClass = invoker.clientClass;
                        Method queryMethod = invoker.queryMethod;
                        Object client = null;
                        // Reading the client is shielded separately; if it fails, the client stays
                        // null and the query is still invoked with null.
                        if (!crashshield.CrashShield.isCrashing(invoker)) {
                            try {
                                client = invoker.client;
                            } catch (Throwable accessError) {
                                crashshield.CrashShield.handleThrowable(invoker, accessError);
                            }
                        }
                        billing.ResultUtils.invoke(clientClass, queryMethod, client, request.skuType, listenerProxy);
                        return;
                    } catch (Throwable invokeError) {
                        crashshield.CrashShield.handleThrowable(billing.QueryInvoker.class, invokeError);
                        return;
                    }
                }
                return;
            }
            case 15: {
                // Follows the same pattern as case 14, but the query also takes a params object
                // built by reflection: newBuilder, then set the type with the sku type, then
                // build.
                billing.PurchaseInvoker purchaseInvoker = (billing.PurchaseInvoker)this.target;
                billing.BillingRequest purchaseRequest = (billing.BillingRequest)this.argument;
                Runnable purchaseCallback = (Runnable)this.payload;
                if (!crashshield.CrashShield.isCrashing(billing.PurchaseInvoker.class)) {
                    try {
                        kotlinrt.Intrinsics.checkNotNullParameter(purchaseInvoker, "this$0");
                        Class listenerType = purchaseInvoker.listenerInterface;
                        // The request and callback travel to the handler as an Object array,
                        // together with the extra int argument 1.
                        Object purchaseProxy = Proxy.newProxyInstance(listenerType.getClassLoader(), new Class[]{listenerType}, new billing.PurchaseHandler(purchaseInvoker, new Object[]{purchaseRequest, purchaseCallback}, 1));
                        Class targetClass = purchaseInvoker.clientClass;
                        Method targetMethod = purchaseInvoker.queryMethod;
                        Object targetClient = null;
                        if (!crashshield.CrashShield.isCrashing(purchaseInvoker)) {
                            try {
                                targetClient = purchaseInvoker.client;
                            } catch (Throwable clientError) {
                                crashshield.CrashShield.handleThrowable(purchaseInvoker, clientError);
                            }
                        }
                        Object params = null;
                        Class builderClass = purchaseInvoker.builderClass;
                        if (!crashshield.CrashShield.isCrashing(purchaseInvoker)) {
                            try {
                                // A failure anywhere while building leaves params null, and the
                                // query is then still invoked with null params.
                                Object builder = billing.ResultUtils.invoke(purchaseInvoker.paramsClass, purchaseInvoker.newBuilderMethod, null);
                                params = billing.ResultUtils.invoke(builderClass, purchaseInvoker.buildMethod, billing.ResultUtils.invoke(builderClass, purchaseInvoker.setTypeMethod, builder, purchaseRequest.skuType));
                            } catch (Throwable paramsError) {
                                crashshield.CrashShield.handleThrowable(purchaseInvoker, paramsError);
                            }
                        }
                        billing.ResultUtils.invoke(targetClass, targetMethod, targetClient, params, purchaseProxy);
                        return;
                    } catch (Throwable purchaseError) {
                        crashshield.CrashShield.handleThrowable(billing.PurchaseInvoker.class, purchaseError);
                        return;
                    }
                }
                return;
            }
            // Codes 16 to 28 and the default pass target, argument and payload unchanged to a
            // static method of an ad-library class, so their behaviour lives in those methods.
            case 16:
                com.applovin.impl.adview.a_2.m(((com.applovin.impl.adview.a_2)this.target), ((String)this.argument), ((String)this.payload));
                return;
            case 17:
                com.applovin.impl.sdk.ad.b_2 ad = (com.applovin.impl.sdk.ad.b_2)this.argument;
                b1.a(((b1)this.target), ad, ((adcallbacks.AdResultCallback)this.payload));
                return;
            case 18:
                List list = (List)this.argument;
                adcallbacks.AdResultCallback adCallback = (adcallbacks.AdResultCallback)this.payload;
                b1.b(((b1)this.target), list, adCallback);
                return;
            case 19:
                b8_2.e(((b8_2)this.target), ((com.applovin.impl.sdk.network.e_2)this.argument), ((AppLovinPostbackListener)this.payload));
                return;
            case 20:
                u4 adTask = (u4)this.argument;
                g5_2.e(((g5_2)this.target), adTask, ((t4_2.a_2)this.payload));
                return;
            case 21:
                j4_2.d(((j4_2)this.target), ((Executor)this.argument), ((j4_2.b_2)this.payload));
                return;
            case 22:
                l2_2.B(((MaxAdReviewListener)this.target), ((String)this.argument), ((MaxAd)this.payload));
                return;
            case 23:
                MaxAdViewImpl.b(((MaxAdViewImpl)this.target), ((com.applovin.impl.mediation.ads.a_2.a_3)this.argument), ((com.applovin.impl.mediation.d_2.b_2)this.payload));
                return;
            case 24:
                MaxFullscreenAdImpl.b_2.a(((MaxFullscreenAdImpl.b_2)this.target), ((String)this.argument), ((MaxError)this.payload));
                return;
            case 25:
                com.applovin.impl.sdk.network.b_2.e(((com.applovin.impl.sdk.network.b_2)this.target), ((com.applovin.impl.sdk.network.d_2)this.argument), ((AppLovinPostbackListener)this.payload));
                return;
            case 26:
                com.applovin.impl.v0_2.b(((com.applovin.impl.v0_2)this.target), ((com.applovin.impl.r0_2)this.argument), ((Activity)this.payload));
                return;
            case 27:
                v3_2.b(((v3_2)this.target), ((View)this.argument), ((List)this.payload));
                return;
            case 28:
                v3_2.c(((v3_2)this.target), ((String)this.argument), ((Runnable)this.payload));
                return;
            // Every code not matched above, including negative ones, lands here, so a wrong code
            // shows up as a ClassCastException on these casts when the objects are non-null.
            default:
                z1_2.b(((z1_2)this.target), ((y1)this.argument), ((List)this.payload));
        }
    }


    /**
     * Builds a type 7 custom-action task: the client becomes the target, the action string the
     * argument, and the extras the payload.
     */
    public DispatchTask(NotificationController notificationController, MediaControllerClient client, String action, Bundle extras) {
        this.taskType = 7;
        this.target = client;
        this.argument = action;
        this.payload = extras;
    }

}
