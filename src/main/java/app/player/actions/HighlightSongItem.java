/*
 * Coroutine step that takes an emitted song and restyles one list item. It highlights the item
 * when both have the same media id and resets it otherwise. Each emission goes through create into
 * a fresh copy that holds the song in result. The bound song and binding are carried over
 * unchanged.
 */
package app.player.actions;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.graphics.Color;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongBinding;

import app.core.AppContext;

/**
 * Highlights a song item when it is the emitted song.
 */
public final class HighlightSongItem extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SongEntity entity;
    public final ItemSongBinding binding;
    public Object result;

    public HighlightSongItem(Continuation continuation, SongEntity songEntity, ItemSongBinding obj) {
        super(2, continuation);
        this.entity = songEntity;
        this.binding = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SongEntity songEntity = (SongEntity) obj;
        HighlightSongItem highlightSongItem = (HighlightSongItem) create(songEntity, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        highlightSongItem.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        HighlightSongItem highlightSongItem = new HighlightSongItem(continuation2, this.entity, this.binding);
        highlightSongItem.result = obj;
        return highlightSongItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SongEntity songEntity = (SongEntity) this.result;
        // A null emitted song is compared as a null media id. Intrinsics.areEqual is null-safe, so
        // if the bound song's media id is also null the item counts as a match and is highlighted.
        if (Intrinsics.areEqual(this.entity.getMediaId(), songEntity != null ? songEntity.getMediaId() : null)) {
            // The highlight color depends on the theme: "#8065F6" in dark theme, otherwise
            // "#E928BE". Title and artist both take it.
            int parseColor = Color.parseColor(AppContext.isDarkTheme() ? "#8065F6" : "#E928BE");
            this.binding.tvTitle.setTextColor(parseColor);
            this.binding.tvArtist.setTextColor(parseColor);
            this.binding.tvTitle.setSelected(true);
        } else {
            // Non-matching items go back to a white title and a grey artist, and the title's
            // selected state is cleared.
            this.binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
            this.binding.tvArtist.setTextColor(Color.parseColor("#666666"));
            this.binding.tvTitle.setSelected(false);
        }
        return Unit.INSTANCE;
    }
}
