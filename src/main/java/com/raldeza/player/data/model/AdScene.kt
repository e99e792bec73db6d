package com.raldeza.player.data.model

/** Which screen or action asked for the ad (reported with every ad event). */
@Suppress("EnumEntryName")
enum class AdScene { bkcp, cscp, jclcp, lkcp, ngdcp, offlcp, rkgcp, searcp, secp, skpcp, splcp, stccp, xzcp }
