/*
 * Fills the album detail screen once an album page and its track models are ready. It queues a
 * load of the album thumbnail into the header image, sets the collapsing bar title, hands the
 * track list to the recycler view and then switches the state layout to its content view. It runs
 * as a Kotlin suspend lambda of two arguments: invoke builds a fresh instance through create and
 * runs the body once, and the body finishes without ever suspending.
 */
package app.ui.handlers;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.databinding.ActivityAlbumDetailBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.zionhuang.innertube.pages.AlbumPage;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.drake.brv.utils.RecyclerUtilsKt;
import coil.request.ImageRequest;
import kotlin.ResultKt;
import coil.ImageLoader;
import coil.Coil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AlbumDetailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumDetailActivity activity;
    public final AlbumPage album;
    /**
     * Track models passed unchanged to the recycler view; as a raw ArrayList it accepts whatever
     * element types the caller collected.
     */
    public final ArrayList tracks;
    public final StateLayout stateLayout;

    public AlbumDetailCoroutine(AlbumDetailActivity albumDetailActivity, AlbumPage albumPage, ArrayList arrayList, StateLayout stateLayout, Continuation continuation) {
        super(2, continuation);
        this.activity = albumDetailActivity;
        this.album = albumPage;
        this.tracks = arrayList;
        this.stateLayout = stateLayout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument and binds only the continuation to the new copy, which
        // carries the same activity, page, tracks and layout.
        AlbumDetailCoroutine albumDetailCoroutine = (AlbumDetailCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        albumDetailCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AlbumPage albumPage = this.album;
        return new AlbumDetailCoroutine(this.activity, albumPage, this.tracks, this.stateLayout, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the resume value is a failure result; invoke passes Unit, so nothing is
        // thrown on that path.
        ResultKt.throwOnFailure(obj);
        BaseActivity baseActivity = this.activity;
        ImageView ivImage = ((ActivityAlbumDetailBinding) baseActivity.binding.getBinding()).ivImage;
        Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
        AlbumPage albumPage = this.album;
        String thumbnail = albumPage.getAlbum().getThumbnail();
        ImageLoader imageEngine = Coil.imageLoader(ivImage.getContext());
        // The request is built on ivImage's context with the album thumbnail as data and ivImage
        // as target.
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivImage.getContext());
        requestBuilder.data(thumbnail);
        requestBuilder.target(ivImage);
        // enqueue returns at once and the image arrives later, so the title and list below do not
        // wait on the network.
        imageEngine.enqueue(requestBuilder.build());
        ((ActivityAlbumDetailBinding) baseActivity.binding.getBinding()).collBar.setTitle(albumPage.getAlbum().getTitle());
        RecyclerView recyclerView = ((ActivityAlbumDetailBinding) baseActivity.binding.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        RecyclerUtilsKt.setModels(recyclerView, this.tracks);
        // Called last so the content view appears only after the list already holds the tracks.
        this.stateLayout.showContent();
        return Unit.INSTANCE;
    }
}
