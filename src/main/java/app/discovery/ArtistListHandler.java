/*
 * Callbacks for the artist search screen, chosen by kind. Kind 0 configures the result list's
 * BindingAdapter, kind 1 opens an artist's detail screen on a row click, and any other kind starts
 * the artist search load for a StateLayout. The adapter setup wires its click listener to a new
 * kind-1 instance sharing the same fragment.
 */
package app.discovery;

import com.drake.net.utils.ScopeKt;
import android.content.Context;
import android.content.Intent;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.R;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.ArtistDetailActivity;

import java.lang.reflect.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import com.drake.brv.BindingAdapter;

public final class ArtistListHandler implements Function2 {
    public final int kind;
    /**
     * The fragment that supplies the context and the lifecycle scope; every branch reads it.
     */
    public final SearchArtistFragment owner;

    public ArtistListHandler(SearchArtistFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                BindingAdapter adapter = (BindingAdapter) arg1;
                SearchArtistFragment fragment = owner;
                // Interface models go to the interface pool, concrete ones to the type pool
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    adapter.getInterfacePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemLayoutProvider(2, 4));
                } else {
                    adapter.getTypePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemLayoutProvider(2, 5));
                }
                // Rows bind through ActionHandler kind 1, and clicks on the thisView id go to kind
                // 1 of this class.
                adapter.onBind(new ActionHandler(1));
                adapter.onClick(R.id.thisView, new ArtistListHandler(fragment, 1));
                return Unit.INSTANCE;
            }
            case 1: {
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) arg1;
                androidx.fragment.app.Fragment fragment = owner;
                SongEntity songEntity = (SongEntity) holder.getModel();
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, ArtistDetailActivity.class);
                // The detail activity gets the artist id under the "artistId" extra.
                // requireContext throws if the fragment is no longer attached.
                intent.putExtra("artistId", songEntity.getArtistId());
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                StateLayout stateLayout = (StateLayout) arg1;
                SearchArtistFragment fragment = owner;
                // The search runs in a coroutine tied to the fragment through scopeNetLife, with
                // the StateLayout passed to the continuation.
                ScopeKt.scopeNetLife(fragment, new SearchArtistsContinuation(fragment, stateLayout, null));
                return Unit.INSTANCE;
            }
        }
    }
}
