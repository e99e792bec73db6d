/*
 * Acts as a no-argument callback for OfflineAllFragment, with kind choosing what it does. Kind 0
 * builds, shows and returns a delete warning popup. Any other kind starts the offline-song cleanup
 * coroutine. The popup's confirm action is itself a kind-1 DialogLauncher, so confirming the
 * warning leads into the cleanup branch.
 */
package app.discovery;

import com.raldeza.player.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.CoroutineLauncher;
import app.playlist.ui.DeletePopup;
import kotlinx.coroutines.Dispatchers;

public final class DialogLauncher implements Function0 {
    public final int kind;
    public final OfflineAllFragment owner;

    public DialogLauncher(OfflineAllFragment offlineAllFragment, int i) {
        this.kind = i;
        this.owner = offlineAllFragment;
    }

    @Override
    public final Object invoke() {
        OfflineAllFragment offlineAllFragment = this.owner;
        switch (this.kind) {
            case 0:
                DeletePopup deletePopup = new DeletePopup(offlineAllFragment.requireContext(), new DialogLauncher(offlineAllFragment, 1));
                String string = offlineAllFragment.getString(R.string.empty);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                deletePopup.showWarning(string);
                deletePopup.setRemoveListener(new ImportCallback(1, deletePopup));
                return deletePopup;
            default:
                // Runs the cleaner on the IO dispatcher, away from the main thread, and returns
                // Unit because nothing waits on a result.
                CoroutineLauncher.launch(offlineAllFragment, Dispatchers.getIO(), new OfflineSongsCleaner(offlineAllFragment, null), 1);
                return Unit.INSTANCE;
        }
    }
}
