/*
 * A single Function2 class that serves as four different callbacks of the search screen's list,
 * chosen by classId. Branch 0 is the adapter setup: it maps String and SearchRecord models to view
 * types, installs the row binder and registers the other three branches as click and long-click
 * handlers. Branches 1 and 2 copy a tapped suggestion or history record into the search box, run
 * the search and log an analytics event. The remaining branch vibrates and opens a delete popup
 * for a history record. Every branch returns Unit.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.ActivitySearchBinding;
import com.raldeza.player.ui.act.SearchActivity;

import app.adapter.DeviceInfo;
import app.binding.BindingHolder;
import app.core.AppContext;
import app.dialog.DialogConfig;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.util.LogUtils;
import app.player.actions.DownloadAllAction;
import app.playlist.ui.DeletePopup;
import app.util.StringUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.lang.reflect.Modifier;
import java.util.Map;

public final class SearchActivityListener implements Function2 {
    /**
     * Selects the behaviour in invoke: 0 for setup, 1 for a suggestion click, 2 for a history
     * click, and any other value for a long click.
     */
    public final int classId;
    public final SearchActivity activity;

    public SearchActivityListener(SearchActivity searchActivity, int classId) {
        this.classId = classId;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final SearchActivity searchActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                BindingAdapter setup = (BindingAdapter) obj;
                RecyclerView it = (RecyclerView) obj2;
                int setupStable = SearchActivity.$stable;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(it, "it");
                // String and SearchRecord are both classes, not interfaces, so both end up in the
                // type pool rather than the interface pool.
                boolean isInterface = Modifier.isInterface(String.class.getModifiers());
                Map map = setup.getTypePool();
                Map map2 = setup.getInterfacePool();
                if (isInterface) {
                    map2.put(Reflection.getOrCreateKotlinClass(String.class), new ViewTypeDescriptor(2, 16));
                } else {
                    map.put(Reflection.getOrCreateKotlinClass(String.class), new ViewTypeDescriptor(2, 17));
                }
                if (Modifier.isInterface(SearchRecord.class.getModifiers())) {
                    map2.put(Reflection.getOrCreateKotlinClass(SearchRecord.class), new ViewTypeDescriptor(2, 18));
                } else {
                    map.put(Reflection.getOrCreateKotlinClass(SearchRecord.class), new ViewTypeDescriptor(2, 19));
                }
                // SearchItemBinder branch 1 binds every row, highlighting suggestion text and
                // filling record titles.
                setup.onBind = new SearchItemBinder(searchActivity, 1);
                // Tapping a row's preview view runs branch 1, which treats the model as a String;
                // tapping rl_main runs branch 2, which treats it as a SearchRecord.
                setup.onClick(com.raldeza.player.R.id.preview, new SearchActivityListener(searchActivity, 1));
                setup.onClick(com.raldeza.player.R.id.rl_main, new SearchActivityListener(searchActivity, 2));
                SearchActivityListener onLongClick = new SearchActivityListener(searchActivity, 3);
                // The long-press handler goes in with an array of view ids, here only rl_main.
                setup.onLongClick(new int[]{com.raldeza.player.R.id.rl_main}, onLongClick);
                return unit;
            case 1:
                BindingViewHolder onClick = (BindingViewHolder) obj;
                ((Integer) obj2).getClass();
                int suggestionStable = SearchActivity.$stable;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                String str = (String) onClick.getModel();
                BindingHolder bindingHolder = searchActivity.binding;
                ((ActivitySearchBinding) bindingHolder.getBinding()).editText.setText(str);
                ((ActivitySearchBinding) bindingHolder.getBinding()).editText.setSelection(str.length());
                searchActivity.performSearch();
                // Analytics is best effort: any exception while building or sending the event is
                // logged and swallowed, and the search above has already run.
                try {
                    Bundle bundle = new Bundle();
                    boolean deviceInitialized = DeviceInfo.initialized;
                    // The only event parameter is a device description from DeviceInfo.
                    bundle.putString("device", DeviceInfo.describe(AppContext.getContext()));
                    FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("search_suggestions_ck", bundle);
                    String suggestionText = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(suggestionText, "toString(...)");
                    Log.i("logEvent", "search_suggestions_ck   ".concat(StringUtils2.replace(false, suggestionText, "Bundle", "")));
                } catch (Exception e) {
                    LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                }
                return unit;
            case 2:
                BindingViewHolder onClick2 = (BindingViewHolder) obj;
                ((Integer) obj2).getClass();
                int historyStable = SearchActivity.$stable;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                Intrinsics.checkNotNullParameter(onClick2, "$this$onClick");
                // The model must be a SearchRecord here; its text fills the box the same way a
                // suggestion string does in branch 1.
                SearchRecord searchRecord = (SearchRecord) onClick2.getModel();
                BindingHolder bindingHolder2 = searchActivity.binding;
                ((ActivitySearchBinding) bindingHolder2.getBinding()).editText.setText(searchRecord.text);
                ((ActivitySearchBinding) bindingHolder2.getBinding()).editText.setSelection(searchRecord.text.length());
                searchActivity.performSearch();
                // The same best-effort logging as branch 1, under the event name search_history.
                try {
                    Bundle bundle2 = new Bundle();
                    boolean deviceInitialized2 = DeviceInfo.initialized;
                    bundle2.putString("device", DeviceInfo.describe(AppContext.getContext()));
                    FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("search_history", bundle2);
                    String historyText = bundle2.toString();
                    Intrinsics.checkNotNullExpressionValue(historyText, "toString(...)");
                    Log.i("logEvent", "search_history   ".concat(StringUtils2.replace(false, historyText, "Bundle", "")));
                } catch (Exception e) {
                    LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                }
                return unit;
            default:
                BindingViewHolder onLongClick2 = (BindingViewHolder) obj;
                ((Integer) obj2).getClass();
                int longClickStable = SearchActivity.$stable;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                Intrinsics.checkNotNullParameter(onLongClick2, "$this$onLongClick");
                // Vibrates for 500 ms only when the service is a Vibrator and the device reports
                // having one; without one, the popup still opens.
                Object systemService = searchActivity.getSystemService("vibrator");
                Vibrator vibrator = systemService instanceof Vibrator ? (Vibrator) systemService : null;
                if (vibrator != null && vibrator.hasVibrator()) {
                    vibrator.vibrate(500L);
                }
                SearchRecord searchRecord2 = (SearchRecord) onLongClick2.getModel();
                // The config lets a back press or an outside touch close the popup and turns off
                // both shadow and blur behind it.
                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.dismissOnBackPressed = Boolean.TRUE;
                dialogConfig.hasShadowBackground = false;
                dialogConfig.hasBlurBackground = false;
                dialogConfig.dismissOnTouchOutside = Boolean.TRUE;
                // The popup is taken from deletePopup on each long press, and its title and remove
                // listener are overwritten for the pressed record.
                DeletePopup deletePopup = (DeletePopup) searchActivity.deletePopup.getValue();
                deletePopup.showTitle(searchRecord2.text);
                deletePopup.setRemoveListener(new DownloadAllAction(deletePopup, searchActivity, searchRecord2, 3));
                // Assigned before show, so this showing uses the config built above.
                deletePopup.popupInfo = dialogConfig.toPopupInfo();
                deletePopup.show();
                return unit;
        }
    }
}
