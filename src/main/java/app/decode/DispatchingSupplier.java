/*
 * Supplies one value per call, choosing the work by the index fixed at construction and casting
 * payload to the type that branch needs. Most branches read an intent extra with a fallback, build
 * a player or popup, or trigger a UI action and return Unit. Index and payload must match: a
 * payload of the wrong type fails with ClassCastException, and an index without a branch throws
 * IllegalArgumentException. Nothing is cached here, so each invoke() repeats the work and, in the
 * player and popup branches, creates a new object.
 */
package app.decode;

import E1.M0_2;
import androidx.lifecycle.Lifecycle;
import com.drake.net.utils.ScopeKt;
import androidx.media3.datasource.cache.Cache;

import app.listener.ForwardingListener;
import callback.CallbackAdapter;

import kotlin.Unit;

import okio.BufferedSource;

import androidx.media3.exoplayer.ExoPlayer;


import androidx.room.SharedSQLiteStatement;

import app.browse.HomeRepository;


import android.app.Application;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.R;
import com.raldeza.player.databinding.ActivityImportBinding;
import com.raldeza.player.function.audio.PlaybackService;
import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.raldeza.player.ui.act.ChartSongActivity;
import com.raldeza.player.ui.act.DownloadListActivity;
import com.raldeza.player.ui.act.FeedbackActivity;
import com.raldeza.player.ui.act.GuideActivity;
import com.raldeza.player.ui.act.HomeActivity;
import com.raldeza.player.ui.act.ImportActivity;
import com.raldeza.player.ui.act.LaunchActivity;
import com.raldeza.player.ui.act.OfflineActivity;

import kotlinx.coroutines.Dispatchers;

import app.home.AppPrefs;
import app.playback2.AudioCacheFactory;
import app.playback2.PlayerViewModel;
import app.player.actions.DownloadMapper;
import app.discovery.DiscoveryFragment;
import app.playlist.ui.CustomPlaylistPopup;
import app.playlist.ui.DeletePopup;
import app.playlist.ui.SaveCustomPlaylistJob;
import app.core.AppContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.OkHttpClient;

import androidx.media3.common.MediaItem;

/**
 * Implements Kotlin's Function0 so an instance can stand wherever a no-argument function returning
 * a value is expected.
 */
