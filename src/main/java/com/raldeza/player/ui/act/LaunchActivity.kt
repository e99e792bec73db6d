/*
 * Runs the splash screen: it decides whether the consent flow is needed, starts the background
 * coroutines and the progress bar animation, resets counters that are kept per day, and at the end
 * reports analytics, picks the next screen, shows an ad and finishes. `initViews` records
 * `startTimeMillis` first, so every "time" value reported later is measured from that moment.
 * `startBackgroundTasks` and `startProgressAnimation` can be reached from several paths, but each
 * runs its body once, guarded by the `tasksStarted` and `animationStarted` flags.
 * `logStartAndNavigate` is the last step: it stops `progressAnimator` and reads `requestState`,
 * `navigationEnabled`, `adPlace` and `adScene` to decide what happens next.
 */
package com.raldeza.player.ui.act

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.animation.DecelerateInterpolator
import app.core.AppContext
import app.ad.defaults.AdDefaultsProvider
import app.ad.loader.AdLoader
import app.adapter.CountryCodeHelper
import app.adapter.DeviceInfo
import app.adapter.JsonMapper
import app.coroutines.CoroutineLauncher
import app.coroutines.Coroutines
import app.home.AppPrefs.instance as AppPrefs
import app.listener.ForwardingListener
import app.util.LogUtils
import app.notification.NotificationState
import app.permission.PermissionRequest
import app.player.media.ConsentUpdateListener
import app.decode.DispatchingSupplier
import app.ui.handlers.AnimatorStartDelay
import app.ui.handlers.BaseActivity
import app.ui.handlers.LaunchCoroutine
import app.ui.handlers.LaunchFallbackCoroutine
import app.ui.handlers.LaunchLoopCoroutine
import app.ui.handlers.LaunchPermissionRequest
import app.ui.handlers.LaunchTimeoutCoroutine
import app.ui.handlers.SelectionObserver
import app.ui.listener.ProgressUpdateListener
import app.ui.listener.TopViewClickListener
import app.util.TimeFormatter
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.databinding.ActivityLaunchBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 启动页（Splash）：先做 UMP（GDPR）决策，再启动后台任务与进度条动画，最后根据状态跳转。
 */
class LaunchActivity : BaseActivity<ActivityLaunchBinding>() {

