/*
 * A coroutine body that colours one song edit row according to the value it receives, which may be
 * null: when that song's media id matches the row's, the title and artist get an accent colour and
 * the title is marked selected; otherwise the title turns white and the artist grey. create makes
 * a fresh instance carrying the same row song and binding plus the received value. invoke runs
 * that instance straight away, which works because the body never suspends.
 */
package app.ui.handlers;

import android.graphics.Color;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongEditBinding;

import app.core.AppContext;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SongEditHighlightCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value handed to create, cast to SongEntity when the body runs; it may be null.
     */
    public Object other;
    public final SongEntity songEntity;
    public final ItemSongEditBinding binding;

    public SongEditHighlightCoroutine(Continuation completion, SongEntity songEntity, ItemSongEditBinding binding) {
        super(2, completion);
        this.songEntity = songEntity;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SongEditHighlightCoroutine sEC = (SongEditHighlightCoroutine) create((SongEntity) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly and its result ignored, which is only sound because the
        // body completes without suspending.
        sEC.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SongEditHighlightCoroutine sEC = new SongEditHighlightCoroutine(completion, this.songEntity, this.binding);
        sEC.other = value;
        return sEC;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SongEntity other = (SongEntity) this.other;
        String mediaId = this.songEntity.getMediaId();
        // A null value compares this song's media id against null, so the row shows as current
        // only if its own media id is null too.
        if (other == null) {
            obj2 = null;
        } else {
            obj2 = other.getMediaId();
        }
        boolean isCurrent = Intrinsics.areEqual(mediaId, obj2);
        ItemSongEditBinding itemSongEditBinding = this.binding;
        if (isCurrent) {
            // The accent colour depends on whether dark mode is on when this runs.
            int it = Color.parseColor(AppContext.isDarkMode() ? "#8065F6" : "#E928BE");
            itemSongEditBinding.tvTitle.setTextColor(it);
            itemSongEditBinding.tvArtist.setTextColor(it);
            itemSongEditBinding.tvTitle.setSelected(true);
        } else {
            itemSongEditBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
            itemSongEditBinding.tvArtist.setTextColor(Color.parseColor("#666666"));
            itemSongEditBinding.tvTitle.setSelected(false);
        }
        return Unit.INSTANCE;
    }
}
