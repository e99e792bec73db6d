/*
 * Runs one of many unrelated deferred tasks, chosen by kind, so that a single Runnable type can be
 * posted to handlers, executors or new threads. The fields string and context carry the two
 * operands, and each branch of run casts them to the types that branch needs, so whoever builds an
 * instance must pair kind with matching objects or run throws ClassCastException. Kinds 0 to 28
 * each have their own branch; any other kind treats string as a Runnable and context as a P1.W_2.
 * TaskResultCallback starts kind 0 on a new thread and waits on its latch.
 */
package app.media.session;

import A6.f_2;

import E0.O;
import E0.S_2;
import E0.m0_2;
import E0.p0_2;
import E0.r0_2;

import E1.B0_2;
import E1.D1_2;
import E1.G0_2;
import E1.M0_2;
import E1.M1_2;
import E1.X_2;
import E1.Z0_2;
import E1.c0_2;
import E1.e0_2;
import E1.i0_2;
import E1.u1;
import E1.v0_2;
import E1.z0_2;
import E1.z_2;

import E7.j_2;

import F1.G_2;
import F1.I_2;
import F1.J_2;
import F1.W_2;
import F1.b0_2;
import F1.h_2;
import F1.p_2;
import F1.y_2;

import G0.A_2;
import G0.i_2;

import L0.l;
import L0.m_2;

import N0.B_2;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.media.session.MediaController;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.media3.ui.PlayerView;

import com.google.android.gms.internal.ads.Lc;

import g6.D_2;
import g6.o_2;
import g6.u_2;
import g6.x_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import o2.t_2;

import q4.q_2;

import u0.f0;

import w2.k_2;

import x0.g_2;
import x0.w_2;

public final class DispatchRunnable implements Runnable {

    /**
     * Branch selector that run reads once per call; it is final and set only by the constructors.
     */
    public final int kind;
    /**
     * First operand, cast per branch, for example to v0_2 for kinds 8, 9, 10 and 12 or to Runnable
     * for the default branch.
     */
    public final Object string;
    /**
     * Second operand, cast per branch; for kind 0 it is the CountDownLatch that run counts down.
     */
    public final Object context;

    public DispatchRunnable(int kind, Object one, Object two) {
        this.kind = kind;
        this.string = one;
        this.context = two;
    }

    /**
     * Kind 3: builds a new k_2 from controllerImpl.a and the token and stores it in
     * controllerImpl.i before any check, so i is replaced even when the null check below throws. A
     * callback already present in compat.c only logs a warning and is not registered twice.
     * Otherwise the callback is registered with the framework MediaController and then, under lock
     * impl.b, either handed to the session binder at once or parked in impl.c until a binder
     * exists.
     */
    private final void registerCallbackOnHandler() {
        e0_2 controllerImpl = (e0_2) this.string;
        b0_2 token = (b0_2) this.context;
        k_2 compat = new k_2(controllerImpl.a, token);
        controllerImpl.i = compat;
        c0_2 callback = controllerImpl.e;
        Handler handler = controllerImpl.b.d;
        if (callback == null) {
            throw new IllegalArgumentException("callback must not be null");
        }
        if (!((Set) compat.c).add(callback)) {
            Log.w("MediaControllerCompat", "the callback has already been registered");
        } else {
            // With no handler from controllerImpl.b.d, new Handler() binds to the calling thread's
            // Looper, so this path needs a thread that has one.
            if (handler == null) {
                handler = new Handler();
            }
            callback.j(handler);
            J_2 impl = (J_2) compat.b;
            MediaController controller = impl.a;
            G_2 frameworkCallback = callback.a;
            frameworkCallback.getClass();
            controller.registerCallback(frameworkCallback, handler);
            Object lock = impl.b;
            // The binder lookup, the stub map impl.d and the pending list impl.c are read and
            // changed under the same lock, so choosing between direct registration and parking is
            // atomic for any code that also holds impl.b.
            synchronized (lock) {
                h_2 session = impl.e.b();
                if (session != null) {
                    // The stub is kept both in impl.d, keyed by callback, and on callback.c, so
                    // each registered callback maps to one stub.
                    I_2 stub = new I_2(callback);
                    impl.d.put(callback, stub);
                    callback.c = stub;
                    try {
                        session.C2(stub);
                        // callback.i(13, ...) runs only when C2 returns normally; on
                        // RemoteException the stub still stays in impl.d and on callback.c while
                        // the error is logged.
                        callback.i(13, null, null);
                    } catch (RemoteException e) {
                        Log.e("MediaControllerCompat", "Dead object in registerCallback.", e);
                    }
                } else {
                    // No session binder yet; registration is completed once it becomes available.
                    callback.c = null;
                    impl.c.add(callback);
                }
            }
        }
    }

