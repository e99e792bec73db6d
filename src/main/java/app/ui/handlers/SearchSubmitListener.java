/*
 * Runs the activity's search when the soft keyboard reports its search action, and ignores every
 * other editor action.
 */
package app.ui.handlers;

import android.view.KeyEvent;
import android.widget.TextView;

import com.raldeza.player.ui.act.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSubmitListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchSubmitListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        SearchActivity searchActivity = this.activity;
        Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        // 3 is the IME search action
        if (actionId == 3) {
            searchActivity.performSearch();
        }
        // Returns false for every action, so the event is never marked as handled and the system's
        // default handling still runs.
        return false;
    }
}
