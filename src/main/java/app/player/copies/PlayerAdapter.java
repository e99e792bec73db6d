// Library internals that R8 merged into app.player.PlayerAdapter (first commit): media3's BasePlayer
// (the PlayerImpl casts), ktor's StringValuesBuilderImpl, kotlin-reflect's AbstractReceiverValue and
// AnnotatedImpl, Lottie keyframes and other parts. Moved here unchanged (only this header and the
// package differ) so that PlayerAdapter keeps its kind 1: the owner of the MMKV store behind
// AppPrefs and of its delegates (getMmkv and the create*Command factories, no longer here). The real libraries run this code; like the other copies of library internals, this
// file is left out of the build.
package app.player.copies;

import android.content.Context;

import com.google.android.gms.internal.ads.od;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import analytics.EventLog;
import analytics.ServiceContext;
import analytics.ServiceHub;
import analytics.TaskScheduler;
import anim.KeyframeSource;
import app.flow.ListUtils;
import app.home.PrefsProvider;
import app.playback.PlayerImpl;
import audio.AudioSettings;
import checks.NullChecks;
import collect.FrozenList;
import collect.ListMaker;
import commands.FlagTask;
import commands.IndexedTask;
import commands.IntTask;
import config.RuntimeConfig;
import descriptors.AnnotationList;
import descriptors.HasAnnotations;
import ext.RecyclerViewExtensions;
import frames.FrameValue;
import futures.PendingResult;
import http.ValuesBuilder;
import init.DelegateInitializer;
import lazy.LazyRef;
import lookup.LookupEntry;
import lookup.NameLookup;
import media.MediaEntry;
import media.MediaTimeline;
import media.PlayerApi;
import media.TimelineWindow;
import naming.QualifiedName;
import naming.ShortName;
import permission.PermissionCallback;
import permission.PermissionListener;
import scopes.ScopeFilter;
import tasks.RequestTask;
import timeutil.MediaTime;
import types.TypeRef;
import validate.Require;
import values.ValueSink;
import values.ValueStore;

/**
 * Shared base for several unrelated roles; {@code kind} tells which role an instance plays
 * and {@code target} holds the state that role works on.
 */
