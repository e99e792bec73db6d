/*
 * Coroutine step that takes an emitted map and redraws one song item's download state. The map is
 * handed to downloadView.updateProgress together with the song, and the returned fraction drives
 * the progress bar and the shelter overlay. invoke builds a fresh copy through create, so the
 * captured song and binding are reused while each emission gets its own result.
 */
package app.player.actions;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongBinding;

import java.util.Map;

/**
 * Updates the download progress indicator for a song item.
 */
public final class DownloadProgressUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemSongBinding binding;
    public final SongEntity entity;
    public Object result;

    public DownloadProgressUpdate(Continuation continuation, SongEntity songEntity, ItemSongBinding obj) {
        super(2, continuation);
        this.binding = obj;
        this.entity = songEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Map map = (Map) obj;
        // create stores the map in result; invokeSuspend then reads it from there rather than from
        // its argument.
        DownloadProgressUpdate downloadProgressUpdate = (DownloadProgressUpdate) create(map, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        downloadProgressUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        DownloadProgressUpdate downloadProgressUpdate = new DownloadProgressUpdate(continuation2, this.entity, this.binding);
        downloadProgressUpdate.result = obj;
        return downloadProgressUpdate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        float updateProgress = this.binding.downloadView.updateProgress(this.entity, (Map) this.result);
        View view = this.binding.progressbar;
        Intrinsics.checkNotNullExpressionValue(view, "progressbar");
        // 0 and 8 are View.VISIBLE and View.GONE. A progress of exactly 0.0 hides both views. Any
        // other value, for example 0.45, shows both and sets the bar to 0.45. setProgress runs in
        // every case.
        view.setVisibility(updateProgress == 0.0f ^ true ? 0 : 8);
        View view2 = this.binding.shelter;
        Intrinsics.checkNotNullExpressionValue(view2, "shelter");
        view2.setVisibility(updateProgress != 0.0f ? 0 : 8);
        this.binding.progressbar.setProgress(updateProgress);
        return Unit.INSTANCE;
    }
}
