package com.raldeza.player.data.model

/** One entry of the config's adConfigList: a place, whether its ads are on, and its ad units. */
data class AdConfig(
    val advPlace: String = "",
    val closeAdv: Boolean = false,
    val adSources: List<AdSource> = emptyList(),
)

/**
 * One ad unit of a place, as the remote config gives it. adCate: "ins" interstitial, "fn" native
 * full screen, "op" app open. Keys absent from the JSON stay null (the readers default them).
 */
data class AdSource(
    val adNumber: String = "",
    val adCate: String = "",
    val weightRate: Int = 0,
    val closeSize: Int? = null,
    /** eCPM range "low,high" (per country slot, "-"-separated, in the ufo place). */
    val ggjzqj: String? = null,
    /** Cap on shows of this unit. */
    val mx_lt: Int? = null,
    /** Trigger count of the first show. */
    val ft_ds: Int? = null,
    val itv_nmb: Int? = null,
    val ga_itv_nmb: Int? = null,
    val pre_nmb: Int? = null,
    val ga_pre_nmb: Int? = null,
    val ht_itv_nmb: Int? = null,
    val ga_ht_itv_nmb: Int? = null,
    val va_cty: String? = null,
    val fre_asz: Int? = null,
    val mt_ck_button: Int? = null,
    val ga_ck_button: Int? = null,
    val ck_button: Int? = null,
    val mt_ck_bkgd: Boolean? = null,
    val ga_ck_nbk: Boolean? = null,
    /** Show-count ranges and the eCPM formula of each (AdEcpmPredictor). */
    val zs_sx: String? = null,
    val fuction: String? = null,
)
