/*
 * Coroutine body that recolors one ItemSongBinding row for each current-song value it receives.
 * create stores the value in currentSong on a fresh instance. invokeSuspend compares its media id
 * with the row song's, then sets the title and artist colors and the title's selected state. It
 * never suspends, so each value is applied in one step.
 */
package app.discovery;

import android.graphics.Color;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Highlights a song row when it is the song currently playing.
public final class SongHighlight extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The row's song, matched by media id against each received current song.
     */
    public final SongEntity song;
    public final ItemSongBinding binding;


    public SongHighlight(Continuation continuation, SongEntity song, ItemSongBinding itemSongBinding) {

        super(2, continuation);

        this.song = song;
        this.binding = itemSongBinding;
    }

    /** The collector form Kotlin builds (no continuation yet). */
    public SongHighlight(SongEntity song, ItemSongBinding itemSongBinding) {
        this(null, song, itemSongBinding);
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        SongHighlight songHighlight = new SongHighlight(continuation, song, binding);
        // The received value, a SongEntity or null, is stored for invokeSuspend to read.
        songHighlight.currentSong = obj;
        return songHighlight;
    }


    @Override
    public final Object invoke(Object arg0, Object obj) {

        return invoke((SongEntity) arg0, (Continuation) obj);
    }


    private Object invoke(SongEntity currentSong2, Continuation continuation) {

        return ((SongHighlight) create(currentSong2, continuation)).invokeSuspend(
                Unit.INSTANCE
        );
    }


    public Object currentSong;

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        SongEntity current = (SongEntity) currentSong;
        // A null current song means the row's media id is compared with null.
        boolean boolean1 = Intrinsics.areEqual(song.getMediaId(), current != null ? current.getMediaId() : null);

        ItemSongBinding itemSongBinding = binding;
        // A matching row gets #E928BE on both texts; otherwise the title is white and the artist
        // #66FFFFFF, which is white with alpha 0x66 in the #AARRGGBB form that Color.parseColor
        // accepts. The else branch resets a recycled row that was highlighted before.
        if (boolean1) {
            int parseColor = Color.parseColor("#E928BE");
            itemSongBinding.tvTitle.setTextColor(parseColor);
            itemSongBinding.tvArtist.setTextColor(parseColor);
            itemSongBinding.tvTitle.setSelected(true);
        } else {
            itemSongBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
            itemSongBinding.tvArtist.setTextColor(Color.parseColor("#66FFFFFF"));
            itemSongBinding.tvTitle.setSelected(false);
        }

        return Unit.INSTANCE;
    }
}
