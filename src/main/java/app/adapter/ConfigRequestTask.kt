/*
 * Loads the config models and picks one to store in AppPrefs and apply to DeviceInfo. A single
 * model means no experiment, so the group name is cleared. Otherwise a saved group name selects
 * the model with that exp_gp. Without a saved name, a random draw picks the first or last model,
 * records it as "exp_nm,exp_gp" and reports that value to Adjust. At the end the task marks the
 * first request done and logs a Firebase event.
 */
package app.adapter

import app.home.AppPrefs

import app.core.AppContext
import android.os.Bundle
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.drake.net.request.UrlRequest
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random

class ConfigRequestTask {

    // 请求config接口并分组
    suspend fun run(scope: CoroutineScope) {

        Log.i("devuser", "net config request")

        val fetchingBlock: UrlRequest.() -> Unit = {
        }
        val configModels = ConfigListFetcher(scope, fetchingBlock).fetch()

        if (configModels.size == 1) {
            // 没有参与实验的
            AppPrefs.instance.run {
                testGroupName = ""
                val configModel = configModels.first()
                setConfig(configModel)
                DeviceInfo.applyConfig(configModel)
            }
        } else {
            // An empty list also lands in this branch; with no saved group, firstOrNull and
            // lastOrNull return null and no config is applied.
            if (AppPrefs.instance.getTestGroupName2().isNotEmpty()) {
                // 已经有了分组信息
                val gp = AppPrefs.instance.getTestGroupName2().split(",").last()
                configModels.firstOrNull { it.exp_gp == gp }?.let {
                    AppPrefs.instance.setConfig(it)
                    DeviceInfo.applyConfig(it)
                }
            } else {
                // 随机对照
                val random = BigDecimal(Random.nextDouble())
                    .setScale(8, RoundingMode.HALF_UP) < BigDecimal("0.5000000")
                // The draw is in [0,1) and rounded half-up to 8 places before comparing with 0.5:
                // 0.49999999 picks the first model, while 0.499999996 rounds to 0.50000000 and
                // picks the last.
                val randomControl = if (random) configModels.firstOrNull() else configModels.lastOrNull()
                randomControl?.let { mConfigModel ->
                    // 记录分组数据
                    val exp = "${mConfigModel.exp_nm},${mConfigModel.exp_gp}"
                    AppPrefs.instance.testGroupName = exp
                    AppPrefs.instance.setConfig(mConfigModel)
                    DeviceInfo.applyConfig(mConfigModel)
                    // 分组埋点
                    AdjustEvent("ADJUST_EVENT_TOKEN").run {
                        addCallbackParameter("exp_val", exp)
                        Adjust.trackEvent(this)
                    }

                }
            }
        }

        // This is set even when no model matched and nothing was applied.
        AppPrefs.instance.userFirstRequested = true

        // Any exception from building or logging the event is caught and logged, so run still
        // completes normally.
        try {
            Bundle().run {
                putString("device", DeviceInfo.describeDevice(AppContext.application()))
                putString("status", "success")

                FirebaseAnalytics.getInstance(AppContext.application()).logEvent("global_request", this)
                Log.i("logEvent", "global_request   ${toString().replace("Bundle", "")}")
            }
        } catch (e: Exception) {
            Log.e("logEvent", "error: ${e.message}")
        }


    }
}
