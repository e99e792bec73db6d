package app.discovery;

import android.content.Context;
import android.content.Intent;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.R;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.ArtistDetailActivity;

import java.lang.reflect.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Kind 0 configures the artist adapter, kind 1 handles a row click, and any other kind starts a
 * continuation with the given StateLayout.
 */
public final class ArtistListHandler implements Function2 {
    public final int kind;
    public final SearchArtistFragment owner;

    public ArtistListHandler(SearchArtistFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                o3.d_2 adapter = (o3.d_2) arg1;
                SearchArtistFragment fragment = owner;
                // Interface models go to the interface pool, concrete ones to the type pool
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    adapter.q.put(R8.v_2.a(SongEntity.class), new ItemLayoutProvider(2, 4));
                } else {
                    adapter.p.put(R8.v_2.a(SongEntity.class), new ItemLayoutProvider(2, 5));
                }
                // Rows are bound by ActionHandler kind 1, which reads ItemChartArtistBinding and
                // casts the model to SongEntity.
                adapter.m = new ActionHandler(1);
                // Clicks on R.id.thisView are routed to kind 1 of this class.
                adapter.i(R.id.thisView, new ArtistListHandler(fragment, 1));
                return Unit.INSTANCE;
            }
            case 1: {
                o3.b_2 holder = (o3.b_2) arg1;
                androidx.fragment.app.r_2 fragment = owner;
                SongEntity songEntity = (SongEntity) holder.d();
                Context context = fragment.L();
                Intent intent = new Intent(context, ArtistDetailActivity.class);
                // Passes the row's artist id to ArtistDetailActivity under the "artistId" extra.
                intent.putExtra("artistId", songEntity.getArtistId());
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                StateLayout stateLayout = (StateLayout) arg1;
                SearchArtistFragment fragment = owner;
                F3.c_2.e(fragment, null, new SearchArtistsContinuation(fragment, stateLayout, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
