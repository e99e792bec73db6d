/*
 * Supplies callbacks for OfflineAllFragment's offline song list, chosen by kind. Kind 1 is the
 * adapter setup: it enables stable ids, registers SongEntity rows, binds them through
 * OfflineSongsCallback and routes row taps and ivMenu taps. Kind 0 handles the ivMenu tap. Other
 * kinds wire the tvShowNow button in the empty view.
 */
package app.discovery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.R;
import com.raldeza.player.data.model.SongEntity;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.coroutine.ViewActionHandler;
import dialog.DialogConfig;
import app.playlist.ui.SongMenuPopup;
import app.ui.handlers.ClickHandler;
import kotlin.jvm.internal.Reflection;
import com.drake.brv.BindingAdapter;

public final class SongEntityCallback implements Function2 {
    public final int kind;
    public final OfflineAllFragment owner;

    public SongEntityCallback(OfflineAllFragment offlineAllFragment, int i) {
        this.kind = i;
        this.owner = offlineAllFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        OfflineAllFragment offlineAllFragment = this.owner;
        switch (this.kind) {
            case 0:
                BindingAdapter.BindingViewHolder itemViewHolder = (BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(offlineAllFragment, "this$0");
                Intrinsics.checkNotNullParameter(itemViewHolder, "$this$onClick");
                // While the fragment's isEditMode flag is set, the menu tap is ignored and no
                // popup opens.
                if (!offlineAllFragment.isEditMode) {
                    SongEntity songEntity = (SongEntity) itemViewHolder.getModel();
                    DialogConfig config = new DialogConfig();
                    // The popup closes on an outside touch or a back press and draws neither a
                    // shadow nor a blur behind it.
                    config.isDismissOnTouchOutside = config.isDismissOnBackPressed = Boolean.TRUE;
                    config.hasShadowBg = false;
                    config.hasBlurBg = false;
                    SongMenuPopup songMenuPopup = new SongMenuPopup(itemViewHolder.getContext(), songEntity, false);
                    // The config is assigned directly to popupInfo before show, whereas
                    // SongListCallback first converts its config with toPopupInfo.
                    songMenuPopup.popupInfo = config;
                    songMenuPopup.show();
                }
                return unit;
            case 1:
                BindingAdapter bindingAdapter = (BindingAdapter) obj;
                Intrinsics.checkNotNullParameter(offlineAllFragment, "this$0");
                Intrinsics.checkNotNullParameter(bindingAdapter, "$this$setup");
                Intrinsics.checkNotNullParameter((RecyclerView) obj2, "it");
                // Must run here during setup, because RecyclerView rejects a change to stable ids
                // once the adapter has observers.
                bindingAdapter.setHasStableIds(true);
                // Picks the interface pool or the type pool depending on whether SongEntity is an
                // interface.
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    bindingAdapter.getInterfacePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemTypeInfo(2, 24));
                } else {
                    bindingAdapter.getTypePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemTypeInfo(2, 25));
                }
                bindingAdapter.onBind(new OfflineSongsCallback(offlineAllFragment, 5));
                // Row taps go to ViewActionHandler, which also receives the adapter. Menu taps go
                // to kind 0 of this class.
                bindingAdapter.onClick(R.id.itemOfflineSong, new ViewActionHandler(6, offlineAllFragment, bindingAdapter));
                bindingAdapter.onClick(R.id.ivMenu, new SongEntityCallback(offlineAllFragment, 0));
                return unit;
            default:
                // The view passed to onEmpty is the empty-state layout, which is searched for its
                // tvShowNow button.
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(offlineAllFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$this$onEmpty");
                View tvShowNow = view.findViewById(R.id.tvShowNow);
                Intrinsics.checkNotNullExpressionValue(tvShowNow, "findViewById(...)");
                tvShowNow.setOnClickListener(new ClickHandler(tvShowNow, 26, offlineAllFragment));
                return unit;
        }
    }
}
