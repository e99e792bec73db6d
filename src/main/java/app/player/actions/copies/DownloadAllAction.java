// Library internals that R8 merged into app.player.actions.DownloadAllAction (first commit): its
// default kind is WorkManager's progress-update runnable (androidx.work WorkProgressUpdater, whose
// TAG and database are package-private). Moved here so the app kinds (0-3) can compile, with the
// renames made while the app half was made to compile (imports, kotlin Function0 / Unit) and
// otherwise unchanged. WorkManager runs the real one. Like the other copies of library internals,
// left out of the build.
package app.player.actions.copies;

import kotlin.Unit;

import popupconfig.DialogConfig;

import app.ui.handlers.DownloadListDelayedTask;
import app.ui.handlers.SearchRecord;
import app.ui.handlers.SearchRefreshCoroutine;

import app.playlist.ui.DownloadAllPopup;
import popups.DownloadConfirmDialog;
import app.playlist.ui.DeletePopup;

import database.BaseDatabase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.coroutines.CoroutineLauncher;

import downloads.DownloadTask;

import workmodel.InsertionAdapter;
import workmodel.PermissionCallback;
import workmodel.ProgressDao;
import workmodel.ProgressRecord;
import workmodel.WorkEntry;

import workcore.Data;
import workcore.Logger;

import workutils.WorkInfoChangeObserver;

import popupbase.DialogBuilder;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.measurement.X1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.R;
import com.raldeza.player.ui.act.DownloadListActivity;
import com.raldeza.player.ui.act.SearchActivity;

import java.util.List;
import java.util.UUID;

import app.core.AppContext;

import app.adapter.DeviceInfo;

import kotlin.text.StringsKt;

import app.util.LogUtils;

/**
 * Action chosen by kind: the download-all dialogs, list refreshes and a worker progress update.
 */
public final class DownloadAllAction implements Function0 {
    /**
     * Kind selects the action: 0 shows the download-all popup, 1 handles its confirm, 2 and 3
     * launch list refresh tasks, and any other value stores worker progress.
     */
    public final int kind;

    public final Object host;

    public final Object subject;

    public final Object payload;

    /**
     * The meaning of host, subject and payload depends on kind. A mismatch surfaces as a
     * ClassCastException in invoke.
     */
    public DownloadAllAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.host = obj;
        this.subject = obj2;
        this.payload = obj3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.payload;
        Object obj2 = this.subject;
        Object obj3 = this.host;
        switch (this.kind) {
            // Stores progress for a running work entry inside a database transaction.
            default:
                WorkInfoChangeObserver workInfoChangeObserver = (WorkInfoChangeObserver) obj3;
                workInfoChangeObserver.getClass();
                UUID uuid = (UUID) obj2;
                // The string form of the id is used for both the lookup and the progress record.
                String uuidString = uuid.toString();
                Logger logger2 = Logger.get();
                Data data = (Data) obj;
                String str = WorkInfoChangeObserver.TAG;
                logger2.debug(str, "Updating progress for " + uuid + " (" + data + ")");
                WorkDatabase workDatabase = workInfoChangeObserver.workDatabase;
                // c() is paired with o() in the finally block, so o() runs on every path. t() is
                // reached only if nothing throws.
                workDatabase.c();
                try {
                    WorkEntry workSpecById = workDatabase.A().getEntry(uuidString);
                    if (workSpecById != null) {
                        int i4 = workSpecById.state;
                        // 2 is the running state
                        if (i4 == 2) {
                            ProgressRecord workProgress = new ProgressRecord(uuidString, data);
                            ProgressDao workProgressDao = workDatabase.z();
                            // The insert has its own b()/c() … t()/o() pairing on the progress
                            // dao's database, nested inside the outer one.
                            BaseDatabase roomDatabase = (WorkDatabase_Impl) workProgressDao.database;
                            roomDatabase.b();
                            roomDatabase.c();
                            try {
                                ((InsertionAdapter) workProgressDao.insertionAdapter).insert(workProgress);
                                roomDatabase.t();
                            } finally {
                                roomDatabase.o();
                            }
                        } else {
                            // A non-running entry is skipped with a warning, yet the outer
                            // transaction still reaches t().
                            Logger.get().warning(str, "Ignoring setProgressAsync(...). WorkSpec (" + uuidString + ") is not in a RUNNING state.");
                        }
                    } else {
                        // A missing entry throws here, which skips t(). The catch logs the error
                        // and rethrows it.
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    workDatabase.t();
                } catch (Throwable th) {
                    Logger.get().error(str, "Error updating Worker progress", th);
                    throw th;
                } finally {
                    workDatabase.o();
                }
                // This kind returns null, not unit.
                return null;
        }
    }
}
