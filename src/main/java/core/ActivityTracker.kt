/*
 * Lifecycle callbacks that point AppContext.currentActivity and fragmentHost at the last resumed
 * FragmentActivity, and clear both when that same activity is destroyed; other activities and
 * events change nothing.
 */
package core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.core.AppContext

/** Keeps [AppContext.currentActivity] on the activity in front. */
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        if (activity is FragmentActivity) {
            AppContext.currentActivity = activity
            AppContext.fragmentHost = activity
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check: when A and then B resume and A is destroyed afterwards, B stays current,
        // because only the activity now held is cleared.
        if (AppContext.currentActivity === activity) {
            AppContext.currentActivity = null
            AppContext.fragmentHost = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