    /**
     * Sets up the splash screen in three steps: the consent decision, which leads to the
     * background tasks and the animation, then the daily counter reset, then an optional
     * notification permission request.
     */
    override fun initViews() {
        // 記錄啟動開始時間（用於後續上報）
        startTimeMillis = System.currentTimeMillis()

        // `umpJudged` is a stored flag. Once any branch below sets it, later launches skip the
        // region check and run the animation without the extra consent time.
        if (AppPrefs.umpJudged) {
            // 閃屏頁 UMP 已判斷過
            // 直接跳過 UMP
            startBackgroundTasks()
            // 執行進度條動畫
            startProgressAnimation(false)
        } else {
            // 閃屏頁 UMP 未判斷過
            // 遍歷區域編碼是否需要同意
            val listCheckA = listOf(
                "AT",
                "BE",
                "BG",
                "HR",
                "CY",
                "CZ",
                "DK",
                "EE",
                "FI",
                "FR",
                "DE",
                "GR",
                "HU",
                "IE",
                "IT",
                "LV",
                "LT",
                "LU",
                "MT",
                "NL",
                "PL",
                "PT",
                "RO",
                "SK",
                "SI",
                "ES",
                "SE",
                "GB"
            )

            // 遍歷運營商編碼是否需要同意
            val listCheckB = listOf(
                "20201",
                "20202",
                "20203",
                "20204",
                "20205",
                "20206",
                "20207",
                "20209",
                "20210",
                "20211",
                "20212",
                "20213",
                "20214",
                "20215",
                "20216",
                "20401",
                "20402",
                "20403",
                "20404",
                "20405",
                "20406",
                "20407",
                "20408",
                "20409",
                "20410",
                "20411",
                "20412",
                "20413",
                "20414",
                "20415",
                "20416",
                "20417",
                "20418",
                "20419",
                "20420",
                "20421",
                "20422",
                "20423",
                "20424",
                "20425",
                "20426",
                "20427",
                "20428",
                "20429",
                "20460",
                "20461",
                "20462",
                "20464",
                "20465",
                "20466",
                "20467",
                "20468",
                "20469",
                "20600",
                "20601",
                "20602",
                "20605",
                "20606",
                "20607",
                "20609",
                "20610",
                "20615",
                "20616",
                "20620",
                "20625",
                "20640",
                "20800",
                "20801",
                "20802",
                "20803",
                "20804",
                "20805",
                "20806",
                "20807",
                "20809",
                "20810",
                "20811",
                "20813",
                "20814",
                "20815",
                "20816",
                "20817",
                "20820",
                "20821",
                "20822",
                "20823",
                "20824",
                "20825",
                "20826",
                "20827",
                "20828",
                "20829",
                "20831",
                "20888",
                "20889",
                "20891",
                "20892",
                "21401",
                "21402",
                "21403",
                "21404",
                "21405",
                "21406",
                "21407",
                "21408",
                "21409",
                "21410",
                "21411",
                "21412",
                "21413",
                "21414",
                "21415",
                "21416",
                "21417",
                "21418",
                "21419",
                "21420",
                "21421",
                "21422",
                "21423",
                "21424",
                "21425",
                "21426",
                "21427",
                "21428",
                "21429",
                "21430",
                "21431",
                "21432",
                "21433",
                "21434",
                "21435",
                "21436",
                "21451",
                "21601",
                "21602",
                "21603",
                "21604",
                "21630",
                "21670",
                "21671",
                "21699",
                "21901",
                "21902",
                "21910",
                "21912",
                "22201",
                "22202",
                "22204",
                "22205",
                "22206",
                "22207",
                "22208",
                "22210",
                "22230",
                "22233",
                "22234",
                "22235",
                "22236",
                "22237",
                "22238",
                "22239",
                "22243",
                "22248",
                "22250",
                "22277",
                "22288",
                "22298",
                "22299",
                "22601",
                "22602",
                "22603",
                "22604",
                "22605",
                "22606",
                "22610",
                "22611",
                "22615",
                "22616",
                "23001",
                "23002",
                "23003",
                "23004",
                "23005",
                "23006",
                "23007",
                "23008",
                "23009",
                "23098",
                "23099",
                "23101",
                "23102",
                "23103",
                "23104",
                "23105",
                "23106",
                "23199",
                "23201",
                "23202",
                "23203",
                "23204",
                "23205",
                "23206",
                "23207",
                "23208",
                "23209",
                "23210",
                "23211",
                "23212",
                "23213",
                "23214",
                "23215",
                "23217",
                "23219",
                "23400",
                "23401",
                "23402",
                "23403",
                "23404",
                "23405",
                "23406",
                "23407",
                "23408",
                "23409",
                "23410",
                "23411",
                "23412",
                "23413",
                "23414",
                "23415",
                "23416",
                "23417",
                "23418",
                "23419",
                "23420",
                "23421",
                "23422",
                "23423",
                "23424",
                "23425",
                "23426",
                "23427",
                "23428",
                "23429",
                "23430",
                "23431",
                "23432",
                "23433",
                "23434",
                "23435",
                "23436",
                "23437",
                "23438",
                "23439",
                "23450",
                "23451",
                "23452",
                "23453",
                "23454",
                "23455",
                "23456",
                "23457",
                "23458",
                "23459",
                "23470",
                "23471",
                "23472",
                "23476",
                "23478",
                "23486",
                "23500",
                "23501",
                "23502",
                "23503",
                "23577",
                "23591",
                "23592",
                "23594",
                "23595",
                "23801",
                "23802",
                "23803",
                "23804",
                "23805",
                "23806",
                "23807",
                "23808",
                "23809",
                "23810",
                "23811",
                "23812",
                "23813",
                "23814",
                "23815",
                "23816",
                "23817",
                "23818",
                "23820",
                "23823",
                "23825",
                "23828",
                "23830",
                "23840",
                "23842",
                "23843",
                "23866",
                "23873",
                "23877",
                "24001",
                "24002",
                "24003",
                "24004",
                "24005",
                "24006",
                "24007",
                "24008",
                "24009",
                "24010",
                "24011",
                "24012",
                "24013",
                "24014",
                "24015",
                "24016",
                "24017",
                "24018",
                "24019",
                "24020",
                "24021",
                "24022",
                "24023",
                "24024",
                "24025",
                "24026",
                "24027",
                "24028",
                "24029",
                "24030",
                "24031",
                "24032",
                "24033",
                "24034",
                "24035",
                "24036",
                "24037",
                "24038",
                "24039",
                "24040",
                "24041",
                "24042",
                "24043",
                "24044",
                "24045",
                "24046",
                "24047",
                "24060",
                "24061",
                "24403",
                "24404",
                "24405",
                "24406",
                "24407",
                "24408",
                "24409",
                "24410",
                "24411",
                "24412",
                "24413",
                "24414",
                "24415",
                "24416",
                "24417",
                "24421",
                "24422",
                "24423",
                "24424",
                "24425",
                "24426",
                "24427",
                "24428",
                "24429",
                "24430",
                "24431",
                "24432",
                "24433",
                "24434",
                "24435",
                "24436",
                "24437",
                "24438",
                "24439",
                "24440",
                "24441",
                "24442",
                "24491",
                "24492",
                "24601",
                "24602",
                "24603",
                "24604",
                "24605",
                "24606",
                "24607",
                "24608",
                "24609",
                "24701",
                "24702",
                "24703",
                "24704",
                "24705",
                "24706",
                "24707",
                "24708",
                "24709",
                "24801",
                "24802",
                "24803",
                "24804",
                "24805",
                "24806",
                "24807",
                "24808",
                "24809",
                "24810",
                "24871",
                "26001",
                "26002",
                "26003",
                "26004",
                "26005",
                "26006",
                "26007",
                "26008",
                "26009",
                "26010",
                "26011",
                "26012",
                "26013",
                "26014",
                "26015",
                "26016",
                "26017",
                "26018",
                "26019",
                "26020",
                "26021",
                "26022",
                "26023",
                "26024",
                "26025",
                "26026",
                "26027",
                "26028",
                "26029",
                "26030",
                "26031",
                "26032",
                "26033",
                "26034",
                "26035",
                "26036",
                "26037",
                "26038",
                "26039",
                "26040",
                "26041",
                "26042",
                "26043",
                "26044",
                "26045",
                "26046",
                "26047",
                "26048",
                "26049",
                "26098",
                "26201",
                "26202",
                "26203",
                "26204",
                "26205",
                "26206",
                "26207",
                "26208",
                "26209",
                "26210",
                "26211",
                "26212",
                "26213",
                "26214",
                "26215",
                "26216",
                "26217",
                "26218",
                "26219",
                "26220",
                "26221",
                "26222",
                "26223",
                "26233",
                "26241",
                "26242",
                "26243",
                "26260",
                "26272",
                "26273",
                "26274",
                "26275",
                "26276",
                "26277",
                "26278",
                "26279",
                "26292",
                "26801",
                "26802",
                "26803",
                "26804",
                "26805",
                "26806",
                "26807",
                "26811",
                "26812",
                "26813",
                "26821",
                "26880",
                "27001",
                "27002",
                "27007",
                "27010",
                "27077",
                "27078",
                "27079",
                "27080",
                "27081",
                "27099",
                "27201",
                "27202",
                "27203",
                "27204",
                "27205",
                "27207",
                "27208",
                "27209",
                "27211",
                "27213",
                "27215",
                "27216",
                "27217",
                "27801",
                "27811",
                "27821",
                "27830",
                "27877",
                "28001",
                "28010",
                "28020",
                "28022",
                "28023",
                "28401",
                "28403",
                "28405",
                "28407",
                "28409",
                "28411",
                "28413",
                "29310",
                "29320",
                "29340",
                "29341",
                "29364",
                "29370"
            )

            // The consent flow is needed when the network operator string is in `listCheckB`.
            // Otherwise, either the SIM country or the default locale country must match
            // `listCheckA`. For example, an unlisted operator with SIM country "fr" still gives
            // true, because "FR" matches when case is ignored.
            val needUmp = if (listCheckB.contains(CountryCodeHelper.readNetworkOperator(this))) {
                true
            } else {
                val simCountry = CountryCodeHelper.readSimCountry(this)
                val locale = Locale.getDefault()
                val country = locale.country
                // `equals` with `ignoreCase` returns false for a null SIM country, so a missing
                // SIM value matches nothing and the locale country decides alone.
                listCheckA.any { it.equals(simCountry, ignoreCase = true) } ||
                        listCheckA.any { it.equals(country, ignoreCase = true) }
            }

            // Only this branch passes true to `startProgressAnimation`, which adds 15 seconds so
            // the consent dialog has time before the bar completes.
            if (needUmp) {  // 需要同意
                // 閃屏頁 UMP 授權彈窗（EEA/需要時展示）
                val params = ConsentRequestParameters.Builder().build()
                val consentInformation: ConsentInformation =
                    UserMessagingPlatform.getConsentInformation(this)
                // `requestConsentInfoUpdate` returns at once and reports its result later to the
                // two listener objects: the first handles success, the second failure. Both
                // receive this activity so they can call back into it.
                consentInformation.requestConsentInfoUpdate(
                    this@LaunchActivity,
                    params,
                    ConsentUpdateListener(18, this@LaunchActivity, consentInformation),
                    ForwardingListener(26, this@LaunchActivity),
                )

                // This line runs right after the request is issued, before either listener is
                // called. It reads the consent state the SDK already holds at that moment. When it
                // is false, this branch starts no background tasks here, and
                // `startBackgroundTasks` can still be reached later, for example through
                // `continueLaunch`.
                if (consentInformation.canRequestAds()) {
                    // 設置 UMP 已判斷過
                    AppPrefs.setUmpJudged()

                    // 開始後台任務
                    startBackgroundTasks()

                    // 開始上報
                    try {
                        // The same report pattern appears several times below: device name plus
                        // milliseconds since `startTimeMillis`. For example, a start at 10000 and
                        // a report at 10850 send "850".
                        val b = Bundle()
                        b.putString("device", DeviceInfo.deviceName(AppContext.get()))
                        b.putString("time", (System.currentTimeMillis() - startTimeMillis).toString())
                        FirebaseAnalytics.getInstance(AppContext.get()).logEvent("ump_consent_button", b)
                        val logMsg2 = b.toString()
                        // Removes the word "Bundle" from `Bundle.toString()` so the log line shows
                        // only the key/value content.
                        Log.i("logEvent", "ump_consent_button   " + logMsg2.replace("Bundle", ""))
                    } catch (e: Exception) {
                        // A failed analytics call is only logged, so the launch flow continues
                        // whatever happens in reporting.
                        LogUtils.logException(e, StringBuilder("error: "), "logEvent")
                    }
                }

                // 閃屏頁 自身啟動定時檢測-進度條動畫（從 0 到結束）
                startProgressAnimation(true)

            } else {    // 不需要同意
                // 設置 UMP 已判斷過
                AppPrefs.setUmpJudged()

                // 開始後台任務
                startBackgroundTasks()

                // 閃屏頁 自身啟動定時檢測-進度條動畫（從 0 到結束）
                startProgressAnimation(false)

            }
        }

        // 閃屏頁 頂部視圖點擊事件
        binding.topView.setOnClickListener(TopViewClickListener(5, this@LaunchActivity))

        // An empty `coldStartDate` means no day has been stored yet. Today is stored, and no
        // counters are reset.
        if (AppPrefs.coldStartDate.isEmpty()) {
            val calendar = Calendar.getInstance()
            // The pattern and `Locale.US` are the same here and in the parse below. Stored text
            // therefore parses back whatever the device language, because month abbreviations stay
            // in English.
            val sdf = SimpleDateFormat("d MMM yyyy", Locale.US)
            val formattedDate = sdf.format(calendar.time)
            AppPrefs.coldStartDate = formattedDate
        } else {
            // Turns the stored day back into epoch milliseconds; the parsed time falls at the
            // start of that day.
            val timestamp2 =
                SimpleDateFormat("d MMM yyyy", Locale.US).parse(AppPrefs.coldStartDate).time
            val isToday2 = TimeFormatter.isToday(timestamp2)
            // When the stored day is not today by `TimeFormatter.isToday`, the new day is stored
            // and every daily counter below starts again from zero.
            if (!isToday2) {
                val calendar = Calendar.getInstance()
                val sdf = SimpleDateFormat("d MMM yyyy", Locale.US)
                val formattedDate = sdf.format(calendar.time)
                AppPrefs.coldStartDate = formattedDate

                // These counters live in preferences, so without this reset they would keep adding
                // up across days.
                AppPrefs.clickIntoTimes = 0
                AppPrefs.searchTimes = 0
                AppPrefs.backTimes = 0
                AppPrefs.switchSongTimes = 0
                AppPrefs.downloadTimes = 0
                AppPrefs.closePopTimes = 0
                AppPrefs.clickIntoFitTimes = 0
                AppPrefs.searchFitTimes = 0
                AppPrefs.backFitTimes = 0
                AppPrefs.switchSongFitTimes = 0
                AppPrefs.downloadFitTimes = 0
                // `fullAdShowTimes` is kept as JSON text, so it is reset to the serialized form of
                // an empty map, not to zero.
                AppPrefs.fullAdShowTimes = JsonMapper.get().toJson(mutableMapOf<String, Int>())
            }
        }

        // 重置通知栏上报计数
        NotificationState.countF = 0
        // Unlike the daily counters, these notification counters are reset on every run of this
        // screen, whatever the date.
        NotificationState.countE = 0
        NotificationState.countG = 0
        NotificationState.countH = 0
        NotificationState.countI = 0
        Log.i("logEvent notification", "receiver reset")

        // The permission request below is only considered when the stored `isFirstRequest` flag is
        // false.
        val isFirstRequest = AppPrefs.isFirstRequest
        if (!isFirstRequest) {
            val hasPermission = PermissionRequest.hasPermission(
                this@LaunchActivity,
                android.Manifest.permission.POST_NOTIFICATIONS
            )
            // `POST_NOTIFICATIONS` is a runtime permission only from API 33 (TIRAMISU). On older
            // versions nothing is requested even though `hasPermission` may be false.
            if (!hasPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Passing null as the second argument, where `startBackgroundTasks` passes a
                // dispatcher, launches the permission request without naming a dispatcher.
                CoroutineLauncher.launch(
                    this@LaunchActivity,
                    null,
                ) { LaunchPermissionRequest(this@LaunchActivity) }
            }
        }
    }

