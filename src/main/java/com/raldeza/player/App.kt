package com.raldeza.player

import kotlin.jvm.internal.Ref
import app.ad.loader.AdLoadCoroutine
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.AppContext
import bootstrap.Bootstrap
import app.discovery.SongListCallback
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.internal.measurement.X1_2
import core.ActivityTracker
import core.AppGlobals
import core.EarlyBackgroundTask
import core.LateBackgroundTask
import core.MainInitTask
import app.download.DownloadController
import events.TimedListener
import kotlinx.coroutines.Dispatchers
import listeners.AdjustAttributionListener
import observers.AppLifecycleObserver
import org.json.JSONException
import org.json.JSONObject
import report.ReportProcessState
import storage.PrefsStore
import app.coroutines.CoroutineLauncher

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // The app reference is set before any task is launched, so the tasks started below can
        // read it.
        AppGlobals.app = this
        AppContext.init(this)
        com.tencent.mmkv.MMKV.initialize(this)

        CoroutineLauncher.launchOn(Dispatchers.Main) { MainInitTask(this@App).invoke() }
        //adjust归因
        val startTime = System.currentTimeMillis()
        val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
        config.setOnAttributionChangedListener(AdjustAttributionListener(startTime))
        Adjust.initSdk(config)
        val startTime_loggan = System.currentTimeMillis()
        // The referrer callback is created outside the try so the failure path below can still
        // report to it.
        val installReferrer = SongListCallback(5)
        try {
            val referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient.startConnection(
                TimedListener(
                    startTime_loggan,
                    referrerClient,
                    installReferrer
                )
            )
        } catch (e: Exception) {
            // If the referrer client cannot be built or connected, the flow is still marked done.
            // The callback gets the elapsed milliseconds and the message, or "" when the exception
            // has none, so it always receives a result.
            AppGlobals.referrerDone = true
            val costtime = System.currentTimeMillis() - startTime_loggan
            val message = e.message
            installReferrer.invoke(costtime, message ?: "")
        }

        Bootstrap.run()
        val lifecycleRef = Ref.ObjectRef<Long?>()
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(lifecycleRef, this))
        registerActivityLifecycleCallbacks(ActivityTracker())

        CoroutineLauncher.launchOn(Dispatchers.IO) { EarlyBackgroundTask().invoke(this) }

        val reportProcessState = ReportProcessState.getInstance()
        reportProcessState.context = this

        PrefsStore.ensureInit(this)
        // With no stored value this reads 0. On the first run the current time is stored in its
        // place.
        reportProcessState.lastTime =
            PrefsStore.prefs?.getLong("key_report_process_lasttime", 0L) ?: 0L
        if (reportProcessState.lastTime == 0L) {
            reportProcessState.lastTime = System.currentTimeMillis()
            //本地化存储最后时间
            PrefsStore.saveLastTime(this, reportProcessState.lastTime)
        }
        reportProcessState.startTime = System.currentTimeMillis()
        PrefsStore.ensureInit(this)
        val json = PrefsStore.prefs?.getString("key_report_process_cache", "") ?: ""
        val isEmptyCache = TextUtils.isEmpty(json)
        // 解析失败时缓存为 null
        reportProcessState.cache = try {
            if (isEmptyCache) JSONObject() else JSONObject(json)
        } catch (unused: JSONException) {
            null
        }
        // Only an empty stored cache is seeded with the four zero counters; a parsed cache keeps
        // the keys it had.
        if (isEmptyCache) {
            reportProcessState.cache?.put("fcmmm", 0)
            reportProcessState.cache?.put("ww_t", 0)
            reportProcessState.cache?.put("jj_oo", 0)
            reportProcessState.cache?.put("aaa_ll", 0)
        }
        // The launch count is raised by one and saved only when the stored last time falls today;
        // otherwise the stored count is read unchanged.
        val isToday = ReportProcessState.isToday(reportProcessState.lastTime)
        if (!isToday) {
            if (PrefsStore.prefs == null) {
                PrefsStore.prefs = getSharedPreferences("fa_config", MODE_PRIVATE)
            }
            reportProcessState.count =
                PrefsStore.prefs?.getInt("key_report_process_currentcount", 0) ?: 0
        } else {
            PrefsStore.ensureInit(this)
            reportProcessState.count =
                (PrefsStore.prefs?.getInt("key_report_process_currentcount", 0) ?: 0) + 1
            PrefsStore.saveCount(this, reportProcessState.count)
        }

        // "sec" collects the counts of each launch that day, comma separated: "1", then "1,2" on
        // the next launch. It stops growing after 20 launches.
        if (reportProcessState.count <= 20 && isToday) {
            if (reportProcessState.cache?.has("sec") == true) {
                reportProcessState.cache?.put(
                    "sec",
                    reportProcessState.cache?.getString("sec")
                        .toString() + "," + reportProcessState.count.toString()
                )
            } else {
                reportProcessState.cache?.put("sec", reportProcessState.count.toString())
            }

            if (reportProcessState.cache?.has("hk_me") == true) {
                reportProcessState.hkMe = reportProcessState.cache?.getString("hk_me").toString()
            }
            if (reportProcessState.cache?.has("frt") == true) {
                reportProcessState.frt = reportProcessState.cache?.getString("frt").toString()
            }
            if (reportProcessState.cache?.has("hk_type") == true) {
                reportProcessState.hkType = reportProcessState.cache?.getString("hk_type").toString()
            }
            reportProcessState.reportDaily("none")
        }

        if (isToday) {
            // If the cache is null, ttTm becomes null rather than 0.
            reportProcessState.ttTm = reportProcessState.cache?.optLong("tt_tm", 0L)
        }

        reportProcessState.reportState("none")
        reportProcessState.elapsedTime = 0L

        CoroutineLauncher.launchOn(Dispatchers.IO) { LateBackgroundTask().invoke() }
        DownloadController.initialize()

        if (X1_2.l()) {
            val adNameCcs =
                listOf("gclid", "gbraid", "utm_source=apps.facebook.com", "utm_campaign", "adjust", "not%20set", "utm_medium=organic")
            val mediaSourceCcs =
                listOf("Organic", "Google Organic Search", "Untrusted Devices", "Google Ads", "other")
            CoroutineLauncher.launch(
                AdLoadCoroutine(
                    adNameCcs,
                    mediaSourceCcs,
                    null
                ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
