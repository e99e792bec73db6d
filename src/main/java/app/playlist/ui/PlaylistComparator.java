/*
 * Orders CustomPlaylist items so the one whose id is "my_like" comes first. The sort key is
 * whether the id differs from "my_like", and false sorts before true, so all other playlists tie.
 */
package app.playlist.ui;

import com.raldeza.player.data.model.CustomPlaylist;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(!Intrinsics.areEqual(((CustomPlaylist) t).getId(), "my_like"), !Intrinsics.areEqual(((CustomPlaylist) t2).getId(), "my_like"));
    }
}