    /**
     * 启动后台任务（只执行一次）。
     */
    fun startBackgroundTasks() {
        // `getAndSet(true)` returns the old value. The first caller sees false and goes on, and
        // every later caller, such as `continueLaunch` after `initViews`, returns at once.
        if (tasksStarted.getAndSet(true)) return

        // Two coroutines start on the IO dispatcher. The cast lets the `LaunchCoroutine` object be
        // passed directly where `CoroutineLauncher.launch` expects a suspend `CoroutineScope`
        // block.
        CoroutineLauncher.launch(
            this@LaunchActivity,
            Dispatchers.IO,
            LaunchCoroutine(this@LaunchActivity, null) as suspend CoroutineScope.() -> Unit,
        )

        // This coroutine runs alongside the one above, not after it. Both start in the same call,
        // and neither waits for the other here.
        CoroutineLauncher.launch(
            this@LaunchActivity,
            Dispatchers.IO,
        ) { LaunchTimeoutCoroutine(this@LaunchActivity).invoke() }
    }

    /**
     * 进度条动画（只执行一次）。
     * - 时长为配置中的 begin_time 秒，`isUmpNeed==true` 时额外加 15 秒。
     */
    private fun startProgressAnimation(isUmpNeed: Boolean) {
        // Same one-shot guard as in `startBackgroundTasks`, so a second call cannot replace or
        // restart a running animator.
        if (animationStarted.getAndSet(true)) return
        // `begin_time` is read as seconds from the stored config.
        val baseDuration = AppPrefs.config2.begin_time

        // Example: `begin_time` 3 with `isUmpNeed` true gives 3 * 1000 + 15 * 1000 = 18000 ms.
        // With `isUmpNeed` false it gives 3000 ms.
        val totalMs = baseDuration * 1000L + (if (isUmpNeed) 15 else 0) * 1000L

        // The range 0..1000 matches the value 1000 that `logStartAndNavigate` writes to the
        // progress bar as 100%.
        val animator = ValueAnimator.ofInt(0, 1000)
        animator.duration = totalMs
        // The decelerate curve moves the bar quickly at first and then slows near the end.
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener(ProgressUpdateListener(1, this@LaunchActivity))

        // 在协程中启动动画
        CoroutineLauncher.launch(this@LaunchActivity, null) { AnimatorStartDelay(animator) }
        // Stored so that `logStartAndNavigate` and `onDestroy` can stop the same animator later.
        progressAnimator = animator
    }

