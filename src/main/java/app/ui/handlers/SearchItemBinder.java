/*
 * Two Function1 callbacks of the search screen, chosen by classId. Branch 0 takes a JSON string of
 * stored history, toggles the tip layout, parses the string with Gson and puts the result both on
 * the recycler view and in the activity's historyList. The other branch is the row binder that
 * SearchActivityListener installs. It first tries to treat the row as a suggestion and colour each
 * match of the current query, then tries to treat it as a history record and show its text. Any
 * throwable escaping either branch is rethrown unchanged through sneakyThrow.
 */
package app.ui.handlers;

import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.raldeza.player.databinding.ActivitySearchBinding;
import com.raldeza.player.databinding.ItemAssociateBinding;
import com.raldeza.player.databinding.ItemSearchRecordBinding;
import com.raldeza.player.ui.act.SearchActivity;

import app.binding.BindingHolder;
import kotlin.collections.CollectionsKt;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.sequences.Sequence;
import java.util.Iterator;
import android.text.style.ForegroundColorSpan;
import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SearchItemBinder implements Function1 {
    /**
     * 0 selects the history loader; any other value selects the row binder.
     */
    public final int classId;
    public final SearchActivity activity;

    public SearchItemBinder(SearchActivity searchActivity, int classId) {
        this.classId = classId;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemSearchRecordBinding itemSearchRecordBinding;
        try {
            Unit unit = Unit.INSTANCE;
            SearchActivity searchActivity = this.activity;
            switch (this.classId) {
                case 0:
                    String str = (String) obj;
                    int historyStable = SearchActivity.$stable;
                    Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                    BindingHolder bindingHolder = searchActivity.binding;
                    View tipLayout = ((ActivitySearchBinding) bindingHolder.getBinding()).tipLayout;
                    Intrinsics.checkNotNullExpressionValue(tipLayout, "tipLayout");
                    Intrinsics.checkNotNull(str);
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the tip shows only when
                    // the history string is empty.
                    tipLayout.setVisibility(str.length() > 0 ? 8 : 0);
                    // An empty string leaves the list and historyList untouched, so earlier
                    // history stays on screen.
                    if (str.length() != 0) {
                        // The Type from PlaylistListType gives Gson the generic list type, which a
                        // plain class token cannot carry.
                        Type type = new PlaylistListType().getType();
                        Object fromJson = new Gson().fromJson(str, type);
                        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                        // The parsed list is copied once into a new ArrayList, and that one
                        // instance is shared by the recycler view and the activity.
                        ArrayList historyList = new ArrayList(CollectionsKt.toList((Iterable) fromJson));
                        RecyclerView recyclerView = ((ActivitySearchBinding) bindingHolder.getBinding()).recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                        RecyclerUtilsKt.setModels(recyclerView, historyList);
                        searchActivity.historyList = historyList;
                    }
                    return unit;
                default:
                    BindingViewHolder onBind = (BindingViewHolder) obj;
                    int bindStable = SearchActivity.$stable;
                    Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                    Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
                    ItemAssociateBinding itemAssociateBinding = null;
                    // When the holder has no cached binding, the static bind method is called by
                    // reflection and its result is stored on the holder for later binds.
                    ViewBinding bindingHolder2 = onBind.viewBinding;
                    if (bindingHolder2 == null) {
                        try {
                            Method method = ItemAssociateBinding.class.getMethod("bind", View.class);
                            Object invoke = method.invoke(null, onBind.itemView);
                            // A result of another type leaves the binding null, and the highlight
                            // step is skipped.
                            ItemAssociateBinding bindingHolder3 = invoke instanceof ItemAssociateBinding ? (ItemAssociateBinding) invoke : null;
                            onBind.viewBinding = bindingHolder3;
                            itemAssociateBinding = bindingHolder3;
                        } catch (InvocationTargetException unused) {
                        }
                    } else if (bindingHolder2 instanceof ItemAssociateBinding) {
                        itemAssociateBinding = (ItemAssociateBinding) bindingHolder2;
                    }
                    if (itemAssociateBinding != null) {
                        try {
                            // If the model is not a CharSequence, the cast throws and the catch
                            // below skips highlighting for this row.
                            SpannableString spannableString = new SpannableString((CharSequence) onBind.getModel());
                            String lowerCase = searchActivity.query.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                            // The lowercased query is quoted so characters such as '.' or '+'
                            // match literally, while IGNORE_CASE matches any letter case; for
                            // example, the query "a+b" matches "A+B" in "xA+Bx" over indices 1 to
                            // 3.
                            String quote = Pattern.quote(lowerCase);
                            Intrinsics.checkNotNullExpressionValue(quote, "quote(...)");
                            Sequence matches = new Regex(quote, RegexOption.IGNORE_CASE).findAll(spannableString, 0);
                            Iterator it = matches.iterator();
                            // highlight every occurrence of the query
                            while (it.hasNext()) {
                                IntRange matcher = ((MatchResult) it.next()).getRange();
                                int parseColor = Color.parseColor("#E928BE");
                                // The range end is inclusive, so last + 1 gives the exclusive span
                                // end: a match at 1..3 is coloured over [1, 4). Flag 33 is
                                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                                spannableString.setSpan(new ForegroundColorSpan(parseColor), matcher.getFirst(), matcher.getLast() + 1, 33);
                            }
                            itemAssociateBinding.tv.setText(spannableString);
                        } catch (Exception unused2) {
                        }
                    }
                    // The binding is read again, so one cached by the suggestion step is seen
                    // here, fails the record type check and yields null.
                    ViewBinding bindingHolder4 = onBind.viewBinding;
                    if (bindingHolder4 == null) {
                        try {
                            Method method2 = ItemSearchRecordBinding.class.getMethod("bind", View.class);
                            Object invoke2 = method2.invoke(null, onBind.itemView);
                            ItemSearchRecordBinding itemSearchRecordBinding2 = invoke2 instanceof ItemSearchRecordBinding ? (ItemSearchRecordBinding) invoke2 : null;
                            onBind.viewBinding = itemSearchRecordBinding2;
                            itemSearchRecordBinding = itemSearchRecordBinding2;
                        } catch (InvocationTargetException unused3) {
                            itemSearchRecordBinding = null;
                        }
                    } else {
                        itemSearchRecordBinding = bindingHolder4 instanceof ItemSearchRecordBinding ? (ItemSearchRecordBinding) bindingHolder4 : null;
                    }
                    // Only a record binding fills the title, and that path expects a SearchRecord
                    // model.
                    if (itemSearchRecordBinding != null) {
                        SearchRecord searchRecord = (SearchRecord) onBind.getModel();
                        itemSearchRecordBinding.title.setText(searchRecord.text);
                    }
                    return unit;
            }
        } catch (Throwable th) {
            // Checked exceptions, such as those from reflection, leave without being wrapped;
            // sneakyThrow never returns normally.
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, propagate from a caller that
     * declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
