/*
 * A text watcher shared by two screens and switched on classId. For 0 it updates a feedback
 * screen's character counter after each edit. For any other value it drives the search screen: it
 * shows the clear icon when the text is not blank and shows stored history when the text is blank.
 * Otherwise it records the query, cancels a still-active search job and launches a new
 * SearchQueryCoroutine, keeping that job on the activity. Only afterTextChanged does any work.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.databinding.ActivityFeedbackBinding;
import com.raldeza.player.databinding.ActivitySearchBinding;
import com.raldeza.player.ui.act.FeedbackActivity;
import com.raldeza.player.ui.act.SearchActivity;

import app.binding.BindingHolder;
import kotlin.text.StringsKt;
import app.coroutines.CoroutineLauncher;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final int classId;
    /**
     * Cast to FeedbackActivity for 0 and to SearchActivity otherwise, so the activity passed in
     * must match the classId.
     */
    public final BaseActivity target;

    public SearchTextWatcher(BaseActivity baseActivity, int classId) {
        this.classId = classId;
        this.target = baseActivity;
    }

    private final void noopTextChangeA(int start, int count, int after, CharSequence charSequence) {
    }

    private final void noopTextChangeB(int start, int count, int after, CharSequence charSequence) {
    }

    private final void noopTextChangeC(int start, int count, int after, CharSequence charSequence) {
    }

    private final void noopTextChangeD(int start, int count, int after, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.classId) {
            case 0:
                BaseActivity baseActivity = this.target;
                ((ActivityFeedbackBinding) ((FeedbackActivity) baseActivity).binding.getBinding()).tvLength.setText((editable != null ? editable.length() : 0) + "/500");
                return;
            default:
                SearchActivity searchActivity = (SearchActivity) this.target;
                View ivClear = ((ActivitySearchBinding) searchActivity.binding.getBinding()).ivClear;
                Intrinsics.checkNotNullExpressionValue(ivClear, "ivClear");
                // 0 is View.VISIBLE and 8 is View.GONE; null or whitespace-only text hides the
                // clear icon.
                ivClear.setVisibility(editable != null && !StringsKt.isBlank(editable) ? 0 : 8);
                BindingHolder bindingHolder = searchActivity.binding;
                if (editable != null && StringsKt.isBlank(editable)) {
                    RecyclerView recyclerView = ((ActivitySearchBinding) bindingHolder.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    RecyclerUtilsKt.setModels(recyclerView, searchActivity.historyList);
                    // With empty history, the list's visibility is left as it was.
                    if (!searchActivity.historyList.isEmpty()) {
                        View historyView = ((ActivitySearchBinding) bindingHolder.getBinding()).recyclerView;
                        Intrinsics.checkNotNullExpressionValue(historyView, "recyclerView");
                        historyView.setVisibility(0);
                    }
                } else {
                    // A null editable also lands here, and String.valueOf then makes the query the
                    // four-letter text "null".
                    View recyclerView = ((ActivitySearchBinding) bindingHolder.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    recyclerView.setVisibility(0);
                    String query = searchActivity.query = String.valueOf(editable);
                    Job searchScope = searchActivity.searchScope;
                    // cancel the previous lookup before starting a new one
                    if (searchScope != null && searchScope.isActive()) {
                        Job previousScope = searchActivity.searchScope;
                        if (previousScope != null) {
                            previousScope.cancel(null);
                        }
                    }
                    // The new job replaces the stored one, so the next edit can cancel it before
                    // launching again.
                    searchActivity.searchScope = CoroutineLauncher.launch(searchActivity, null, new SearchQueryCoroutine(query, searchActivity, null), 3);
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Nothing happens before or during a change; all reactions take place in afterTextChanged.
        int classId = this.classId;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int classId = this.classId;
    }
}
