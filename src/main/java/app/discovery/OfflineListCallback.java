/*
 * Three callbacks for the offline song list, chosen by lambdaId. Id 0 is the empty-state hook: it
 * attaches a click handler to the empty view's button. Id 1 sets up the list. It enables stable
 * ids, registers SongEntity as the model, binds rows through OfflineObserver id 3 and wires row
 * clicks and "more" clicks; the "more" clicks go to a new instance with id 2. Id 2 opens the song
 * menu popup for the clicked row, unless the fragment is in edit mode.
 */
package app.discovery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.R;
import com.raldeza.player.data.model.SongEntity;

import java.lang.reflect.Modifier;

import app.coroutine.ViewActionHandler;
import app.playlist.ui.SongMenuPopup;
import app.ui.handlers.ClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.drake.brv.BindingAdapter;

public final class OfflineListCallback implements Function2 {
    // Selects which callback body runs: empty view, list setup, or the "more" click.
    public final int lambdaId;
    public final OfflineDownloadFragment fragment;

    public OfflineListCallback(OfflineDownloadFragment offlineDownloadFragment, int i) {
        this.lambdaId = i;
        this.fragment = offlineDownloadFragment;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.lambdaId) {
            case 0: {
                OfflineDownloadFragment offlineDownloadFragment = this.fragment;
                View emptyView = (View) receiver;
                Intrinsics.checkNotNullParameter(emptyView, "$this$onEmpty");
                // The button is looked up inside the empty view passed in, not in the fragment's
                // own layout.
                View findViewById = emptyView.findViewById(R.id.tvEmptyBtn);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                findViewById.setOnClickListener(new ClickHandler(findViewById, 28, offlineDownloadFragment));
                return Unit.INSTANCE;
            }
            case 1: {
                OfflineDownloadFragment offlineDownloadFragment2 = this.fragment;
                BindingAdapter adapter = (BindingAdapter) receiver;
                RecyclerView recyclerView = (RecyclerView) argument;
                Intrinsics.checkNotNullParameter(adapter, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // RecyclerView only accepts this before the adapter has observers; after that it
                // throws. The setup must therefore run before the adapter is attached.
                adapter.setHasStableIds(true);
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    adapter.getInterfacePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemTypeInfo(2, 26));
                } else {
                    adapter.getTypePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemTypeInfo(2, 27));
                }
                // Bind handler id 3 reaches OfflineObserver's default branch, which fills each
                // row's views.
                adapter.onBind(new OfflineObserver(offlineDownloadFragment2, 3));
                adapter.onClick(R.id.itemOfflineSong, new ViewActionHandler(7, offlineDownloadFragment2, adapter));
                // The "more" button reuses this class with id 2. It captures the same fragment, so
                // editMode is checked at click time rather than at setup time.
                adapter.onClick(R.id.more, new OfflineListCallback(offlineDownloadFragment2, 2));
                return Unit.INSTANCE;
            }
            default: {
                OfflineDownloadFragment offlineDownloadFragment3 = this.fragment;
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
                Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                // In edit mode the "more" tap does nothing; taps on the row still go to the
                // separate itemOfflineSong handler.
                if (!offlineDownloadFragment3.editMode) {
                    SongEntity entity = (SongEntity) holder.getModel();
                    // The popup can be dismissed by a touch outside it or by the back key, and it
                    // has no shadow or blur behind it.
                    com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
                    popupInfo.isDismissOnTouchOutside = popupInfo.isDismissOnBackPressed = Boolean.TRUE;
                    popupInfo.hasShadowBg = false;
                    popupInfo.hasBlurBg = false;
                    com.lxj.xpopup.core.BasePopupView popup = new SongMenuPopup(holder.getContext(), entity, false);
                    popup.popupInfo = popupInfo;
                    popup.show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
