package com.google.android.gms.internal.ads

import app.player.media.AdEventListener
import com.raldeza.player.data.model.AdModel
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import kotlin.jvm.internal.Ref

/**
 * The app's own show listener of a cached interstitial (its name only looks like a Google class):
 * the show role of [AdEventListener], with [clicked] recording a click for the eCPM prediction.
 */
class PF(
    model: AdModel,
    place: AdPlace,
    scene: AdScene,
    action: () -> Any?,
    clicked: Ref.BooleanRef,
    start: Long,
) : AdEventListener(model, place, scene, action, start, 9, clicked)
