/*
 * Supplies one of three values on request, chosen by classId. Branch 0 gives the int "index" extra
 * of the starting intent, defaulting to 0. Branch 1 gives the "searchEvent" string extra, or an
 * empty string when it is absent. Any other value builds a DeletePopup with its warning and
 * message text taken from string resources.
 */
package app.ui.handlers;

import com.raldeza.player.ui.act.SearchActivity;

import app.playlist.ui.DeletePopup;
import callback.CallbackAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SearchActivityProvider implements Function0 {
    public final int classId;
    public final SearchActivity activity;

    public SearchActivityProvider(SearchActivity searchActivity, int classId) {
        this.classId = classId;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke() {
        SearchActivity searchActivity = this.activity;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // Boxed because the single invoke returns Object for every branch.
                return Integer.valueOf(searchActivity.getIntent().getIntExtra("index", 0));
            case 1:
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                String stringExtra = searchActivity.getIntent().getStringExtra("searchEvent");
                return stringExtra == null ? "" : stringExtra;
            default:
                // Each call of this branch builds a new popup; nothing here caches it.
                DeletePopup deletePopup = new DeletePopup(searchActivity, new CallbackAdapter(15));
                String string = deletePopup.getContext().getString(2131952145);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                deletePopup.showWarning(string);
                String string2 = deletePopup.getContext().getString(2131952142);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                deletePopup.showMessage(string2);
                return deletePopup;
        }
    }
}
