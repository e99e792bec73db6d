/*
 * Kind picks one of two roles. Kind 1 gets the row's inner BindingAdapter and registers SongEntity
 * as its model type, with a bind handler and a container click. That click is a new instance of
 * this class with kind 0, which gets the tapped holder and starts AlbumDetailActivity. Both
 * instances share the row's binding and activity.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.raldeza.player.R;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemAlbumRecyBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.MoodListActivity;

import java.lang.reflect.Modifier;

import app.adapter.DispatchLambda;
import app.discovery.ItemTypeInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * The album row of the mood list (set up by MoodListSetupLambda kind 2). Kind 1 sets up the row's
 * inner adapter: album entries bound as albums, a tap on one handled by kind 0. Kind 0 opens the
 * tapped album, with the playlist type that the row's bind put on recyAlbum's tag.
 */
public final class MoodAlbumLambda implements Function2 {
    public final ItemAlbumRecyBinding binding;
    public final MoodListActivity activity;
    public final int kind;

    public MoodAlbumLambda(ItemAlbumRecyBinding binding, MoodListActivity activity, int kind) {
        this.binding = binding;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 1 falls through to the tap handler, so it acts as kind 0.
        if (this.kind == 1) {
            BindingAdapter adapter = (BindingAdapter) obj;
            // BRV keeps interface models and class models in separate pools, so SongEntity's
            // modifiers decide which pool gets its type entry.
            if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                adapter.getInterfacePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemTypeInfo(2, 8));
            } else {
                adapter.getTypePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemTypeInfo(2, 9));
            }
            adapter.onBind(new DispatchLambda(25));
            // The handler shares this row's binding, so it reads this row's recyAlbum tag at tap
            // time rather than now.
            adapter.onClick(R.id.container, new MoodAlbumLambda(this.binding, this.activity, 0));
            return Unit.INSTANCE;
        }
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
        Object tag = this.binding.recyAlbum.getTag();
        // A missing or foreign tag gives null, and the tap is then ignored.
        PlaylistType type = tag instanceof PlaylistType ? (PlaylistType) tag : null;
        if (type != null) {
            Context context = this.activity;
            Intent intent = new Intent(context, AlbumDetailActivity.class);
            // The cast holds because SongEntity is the only model type kind 1 registers.
            intent.putExtra("data", new AlbumDetail(((SongEntity) holder.getModel()).getAlbumId(), type));
            intent.putExtra("square", true);
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
