/*
 * Function0 callbacks for LocalListFragment's delete flow. Action 0 opens a DeletePopup warning
 * whose confirm callback is a new instance with action 1, and returns the popup. Any other action
 * launches SelectedMediaSaver on the IO dispatcher and returns Unit.
 */
package app.discovery;

import app.playlist.ui.DeletePopup;
import app.coroutines.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class OfflineMenuFactory implements Function0 {
    public final int action;

    public final LocalListFragment fragment;

    public OfflineMenuFactory(LocalListFragment offlineListFragment, int i) {

        this.action = i;
        this.fragment = offlineListFragment;
    }


    @Override
    public final Object invoke() {

        switch (action) {

            case 0: {
                final LocalListFragment offlineListFragment = this.fragment;

                // confirming the popup runs action 1
                DeletePopup deletePopup = new DeletePopup(offlineListFragment.requireContext(), new OfflineMenuFactory(offlineListFragment, 1));

                // The warning text is a string resource read through the fragment, so the fragment
                // must be attached.
                String string = offlineListFragment.getString(2131951736);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                deletePopup.showWarning(string);

                return deletePopup;
            }

            default: {
                final LocalListFragment offlineListFragment = this.fragment;

                // The work goes to Dispatchers.getIO through CoroutineLauncher.launch with the
                // fragment as first argument; invoke returns Unit at once without waiting for it.
                CoroutineLauncher.launch(offlineListFragment, Dispatchers.getIO(), new SelectedMediaSaver(offlineListFragment, null), 1);

                return Unit.INSTANCE;
            }
        }
    }
}
