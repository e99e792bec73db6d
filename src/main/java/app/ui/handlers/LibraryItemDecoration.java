package app.ui.handlers;

import android.app.Activity;
import android.widget.Toast;

import com.drake.net.utils.ScopeKt;
import com.drake.statelayout.StateLayout;

import app.discovery.SearchFragment2;
import app.discovery.SearchSongsContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two callbacks of two arguments; kind picks the one (raw Function2, so it fits both slots).
 * Kind 1 (FeedbackActivity's submit, a CatchScope error callback (scope, error)): the feedback could
 * not be sent (no connection, or an answer that is not the expected JSON), so the "feedback failed"
 * toast shows, as for a refused submission. Kind 4 (the songs page of the search screen, its state
 * layout's refresh (state, tag)): the song search of the page's query runs in the page's scope.
 */
public final class LibraryItemDecoration implements Function2 {
    public final int kind;
    public final Object target;

    public LibraryItemDecoration(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 1) {
            Activity activity = (Activity) target;
            if (!activity.isFinishing()) {
                Toast.makeText(activity, activity.getString(2131951837), Toast.LENGTH_SHORT).show();
            }
        } else if (kind == 4) {
            SearchFragment2 fragment = (SearchFragment2) target;
            ScopeKt.scopeNetLife(fragment, new SearchSongsContinuation(fragment, (StateLayout) first, null));
        }
        return Unit.INSTANCE;
    }
}
