/*
 * Recolors one song row according to whether its song matches a SongEntity passed to invoke. Each
 * call makes a fresh copy through create, stores that SongEntity in L$0 and runs invokeSuspend at
 * once. invokeSuspend compares media ids and sets the title and artist colors and the title's
 * selected state.
 */
package app.discovery;

import android.graphics.Color;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongBinding;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.core.AppContext;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SongHighlightCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the SongEntity given to create for the current run; it may be null.
     */
    public Object L$0;
    public final SongEntity selected;
    public final ItemSongBinding binding;

    public SongHighlightCoroutine(Continuation continuation, SongEntity songEntity, ItemSongBinding itemSongBinding) {
        super(2, continuation);
        this.selected = songEntity;
        this.binding = itemSongBinding;
    }

    /** The collector form Kotlin builds (no continuation yet). */
    public SongHighlightCoroutine(SongEntity songEntity, ItemSongBinding itemSongBinding) {
        // Delegates with no completion continuation; create supplies one for each run.
        this(null, songEntity, itemSongBinding);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SongEntity songEntity = (SongEntity) obj;
        SongHighlightCoroutine songHighlightCoroutine = (SongHighlightCoroutine) create(songEntity, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so the whole update finishes inside this call and Unit is
        // returned.
        songHighlightCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps one run's L$0 from being overwritten by the next.
        SongHighlightCoroutine songHighlightCoroutine = new SongHighlightCoroutine(continuation, selected, binding);
        songHighlightCoroutine.L$0 = obj;
        return songHighlightCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SongEntity songEntity = (SongEntity) this.L$0;
        // A null value is compared as a null id. For example, selected id abc against passed id
        // abc highlights the row, while against a null value it does not.
        boolean isCurrent = Intrinsics.areEqual(selected.getMediaId(), songEntity != null ? songEntity.getMediaId() : null);
        ItemSongBinding itemSongBinding = this.binding;
        if (isCurrent) {
            // The highlight color depends on the app theme, and the title and artist share it.
            int parseColor = Color.parseColor(AppContext.isDarkTheme() ? "#8065F6" : "#E928BE");
            itemSongBinding.tvTitle.setTextColor(parseColor);
            itemSongBinding.tvArtist.setTextColor(parseColor);
            itemSongBinding.tvTitle.setSelected(true);
        } else {
            itemSongBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
            itemSongBinding.tvArtist.setTextColor(Color.parseColor("#666666"));
            itemSongBinding.tvTitle.setSelected(false);
        }
        return Unit.INSTANCE;
    }
}
