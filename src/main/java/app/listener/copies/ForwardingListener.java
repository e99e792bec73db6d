// Library internals that R8 merged into app.listener.ForwardingListener (first commit), moved here
// so that ForwardingListener (the app's player stream resolver, kind 18; the FCM token, kind 19; the
// UMP consent failure, kind 26; the storage permission answer, kind 28) compiles. They carry the
// renames made while the app half was made to compile (imports, Guava's ImmutableList, kotlinx's
// Deferred, media3's Assertions and ResolvingDataSource.Resolver) and are otherwise unchanged. The
// real libraries (media3 exoplayer/session, okhttp, guava) run this code themselves; like the other
// copies of library internals, this file is left out of the build.
package app.listener.copies;

import session.CommandButton;
import session.CommandSenderTask;
import session.ConnectionInfo;
import session.ControllerListener;
import app.player.media.MediaSessionHolder;
import session.PlayerBridge;
import session.PlayerFuture;
import session.PlayerHandlerCallback2;
import session.PlayerHolder;
import session.PlayerRequest;
import session.Position;
import session.PositionUtil;
import session.RequestHandler;
import session.SessionBinder;
import session.SessionCallback;
import session.SessionCommand;
import session.SessionCommandSender;
import session.SessionCommands;
import session.SessionHandler;
import app.player.media.SessionIdProvider;
import session.SessionInfo;
import session.SessionState;
import session.SessionStateTask;
import session.SessionUtil;

import caption.ChunkHolder;

import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import collect.ArrayFixedList;
import collect.ArrayListBuilder;
import collect.FixedList;
import com.google.common.collect.ImmutableList;

import analytics.CounterState;
import app.media.PlaybackState;
import app.core.AppContext;
import app.player.actions.DownloadMapper;
import androidx.media3.datasource.cache.Cache;
import callback.ProgressCallback;
import checks.ResultChecks;
import codec.RouteInfo;
import codec.RouteNames;
import codec.RouteScorer;
import kotlin.collections.CollectionsKt;
import concurrent.CompletedResult;
import core.ListenerArg;
import core.ListenerArg3;
import core.ListenerOwner;
import app.common.PlaybackFailure;
import core.PlayerCommands;
import core.RouteKey;
import core.TracksInfo;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import cues.ListenerArg2;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;
import decoder.ChunkConsumer;
import app.adapter.DeviceInfo;
import app.discovery.BaseBindingFragment;
import app.discovery.LocalFragment;
import download.ProgressHolder;
import download.ProgressOwner;
import engine.CounterDelta;
import engine.ListenerHolder;
import engine.PlayerEngine;
import extractor.ChunkSink;
import extractor.ChunkSource;
import futures.FutureResolver;
import futures.ResultHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Result;
import app.util.LogUtils;
import permission.PermissionCallback;
import app.playback2.FetchTask;
import app.playback2.PlayerViewModel;
import app.home.AppPrefs;
import app.home.PrefsProvider;
import reflect.PrefProperty;
import songs.SongLiveData;
import app.media.FormatComparator;
import app.util.CommonKt;
import text.StringNumbers;
import kotlin.text.StringsKt;
import trackselection.TrackFactory;
import trackselection.TrackHolder;
import trackselection.TrackItem;
import androidx.media3.common.util.Assertions;
import util.ChunkSpec;
import util.ListenerEvent;
import util.Logger;
import util.PlayerConsumer;

import com.adjust.sdk.Adjust;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.FragmentLocalBinding;
import com.raldeza.player.function.audio.PlaybackService;
import com.raldeza.player.function.service.FcmService;
import com.raldeza.player.ui.act.LaunchActivity;
import com.zionhuang.innertube.models.response.PlayerResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

/**
 * One class serves many callback interfaces. Each method casts target to the type its callback
 * needs, so an instance must be built with a target that matches the interface it is used through.
 * Only invoke, handleRequest and telephonyStateChanged branch on kind.
 */