    /**
     * Kind 21: string must be a k_2 whose field c holds an E0.G_2 and context an E0.h_2; the work
     * goes to the collector found at owner.a.t.
     */
    private final void sendSessionError() {
        k_2 listeners = (k_2) this.string;
        E0.h_2 error = (E0.h_2) this.context;
        listeners.getClass();
        synchronized (error) {}
        E0.G_2 owner = (E0.G_2) listeners.c;
        int ignored = w_2.a_4;
        F0.e_2 collector = owner.a.t;
        collector.a0(collector.W((B_2) collector.d.f), 1013, new F0.b_2(8));
    }

    @Override
    public final void run() {
        // Every case ends in return, so no branch falls through into the next.
        int kind = this.kind;
        switch (kind) {
            // Kinds 23, 25, 27 and 28 each pass context to one method of string with no further
            // checks.
            case 28:
                ((N0.S_2) this.string).C((U0.A_2) this.context);
                return;
            case 27:
                ((g_2) this.string).accept(this.context);
                return;
            case 26:
                {
                    // Kind 26 passes the listener list at string.b.l together with context to the
                    // static m_2.a.
                    List listeners = ((l) this.string).b.l;
                    m_2.a((m_2) this.context, listeners);
                    return;
                }
            case 25:
                ((K.b_2) this.string).i((Typeface) this.context);
                return;
            case 24:
                {
                    H0.d_2 reference = (H0.d_2) this.string;
                    H0.e_2 manager = reference.d;
                    // Kind 24 acts only when manager.o is non-zero and reference.c is false;
                    // otherwise the run does nothing. The looper.getClass() call throws
                    // NullPointerException when manager.s is null, before manager.a is reached.
                    if (manager.o != 0 && !reference.c) {
                        Looper looper = manager.s;
                        looper.getClass();
                        reference.b = manager.a(looper, reference.a, (u0.p_2) this.context, false);
                        // The reference joins manager.m only after reference.b has been assigned
                        // from manager.a.
                        manager.m.add(reference);
                    }
                    return;
                }
            case 23:
                PlayerView.a((PlayerView) this.string, (Bitmap) this.context);
                return;
            case 22:
                {
                    G0.j_2 event = (G0.j_2) this.context;
                    k_2 dispatcher = ((A_2) ((m2.k_2) this.string).b).D0;
                    Handler handler = (Handler) dispatcher.b;
                    // When the dispatcher's handler field b is null the event is dropped;
                    // otherwise an i_2 wrapping dispatcher, event and 9 is posted to that handler.
                    if (handler != null) {
                        handler.post(new i_2(dispatcher, event, 9));
                    }
                    return;
                }
            // Kinds 16 to 20 each hand one android.media.metrics event to the matching report
            // method on string.d; the event type must match the kind or the cast fails.
            case 20:
                {
                    PlaybackStateEvent playbackState = (PlaybackStateEvent) this.context;
                    ((F0.j_2) this.string).d.reportPlaybackStateEvent(playbackState);
                    return;
                }
            case 21:
                sendSessionError();
                return;
            case 19:
                {
                    PlaybackMetrics metrics = (PlaybackMetrics) this.context;
                    ((F0.j_2) this.string).d.reportPlaybackMetrics(metrics);
                    return;
                }
            case 18:
                {
                    PlaybackErrorEvent errorEvent = (PlaybackErrorEvent) this.context;
                    ((F0.j_2) this.string).d.reportPlaybackErrorEvent(errorEvent);
                    return;
                }
            case 17:
                {
                    NetworkEvent networkEvent = (NetworkEvent) this.context;
                    ((F0.j_2) this.string).d.reportNetworkEvent(networkEvent);
                    return;
                }
            case 16:
                {
                    TrackChangeEvent trackChangeEvent = (TrackChangeEvent) this.context;
                    ((F0.j_2) this.string).d.reportTrackChangeEvent(trackChangeEvent);
                    return;
                }
            case 13:
                {
                    // Kind 13 removes context from map g, so a later run with the same holder
                    // finds no entry and only clears holder.a.w.
                    HashMap pending = ((B0_2) this.string).g;
                    E1.m0_2 holder = (E1.m0_2) this.context;
                    z0_2 entry = (z0_2) pending.remove(holder);
                    if (entry != null) {
                        o_2 future = entry.a;
                        // When cancel(false) succeeds the controller is never obtained; otherwise
                        // the result is fetched through t_2.g and released with b().
                        if (!future.cancel(false)) {
                            E1.B_2 controller;
                            try {
                                controller = (E1.B_2) t_2.g(future);
                            } catch (CancellationException | ExecutionException e) {
                                x0.b_2.p("MediaController", "MediaController future failed (so we couldn't release it)",
                                        e);
                                // The failure path also clears holder.a.w before returning, so w
                                // is null after every path through kind 13.
                                holder.a.w = null;
                                return;
                            }
                            controller.b();
                        }
                    }
                    holder.a.w = null;
                    return;
                }
            case 14:
                {
                    u1 u1Var = (u1) this.string;
                    u1Var.getClass();
                    // Kind 14 looks up the controller registered for the caller's binder; a binder
                    // with no entry is ignored rather than passed to lc.s.
                    IBinder binder = ((E1.q_2) this.context).asBinder();
                    Lc lc = u1Var.c;
                    G0_2 controller = lc.l(binder);
                    if (controller != null) {
                        lc.s(controller);
                    }
                    return;
                }
            case 15:
                ((u1) this.string).c.g((G0_2) this.context);
                return;
            case 8:
                {
                    ((v0_2) this.string).getClass();
                    ((Runnable) this.context).run();
                    return;
                }
            case 9:
                {
                    // Kind 9 calls session.t() on the running thread and passes the Boolean it
                    // returns to context's l.
                    Boolean result = ((v0_2) this.string).t();
                    ((D_2) this.context).l(result);
                    return;
                }
            case 11:
                {
                    u_2 future = (u_2) this.string;
                    M1_2 result;
                    try {
                        // Kind 11 reads the session result held in future.a; a
                        // CancellationException is replaced by new M1_2(1) so the ResultReceiver
                        // still gets a reply, while any other exception leaves run without sending
                        // one.
                        result = (M1_2) future.a;
                        x0.d_2.e(result, "SessionResult must not be null");
                    } catch (CancellationException e) {
                        x0.b_2.p("MediaSessionLegacyStub", "Custom command cancelled", e);
                        result = new M1_2(1);
                    }
                    Bundle extras = result.b;
                    ((ResultReceiver) this.context).send(result.a, extras);
                    return;
                }
            case 10:
                {
                    // Kind 10 stores the player in session.t, registers a new M0_2 listener on it
                    // and keeps that listener in session.v, then hands the player to
                    // legacyStub.i.k with 0.
                    v0_2 session = (v0_2) this.string;
                    Z0_2 legacyStub = session.h;
                    D1_2 player = (D1_2) this.context;
                    session.t = player;
                    M0_2 listener = new M0_2(session, player);
                    player.W(listener);
                    session.v = listener;
                    try {
                        legacyStub.i.k(0, player);
                    } catch (RemoteException e) {
                        x0.b_2.i("MediaSessionImpl", "Exception in using media1 API", e);
                    }
                    F1.c0_2 compat = legacyStub.k;
                    ((W_2) compat.a_4).a.setActive(true);
                    Iterator iterator = ((ArrayList) compat.c).iterator();
                    if (iterator.hasNext()) {
                        throw A.c_2.j(iterator);
                    }
                    session.s = player.d();
                    session.g(player.s());
                    return;
                }
            case 12:
                {
                    v0_2 session = (v0_2) this.string;
                    G0_2 controller = session.f();
                    Intent intent = (Intent) this.context;
                    // Kind 12 prefers the controller from session.f(); when that is null it builds
                    // a fallback whose package name comes from the intent's target component, or
                    // the fixed MediaSessionService class name when the intent names no component.
                    if (controller == null) {
                        ComponentName componentName = intent.getComponent();
                        String packageName = componentName != null ? componentName.getPackageName()
                                : "androidx.media3.session.MediaSessionService";
                        controller = new G0_2(new F1.i0_2(packageName, -1, -1), 1006001300, 7, false, null, Bundle.EMPTY);
                    }
                    // A false result from session.s only produces a log entry; the intent is
                    // neither retried nor rethrown.
                    if (!session.s(controller, intent)) {
                        x0.b_2.f("MSessionService", "Ignored unrecognized media button intent.");
                    }
                    return;
                }
            case 6:
                {
                    // Kind 6 follows kind 11 for a y_2 receiver: success calls f with the result's
                    // Bundle, and a CancellationException calls e instead; any other exception
                    // propagates with neither call made.
                    u_2 future = (u_2) this.string;
                    y_2 receiver = (p_2) this.context;
                    try {
                        M1_2 result = (M1_2) future.a;
                        x0.d_2.e(result, "SessionResult must not be null");
                        receiver.f(result.b);
                        return;
                    } catch (CancellationException e) {
                        x0.b_2.p("MLSLegacyStub", "Custom action failed", e);
                        receiver.e();
                        return;
                    }
                }
            case 7:
                {
                    // Kind 7 checks whether the aggregate future's a field is a g6.a_2 and only
                    // then calls cancel(false) on each entry of the list, skipping null slots.
                    o_2 future = (D_2) this.string;
                    ArrayList futures = (ArrayList) this.context;
                    if (future.a instanceof g6.a_2) {
                        for (int i = 0; i < futures.size(); i++) {
                            if (futures.get(i) != null) {
                                ((x_2) futures.get(i)).cancel(false);
                            }
                        }
                    }
                    return;
                }
            case 5:
                {
                    X_2 controllerImpl = (X_2) this.string;
                    // Kind 5 skips the call when controllerImpl.n is true; SessionDispatcher is
                    // one i0_2 whose k can receive it.
                    if (!controllerImpl.n) {
                        ((i0_2) this.context).k(controllerImpl);
                    }
                    return;
                }
            case 4:
                {
                    e0_2 controllerImpl = (e0_2) this.string;
                    controllerImpl.getClass();
                    B0.q_2 command = (B0.q_2) this.context;
                    E1.B_2 controller = controllerImpl.b;
                    controller.getClass();
                    // Kind 4 passes x0.d_2.g whether the current thread's Looper is the one behind
                    // controller.d, then calls the listener's j with command.e followed by H, in
                    // that order.
                    x0.d_2.g(Looper.myLooper() == controller.d.getLooper());
                    z_2 listener = controller.c;
                    listener.j(controller, (c6.S_2) command.e);
                    listener.H();
                    return;
                }
            case 3:
                registerCallbackOnHandler();
                return;
            case 2:
                {
                    // Kind 2 delivers the message through message.a.d with its fields c and d.
                    // message.a(true) sits in finally, so it runs even when delivery throws; an
                    // E0.q_2 is then logged and rethrown wrapped in RuntimeException.
                    p0_2 message = (p0_2) this.context;
                    ((S_2) this.string).getClass();
                    try {
                        synchronized (message) {}
                        try {
                            message.a.d(message.c, message.d);
                        } finally {
                            message.a(true);
                        }
                        return;
                    } catch (E0.q_2 e) {
                        x0.b_2.i("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                        throw new RuntimeException(e);
                    }
                }
            case 1:
                {
                    E0.J_2 player = (E0.J_2) this.string;
                    O update = (O) this.context;
                    int pending = player.I -= update.b;
                    boolean positionDiscontinuity = true;
                    if (update.e) {
                        player.J = update.c;
                        player.K = true;
                    }
                    if (pending == 0) {
                        f0 timeline = ((m0_2) update.f).a;
                        // When player.i0.a.p() is false but the new timeline's p() is true, j0 is
                        // reset to -1 and k0 to 0.
                        if (!player.i0.a.p() && timeline.p()) {
                            player.j0 = -1;
                            player.k0 = 0L;
                        }
                        if (!timeline.p()) {
                            // Each entry of the timeline's k array is copied by index into the c
                            // field of the matching entry in player.q, so q needs at least as many
                            // entries as k or get throws.
                            List timelines = Arrays.asList(((r0_2) timeline).k);
                            x0.d_2.g(timelines.size() == player.q.size());
                            for (int i = 0; i < timelines.size(); i++) {
                                ((E0.I_2) player.q.get(i)).c = (f0) timelines.get(i);
                            }
                        }
                        // positionUs keeps this value (Long.MIN_VALUE + 1) unless a discontinuity
                        // below computes a position.
                        long positionUs = -9223372036854775807L;
                        if (player.K) {
                            // With K set, a period id b equal to i0.b and a position d equal to
                            // i0.s mean no discontinuity; any difference keeps
                            // positionDiscontinuity true.
                            if (((m0_2) update.f).b.equals(player.i0.b) && ((m0_2) update.f).d == player.i0.s) {
                                positionDiscontinuity = false;
                            }
                            if (positionDiscontinuity) {
                                if (!timeline.p() && !((m0_2) update.f).b.b()) {
                                    m0_2 info = (m0_2) update.f;
                                    B_2 periodId = info.b;
                                    long requestedPositionUs = info.d;
                                    Object periodUid = periodId.a;
                                    u0.c0_2 period = player.p;
                                    timeline.g(periodUid, period);
                                    // The requested position is shifted by the period's e after
                                    // timeline.g fills player.p for periodUid; for example d =
                                    // 5,000,000 and e = 2,000,000 give 7,000,000. When p() or
                                    // b.b() is true, d is used unchanged.
                                    positionUs = requestedPositionUs + period.e;
                                } else {
                                    positionUs = ((m0_2) update.f).d;
                                }
                            }
                        } else {
                            positionDiscontinuity = false;
                        }
                        // K is cleared before k3, so the next zero crossing reports a
                        // discontinuity only if a later update sets e again.
                        player.K = false;
                        player.k3((m0_2) update.f, 1, positionDiscontinuity, player.J, positionUs, -1, false);
                    }
                    return;
                }
            case 0:
                {
                    // Kind 0 calls q_2.a().d.a with a transport context at HIGHEST priority and
                    // the value 1. Only Exception is caught, so an Error skips countDown and the
                    // waiting thread has to rely on its two-second limit.
                    f_2 queue = (f_2) this.string;
                    queue.getClass();
                    try {
                        j_2 transport = queue.h;
                        n4.d_2 priority = n4.d_2.HIGHEST;
                        q4.j_2 transportContext = ((q4.j_2) transport.b).b(priority);
                        q_2.a().d.a(transportContext, 1);
                    } catch (Exception e) {
                        // Best effort; the latch is released either way.
                    }
                    ((CountDownLatch) this.context).countDown();
                    return;
                }
            default:
                {
                    // The default branch runs task and always calls latch.d() afterwards; when
                    // task throws, the exception leaves run after d() has been called.
                    Runnable task = (Runnable) this.string;
                    P1.W_2 latch = (P1.W_2) this.context;
                    try {
                        task.run();
                    } finally {
                        latch.d();
                    }
                    return;
                }
        }
    }

    /**
     * Sets kind 8 directly. The controller argument is not stored, and case 8 only calls
     * getClass() on session, which throws for null, before running task.
     */
    public DispatchRunnable(v0_2 session, G0_2 controller, Runnable task) {
        this.kind = 8;
        this.string = session;
        this.context = task;
    }
}
