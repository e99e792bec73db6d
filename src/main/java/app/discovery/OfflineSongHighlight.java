/*
 * Coroutine body that recolors one offline song row for each current-song value it receives.
 * create stores the value in currentSong on a fresh instance. invokeSuspend then compares that
 * song's media id with the row's own and sets the title and artist colors and the title's selected
 * state to match. It never suspends, so each value is applied in one step.
 */
package app.discovery;

import android.graphics.Color;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongOfflineBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Highlights an offline song row when it is the song currently playing.
public final class OfflineSongHighlight extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The row's song, fixed for this instance and matched by media id.
     */
    public final SongEntity song;
    public final ItemSongOfflineBinding binding;


    public OfflineSongHighlight(SongEntity songEntity, ItemSongOfflineBinding itemSongOfflineBinding, Continuation continuation) {

        super(2, continuation);

        this.song = songEntity;
        this.binding = itemSongOfflineBinding;
    }

    /** The collector form Kotlin builds (no continuation yet). */
    public OfflineSongHighlight(SongEntity songEntity, ItemSongOfflineBinding itemSongOfflineBinding) {
        this(songEntity, itemSongOfflineBinding, null);
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        OfflineSongHighlight offlineSongHighlight = new OfflineSongHighlight(song, binding, continuation);
        // The received value is kept on the new instance for invokeSuspend to read; null means no
        // current song.
        offlineSongHighlight.currentSong = obj;
        return offlineSongHighlight;
    }


    @Override
    public final Object invoke(Object arg0, Object obj) {

        // The first argument must be a SongEntity or null, or the cast throws.
        return invoke((SongEntity) arg0, (Continuation) obj);
    }


    private Object invoke(SongEntity currentSong2, Continuation continuation) {

        return ((OfflineSongHighlight) create(currentSong2, continuation)).invokeSuspend(
                Unit.INSTANCE
        );
    }

    public Object currentSong;

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        SongEntity current = (SongEntity) currentSong;
        // Matching is by media id rather than object identity, so a different SongEntity instance
        // for the same media still counts as current.
        boolean boolean1 = Intrinsics.areEqual(song.getMediaId(), current != null ? current.getMediaId() : null);

        ItemSongOfflineBinding itemSongOfflineBinding = binding;

        // A matching row gets #E928BE on both texts; otherwise the title turns white and the
        // artist #666666, which clears a highlight left on a recycled row.
        if (boolean1) {
            int parseColor = Color.parseColor("#E928BE");
            itemSongOfflineBinding.tvTitle.setTextColor(parseColor);
            itemSongOfflineBinding.tvArtist.setTextColor(parseColor);
            // The title's selected state follows the match and is cleared in the other branch.
            itemSongOfflineBinding.tvTitle.setSelected(true);
        } else {
            itemSongOfflineBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
            itemSongOfflineBinding.tvArtist.setTextColor(Color.parseColor("#666666"));
            itemSongOfflineBinding.tvTitle.setSelected(false);
        }

        return Unit.INSTANCE;
    }
}
