/*
 * Supplies values read from the album list screen's launching intent: variant 0 yields the
 * AlbumList passed under "albumList", and any other variant yields the int under "notification".
 */
package app.ui.handlers;

import com.raldeza.player.data.model.AlbumList;
import com.raldeza.player.ui.act.AlbumListActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumListExtrasProvider implements Function0 {
    public final int variant;
    public final AlbumListActivity activity;

    public AlbumListExtrasProvider(AlbumListActivity albumListActivity, int i) {
        this.variant = i;
        this.activity = albumListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0: {
                int i = AlbumListActivity.defaultValue;
                AlbumListActivity albumListActivity = this.activity;
                // Throws if the activity reference is null, before the intent is read.
                Intrinsics.checkNotNullParameter(albumListActivity, "this$0");
                AlbumList albumList = albumListActivity.getIntent().getParcelableExtra("albumList");
                // A missing extra is replaced by a new AlbumList built from nulls, so callers
                // never receive null from this branch.
                return albumList == null ? new AlbumList(null, null, null, null, null, 31, null) : albumList;
            }
            default: {
                int i = AlbumListActivity.defaultValue;
                AlbumListActivity albumListActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(albumListActivity2, "this$0");
                // Defaults to 0 when the extra is absent.
                return Integer.valueOf(albumListActivity2.getIntent().getIntExtra("notification", 0));
            }
        }
    }
}