public final class ForwardingListener implements ChunkConsumer, EventListener.Factory, ListenerEvent, SessionStateTask, CommandSenderTask, PlayerConsumer, RequestHandler, PlayerHandlerCallback2, ResolvingDataSource.Resolver, SessionIdProvider,
        FutureResolver, RouteScorer, OnCompleteListener, PermissionCallback, ConsentInformation.OnConsentInfoUpdateFailureListener, ProgressCallback, TrackFactory {
    public final int kind;
    public final Object target;

    // Counter updates are dispatched as kind 16.
    public ForwardingListener(PlaybackState playbackState, CounterDelta delta) {
        this.kind = 16;
        this.target = delta;
    }

    @Override
    public void accept(Object obj) {
        PlayerHolder playerHolder = (PlayerHolder) obj;
        Surface surface = (Surface) this.target;
        // The ready and thread checks come before any surface change, so a wrong-thread call
        // alters nothing.
        playerHolder.checkReady();
        PlayerEngine engine = (PlayerEngine) playerHolder.player;
        engine.verifyThread();
        engine.clearSurfaceHolder();
        engine.setSurfaceInternal(surface);
        int size;
        // Size is 0 when the surface is removed and -1 when one is set, since its size is not
        // known here.
        if (surface == null) {
            size = 0;
        } else {
            size = -1;
        }
        engine.updateSurfaceSize(size, size);
    }

    @Override
    public Uri mapUri(Uri uri) {
        return uri;
    }

    @Override
    public void onPlayerEvent(PlayerHolder playerHolder, PlayerRequest playerRequest) {
        ((PlayerConsumer) this.target).accept(playerHolder);
    }

    @Override
    public void configureChunks(long j, ChunkSpec chunkSpec) {
        ChunkSink.consume(j, chunkSpec, (ChunkSource[]) ((ChunkHolder) this.target).outputs);
    }

    @Override
    public ArrayFixedList createTracks(int i, TracksInfo tracksInfo, int[] iArr) {
        ArrayListBuilder builder = FixedList.builder();
        // iArr must hold at least tracksInfo.length entries. Every TrackItem shares the same
        // holder.
        for (int i2 = 0; i2 < tracksInfo.length; i2++) {
            int i3 = iArr[i2];
            Object obj = this.target;
            builder.add(new TrackItem(i, tracksInfo, i2, (TrackHolder) obj, i3));
        }
        return builder.build();
    }

    @Override
    public int score(Object obj) {
        RouteInfo routeInfo = (RouteInfo) obj;
        RouteKey key = (RouteKey) this.target;
        // The score is 1 only if the MIME type matches directly or through its alternative, and
        // the route is both supported and compatible. Otherwise it is 0.
        if (routeInfo.mimeType.equals(key.mimeType) || routeInfo.mimeType.equals(RouteNames.alternativeMimeType(key))) {
            return (routeInfo.isSupported(key, false) && routeInfo.isCompatible(key)) ? 1 : 0;
        }
        return 0;
    }

    @Override
    public void sendCommand(SessionCommandSender sessionCommandSender, int i) throws RemoteException {
        sessionCommandSender.sendCommands(i, (ImmutableList) this.target);
    }

    @Override
    public Object handleRequest(SessionHandler sessionHandler, PlayerRequest playerRequest, int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 13:
                // Kind 13 hands the request to the handler with the wrapped PlayerFuture.
                return sessionHandler.dispatch(playerRequest, (PlayerFuture) obj);
            default:
                CompletedResult result = CompletedResult.NONE;
                // A released handler returns NONE without calling the callback or sending done for
                // sequence i.
                if (sessionHandler.isReleased()) {
                    return result;
                }
                PlayerHolder player = sessionHandler.player;
                ((PlayerHandlerCallback2) obj).onPlayerEvent(player, playerRequest);
                // Completion is reported with sequence i after the callback has run on the current
                // player.
                SessionUtil.sendDone(playerRequest, i, new SessionCallback(0));
                return result;
        }
    }

    @Override
    public Object toListenableFuture(ResultHolder resultHolder) {
        Job job = (Deferred) this.target;
        // The result reaches resultHolder only when the job completes. The returned string serves
        // only as a label.
        job.invokeOnCompletion(new PrefsProvider(3, resultHolder, job));
        return "Deferred.asListenableFuture";
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 2:
                ((ListenerOwner) obj).onArgChanged((ListenerArg) this.target);
                return;
            case 3:
                ((ListenerOwner) obj).onArg2Changed((ListenerArg2) this.target);
                return;
            case 4:
                ((ListenerOwner) obj).onStateChanged(((ListenerHolder) this.target).owner.state);
                return;
            case 5:
                ((ListenerOwner) obj).onArg3Changed((ListenerArg3) this.target);
                return;
            case 6:
                ((ListenerOwner) obj).onListChanged((List) this.target);
                return;
            default:
                // Any kind other than 2 to 6, including 16, treats obj as CounterState and adds
                // both deltas.
                CounterState counterState = (CounterState) obj;
                int count = counterState.primaryCount;
                CounterDelta counterDelta = (CounterDelta) this.target;
                counterState.primaryCount = count + counterDelta.primaryDelta;
                counterState.secondaryCount += counterDelta.secondaryDelta;
                return;
        }
    }

    @Override
    public void telephonyStateChanged(SessionState sessionState) {
        Object obj = this.target;
        switch (this.kind) {
            case 8:
                // A pushed position is applied only while connected with no pending requests. It
                // must also be newer than the current one and match it by PositionUtil.matches;
                // otherwise it is dropped.
                if (sessionState.isConnected() && sessionState.pendingRequests.isEmpty()) {
                    Position position = sessionState.playerInfo.position;
                    long updateTime = position.updateTime;
                    Position position2 = (Position) obj;
                    if (updateTime < position2.updateTime && PositionUtil.matches(position2, position)) {
                        sessionState.playerInfo = sessionState.playerInfo.withPosition(position2);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                if (sessionState.isConnected()) {
                    Bundle bundle = (Bundle) obj;
                    ArrayFixedList oldLayout = sessionState.resolvedLayout;
                    ArrayFixedList oldButtons = sessionState.resolvedButtons;
                    sessionState.sessionExtras = bundle;
                    ArrayFixedList layout = SessionState.resolveLayout(sessionState.mediaButtons, sessionState.customButtons, sessionState.sessionCommands, sessionState.playerCommands, bundle);
                    sessionState.resolvedLayout = layout;
                    sessionState.resolvedButtons = SessionState.resolveButtons(layout, sessionState.customButtons, sessionState.sessionExtras, sessionState.sessionCommands, sessionState.playerCommands);
                    boolean equals = sessionState.resolvedLayout.equals(oldLayout);
                    sessionState.resolvedButtons.equals(oldButtons);
                    PlayerBridge playerBridge = sessionState.bridge;
                    // This must run on the bridge handler's looper, or checkState throws after the
                    // state is already updated.
                    Assertions.checkState(Looper.myLooper() == playerBridge.handler.getLooper());
                    ControllerListener listener = playerBridge.listener;
                    // onExtrasChanged fires on every extras update. onLayoutChanged fires only
                    // when the resolved layout differs.
                    listener.onExtrasChanged();
                    if (!equals) {
                        listener.onLayoutChanged();
                        return;
                    }
                    return;
                }
                return;
            default:
                ConnectionInfo connectionInfo = (ConnectionInfo) obj;
                SessionBinder currentBinder = sessionState.sessionBinder;
                PlayerBridge playerBridge2 = sessionState.bridge;
                // Only the first connection result is accepted. A second one releases the bridge.
                if (currentBinder == null) {
                    sessionState.sessionBinder = connectionInfo.binder;
                    sessionState.sessionActivity = connectionInfo.sessionActivity;
                    sessionState.sessionCommands = connectionInfo.sessionCommands;
                    // The usable player commands are only those both the session and the
                    // controller allow.
                    PlayerCommands playerCommands = SessionState.intersect(connectionInfo.sessionPlayerCommands, connectionInfo.controllerPlayerCommands);
                    sessionState.sessionPlayerCommands = connectionInfo.sessionPlayerCommands;
                    sessionState.controllerPlayerCommands = connectionInfo.controllerPlayerCommands;
                    sessionState.playerCommands = playerCommands;
                    ImmutableList customButtons = connectionInfo.customButtons;
                    sessionState.customButtons = customButtons;
                    ImmutableList mediaButtons = connectionInfo.mediaButtons;
                    sessionState.mediaButtons = mediaButtons;
                    SessionCommands sessionCommands = sessionState.sessionCommands;
                    Bundle sessionExtras = connectionInfo.sessionExtras;
                    // resolveLayout reads the commands and buttons assigned just above, so those
                    // assignments must come first. resolveButtons then depends on this layout.
                    ArrayFixedList layout2 = SessionState.resolveLayout(mediaButtons, customButtons, sessionCommands, playerCommands, sessionExtras);
                    sessionState.resolvedLayout = layout2;
                    sessionState.resolvedButtons = SessionState.resolveButtons(layout2, sessionState.customButtons, sessionExtras, sessionState.sessionCommands, sessionState.playerCommands);
                    KeyedCollector collector = new KeyedCollector((byte) 0, 11);
                    int i2 = 0;
                    while (true) {
                        ArrayFixedList commandButtons = connectionInfo.commandButtons;
                        if (i2 >= commandButtons.size()) {
                            break;
                        }
                        CommandButton commandButton = (CommandButton) commandButtons.get(i2);
                        SessionCommand command = commandButton.command;
                        // Only buttons whose command has code 0 are collected, keyed by their
                        // action.
                        if (command != null && command.code == 0) {
                            collector.put(command.action, commandButton);
                        }
                        i2++;
                    }
                    collector.finish();
                    sessionState.playerInfo = connectionInfo.playerInfo;
                    SessionInfo sessionInfo = sessionState.token;
                    MediaSession.Token token = connectionInfo.platformToken;
                    // When the connection carries no platform token, the one from the token's impl
                    // is used. A MediaController is created only if either is present.
                    if (token == null) {
                        token = sessionInfo.impl.getPlatformToken();
                    }
                    if (token != null) {
                        sessionState.platformController = new MediaController(sessionState.context, token);
                    }
                    try {
                        // If the binder is already dead, linkToDeath throws and the bridge is
                        // released instead of reporting the connection.
                        connectionInfo.binder.asBinder().linkToDeath(sessionState.deathRecipient, 0);
                        int uid = sessionInfo.impl.getUid();
                        String packageName = sessionInfo.impl.getPackageName();
                        int libraryVersion = connectionInfo.libraryVersion;
                        int interfaceVersion = connectionInfo.interfaceVersion;
                        SessionBinder binder = connectionInfo.binder;
                        sessionState.connectedToken = new SessionInfo(uid, libraryVersion, interfaceVersion, packageName, binder, connectionInfo.tokenExtras, token);
                        sessionState.sessionExtras = sessionExtras;
                        // onConnected runs last, after connectedToken and extras are set, so
                        // listeners see complete state.
                        playerBridge2.onConnected();
                        return;
                    } catch (RemoteException e) {
                        playerBridge2.release();
                        return;
                    }
                }
                Logger.warn("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                playerBridge2.release();
                return;
        }
    }

    public void onProgress(long j, long j2) {
        ProgressHolder progressHolder = ((ProgressOwner) this.target).holder;
        if (progressHolder != null) {
            // A total of -1 or 0 yields percent -1. For example, 50 of 200 bytes gives 25.0.
            float f = (j == -1 || j == 0) ? -1.0f : (((float) j2) * 100.0f) / ((float) j);
            progressHolder.progress.bytes = j2;
            progressHolder.progress.percent = f;
            if (j != progressHolder.contentLength) {
                progressHolder.contentLength = j;
                Handler handler = progressHolder.handler;
                if (handler != null) {
                    // The 64-bit length is split into high and low ints to fit the message args.
                    // For example, 5,000,000,000 gives arg1 1 and arg2 705032704. The message is
                    // posted only when the length changes, not on every byte update.
                    handler.obtainMessage(11, (int) (j >> 32), (int) j, progressHolder).sendToTarget();
                }
            }
        }
    }

    @Override
    public EventListener create(Call call) {
        // Derives a listener for each call from the shared one in target.
        return Util.listenerForCall((EventListener) this.target, call);
    }

    public ForwardingListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

}
