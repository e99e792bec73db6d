package core

import report.ReportProcessState

/**
 * Last background task of the app start: saves the launch report that App.onCreate has just
 * filled (counters and last launch time), off the main thread.
 */
class LateBackgroundTask {
    suspend fun invoke() {
        ReportProcessState.getInstance().save()
    }
}
