/*
 * Supplies two callbacks for an album row's inner song list, chosen by lambdaId. Id 0 sets up the
 * list. It registers SongEntity as the item model, installs a bind handler and wires clicks on
 * R.id.container to a new instance with id 1, which shares the same row binding and fragment. Id 1
 * handles those clicks: it opens the album detail screen for the clicked song's album and then
 * logs an analytics event. The playlist type is read from a tag on the row's inner RecyclerView,
 * so that tag must be set before clicks arrive.
 */
package app.discovery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.R;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemAlbumRecyBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;

import java.lang.reflect.Modifier;

import app.adapter.DeviceInfo;
import app.adapter.DispatchLambda;
import app.core.AppContext;
import app.util.LogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import com.drake.brv.BindingAdapter;

public final class AlbumListCallback implements Function2 {
    // Selects which callback body runs: 0 sets up the album list, otherwise handles an item click.
    public final int lambdaId;
    public final ItemAlbumRecyBinding binding;
    public final DiscoveryFragment fragment;

    public AlbumListCallback(ItemAlbumRecyBinding itemAlbumRecyBinding, DiscoveryFragment discoveryFragment, int i) {
        this.lambdaId = i;
        this.binding = itemAlbumRecyBinding;
        this.fragment = discoveryFragment;
    }

    @Override
    public final Object invoke(Object receiver, final Object argument) {
        switch (this.lambdaId) {
            case 0: {
                DiscoveryFragment discoveryFragment = this.fragment;
                BindingAdapter adapter = (BindingAdapter) receiver;
                RecyclerView recyclerView = (RecyclerView) argument;
                Intrinsics.checkNotNullParameter(adapter, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // The reflective check picks the pool at runtime, and only one of the two
                // registrations runs for SongEntity.
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    adapter.getInterfacePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemTypeInfo(2, 8));
                } else {
                    adapter.getTypePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemTypeInfo(2, 9));
                }
                adapter.onBind(new DispatchLambda(25));
                // The click handler is a second instance of this class with id 1. It captures the
                // same binding, so its clicks read the tag of this row's list and not another
                // row's.
                adapter.onClick(R.id.container, new AlbumListCallback(this.binding, discoveryFragment, 1));
                return Unit.INSTANCE;
            }
            default: {
                DiscoveryFragment discoveryFragment = this.fragment;
                ItemAlbumRecyBinding albumBinding = this.binding;
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
                Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                Object tag = albumBinding.recyAlbum.getTag();
                // A missing tag, or one of another type, gives null. That skips navigation, but
                // the event below is still logged.
                PlaylistType type = tag instanceof PlaylistType ? (PlaylistType) tag : null;
                if (type != null) {
                    Context context = discoveryFragment.requireContext();
                    Intent intent = new Intent(context, AlbumDetailActivity.class);
                    // holder.getModel() is cast to SongEntity, which matches the type registered in case
                    // 0.
                    intent.putExtra("data", new AlbumDetail(((SongEntity) holder.getModel()).getAlbumId(), type));
                    intent.putExtra("square", true);
                    context.startActivity(intent);
                }
                // Logging runs after navigation and inside its own try block. A failure in
                // analytics is only reported through LogUtils and does not undo the screen launch.
                try {
                    Bundle bundle = new Bundle();
                    boolean initialized = DeviceInfo.initialized;
                    bundle.putString("device", DeviceInfo.getDeviceId(AppContext.get()));
                    // The name joins the row title and the album name with a hyphen. For example,
                    // title "Top" and album "Blue" give "Top-Blue".
                    bundle.putString("name", albumBinding.tvTitle.getText() + "-" + ((SongEntity) holder.getModel()).getAlbumName());
                    FirebaseAnalytics.getInstance(AppContext.get()).logEvent("z_albums_button", bundle);
                    String string = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    // Removing the word "Bundle" from the bundle's text leaves only the bracketed
                    // key/value content after the event name.
                    Log.i("logEvent", "z_albums_button   ".concat(StringsKt.replace(string, "Bundle", "", false)));
                } catch (Exception e) {
                    LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