public abstract class PlayerAdapter implements
        ValuesBuilder,
        KeyframeSource,
        HasAnnotations,
        ValueSink,
        PlayerApi,
        ServiceContext,
        NameLookup {

    public final int kind;
    public Object target;

    public abstract void setListener(PermissionListener listener);

    public void appendItems(List list) {
        ((PlayerImpl) this).addMediaItems(Integer.MAX_VALUE, list);
    }

    @Override
    public void setStringValues() {
        // toArray with a String[] returns a String[] of the list's size, so the cast holds. Any
        // element that is not a String makes toArray throw ArrayStoreException; addStringValue
        // adds only Strings.
        String[] empty = new String[0];
        Object[] str = ((ArrayList) target).toArray(empty);
        setStringArray((String[]) str);
    }

    public String getPreferredDevice() {
        return null;
    }

    public PendingResult createRequest() {
        return od.a.a((RequestTask) target);
    }

    public void removeAllItems() {
        ((PlayerImpl) this).removeMediaItems(0, Integer.MAX_VALUE);
    }

    @Override
    public List getItems() {
        return (List) target;
    }

    public void flushPending() {
    }

    public boolean containsName(String str) {
        NullChecks.requireParam(str, "name");
        return ((Map) target).containsKey(str);
    }

    public String getFirstValue(String str) {
        // Returns null both when the name is absent and when firstOrNull yields null.
        List list = getValues(str);
        if(list != null) {
            return (String) ListUtils.firstOrNull(list);
        } else {
            return null;
        }
    }

    public void onKeyAdded(String key) {
        NullChecks.requireParam(key, "name");
    }

    /**
     * For a new name, onKeyAdded runs before the list is stored, so a throwing override leaves the
     * map unchanged. The stored list itself is returned, so callers' add and clear change the
     * map's contents.
     */
    public List getOrCreateList(String str) {
        Map map = (Map) target;
        Object o = ((Map)map).get(str);
        List arrayList;
        if(o == null){
            arrayList = new ArrayList<>();

            onKeyAdded(str);
            ((Map)map).put(str, arrayList);
        } else {
            arrayList = (List) o;
        }
        return (List) arrayList;
    }

    @Override
    public Set getEntries() {
        // Entries are handed out read-only, but names returns the map's own key view, and removing
        // through that view removes the mapping.
        Set unmodifiableSet = Collections.unmodifiableSet(((Map)this.target).entrySet());
        Set set = unmodifiableSet;
        NullChecks.requireValue(set, "unmodifiableSet(this)");
        return unmodifiableSet;
    }

    @Override
    public Set names() {
        return ((Map) target).keySet();
    }

    public void addValue(String str, String v) {
        NullChecks.requireParam(str, "name");
        NullChecks.requireParam(v, "value");
        // The value is checked before the list is fetched, so a rejected value never leaves an
        // empty entry behind.
        onValueAdded(v);
        getOrCreateList(str).add(v);
    }

    @Override
    public boolean isPlaying() {
        PlayerImpl player = (PlayerImpl) this;
        return player.getPlaybackState() == 3 && player.getPlayWhenReady() && player.getSuppressionReason() == 0;
    }

    public void onValueAdded(String value) {
        NullChecks.requireParam(value, "value");
    }

    public void onReleaseCallback() {
    }

    @Override
    public void addValues(String str, List values) {
        String str2 = str;
        List list = values;
        NullChecks.requireParam(str2, "name");
        NullChecks.requireParam(list, "values");
        // The list is created before any element is checked. If onValueAdded rejects an element,
        // the name stays in the map with the elements added before it.
        List a = getOrCreateList(str);
        Iterator itr2 = values.iterator();
        while (itr2.hasNext()) {
            Object next = itr2.next();
            String str3 = (String) next;
            onValueAdded(str3);
            a.add(str3);
        }
    }

    @Override
    public List getValues(String str) {
        NullChecks.requireParam(str, "name");
        return (List) ((Map) target).get(str);
    }

    @Override
    public void onCuesSet(QualifiedName group, ShortName cues) {
    }

    public void setValue(String str, String v) {
        // The value is checked before the clear, so a rejected value keeps the old values. On
        // success the name holds exactly one value.
        NullChecks.requireParam(v, "value");
        onValueAdded(v);
        List newList = getOrCreateList(str);
        newList.clear();
        newList.add(v);
    }

    public void onEnabledCallback() {
    }

    public void seekByOffset(int i, long j) {
        PlayerImpl player = (PlayerImpl) this;
        long k3 = player.getPosition() + j;
        long l2 = player.getDuration();
        // The sentinel duration is never used as a cap. Otherwise the target is clamped to the
        // duration, then to zero. With duration 60000, position 58000 and offset 15000 the seek
        // goes to 60000; with position 5000 and offset -10000 it goes to 0.
        if (l2 != -9223372036854775807L) {
            k3 = Math.min(k3, l2);
        }
        seekInternal(Math.max(k3, 0L), player.getCurrentIndex(), false);
    }

    @Override
    public void addStringValue(Object obj) {
        if (obj instanceof String) {
            ((ArrayList) this.target).add((String) obj);
        }
    }

    @Override
    public boolean isEmptyOrSingleBlank() {
        List arrayList = (List) this.target;
        // Elements must be FrameValue instances; one element counts as blank only when isStatic is
        // true.
        return (arrayList.isEmpty()) || (arrayList.size() == 1 && ((FrameValue) arrayList.get(0)).isStatic());
    }

    @Override
    public void addMediaItem(MediaEntry mediaItem) {
        FrozenList sourceObj = ListMaker.single(mediaItem);
        ((PlayerImpl) this).setMediaItems(sourceObj);
    }

    public void seekToWindowRelative(int i) {
        long j;
        PlayerImpl player = (PlayerImpl) this;
        MediaTimeline timeline = player.getTimeline();
        int k;
        if (timeline.isEmpty()) {
            k = -1;
        } else {
            int current = player.getCurrentIndex();
            player.verifyThread();
            // A repeat mode of 1 is looked up as 0, so mode 1 never changes which neighbour is
            // found. A result of -1 means there is no neighbour and only maybeNotifyStop runs. A
            // neighbour equal to the current index seeks the current window again, with the flag
            // set to true.
            int i2 = player.repeatMode;
            if (i2 == 1) {
                i2 = 0;
            }
            player.verifyThread();
            k = timeline.previousIndex(current, i2, player.shuffleEnabled);
        }
        if (k == -1) {
            maybeNotifyStop();
        } else if (k == player.getCurrentIndex()) {
            j = -9223372036854775807L;
            seekInternal(j, player.getCurrentIndex(), true);
        }
        else {
            seekInternal(-9223372036854775807L, k, false);
        }
    }

    @Override
    public LookupEntry getCurrentCues(QualifiedName group) {
        return null;
    }

    @Override
    public TypeRef getType() {
        TypeRef _this = (TypeRef) this.target;
        if (_this == null) {
            reportReceiverTypeNull(1);
            throw null;
        } else {
            return (TypeRef)_this;
        }
    }

    public void maybeNotifyStop() {
        ((PlayerImpl) this).verifyThread();
    }

    public abstract void setStringArray(String[] string);

    public abstract void refresh();

    @Override
    public Context getContext() {
        // throw null always raises a NullPointerException, so calling this on an instance that
        // does not override it always fails.
        throw null;
    }

    @Override
    public TaskScheduler getScheduler() {
        throw null;
    }

    @Override
    public EventLog getLogger() {
        throw null;
    }

    @Override
    public RuntimeConfig getConfig() {
        throw null;
    }

    /** Seeks to the given position (-9223372036854775807L means the default position) in the given window. */
    public abstract void seekInternal(long j, int i, boolean z);

    @Override
    public void onTextCues(ScopeFilter filter){
    }

    @Override
    public void seekToDefault() {
        seekInternal(-9223372036854775807L, ((PlayerImpl) this).getCurrentIndex(), false);
    }

    public void seekToNextOrStart() {
        PlayerImpl player = (PlayerImpl) this;
        MediaTimeline timeline = player.getTimeline();
        int windowIndex;
        if (timeline.isEmpty()) {
            windowIndex = -1;
        } else {
            int current = player.getCurrentIndex();
            player.verifyThread();
            int i = player.repeatMode;
            if (i == 1) {
                i = 0;
            }
            player.verifyThread();
            windowIndex = timeline.nextIndex(current, i, player.shuffleEnabled);
        }
        if (windowIndex == -1) {
            maybeNotifyStop();
        } else if (windowIndex == player.getCurrentIndex()) {
            seekInternal(-9223372036854775807L, player.getCurrentIndex(), true);
        } else {
            seekInternal(-9223372036854775807L, windowIndex, false);
        }
    }

    public boolean hasPreviousWindow() {
        PlayerImpl player = (PlayerImpl) this;
        MediaTimeline timeline = player.getTimeline();
        int windowIndex;
        if (timeline.isEmpty()) {
            windowIndex = -1;
        } else {
            int current = player.getCurrentIndex();
            player.verifyThread();
            int i = player.repeatMode;
            if (i == 1) {
                i = 0;
            }
            player.verifyThread();
            windowIndex = timeline.previousIndex(current, i, player.shuffleEnabled);
        }
        return windowIndex != -1;
    }

    @Override
    public void play() {
        ((PlayerImpl) this).setPlayWhenReady(true);
    }

    @Override
    public void insertMediaItem(MediaEntry mediaItem, long posMs) {
        FrozenList mediaSource = ListMaker.single(mediaItem);
        ((PlayerImpl) this).setMediaItemsAt(0, mediaSource, posMs);
    }

    @Override
    public void seekForward() {
        PlayerImpl player = (PlayerImpl) this;
        player.verifyThread();
        seekByOffset(12, player.seekForwardMs);
    }

    @Override
    public void seekBack() {
        PlayerImpl player = (PlayerImpl) this;
        player.verifyThread();
        // seekBackMs is negated here, so both fields hold positive amounts.
        seekByOffset(11, -player.seekBackMs);
    }

    @Override
    public boolean isCommandAvailable(int i) {
        PlayerImpl player = (PlayerImpl) this;
        player.verifyThread();
        return player.availableCommands.contains(i);
    }

    public boolean hasNextMediaItem() {
        PlayerImpl player = (PlayerImpl) this;
        MediaTimeline timeline = player.getTimeline();
        int windowIndex;
        if (timeline.isEmpty()) {
            windowIndex = -1;
        } else {
            int current = player.getCurrentIndex();
            player.verifyThread();
            int i = player.repeatMode;
            if (i == 1) {
                i = 0;
            }
            player.verifyThread();
            windowIndex = timeline.nextIndex(current, i, player.shuffleEnabled);
        }
        return windowIndex != -1;
    }

    /**
     * These window queries read into target, so they need an instance whose target is a
     * TimelineWindow, as kind 9 creates. An empty timeline answers false without touching target.
     */
    public boolean isCurrentWindowSeekable() {
        PlayerImpl player = (PlayerImpl) this;
        MediaTimeline timeline = player.getTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentIndex(), (TimelineWindow) target, 0L).isSeekable();
    }

    public boolean isCurrentWindowLive() {
        PlayerImpl player = (PlayerImpl) this;
        MediaTimeline timeline = player.getTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentIndex(), (TimelineWindow) target, 0L).live;
    }

    @Override
    public AudioSettings getAudioAttributes() {
        throw null;
    }

    @Override
    public String toString() {
        // Only kind 5 has its own text, and its target must be a List. An empty list yields an
        // empty string rather than "values=[]".
        Object c = this.kind;
        if ((int) c != 5) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder();
        List l0 = (List) this.target;
        if (!l0.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(l0.toArray()));
        }
        return sb.toString();
    }

    public void releaseSource() {
        TaskScheduler source = ((ServiceHub) this.target).scheduler;
        ServiceHub.checkInitialized(source);
        source.releaseSource();
    }

    public boolean isCurrentWindowDynamic() {
        PlayerImpl player = (PlayerImpl) this;
        MediaTimeline timeline = player.getTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentIndex(), (TimelineWindow) target, 0L).dynamic;
    }

    @Override
    public void seekToNextWindow() {
        PlayerImpl player = (PlayerImpl) this;
        // An empty timeline or a playing ad only reaches maybeNotifyStop. Without a next item, a
        // window that is both seekable and live is moved to its default position.
        if (!player.getTimeline().isEmpty() && !player.isPlayingAd()) {
            MediaTimeline timeline;
            if (hasNextMediaItem()) {
                int k;
                int current;
                timeline = player.getTimeline();
                if (timeline.isEmpty()) {
                    k = -1;
                }
                else {
                    current = player.getCurrentIndex();
                    player.verifyThread();
                    int i = player.repeatMode;
                    if (i == 1) {
                        i = 0;
                    }
                    player.verifyThread();
                    k = timeline.nextIndex(current, i, player.shuffleEnabled);
                }
                if (k == -1) {
                    maybeNotifyStop();
                } else {
                    current = player.getCurrentIndex();
                    if (k != current) {
                        seekInternal(-9223372036854775807L, k, false);
                    }
                    else {
                        seekInternal(-9223372036854775807L, player.getCurrentIndex(), true);
                    }
                }
            } else if (isCurrentWindowSeekable() && isCurrentWindowLive()) {
                seekInternal(-9223372036854775807L, player.getCurrentIndex(), false);
            }
            else {
                maybeNotifyStop();
            }
        }
        else {
            maybeNotifyStop();
        }
    }

    @Override
    public void seekTo(long l) {
        seekInternal(l, ((PlayerImpl) this).getCurrentIndex(), false);
    }

    @Override
    public void seekTo(int windowIndex, long l) {
        seekInternal(l, windowIndex, false);
    }

    @Override
    public long getDurationMs() {
        PlayerImpl player = (PlayerImpl) this;
        MediaTimeline timeline = player.getTimeline();
        // An empty timeline returns the sentinel value instead of a duration.
        return timeline.isEmpty() ? -9223372036854775807L : MediaTime.usToMs(timeline.getWindow(player.getCurrentIndex(), (TimelineWindow) target, 0L).durationUs);
    }

    @Override
    public void pause() {
        ((PlayerImpl) this).setPlayWhenReady(false);
    }

    public void seekToPreviousWindow() {
        seekToWindowRelative(6);
    }

    @Override
    public void seekToPrevious() {
        PlayerImpl player = (PlayerImpl) this;
        if (!player.getTimeline().isEmpty() && !player.isPlayingAd()) {
            boolean hasPreviousWindow = hasPreviousWindow();
            // A live window that is not seekable always goes to the previous window when one exists.
            // Otherwise the jump happens only near the start. With maxSeekToPreviousMs at 3000,
            // position 2000 goes back a window and position 5000 restarts the current window at 0.
            if (isCurrentWindowLive() && !isCurrentWindowSeekable()) {
                if (hasPreviousWindow) {
                    seekToWindowRelative(7);
                }
                else {
                    maybeNotifyStop();
                }
            }
            else {
                if (hasPreviousWindow) {
                    long position = player.getPosition();
                    player.verifyThread();
                    if (position <= player.maxSeekToPreviousMs) {
                        seekToWindowRelative(7);
                        return;
                    }
                }
                seekInternal(0L, player.getCurrentIndex(), false);
            }
        }
        else {
            maybeNotifyStop();
        }
    }

    /**
     * The kind chooses what target holds. Kinds 1, 2, 8, 9 and 11 create their own target here;
     * any other kind leaves target null. Each method below casts target to the type its role
     * expects, so calling a method meant for another kind fails with a ClassCastException or a
     * NullPointerException.
     */
    public PlayerAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                target = RecyclerViewExtensions.lazyOf(new DelegateInitializer(5, this));
                return;
            }
            case 2: {
                target = new RequestTask(8, this);
                return;
            }
            case 8: {
                target = new ValueStore();
                return;
            }
            case 9: {
                target = new TimelineWindow();
                return;
            }
            case 11: {
                target = new ArrayList();
                return;
            }
            default: {
                return;
            }
        }
    }

    public PlayerAdapter(TypeRef type) {
        // A null type throws before target is set, so a kind-4 instance built here never holds a
        // null target; getType still checks because the other constructors can give kind 4 any
        // value.
        this.kind = 4;
        if (type != null) {
            this.target = type;
        }
        else {
            reportReceiverTypeNull(0);
            throw null;
        }
    }

    public PlayerAdapter(int kind, Object value) {
        this.kind = kind;
        this.target = value;
    }

    public PlayerAdapter(ServiceHub sourceObj) {
        this.kind = 10;
        // Kind 10 needs a ServiceHub; releaseSource reads its scheduler.
        Require.notNull(sourceObj);
        this.target = sourceObj;
    }

    public PlayerAdapter(AnnotationList annotations) {
        this.kind = 7;
        // As with the type constructor, a null list throws, and getAnnotations repeats the check
        // because the generic constructor can store null.
        if (annotations != null) {
            this.target = annotations;
        }
        else {
            reportAnnotationsNull(0);
            throw null;
        }
    }

    @Override
    public AnnotationList getAnnotations() {
        AnnotationList _this = (AnnotationList) this.target;
        if (_this == null) {
            reportAnnotationsNull(1);
            throw null;
        } else {
            return (AnnotationList)_this;
        }
    }

    // Code 0 reports a null constructor argument, codes 1 and 2 a null return value.
    public static void reportReceiverTypeNull(int code) {
        // The argument message has three placeholders and the return message has two. The args
        // array is sized to match, so code and format must change together.
        String format = code != 1 && code != 2 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[code != 1 && code != 2 ? 3 : 2];
        if (code != 1 && code != 2) {
            args[0] = "receiverType";
        } else {
            args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        }
        if (code != 1) {
            if (code != 2) {
                args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
            } else {
                args[1] = "getOriginal";
            }
        } else {
            args[1] = "getType";
        }
        if (code != 1 && code != 2) {
            args[2] = "<init>";
        }
        String message = String.format(format, args);
        // Both branches throw, so this method never returns. A missing argument gives an
        // IllegalArgumentException and a missing return value gives an IllegalStateException. The
        // throw null after each call is never reached; it only lets that branch end without a
        // value.
        throw code != 1 && code != 2 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    // Code 1 reports a null return value, any other code a null constructor argument.
    public static void reportAnnotationsNull(int code) {
        // Same scheme with one return code: code 1 fills two placeholders and every other code
        // fills three.
        String format = code != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[code != 1 ? 3 : 2];
        if (code != 1) {
            args[0] = "annotations";
        } else {
            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (code != 1) {
            args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            args[1] = "getAnnotations";
        }
        if (code != 1) {
            args[2] = "<init>";
        }
        String message = String.format(format, args);
        throw code != 1 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

}
