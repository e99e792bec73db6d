/*
 * Click handler for list rows in a BindingAdapter, with behavior picked by index. Indexes 0 and 1
 * play every SongEntity among the adapter's models, starting at the clicked position. Index 2
 * toggles the selection of the clicked CustomPlaylist and refreshes that row. Any other index
 * plays like 0, logs a search_result_count event, and stores the clicked song's artist name in
 * AppPrefs.
 */
package app.player.actions;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function2;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.ImportActivity;

import java.util.ArrayList;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;

import app.playback2.PlayerViewModel;

import app.core.AppContext;

import app.adapter.DeviceInfo;

import kotlin.text.StringsKt;

import app.util.LogUtils;

import app.home.AppPrefs;

public final class SongClickHandler implements Function2 {
    public final int index;
    public final BindingAdapter holder;

    public SongClickHandler(BindingAdapter bindingAdapter, int i) {
        this.index = i;
        this.holder = bindingAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        BindingAdapter this_setup = this.holder;
        int i = this.index;
        BindingViewHolder onClick = (BindingViewHolder) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            // The clicked position counts all models, but it is applied to the list filtered down
            // to SongEntity. So it points at the clicked song only when every model before it is a
            // song. A null model list plays nothing.
            case 0:
                Intrinsics.checkNotNullParameter(this_setup, "$this_clickSong");
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                Iterable list = this_setup.getModels();
                if (list != null) {
                    ArrayList arrayList = new ArrayList();
                    for (Object obj3 : list) {
                        if (obj3 instanceof SongEntity) {
                            arrayList.add(obj3);
                        }
                    }
                    ((PlayerViewModel) AppContext.getPlayer()).playSongs(onClick.getModelPosition(), arrayList, true);
                    return unit;
                }
                return unit;
            case 1:
                int i3 = AlbumDetailActivity.h;
                Intrinsics.checkNotNullParameter(this_setup, "$this_setup");
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                Iterable list2 = this_setup.getModels();
                if (list2 != null) {
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj4 : list2) {
                        if (obj4 instanceof SongEntity) {
                            arrayList2.add(obj4);
                        }
                    }
                    ((PlayerViewModel) AppContext.getPlayer()).playSongs(onClick.getModelPosition(), arrayList2, true);
                    return unit;
                }
                return unit;
            // Unlike the play branches, the model list is iterated without a null check, so this
            // branch needs getModels() to be non-null. The new flag is the inverse of the clicked
            // model's state, written to the filtered item at the same position.
            case 2:
                int i4 = ImportActivity.b;
                Intrinsics.checkNotNullParameter(this_setup, "$this_setup");
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                CustomPlaylist customPlaylist = (CustomPlaylist) onClick.getModel();
                Iterable selectedList = this_setup.getModels();
                ArrayList selectedList2 = new ArrayList();
                for (Object obj5 : selectedList) {
                    if (obj5 instanceof CustomPlaylist) {
                        selectedList2.add(obj5);
                    }
                }
                ((CustomPlaylist) selectedList2.get(onClick.getModelPosition())).setSelected(!customPlaylist.isSelected());
                // Rebinds only the clicked row so the new selection state is drawn.
                this_setup.notifyItemChanged(onClick.getModelPosition());
                return unit;
            // Playback is skipped when the model list is null, but the analytics event and the
            // artist store below still run.
            default:
                Intrinsics.checkNotNullParameter(this_setup, "$this_setup");
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                Iterable list3 = this_setup.getModels();
                if (list3 != null) {
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj6 : list3) {
                        if (obj6 instanceof SongEntity) {
                            arrayList3.add(obj6);
                        }
                    }
                    ((PlayerViewModel) AppContext.getPlayer()).playSongs(onClick.getModelPosition(), arrayList3, true);
                }
                try {
                    Bundle bundle = new Bundle();
                    boolean initialized = DeviceInfo.initialized;
                    bundle.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                    bundle.putString("type", "play");
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.getContext());
                    firebaseAnalytics.logEvent("search_result_count", bundle);
                    String type = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(type, "toString(...)");
                    String substring = StringsKt.replace(type, "Bundle", "", false);
                    Log.i("logEvent", "search_result_count   " + substring);
                } catch (Exception e) {
                    LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                }
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                // The clicked model is cast to SongEntity. The not-null check throws before
                // storing if that song's artist name is null.
                String artistName = ((SongEntity) onClick.getModel()).getArtistName();
                appPrefs.getClass();
                Intrinsics.checkNotNullParameter(artistName, "<set-?>");
                KProperty[] kPropertyArr = AppPrefs.$$delegatedProperties;
                AppPrefs.searchPlayedArtist$delegate.setValue(appPrefs, kPropertyArr[96], artistName);
                return unit;
        }
    }
}
