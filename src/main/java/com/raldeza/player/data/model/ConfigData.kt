package com.raldeza.player.data.model

/** The config server's answer (and the bundled local1/local2): a status and the configs. */
data class ConfigData(
    val returnMsg: String? = null,
    val resp: List<ConfigModel> = emptyList(),
    val returnStatus: Int = 0,
)

/**
 * One remote config: the ad places, splash length, LTV report thresholds and their Adjust
 * tokens, and the A/B experiment it belongs to. Keys the app reads only.
 */
data class ConfigModel(
    val adConfigList: List<AdConfig>? = null,
    /** Splash progress length, in seconds. */
    val begin_time: Int = 15,
    val ytb_dsp_cnt: Int = 0,
    /** Impression LTV thresholds "sum,minCount,minEcpm-..." and their tokens "-"-separated. */
    val ep_tf_rangle: String? = null,
    val ep_tf_code: String? = null,
    /** Click LTV thresholds and their tokens, in the same shape. */
    val ck_tf_rangle: String? = null,
    val ck_tf_code: String? = null,
    val exp_nm: String? = null,
    val exp_gp: String? = null,
)
