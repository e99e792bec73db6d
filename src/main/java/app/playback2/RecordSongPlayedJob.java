package app.playback2;

import kotlin.Lazy;
import kotlin.Unit;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.room.MusicDatabase;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import app.database.AppDatabaseProvider;
import app.prefs.PermissionCallback;
import app.download.DownloadController;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;
import app.home.AppPrefs;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Records the song's media id in two persisted preference sets: one for downloaded songs, one for
 * songs in the local database. A song found in both lists is added to both sets.
 */
public final class RecordSongPlayedJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SongEntity $song;

    public RecordSongPlayedJob(SongEntity songEntity, Continuation continuation) {
        super(2, continuation);
        this.$song = songEntity;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke receives (scope, continuation), but create takes the continuation first.
        return ((RecordSongPlayedJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambdas.SuspendBlock
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecordSongPlayedJob(this.$song, continuation);
    }

    @Override // lambdas.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Remember songs played from the downloaded list
        List list = (List) DownloadController.songsLiveData.getValue();
        if (list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // Stops at the first matching id, so each run adds the id at most once. Because it
                // is a set, repeat plays leave it unchanged.
                if (Intrinsics.areEqual(((SongEntity) it.next()).getMediaId(), this.$song.getMediaId())) {
                    AppPrefs appPrefs = AppPrefs.instance;
                    KProperty[] properties = AppPrefs.delegatedProperties;
                    KProperty property = properties[74];
                    PermissionCallback delegate = AppPrefs.playedDownloadedSongIds;
                    // The change only persists when written back through setValue. getValue and
                    // setValue must use the same property entry as this delegate.
                    Set setK0 = CollectionsKt.toMutableSet((Set) delegate.getValue(appPrefs, property));
                    setK0.add(this.$song.getMediaId());
                    delegate.setValue(appPrefs, properties[74], setK0);
                    break;
                }
            }
        }
        Lazy lazyInstance = MusicDatabase.instanceLazy;
        // Remember songs played from the local database
        List<SongEntity> songs = AppDatabaseProvider.getDatabase().songDao().getSongs();
        // songs is a List, so this condition is just a non-empty check.
        if (!(songs instanceof Collection) || !songs.isEmpty()) {
            Iterator<SongEntity> it2 = songs.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                if (Intrinsics.areEqual(it2.next().getMediaId(), this.$song.getMediaId())) {
                    AppPrefs appPrefs2 = AppPrefs.instance;
                    KProperty[] properties2 = AppPrefs.delegatedProperties;
                    KProperty property2 = properties2[75];
                    PermissionCallback delegate2 = AppPrefs.playedLocalSongIds;
                    Set setK02 = CollectionsKt.toMutableSet((Set) delegate2.getValue(appPrefs2, property2));
                    setK02.add(this.$song.getMediaId());
                    delegate2.setValue(appPrefs2, properties2[75], setK02);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
