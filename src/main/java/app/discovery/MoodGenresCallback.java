/*
 * Wires the mood and genre section of SearchFragment as nested lists, with kind selecting the
 * step. Kind 0 sets up the outer adapter for MoodAndGenres sections and hooks kind 2 into
 * view-holder creation. Kind 2 gives each section holder its own two-column grid, whose adapter
 * kind 3 sets up. Kind 3 registers MoodAndGenres.Item cells and routes taps on itemMood to the
 * default branch, which opens MoodListActivity and logs an analytics event. Kind 1 is a
 * pull-to-refresh handler that relaunches the search-result coroutine.
 */
package app.discovery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.R;
import com.raldeza.player.databinding.ItemMoodRecyBinding;
import com.raldeza.player.ui.act.MoodListActivity;
import com.zionhuang.innertube.pages.MoodAndGenres;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.adapter.DeviceInfo;
import app.coroutines.CoroutineLauncher;
import app.core.AppContext;
import app.util.LogUtils;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import com.drake.brv.BindingAdapter;
import com.drake.brv.DefaultDecoration;
import com.drake.brv.annotaion.DividerOrientation;
import com.drake.brv.utils.RecyclerUtilsKt;

public final class MoodGenresCallback implements Function2 {
    public final int kind;
    public final SearchFragment owner;

