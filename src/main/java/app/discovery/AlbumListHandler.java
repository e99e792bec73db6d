package app.discovery;

import android.content.Context;
import android.content.Intent;

import com.drake.brv.BindingAdapter;
import com.drake.net.utils.ScopeKt;
import com.drake.statelayout.StateLayout;
import com.raldeza.player.R;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.AlbumDetailActivity;

import binders.AdapterHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * The album page of the search screen. Kind 0 sets up the album grid (album cells, a tap opens the
 * album), kind 1 is the state layout's refresh (the album search of the current query), kind 2 a
 * tapped album.
 */
public final class AlbumListHandler implements Function2 {
    public final int kind;
    public final SearchAlbumFragment owner;

    public AlbumListHandler(SearchAlbumFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                BindingAdapter adapter = (BindingAdapter) arg1;
                adapter.getTypePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemTypeBuilder(2, 12));
                adapter.onBind(holder -> {
                    AdapterHelper.bindAlbum(holder);
                    return Unit.INSTANCE;
                });
                adapter.onClick(R.id.itemAlbum, new AlbumListHandler(owner, 2));
                return Unit.INSTANCE;
            }
            case 1: {
                StateLayout stateLayout = (StateLayout) arg1;
                ScopeKt.scopeNetLife(owner, new SearchAlbumsContinuation(owner, stateLayout, null));
                return Unit.INSTANCE;
            }
            default: {
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) arg1;
                SongEntity album = (SongEntity) holder.getModel();
                Context context = owner.requireContext();
                Intent intent = new Intent(context, AlbumDetailActivity.class);
                // The album page of the tapped result: its browse id, as an album.
                intent.putExtra("data", new AlbumDetail(album.getAlbumId(), PlaylistType.album));
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