    /**
     * Final splash step: reports start events, forces the bar to 100%, and then, unless a request
     * is pending, picks the next screen, shows an ad and finishes.
     */
    fun logStartAndNavigate() {
        // 開始上報
        try {
            val b = Bundle()
            b.putString("device", DeviceInfo.deviceName(AppContext.get()))
            b.putString("time", (System.currentTimeMillis() - startTimeMillis).toString())
            // `start_times` is reported on every call, before the cold/hot choice below.
            FirebaseAnalytics.getInstance(AppContext.get()).logEvent("start_times", b)
            val logMsg2 = b.toString()
            Log.i("logEvent", "start_times   " + logMsg2.replace("Bundle", ""))
        } catch (e: Exception) {
            LogUtils.logException(e, StringBuilder("error: "), "logEvent")
        }
        // 開始上報
        val startString = if (AppContext.coldStart) {
            "cold_start_count"
        } else {
            "hot_start_count"
        }
        // The event name depends on `AppContext.coldStart`. `onDestroy` clears that flag, so later
        // runs of this screen in the same process report `hot_start_count`.
        try {
            val b = Bundle()
            b.putString("device", DeviceInfo.deviceName(AppContext.get()))
            b.putString("time", (System.currentTimeMillis() - startTimeMillis).toString())
            FirebaseAnalytics.getInstance(AppContext.get()).logEvent(startString, b)
            val logMsg2 = b.toString()
            Log.i("logEvent", "$startString   " + logMsg2.replace("Bundle", ""))
        } catch (e: Exception) {
            LogUtils.logException(e, StringBuilder("error: "), "logEvent")
        }

        // `first_start` is sent only while `userFirstSplash` is false. The flag is set after the
        // try/catch, so it is set even when the report throws.
        if (!AppPrefs.userFirstSplash) {
            // 開始上報
            try {
                val b = Bundle()
                b.putString("device", DeviceInfo.deviceName(AppContext.get()))
                b.putString("time", (System.currentTimeMillis() - startTimeMillis).toString())
                FirebaseAnalytics.getInstance(AppContext.get()).logEvent("first_start", b)
                val logMsg2 = b.toString()
                Log.i("logEvent", "first_start   " + logMsg2.replace("Bundle", ""))
            } catch (e: Exception) {
                LogUtils.logException(e, StringBuilder("error: "), "logEvent")
            }
            AppPrefs.userFirstSplash = true
        }

        // 停止动画并推进到 100%
        progressAnimator?.removeAllUpdateListeners()
        // Update listeners are removed before `cancel` so no later animation frame can overwrite
        // the 1000 set on the next line.
        progressAnimator?.cancel()
        // 1000 is the top of the animator range, so the bar shows full.
        binding.progressBar.progress = 1000
        // The label becomes the string resource text followed by "100%".
        binding.tvProgress.setText(getString(2131951872) + "100%")

        // 検查申請狀態
        if (requestState == SelectionObserver.Requesting) return  // 申請中，返回

        // 检查跳转
        if (!navigationEnabled.value) {
            // The order of checks sets priority: local mode first, then the guide if it has not
            // been shown, then home.
            when {
                // 本地模式到 LocalActivity
                AppContext.isLocal() -> {
                    startActivity(Intent(this, LocalActivity::class.java))
                }

                // 未展示过引导页到“引导页”
                !AppPrefs.guideShowed -> {
                    startActivity(Intent(this, GuideActivity::class.java))
                }

                // 默认到首页
                else -> {
                    startActivity(Intent(this, HomeActivity::class.java))
                }
            }
        }

        // Reading `.value` resolves the lazy ad place and scene here if nothing earlier did. The
        // ad call and `finish` run whether or not an activity was started above.
        AdLoader.showAd(this@LaunchActivity, adPlace.value, adScene.value, 0)
        // Finishing removes the splash screen, so the next screen does not return to it.
        finish()
    }

