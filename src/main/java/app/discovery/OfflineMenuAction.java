/*
 * Two actions for deleting offline songs, chosen by lambdaId. Id 0 builds and shows a delete
 * confirmation popup whose confirm action is a new instance with id 1. It returns the popup itself
 * rather than Unit. Id 1 launches DeleteSelectedSongsCoroutine in a network scope bound to the
 * fragment.
 */
package app.discovery;

import com.drake.net.utils.ScopeKt;
import com.raldeza.player.R;

import app.playlist.ui.DeletePopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineMenuAction implements Function0 {
    // Selects which action runs: 0 builds the delete popup, otherwise deletes the selected songs.
    public final int lambdaId;
    public final OfflineDownloadFragment fragment;

    public OfflineMenuAction(OfflineDownloadFragment offlineDownloadFragment, int i) {
        this.lambdaId = i;
        this.fragment = offlineDownloadFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                OfflineDownloadFragment offlineDownloadFragment = this.fragment;
                // The confirm action is a second instance with id 1 that captures the same
                // fragment, so the deletion runs in that fragment's scope.
                DeletePopup deletePop = new DeletePopup(offlineDownloadFragment.requireContext(), new OfflineMenuAction(offlineDownloadFragment, 1));
                String string = offlineDownloadFragment.getString(R.string.del_song_warning);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                deletePop.showWarning(string);
                // The remove listener is an ImportCallback holding this same popup.
                deletePop.setRemoveListener(new ImportCallback(1, deletePop));
                return deletePop;
            default:
                OfflineDownloadFragment offlineDownloadFragment2 = this.fragment;
                ScopeKt.scopeNetLife(offlineDownloadFragment2, new DeleteSelectedSongsCoroutine(offlineDownloadFragment2, null));
                return Unit.INSTANCE;
        }
    }
}
