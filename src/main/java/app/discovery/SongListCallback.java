/*
 * Collects callbacks for song and playlist lists that hold no fragment, with kind selecting the
 * behavior. Kind 0 sets up a SongEntity list and routes its download and menu taps to kinds 1 and
 * 2. Kind 3 picks a playlist row layout. Kind 4 opens the new-playlist popup. Any other kind
 * reports a first failure once. Most branches also send an analytics event and echo it to logcat.
 */
package app.discovery;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.App;
import com.raldeza.player.R;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.adapter.DeviceInfo;
import app.dialog.DialogConfig;
import app.download.DownloadController;
import app.core.AppContext;
import app.player.actions.SongClickHandler;
import app.playlist.ui.NewPlaylistPopup;
import app.playlist.ui.SongMenuPopup;
import app.home.AppPrefs;
import app.util.LogUtils;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import com.drake.brv.BindingAdapter;

public final class SongListCallback implements Function2 {
    public final int kind;

    public SongListCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 3 sets this flag, and only when the playlist id is my_like.
        boolean z = false;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                BindingAdapter bindingAdapter = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(bindingAdapter, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // Stable ids must be set here, before the adapter gains observers, or RecyclerView
                // rejects the change.
                bindingAdapter.setHasStableIds(true);
                // Registers SongEntity in the interface pool if it is an interface, and in the
                // type pool otherwise.
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    bindingAdapter.getInterfacePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemTypeBuilder(2, 10));
                } else {
                    bindingAdapter.getTypePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemTypeBuilder(2, 11));
                }
                bindingAdapter.onBind(new ActionHandler(4));
                // One row has three click targets: the row itself, downloadView routed to kind 1 and
                // ivMenu routed to kind 2.
                bindingAdapter.onClick(R.id.itemSong, new SongClickHandler(bindingAdapter, 3));
                bindingAdapter.onClick(R.id.downloadView, new SongListCallback(1));
                bindingAdapter.onClick(R.id.ivMenu, new SongListCallback(2));
                return unit;
            case 1:
                BindingAdapter.BindingViewHolder itemViewHolder = (BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(itemViewHolder, "$this$onClick");
                SongEntity songEntity = (SongEntity) itemViewHolder.getModel();
                // Requests the download first, so the analytics block below cannot block it.
                DownloadController.requestDownload(songEntity, 6);
                try {
                    Bundle bundle = new Bundle();
                    boolean z2 = DeviceInfo.debug;
                    bundle.putString("device", DeviceInfo.getDeviceId(AppContext.getContext()));
                    bundle.putString("type", "download");
                    // The download tap is recorded under search_result_count with type download,
                    // not under an event of its own.
                    FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("search_result_count", bundle);
                    String bundle2 = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
                    // Logcat gets the bundle text with Bundle removed; e.g.
                    // Bundle[{type=download}] becomes [{type=download}].
                    Log.i("logEvent", "search_result_count   ".concat(StringsKt.replace(bundle2, "Bundle", "", false)));
                } catch (Exception e) {
                    LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                }
                // Stores the artist name in the searchPlayedArtist preference, whose delegate is
                // addressed by entry 96 of propertyRefs.
                AppPrefs appPrefs = AppPrefs.instance;
                String artistName = songEntity.getArtistName();
                appPrefs.getClass();
                // A null artist name throws here, before the preference is written.
                Intrinsics.checkNotNullParameter(artistName, "<set-?>");
                AppPrefs.searchPlayedArtist.setValue(appPrefs, AppPrefs.propertyRefs[96], artistName);
                return unit;
            case 2:
                BindingAdapter.BindingViewHolder itemViewHolder2 = (BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(itemViewHolder2, "$this$onClick");
                SongEntity songEntity2 = (SongEntity) itemViewHolder2.getModel();
                DialogConfig config = new DialogConfig();
                // Both dismiss flags are set together, and shadow and blur stay off.
                config.dismissOnTouchOutside = config.dismissOnBackPressed = Boolean.TRUE;
                config.hasShadowBackground = false;
                config.hasBlurBackground = false;
                SongMenuPopup songMenuPopup = new SongMenuPopup(itemViewHolder2.getContext(), songEntity2, false);
                // This DialogConfig is converted with toPopupInfo before it is handed to the
                // popup.
                songMenuPopup.popupInfo = config.toPopupInfo();
                songMenuPopup.show();
                return unit;
            case 3:
                // Kind 3 is a layout chooser for addType: it returns a layout id, not Unit.
                CustomPlaylist customPlaylist = (CustomPlaylist) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(customPlaylist, "$this$addType");
                // For example, a playlist with id my_like gets item_list_my, and any other id,
                // including null, gets item_list.
                if (Intrinsics.areEqual(customPlaylist.getId(), "my_like")) {
                    z = true;
                }
                return Integer.valueOf(z ? R.layout.item_list_my : R.layout.item_list);
            case 4:
                BindingAdapter.BindingViewHolder itemViewHolder3 = (BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(itemViewHolder3, "$this$onClick");
                DialogConfig config2 = new DialogConfig();
                config2.dismissOnTouchOutside = config2.dismissOnBackPressed = Boolean.TRUE;
                config2.hasShadowBackground = false;
                config2.hasBlurBackground = false;
                // The popup opens before the create_list_button event is logged, so a logging
                // failure cannot stop it.
                NewPlaylistPopup newPlaylistPopup = new NewPlaylistPopup(itemViewHolder3.getContext());
                newPlaylistPopup.popupInfo = config2.toPopupInfo();
                newPlaylistPopup.show();
                try {
                    Bundle bundle3 = new Bundle();
                    boolean z3 = DeviceInfo.debug;
                    bundle3.putString("device", DeviceInfo.getDeviceId(AppContext.getContext()));
                    FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("create_list_button", bundle3);
                    String bundle4 = bundle3.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle4, "toString(...)");
                    Log.i("logEvent", "create_list_button   ".concat(StringsKt.replace(bundle4, "Bundle", "", false)));
                } catch (Exception e2) {
                    LogUtils.logError(e2, new StringBuilder("error: "), "logEvent");
                }
                return unit;
            default:
                // The default kind takes a long time value and a message and reports a first
                // failure at most once per stored flag.
                long longValue = ((Long) obj).longValue();
                String str = (String) obj2;
                int i2 = App.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(str, "message");
                AppPrefs appPrefs2 = AppPrefs.instance;
                appPrefs2.getClass();
                // Reads the firstAttributeFail flag through the delegate at entry 87 of
                // propertyRefs.
                boolean booleanValue = ((Boolean) AppPrefs.firstAttributeFail.getValue(appPrefs2, AppPrefs.propertyRefs[87])).booleanValue();
                // Only a call made while the flag is false logs first_cold_sans_failed. Later
                // calls return Unit at once.
                if (!booleanValue) {
                    try {
                        Bundle bundle5 = new Bundle();
                        boolean z4 = DeviceInfo.debug;
                        bundle5.putString("device", DeviceInfo.getDeviceId(AppContext.getContext()));
                        bundle5.putLong("time", longValue);
                        bundle5.putString("message", str);
                        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("first_cold_sans_failed", bundle5);
                        String bundle6 = bundle5.toString();
                        Intrinsics.checkNotNullExpressionValue(bundle6, "toString(...)");
                        Log.i("logEvent", "first_cold_sans_failed   ".concat(StringsKt.replace(bundle6, "Bundle", "", false)));
                    } catch (Exception e3) {
                        LogUtils.logError(e3, new StringBuilder("error: "), "logEvent");
                    }
                    // The flag is set even when logging threw, because the catch above swallows
                    // the error, so a failed send is not retried.
                    AppPrefs appPrefs3 = AppPrefs.instance;
                    appPrefs3.getClass();
                    AppPrefs.firstAttributeFail.setValue(appPrefs3, AppPrefs.propertyRefs[87], Boolean.TRUE);
                    return unit;
                }
                return unit;
        }
    }
}