    /** The consent update failed: the splash goes on without consent (ForwardingListener 26). */
    fun continueLaunch() = startBackgroundTasks()

    /**
     * 释放动画并清除冷启动标记。
     */
    override fun onDestroy() {
        // Removing listeners and cancelling keeps animation updates from reaching a destroyed
        // activity.
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.cancel()
        super.onDestroy()
        // Cleared after `super.onDestroy()`. From then on, `logStartAndNavigate` reports a hot
        // start for the rest of the process.
        AppContext.coldStart = false
    }

    /**
     * Lock back during splash.
     */
    override fun onBackPressed() = Unit

    companion object {
        /**
         * Starting value for `pendingCount`.
         */
        const val INITIAL_VALUE = 0

        // 最多等待 2 秒执行等待协程，超时后执行兜底协程
        @JvmStatic
        suspend fun delayThenCheckState(context: LaunchActivity) {
            // `LaunchLoopCoroutine` gets at most 2000 ms. If it is still running then,
            // `withTimeout` throws `TimeoutCancellationException` and the fallback coroutine runs
            // in its place.
            try {
                // The loop is invoked with the timeout's own scope, so the timeout cancels it.
                withTimeout(2000L) { LaunchLoopCoroutine(context).invoke(this) }
            } catch (e: TimeoutCancellationException) {
                // The fallback is wrapped in `Coroutines.runSafely` and runs only on timeout,
                // never after the loop finishes in time.
                Coroutines.runSafely { LaunchFallbackCoroutine(context).invoke() }
            }
        }
    }

