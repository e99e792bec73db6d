package com.raldeza.player.data.model

/** Where an ad shows; the names are the config's advPlace values. */
@Suppress("EnumEntryName")
enum class AdPlace { ufo, cl_open, ho_open, ngdcp, yqcp, ncp, backcp, kaecp, dlcp }
