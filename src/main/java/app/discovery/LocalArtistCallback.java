/*
 * Serves two callbacks for LocalArtistFragment's artist list, chosen by kind. Kind 0 is the
 * adapter setup: it registers the LocalArtistModel row type, attaches a bind handler and routes
 * taps on avAlbum to a kind-1 instance. That kind-1 instance opens SongListActivity for the artist
 * that was tapped.
 */
package app.discovery;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.R;
import com.raldeza.player.data.model.LocalArtistModel;
import com.raldeza.player.data.model.SongList;
import com.raldeza.player.ui.act.SongListActivity;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.drake.brv.BindingAdapter;

public final class LocalArtistCallback implements Function2 {
    public final int kind;
    public final LocalArtistFragment owner;

    public LocalArtistCallback(LocalArtistFragment localArtistFragment, int i) {
        this.kind = i;
        this.owner = localArtistFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        LocalArtistFragment localArtistFragment = this.owner;
        switch (this.kind) {
            case 0:
                BindingAdapter bindingAdapter = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(localArtistFragment, "this$0");
                Intrinsics.checkNotNullParameter(bindingAdapter, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // Picks the interface pool or the type pool depending on whether LocalArtistModel
                // is an interface. The two ItemTypeInfo values differ only in their second
                // argument.
                if (Modifier.isInterface(LocalArtistModel.class.getModifiers())) {
                    bindingAdapter.getInterfacePool().put(Reflection.getOrCreateKotlinClass(LocalArtistModel.class), new ItemTypeInfo(2, 18));
                } else {
                    bindingAdapter.getTypePool().put(Reflection.getOrCreateKotlinClass(LocalArtistModel.class), new ItemTypeInfo(2, 19));
                }
                bindingAdapter.onBind(new LocalArtistHandler(localArtistFragment, 2));
                bindingAdapter.onClick(R.id.avAlbum, new LocalArtistCallback(localArtistFragment, 1));
                return unit;
            default:
                BindingAdapter.BindingViewHolder itemViewHolder = (BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(localArtistFragment, "this$0");
                Intrinsics.checkNotNullParameter(itemViewHolder, "$this$onClick");
                // Casts the bound model to LocalArtistModel without a check, so a row bound to any
                // other type would throw ClassCastException here.
                LocalArtistModel localArtistModel = (LocalArtistModel) itemViewHolder.getModel();
                Context context = localArtistFragment.requireContext();
                Intent intent = new Intent(context, SongListActivity.class);
                // Packs the artist's song list and title into one SongList extra under the key
                // local.
                intent.putExtra("local", new SongList(localArtistModel.getList(), localArtistModel.getTitle()));
                // The context comes from requireContext, which throws if the fragment is no longer
                // attached.
                context.startActivity(intent);
                return unit;
        }
    }
}
