package app.adapter

import app.ad.loader.AdLoader
import app.home.AppPrefs
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.ConfigModel

/** Puts the ad config of [model] into AdLoader.adConfigs by place and marks the config ready. */
fun DeviceInfo.applyConfig(model: ConfigModel) {
    model.adConfigList?.forEach { config ->
        val place = AdPlace.entries.firstOrNull { it.name == config.advPlace } ?: return@forEach
        AdLoader.adConfigs[place] = config
    }
    markReady()
}

/** Drops the ad configs and rebuilds them from the stored config. */
fun DeviceInfo.clearAll(unused: Any?) {
    AdLoader.adConfigs.clear()
    applyConfig(AppPrefs.instance.getConfig())
}
