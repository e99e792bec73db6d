/*
 * Styles one song row by whether its song matches the song it is given: matching media ids give
 * the title and artist the highlight color and select the title, and anything else restores the
 * plain colors. Each value received goes to create, which stores it in value on a fresh instance.
 * invokeSuspend then compares and recolors without suspending, so the row shows the result for the
 * last value it was given.
 */
package app.discovery;

import android.graphics.Color;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongOfflineBinding;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HighlightCurrentSongCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // the song that is playing now, may be null
    public Object value;

    public final SongEntity song;

    public final ItemSongOfflineBinding binding;

    public HighlightCurrentSongCoroutine(SongEntity songEntity, ItemSongOfflineBinding itemSongOfflineBinding, Continuation continuation) {

        super(2, continuation);

        this.song = songEntity;

        this.binding = itemSongOfflineBinding;

    }

    /** The collector form Kotlin builds (no continuation yet). */
    public HighlightCurrentSongCoroutine(SongEntity songEntity, ItemSongOfflineBinding itemSongOfflineBinding) {
        this(songEntity, itemSongOfflineBinding, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((HighlightCurrentSongCoroutine) create((SongEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        HighlightCurrentSongCoroutine highlightCurrentSongCoroutine = new HighlightCurrentSongCoroutine(this.song, this.binding, continuation);

        highlightCurrentSongCoroutine.value = obj;

        return highlightCurrentSongCoroutine;

    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);

        SongEntity songEntity = (SongEntity) this.value;

        ItemSongOfflineBinding itemSongOfflineBinding = this.binding;

        // A null current song yields a null id, so the row takes the else branch unless its own
        // media id is also null, because areEqual treats two nulls as equal and would highlight
        // the row.
        if (Intrinsics.areEqual(this.song.getMediaId(), songEntity != null ? songEntity.getMediaId() : null)) {

            int color = Color.parseColor("#E928BE");

            itemSongOfflineBinding.tvTitle.setTextColor(color);

            itemSongOfflineBinding.tvArtist.setTextColor(color);

            itemSongOfflineBinding.tvTitle.setSelected(true);

        } else {

            // Both branches set the same three properties, so a binding that was highlighted
            // before is fully reset once its song stops matching.
            itemSongOfflineBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));

            itemSongOfflineBinding.tvArtist.setTextColor(Color.parseColor("#666666"));

            itemSongOfflineBinding.tvTitle.setSelected(false);

        }

        return Unit.INSTANCE;

    }

}
