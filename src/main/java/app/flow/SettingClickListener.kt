package app.flow

import kotlinx.coroutines.Job

/** Holds the job that runs the daily notification task; the task cancels it when it ends. */
object SettingClickListener {
    @JvmField var job: Job? = null
}