    public MoodGenresCallback(SearchFragment searchFragment, int i) {
        this.kind = i;
        this.owner = searchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Declared outside the switch because both the cached-binding path and the reflective bind
        // path assign it.
        ItemMoodRecyBinding itemMoodRecyBinding2;
        Unit unit = Unit.INSTANCE;
        SearchFragment searchFragment = this.owner;
        switch (this.kind) {
            case 0:
                BindingAdapter bindingAdapter = (BindingAdapter) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(bindingAdapter, "$this$setup");
                Intrinsics.checkNotNullParameter((RecyclerView) obj2, "it");
                // Registers MoodAndGenres in the interface pool if it is an interface, and in the
                // type pool otherwise.
                if (Modifier.isInterface(MoodAndGenres.class.getModifiers())) {
                    bindingAdapter.getInterfacePool().put(Reflection.getOrCreateKotlinClass(MoodAndGenres.class), new ItemTypeBuilder(2, 6));
                } else {
                    bindingAdapter.getTypePool().put(Reflection.getOrCreateKotlinClass(MoodAndGenres.class), new ItemTypeBuilder(2, 7));
                }
                // Kind 2 runs from onCreate. The nested grid, its decoration and its adapter are
                // therefore built once per created holder, not again on every rebind of a recycled
                // holder.
                bindingAdapter.onCreate(new MoodGenresCallback(searchFragment, 2));
                bindingAdapter.onBind(new ActionHandler(2));
                return unit;
            case 1:
                StateLayout stateLayout = (StateLayout) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(stateLayout, "$this$onRefresh");
                // Hands the StateLayout to SearchResultsContinuation. It is launched from the
                // fragment with null where the offline cleanup passes the IO dispatcher.
                CoroutineLauncher.launch(searchFragment, null, new SearchResultsContinuation(searchFragment, stateLayout, null), 3);
                return unit;
            case 2:
                BindingAdapter.BindingViewHolder itemViewHolder = (BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(itemViewHolder, "$this$onCreate");
                // Reuses a binding cached on the holder. Only on first use is
                // ItemMoodRecyBinding.bind called by reflection, and the result is stored back on
                // the holder.
                Object obj3 = itemViewHolder.viewBinding;
                if (obj3 == null) {
                    try {
                        Object invoke = ItemMoodRecyBinding.class.getMethod("bind", View.class).invoke(null, itemViewHolder.itemView);
                        // A result of any other type counts as no binding.
                        if (!(invoke instanceof ItemMoodRecyBinding)) {
                            invoke = null;
                        }
                        itemMoodRecyBinding2 = (ItemMoodRecyBinding) invoke;
                        itemViewHolder.viewBinding = itemMoodRecyBinding2;
                    } catch (InvocationTargetException unused) {
                        // If bind itself throws, the binding stays null and the grid setup below
                        // is skipped without failing the callback.
                        itemMoodRecyBinding2 = null;
                    } catch (ReflectiveOperationException e) {
                        // Other reflection failures, such as a missing bind method, are rethrown
                        // unchecked.
                        throw sneakyThrow(e);
                    }
                } else {
                    // A cached object of another binding type is ignored, and the setup is
                    // skipped.
                    if (!(obj3 instanceof ItemMoodRecyBinding)) {
                        obj3 = null;
                    }
                    itemMoodRecyBinding2 = (ItemMoodRecyBinding) obj3;
                }
                if (itemMoodRecyBinding2 != null) {
                    RecyclerView recyMood = itemMoodRecyBinding2.recyMood;
                    Intrinsics.checkNotNullExpressionValue(recyMood, "recyMood");
                    // Lays the nested recycler out as a vertical grid of two columns.
                    RecyclerUtilsKt.grid(recyMood, 2, RecyclerView.VERTICAL, false, true);
                    Context context = recyMood.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    DefaultDecoration spacingDecoration = new DefaultDecoration(context);
                    // Sets grid spacing with no divider at the start edge, a divider at the end
                    // edge, and a divider size of 12.
                    spacingDecoration.setOrientation(DividerOrientation.GRID);
                    spacingDecoration.setStartVisible(false);
                    spacingDecoration.setEndVisible(true);
                    spacingDecoration.setDivider(12, true);
                    recyMood.addItemDecoration(spacingDecoration);
                    // Each section holder gets its own inner adapter, configured by kind 3.
                    RecyclerUtilsKt.setup(recyMood, new MoodGenresCallback(searchFragment, 3));
                }
                return unit;
            case 3:
                BindingAdapter bindingAdapter2 = (BindingAdapter) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(bindingAdapter2, "$this$setup");
                Intrinsics.checkNotNullParameter((RecyclerView) obj2, "it");
                if (Modifier.isInterface(MoodAndGenres.Item.class.getModifiers())) {
                    bindingAdapter2.getInterfacePool().put(Reflection.getOrCreateKotlinClass(MoodAndGenres.Item.class), new ItemTypeBuilder(2, 8));
                } else {
                    bindingAdapter2.getTypePool().put(Reflection.getOrCreateKotlinClass(MoodAndGenres.Item.class), new ItemTypeBuilder(2, 9));
                }
                bindingAdapter2.onBind(new ActionHandler(3));
                bindingAdapter2.onClick(R.id.itemMood, new MoodGenresCallback(searchFragment, 4));
                return unit;
            default:
                BindingAdapter.BindingViewHolder itemViewHolder2 = (BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(itemViewHolder2, "$this$onClick");
                MoodAndGenres.Item item = (MoodAndGenres.Item) itemViewHolder2.getModel();
                Context requireContext = searchFragment.requireContext();
                Intent intent = new Intent(requireContext, MoodListActivity.class);
                intent.putExtra("params", item.getEndpoint().getParams());
                intent.putExtra("browseId", item.getEndpoint().getBrowseId());
                intent.putExtra("title", item.getTitle());
                requireContext.startActivity(intent);
                // Analytics runs after startActivity and inside its own try, so a logging failure
                // is only written to the log and never blocks navigation.
                try {
                    Bundle bundle = new Bundle();
                    boolean z2 = DeviceInfo.debug;
                    bundle.putString("device", DeviceInfo.getDeviceId(AppContext.getContext()));
                    bundle.putString("name", item.getTitle());
                    FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("moods_button", bundle);
                    String bundle2 = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
                    // Mirrors the event to logcat with the word Bundle stripped from the bundle's
                    // text; e.g. Bundle[{name=Chill}] is logged as moods_button   [{name=Chill}].
                    Log.i("logEvent", "moods_button   ".concat(StringsKt.replace(bundle2, "Bundle", "", false)));
                } catch (Exception e) {
                    LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                }
                return unit;
        }
    }

    // Rethrows checked reflection failures unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw sneakyThrow(e). It never
        // returns normally, because the cast to T is erased and the original exception propagates.
        throw (T) thrown;
    }
}