    /**
     * Stays null until `startProgressAnimation` runs. The safe calls in `logStartAndNavigate` and
     * `onDestroy` rely on that.
     */
    var progressAnimator: ValueAnimator? = null

    /**
     * Set as the first step of `initViews`. Every "time" value in the reports is the current time
     * minus this value.
     */
    var startTimeMillis = 0L
    var lastTimeMillis = 0L

    var pendingCount = INITIAL_VALUE

    /**
     * Evaluated once, on first access, in `logStartAndNavigate`. When it is true, no next activity
     * is started, but the ad call and `finish` still run.
     */
    val navigationEnabled: Lazy<Boolean> = lazy { DispatchingSupplier(12, this).invoke() as Boolean }
    /**
     * Guard for `startBackgroundTasks`; once true it never returns to false in the shown code.
     */
    val tasksStarted = AtomicBoolean(false)
    /**
     * Guard for `startProgressAnimation`, working the same way as `tasksStarted`.
     */
    val animationStarted = AtomicBoolean(false)

    /**
     * Starts as `NoRequest`. While it is `Requesting`, `logStartAndNavigate` fills the bar and
     * then returns, with no navigation, no ad and no `finish`.
     */
    var requestState: SelectionObserver = SelectionObserver.NoRequest

    /**
     * Both values use `AdDefaultsProvider` as the lazy initializer, so each is computed once, when
     * `logStartAndNavigate` first reads it.
     */
    val adPlace: Lazy<AdPlace> = lazy(AdDefaultsProvider(12))
    val adScene: Lazy<AdScene> = lazy(AdDefaultsProvider(13))

}
