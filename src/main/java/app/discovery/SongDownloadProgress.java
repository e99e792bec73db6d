/*
 * Coroutine body that redraws one song row's download state for each progress map it receives.
 * create keeps the map in progressMap on a fresh instance. invokeSuspend asks the row's
 * downloadView for this song's progress in that map, then sets the progress bar and the shelter
 * view. It never suspends.
 */
package app.discovery;

import android.view.View;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongBinding;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Shows the download progress of a song row.
public final class SongDownloadProgress extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ItemSongBinding binding;

    public final SongEntity song;


    public SongDownloadProgress(Continuation continuation, SongEntity song, ItemSongBinding itemSongBinding) {

        super(2, continuation);
        this.binding = itemSongBinding;
        this.song = song;
    }

    /** The collector form Kotlin builds (no continuation yet). */
    public SongDownloadProgress(SongEntity song, ItemSongBinding itemSongBinding) {
        this(null, song, itemSongBinding);
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        SongDownloadProgress songDownloadProgress = new SongDownloadProgress(continuation, song, binding);
        // The received map is stored for invokeSuspend; invoke casts it to Map first.
        songDownloadProgress.progressMap = obj;
        return songDownloadProgress;
    }


    @Override
    public final Object invoke(Object arg0, Object obj) {

        return invoke((Map) arg0, (Continuation) obj);
    }


    private Object invoke(Map map, Continuation continuation) {

        return ((SongDownloadProgress) create(map, continuation)).invokeSuspend(
                Unit.INSTANCE);
    }

    public Object progressMap;

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);

        Map map = (Map) progressMap;
        ItemSongBinding binding15 = binding;
        // downloadView.getProgress picks this song's value out of the map, and for visibility the
        // only thing that matters is whether it is exactly 0f.
        float itemDownloadProgress = binding15.downloadView.getProgress(song, map);

        // Zero hides both the progress bar and the shelter (8, GONE); any other value, such as
        // 0.5f, shows both (0, VISIBLE).
        boolean z = itemDownloadProgress == 0f;

        View progressbar = binding15.progressbar;
        Intrinsics.checkNotNullExpressionValue(progressbar, "progressbar");

        progressbar.setVisibility(z ? 8 : 0);
        boolean z2 = itemDownloadProgress != 0f;
        View shelter = binding15.shelter;
        Intrinsics.checkNotNullExpressionValue(shelter, "shelter");

        shelter.setVisibility(z2 ? 0 : 8);

        // The value goes to setProgress even when it is zero, so the bar also holds 0 while
        // hidden.
        binding15.progressbar.setProgress(itemDownloadProgress);

        return Unit.INSTANCE;
    }
}