public final class DispatchingSupplier implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final Object payload;

    public DispatchingSupplier(int i, Object obj) {
        this.index = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 2:
                // Casts payload to a List and returns a fresh iterator over it on each call.
                return ((List) this.payload).iterator();
            case 3:
                // Builds the main playback player. Reads pass through two cache layers: the outer
                // one reads the download cache, and on a miss falls through to the inner player
                // cache, whose upstream fetches over OkHttp using the session's proxy.
                PlayerViewModel playerViewModel = (PlayerViewModel) this.payload;
                Application playerApp = AppContext.a();
                ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(playerApp);
                androidx.media3.datasource.cache.CacheDataSource.Factory httpSourceFactory = new androidx.media3.datasource.cache.CacheDataSource.Factory();
                Cache cacheDataSourceFactory = (Cache) DownloadMapper.cache.getValue();
                httpSourceFactory.setCache(cacheDataSourceFactory);
                androidx.media3.datasource.cache.CacheDataSource.Factory defaultSourceFactory = new androidx.media3.datasource.cache.CacheDataSource.Factory();
                defaultSourceFactory.setCache(DownloadMapper.playerCache());
                Application dataSourceApp = AppContext.a();
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                HomeRepository repository = HomeRepository.INSTANCE;
                OkHttpClient client = builder.proxy(repository.getSession().getProxy()).build();
                defaultSourceFactory.setUpstreamDataSourceFactory(new androidx.media3.datasource.DefaultDataSource.Factory(dataSourceApp, new androidx.media3.datasource.okhttp.OkHttpDataSource.Factory(client)));
                httpSourceFactory.setUpstreamDataSourceFactory(defaultSourceFactory);
                // A null sink factory makes the outer layer read-only, so streamed data is written
                // only to the inner player cache and never into the download cache.
                httpSourceFactory.setCacheWriteDataSinkFactory(null);
                // Flag 2 is CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR: once a cache error occurs,
                // the outer layer bypasses the download cache for the rest of that request.
                httpSourceFactory.setFlags(2);
                ForwardingListener forwardingListener = new ForwardingListener(18, playerViewModel);
                // ResolvingDataSource lets the listener replace each request's DataSpec before the
                // cache chain opens it.
                androidx.media3.datasource.ResolvingDataSource.Factory callback = new androidx.media3.datasource.ResolvingDataSource.Factory(httpSourceFactory, forwardingListener);
                androidx.media3.extractor.DefaultExtractorsFactory defaultAllocator = new androidx.media3.extractor.DefaultExtractorsFactory();
                androidx.media3.exoplayer.source.DefaultMediaSourceFactory mediaSourceProvider = new androidx.media3.exoplayer.source.DefaultMediaSourceFactory(callback, defaultAllocator);
                // Every setter checks that build() has not run, and build() comes last. After this
                // branch, the same builder fails those checks.
                playerBuilder.setMediaSourceFactory(mediaSourceProvider);
                Application cacheApp = AppContext.a();
                AudioCacheFactory audioCacheFactory = new AudioCacheFactory(cacheApp);
                playerBuilder.setRenderersFactory(audioCacheFactory);
                // Wake mode 2 is C.WAKE_MODE_NETWORK, holding both a CPU wake lock and a Wi-Fi
                // lock while playing.
                playerBuilder.setWakeMode(2);
                playerBuilder.setSeekBackIncrementMs(5000L);
                playerBuilder.setSeekForwardIncrementMs(5000L);
                androidx.media3.common.AudioAttributes audio = androidx.media3.common.AudioAttributes.DEFAULT;
                AppPrefs appPrefs = AppPrefs.instance;
                appPrefs.getClass();
                // The audio-focus preference is read once, here, so a later change only affects
                // players built afterwards.
                boolean booleanValue = ((Boolean) appPrefs.getAudioFocusSwitch().getter.invoke()).booleanValue();
                playerBuilder.setAudioAttributes(audio, booleanValue);
                // Pauses playback when output is about to move to the speaker, such as when
                // headphones are unplugged.
                playerBuilder.setHandleAudioBecomingNoisy(true);
                return playerBuilder.build();
            case 4:
                int ignoredServiceField = PlaybackService.k;
                // getSystemService can return null, which the cast passes through unchanged.
                Object systemService = ((PlaybackService) this.payload).getSystemService(NotificationManager.class);
                return (NotificationManager) systemService;
            case 5:
                ArtistDetailActivity artistDetailActivity = (ArtistDetailActivity) this.payload;
                int ignoredArtistField = ArtistDetailActivity.d;
                String artistId = artistDetailActivity.getIntent().getStringExtra("artistId");
                // A missing extra becomes the empty string, so callers never receive null.
                return artistId == null ? "" : artistId;
            case 6:
                ChartSongActivity chartSongActivity = (ChartSongActivity) this.payload;
                // Defaults to 0 when the intent has no notification extra; cases 8 and 13 do the
                // same for their activities.
                return Integer.valueOf(chartSongActivity.getIntent().getIntExtra("notification", 0));
            case 7:
                DownloadListActivity downloadListActivity = (DownloadListActivity) this.payload;
                // The popup's own confirm does nothing (as search's delete popup): each use sets
                // what its delete removes (setRemoveListener), one download or all of them.
                CallbackAdapter deleteCallback = new CallbackAdapter(15);
                DeletePopup deletePopup = new DeletePopup(downloadListActivity, deleteCallback);
                String string = deletePopup.getContext().getString(R.string.your_local_downloaded_songs_will_be_deleted_and_it_cant_be_undone);
                // Warning and message are both set before returning, so the popup comes back ready
                // to show.
                deletePopup.showWarning(string);
                String string2 = deletePopup.getContext().getString(R.string.are_you_sure_to_delete_all_downloaded_songs);
                deletePopup.showMessage(string2);
                return deletePopup;
            case 8:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.payload;
                return Integer.valueOf(feedbackActivity.getIntent().getIntExtra("notification", 0));
            case 9:
                final GuideActivity guideActivity = (GuideActivity) this.payload;
                // A separate plain player for the guide screen, not the cached one from case 3;
                // this branch never releases it.
                final ExoPlayer exoPlayer = new ExoPlayer.Builder(guideActivity).build();
                exoPlayer.setPlayWhenReady(true);
                // Queues two items from the app's own package, played in list order.
                exoPlayer.setMediaItems(kotlin.collections.CollectionsKt.listOf(new MediaItem[]{MediaItem.fromUri("android.resource://" + guideActivity.getPackageName() + "/2131886086"), MediaItem.fromUri("android.resource://" + guideActivity.getPackageName() + "/2131886087")}));
                M0_2 playerListener = new M0_2(guideActivity, exoPlayer);
                exoPlayer.addListener(playerListener);
                // Play-when-ready and the listener are set before prepare(), so playback starts as
                // soon as the first item is ready and the listener sees every state change from
                // the start.
                exoPlayer.prepare();
                return exoPlayer;
            case 10:
                HomeActivity homeActivity = (HomeActivity) this.payload;
                // Boolean extra, false when absent, returned boxed.
                return homeActivity.getIntent().getBooleanExtra("fromGuide", false);
            case 11:
                ((ActivityImportBinding) ((ImportActivity) this.payload).getBinding()).state.showLoading();
                return Unit.INSTANCE;
            case 12:
                LaunchActivity launchActivity = (LaunchActivity) this.payload;
                int ignoredLaunchField = LaunchActivity.INITIAL_VALUE;
                return launchActivity.getIntent().getBooleanExtra("toPrevious", false);
            case 13:
                OfflineActivity offlineActivity = (OfflineActivity) this.payload;
                return Integer.valueOf(offlineActivity.getIntent().getIntExtra("notification", 0));
            case 14:
                DiscoveryFragment discoveryFragment = (DiscoveryFragment) this.payload;
                // requireContext() throws IllegalStateException when the fragment is not attached.
                Context fragmentContext = discoveryFragment.requireContext();
                fragmentContext.startActivity(new Intent(fragmentContext, (Class<?>) ImportActivity.class));
                return Unit.INSTANCE;
            case 15:
                CustomPlaylistPopup customPlaylistPopup = (CustomPlaylistPopup) this.payload;
                // Runs the save job on the IO dispatcher in a scope tied to the popup, cancelled
                // when its lifecycle reaches ON_DESTROY.
                ScopeKt.scopeNetLife(customPlaylistPopup, Lifecycle.Event.ON_DESTROY, Dispatchers.getIO(), new SaveCustomPlaylistJob(customPlaylistPopup, null));
                return Unit.INSTANCE;
            case 19:
                // Returns the payload unchanged, acting as a constant supplier.
                return this.payload;
            default:
                // Indices with no branch, such as 0, 1 and 16 to 18, end here.
                throw new IllegalArgumentException("no supplier for index " + this.index);
        }
    }

    /** Lets a checked exception pass through invoke(), which cannot declare it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
