/*
 * Reads extras from the song list screen's launching intent, one per variant: 0 returns the
 * "params" string, 1 the "browseId" string, and any other value the SongList parcelled under
 * "local".
 */
package app.ui.handlers;

import com.raldeza.player.data.model.SongList;
import com.raldeza.player.ui.act.SongListActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SongListExtrasProvider implements Function0 {
    public final int variant;
    public final SongListActivity activity;

    public SongListExtrasProvider(SongListActivity songListActivity, int i) {
        this.variant = i;
        this.activity = songListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0: {
                int i = SongListActivity.defaultValue;
                SongListActivity songListActivity = this.activity;
                // Throws if the activity reference is null, before any intent is read.
                Intrinsics.checkNotNullParameter(songListActivity, "this$0");
                // May return null when the launching intent has no "params" extra.
                return songListActivity.getIntent().getStringExtra("params");
            }
            case 1: {
                int i = SongListActivity.defaultValue;
                SongListActivity songListActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(songListActivity2, "this$0");
                String stringExtra = songListActivity2.getIntent().getStringExtra("browseId");
                // A missing browseId becomes the empty string, so this branch never returns null.
                return stringExtra == null ? "" : stringExtra;
            }
            default: {
                int i = SongListActivity.defaultValue;
                SongListActivity songListActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(songListActivity3, "this$0");
                // Null when no "local" extra was passed; a parcelable of another type fails the
                // cast.
                return (SongList) songListActivity3.getIntent().getParcelableExtra("local");
            }
        }
    }
}
