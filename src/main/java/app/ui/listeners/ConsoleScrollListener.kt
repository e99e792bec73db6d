/*
 * Turns a settled swipe in a paging RecyclerView into a song change. When scrolling goes idle and
 * the switch-song guide has been shown, the position of the view PagerSnapHelper snapped to is
 * compared with playerView.lastPosition. A higher position takes the next-song path, a lower one
 * the previous-song path, and an equal one does nothing. Each path calls the player, then X1_2.D,
 * then logs a console_switch_count analytics event.
 */
package app.ui.listeners

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.X1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.ui.view.PlayerView
import app.core.AppContext
import app.adapter.DeviceInfo
import app.util.LogUtils
import app.playback2.PlayerViewModel
import app.home.AppPrefs

class ConsoleScrollListener(val snapHelper: PagerSnapHelper, val playerView: PlayerView) : RecyclerView.OnScrollListener() {

    /**
     * Only state 0 (RecyclerView.SCROLL_STATE_IDLE) is handled, so the comparison runs when the
     * list comes to rest, not during dragging or settling.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when(newState) {
            0 -> {
                if (AppPrefs.instance.switchSongGuideShowed) {
                    // The cast assumes a LinearLayoutManager or a subclass; any other layout
                    // manager throws ClassCastException here.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // If the snap helper finds no snapped view, for example in an empty list, the
                    // method returns without touching playback.
                    val currentPos = snapHelper.findSnapView(layoutManager)
                        ?.let { layoutManager.getPosition(it) } ?: return
                    when(currentPos) {
                        playerView.lastPosition -> { }
                        else -> {
                            // Example: lastPosition 4 and snapped position 5 takes this branch,
                            // while snapped position 3 takes the else branch. This listener only
                            // reads lastPosition and never writes it.
                            if (currentPos > playerView.lastPosition) {
                                //switch to next song
                                (AppContext.player() as PlayerViewModel).stopAndReset()
                                X1_2.D(playerView.context as FragmentActivity, AdPlace.kaecp, AdScene.skpcp)

                                // A failure in the device description or in Firebase is only
                                // logged. The player call and X1_2.D above run outside the try, so
                                // their exceptions still propagate.
                                try {
                                    val bundle = Bundle()
                                    bundle.putString("device", DeviceInfo.describe(AppContext.context()))

                                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.context())
                                    mFirebaseAnalytics.logEvent("console_switch_count", bundle)
                                    Log.i("logEvent", "console_switch_count   ${bundle.toString().replace("Bundle", "")}")
                                } catch (e: Exception) {
                                    LogUtils.logError(e, StringBuilder("error: "), "logEvent")
                                }
                            } else {
                                //switch to previous song
                                (AppContext.player() as PlayerViewModel).resetPlaybackIfReady()
                                X1_2.D(playerView.context as FragmentActivity, AdPlace.kaecp, AdScene.skpcp)

                                try {
                                    val bundle = Bundle()
                                    bundle.putString("device", DeviceInfo.describe(AppContext.context()))

                                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.context())
                                    mFirebaseAnalytics.logEvent("console_switch_count", bundle)
                                    Log.i("logEvent", "console_switch_count   ${bundle.toString().replace("Bundle", "")}")
                                } catch (e: Exception) {
                                    LogUtils.logError(e, StringBuilder("error: "), "logEvent")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
