/*
 * Handles clicks on the player screen's controls, with one listener per control chosen by the
 * action code given at construction. Every branch first applies an 800 ms debounce based on a
 * timestamp kept in anchorView's tag. It then acts: changing tracks through the PlayerViewModel,
 * toggling the shuffle and repeat preferences, opening popups or activities, queuing downloads, or
 * launching a like task. Many branches end by sending a Firebase Analytics event carrying a device
 * description, and any exception from that step is caught so analytics cannot break the click.
 */
package app.ui.listeners

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import callback.CallbackAdapter
import com.google.android.gms.internal.measurement.X1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.R
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.ui.act.ArtistDetailActivity
import com.raldeza.player.ui.act.SearchActivity
import com.raldeza.player.ui.view.PlayerView
import dialog.DialogConfig
import app.core.AppContext
import app.adapter.DeviceInfo
import app.download.DownloadController
import favorites.LikeSongTask
import app.util.LogUtils
import app.playback2.PlayerViewModel
import app.playlist.ui.SavePlaylistPopup
import app.playlist.ui.PlaylistPopup as SongExtrasPopup
import app.playlist.ui.SongMenuPopup
import app.prefs.PreferenceLiveData as PrefEntry
import scopes.AppScopes
import app.home.AppPrefs
import app.coroutines.CoroutineLauncher

/**
 * Action values 0 to 14 each pick a specific control; any other value, including negatives, falls
 * through to the like branch. The debounce timestamp lives in anchorView's tag, so every listener
 * built with the same anchorView shares one debounce window.
 */
class PlayerControlListener(
    val anchorView: View,
    val playerView: PlayerView,
    val action: Int
) : View.OnClickListener {

    /**
     * Each branch repeats the debounce check. Branches 0, 1, 2, 7 and 9 store the time in
     * anchorView.tag directly, and the rest pass it to LogUtils.markClicked.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> { // previous song
                val now = System.currentTimeMillis()
                // A missing or non-Long tag counts as 0, so the first click always passes.
                // Example: an accepted click at 10,000 ms stores 10,000. A click at 10,500 gives
                // 500, which is not above 800, so it is ignored without touching the tag. A click
                // at 10,801 passes. Clicks exactly 800 ms apart are rejected.
                val lastClick = anchorView.tag as? Long ?: 0L
                if (now - lastClick > 800) { //debounce
                    anchorView.tag = now

                    // v is force-unwrapped, so a null view throws here. The button's selected
                    // state gates the action: an unselected button only shows a toast, and a
                    // selected one resets playback and logs previous_song.
                    if (!v!!.isSelected) {
                        Toast.makeText(AppContext.context(), playerView.context.getString(R.string.filter_liked_error_msg), Toast.LENGTH_SHORT).show()
                    } else {
                        (AppContext.player() as PlayerViewModel).resetPlaybackIfReady()
                        X1_2.D(playerView.context as FragmentActivity, AdPlace.kaecp, AdScene.skpcp)

                        // Builds a Bundle holding a device string and sends it to Firebase. It
                        // then writes the same event to Logcat with the word Bundle stripped from
                        // the bundle's text. Any exception goes to LogUtils.logError instead of
                        // escaping onClick.
                        try {
                            val bundle = Bundle()
                            bundle.putString("device", DeviceInfo.describe(AppContext.context()))

                            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.context())
                            mFirebaseAnalytics.logEvent("previous_song", bundle)
                            Log.i("logEvent", "previous_song   ${bundle.toString().replace("Bundle", "")}")
                        } catch (e: Exception) {
                            LogUtils.logError(e, StringBuilder("error: "), "logEvent")
                        }
                    }
                }
            }

            1 -> { // next song
                val now = System.currentTimeMillis()
                val lastClick = anchorView.tag as? Long ?: 0L
                if (now - lastClick > 800) { //debounce
                    anchorView.tag = now

                    // Same gate as the previous-song branch, but the selected path calls
                    // stopAndReset and logs next_song.
                    if (!v!!.isSelected) {
                        Toast.makeText(AppContext.context(), playerView.context.getString(R.string.offline_toast), Toast.LENGTH_SHORT).show()
                    } else {
                        (AppContext.player() as PlayerViewModel).stopAndReset()
                        X1_2.D(playerView.context as FragmentActivity, AdPlace.kaecp, AdScene.skpcp)

                        try {
                            val bundle = Bundle()
                            bundle.putString("device", DeviceInfo.describe(AppContext.context()))

                            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.context())
                            mFirebaseAnalytics.logEvent("next_song", bundle)
                            Log.i("logEvent", "next_song   ${bundle.toString().replace("Bundle", "")}")
                        } catch (e: Exception) {
                            LogUtils.logError(e, StringBuilder("error: "), "logEvent")
                        }
                    }
                }
            }

            2 -> { //shuffle button
                val now = System.currentTimeMillis()
                val lastClick = anchorView.tag as? Long ?: 0L
                if (now - lastClick > 800) { //debounce
                    anchorView.tag = now

                    // The new preference is the inverse of the button's current selected state;
                    // the toast text is chosen from that new state.
                    val selected = v!!.isSelected
                    // Example: a selected button stores false and shows shuffled_off, while an
                    // unselected one stores true and shows shuffle_on. This branch does not set
                    // the button's selected state itself.
                    AppPrefs.instance.isShuffle.set(!selected)

                    val text = when(!selected) {
                        true -> playerView.context.getString(R.string.shuffle_on)
                        else -> playerView.context.getString(R.string.shuffled_off)
                    }
                    Toast.makeText(AppContext.context(), text, Toast.LENGTH_SHORT).show()
                }
            }

            3 -> { //repeat button
                val now = System.currentTimeMillis()
                val lastClick = anchorView.tag as? Long ?: 0L
                if (now - lastClick > 800) { //debounce
                    // markClicked receives the timestamp, the anchor and the clicked view; this
                    // branch does not write the tag itself.
                    LogUtils.markClicked(now, anchorView, v)

                    // The getter result is read as a nullable Int, and the cast throws if
                    // cycleMode2 is not a PreferenceLiveData. The mode cycles 0 to 2 to 1 to 0,
                    // and null or any other value resets to 0. Example: a stored 2 becomes 1.
                    val current = (AppPrefs.instance.cycleMode2 as PrefEntry).getter.invoke() as Int?
                    val new = when (current) {
                        0 -> 2
                        2 -> 1
                        else -> 0
                    }
                    AppPrefs.instance.cycleMode2.set(new)

                    // The toast follows the new mode. The else arm is never taken, because new is
                    // always 0, 1 or 2.
                    val text = when (new) {
                        0 -> playerView.context.getString(R.string.loop_trail)
                        1 -> playerView.context.getString(R.string.loop_song)
                        2 -> playerView.context.getString(R.string.loop_album)
                        else -> playerView.context.getString(R.string.loop_trail)
                    }
                    Toast.makeText(AppContext.context(), text, Toast.LENGTH_SHORT).show()
                }
            }

            4 -> { // up next
                val now = System.currentTimeMillis()
                val lastClick = anchorView.tag as? Long ?: 0L
                if (now - lastClick > 800) { //debounce
                    LogUtils.markClicked(now, anchorView, v)

                    playerView.context
                    val config = DialogConfig()
                    config.dismissOnBack = true
                    config.dismissOnOutsideTouch = true
                    config.withBlurView = true
                    config.withTransition = true
                    // The up-next, lyrics and related branches differ only in the integer passed
                    // here (0, 1 or 2) and in the event name they log. All three share the same
                    // dismiss, blur and transition settings.
                    val upNp = SongExtrasPopup(playerView.context, 0)
                    upNp.config = config
                    upNp.show()

                    try {
                        val bundle = Bundle()
                        bundle.putString("device", DeviceInfo.describe(AppContext.context()))

                        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.context())
                        mFirebaseAnalytics.logEvent("upnext_button", bundle)
                        Log.i("logEvent", "upnext_button   ${bundle.toString().replace("Bundle", "")}")
                    } catch (e: Exception) {
                        LogUtils.logError(e, StringBuilder("error: "), "logEvent")
                    }
                }
            }

            5 -> { // lyrics
                val now = System.currentTimeMillis()
                val lastClick = anchorView.tag as? Long ?: 0L
                if (now - lastClick > 800) { //debounce
                    LogUtils.markClicked(now, anchorView, v)

                    playerView.context
                    val config = DialogConfig()
                    config.dismissOnBack = true
                    config.dismissOnOutsideTouch = true
                    config.withBlurView = true
                    config.withTransition = true
                    val upNp = SongExtrasPopup(playerView.context, 1)
                    upNp.config = config
                    upNp.show()

                    try {
                        val bundle = Bundle()
                        bundle.putString("device", DeviceInfo.describe(AppContext.context()))

                        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.context())
                        mFirebaseAnalytics.logEvent("lyrics_button", bundle)
                        Log.i("logEvent", "lyrics_button   ${bundle.toString().replace("Bundle", "")}")
                    } catch (e: Exception) {
                        LogUtils.logError(e, StringBuilder("error: "), "logEvent")
                    }
                }
            }

            6 -> { // related
                val now = System.currentTimeMillis()
                val lastClick = anchorView.tag as? Long ?: 0L
                if (now - lastClick > 800) { //debounce
                    LogUtils.markClicked(now, anchorView, v)

                    playerView.context
                    val config = DialogConfig()
                    config.dismissOnBack = true
                    config.dismissOnOutsideTouch = true
                    config.withBlurView = true
                    config.withTransition = true
                    val upNp = SongExtrasPopup(playerView.context, 2)
                    upNp.config = config
                    upNp.show()

                    try {
                        val bundle = Bundle()
                        bundle.putString("device", DeviceInfo.describe(AppContext.context()))

                        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.context())
                        mFirebaseAnalytics.logEvent("related_button", bundle)
                        Log.i("logEvent", "related_button   ${bundle.toString().replace("Bundle", "")}")
                    } catch (e: Exception) {
                        LogUtils.logError(e, StringBuilder("error: "), "logEvent")
                    }
                }
            }

            7 -> { //search button
                val now = System.currentTimeMillis()
                val lastClick = anchorView.tag as? Long ?: 0L
                if (now - lastClick > 800) { //debounce
                    anchorView.tag = now

                    // In limited mode the click does nothing, although the debounce tag has
                    // already been updated.
                    if (!AppContext.isLimitedMode()) {
                        // Inside SearchActivity the existing screen gets the song title as its
                        // query and the player collapses. Elsewhere a new SearchActivity is
                        // started with the title in the searchEvent extra.
                        if (playerView.context is SearchActivity) {
                            (playerView.context as SearchActivity).applyQuery(playerView.currentSong.title)
                            playerView.collapse()
                        } else {
                            // The context is cast to FragmentActivity to build the Intent, so any
                            // other context type throws here.
                            val intent = Intent(playerView.context as FragmentActivity, SearchActivity::class.java)
                            intent.putExtra("searchEvent", playerView.currentSong.title)
                            playerView.context.startActivity(intent)
                        }
                    }
                }
            }

            8 -> {
                val now = System.currentTimeMillis()
                val lastClick = anchorView.tag as? Long ?: 0L
                if (now - lastClick > 800) { //debounce
                    LogUtils.markClicked(now, anchorView, v)
                    // Action 8 only collapses the player view and logs no analytics.
                    playerView.collapse()
                }
            }

            9 -> { //goto artist
                val now = System.currentTimeMillis()
                val lastClick = anchorView.tag as? Long ?: 0L
                if (now - lastClick > 800) { //debounce
                    anchorView.tag = now

                    // Limited mode blocks opening the artist page. Otherwise ArtistDetailActivity
                    // is started with the current song's artistId extra.
                    if (!AppContext.isLimitedMode()) {
                        val intent = Intent(playerView.context, ArtistDetailActivity::class.java)
                        intent.putExtra("artistId", playerView.currentSong.artistId)
                        playerView.context.startActivity(intent)
                    }
                }
            }

            10 -> { //menu button
                val now = System.currentTimeMillis()
                val lastClick = anchorView.tag as? Long ?: 0L
                if (now - lastClick > 800) { //debounce
                    LogUtils.markClicked(now, anchorView, v)

                    playerView.context
                    val config = DialogConfig()
                    config.dismissOnBack = true
                    config.dismissOnOutsideTouch = true
                    config.withTransition = false
                    config.withBlurView = false
                    // The third argument is true only outside limited mode. Unlike the popups
                    // above, this menu and the save popup turn off blur and transition.
                    val menu = SongMenuPopup(playerView.context, playerView.currentSong, !AppContext.isLimitedMode())
                    menu.config = config
                    menu.show()
                }
            }

            11 -> {
                val now = System.currentTimeMillis()
                val lastClick = anchorView.tag as? Long ?: 0L
                if (now - lastClick > 800) { //debounce
                    LogUtils.markClicked(now, anchorView, v)

                    // An empty mediaId skips both the bottom-sheet state change and the X1_2.D
                    // call.
                    if (playerView.currentSong.mediaId.isNotEmpty()) {
                        PlayerView.bottomSheetOf(playerView).setState(3)
                        X1_2.D(playerView.context as FragmentActivity, AdPlace.kaecp, AdScene.cscp)
                    }
                }
            }

            12 -> { //download button
                val now = System.currentTimeMillis()
                val lastClick = anchorView.tag as? Long ?: 0L
                if (now - lastClick > 800) { //debounce
                    LogUtils.markClicked(now, anchorView, v)

                    // Requires a non-empty mediaId. Action 14 does the same enqueue without this
                    // check.
                    if (playerView.currentSong.mediaId.isNotEmpty()) {
                        val liveData = DownloadController.songsLiveData
                        val song = playerView.currentSong
                        // The source label, playing- followed by the title, is written onto the
                        // song object before it is passed to enqueue with the value 6.
                        song.source = "playing-" + playerView.currentSong.title

                        DownloadController.enqueue(song, 6)
                    }
                }
            }

            13 -> { //save button
                val now = System.currentTimeMillis()
                val lastClick = anchorView.tag as? Long ?: 0L
                if (now - lastClick > 800) { //debounce
                    LogUtils.markClicked(now, anchorView, v)

                    playerView.context
                    val config = DialogConfig()
                    config.dismissOnBack = true
                    config.dismissOnOutsideTouch = true
                    config.withTransition = false
                    config.withBlurView = false
                    val savePopup = SavePlaylistPopup(
                        playerView.context,
                        playerView.currentSong,
                        CallbackAdapter(17)
                    )
                    savePopup.config = config
                    savePopup.show()

                    // A single save click logs two events. Each has its own try, so a failure in
                    // save_button does not prevent save_song_button. Only the first event carries
                    // the source field.
                    try {
                        val bundle = Bundle()
                        bundle.putString("device", DeviceInfo.describe(AppContext.context()))
                        bundle.putString("source", "playing-" + playerView.currentSong.title)

                        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.context())
                        mFirebaseAnalytics.logEvent("save_button", bundle)
                        Log.i("logEvent", "save_button   ${bundle.toString().replace("Bundle", "")}")
                    } catch (e: Exception) {
                        LogUtils.logError(e, StringBuilder("error: "), "logEvent")
                    }

                    try {
                        val bundle = Bundle()
                        bundle.putString("device", DeviceInfo.describe(AppContext.context()))

                        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.context())
                        mFirebaseAnalytics.logEvent("save_song_button", bundle)
                        Log.i("logEvent", "save_song_button   ${bundle.toString().replace("Bundle", "")}")
                    } catch (e: Exception) {
                        LogUtils.logError(e, StringBuilder("error: "), "logEvent")
                    }
                }
            }

            14 -> { // download without media id check
                val now = System.currentTimeMillis()
                val lastClick = anchorView.tag as? Long ?: 0L
                if (now - lastClick > 800) { //debounce
                    LogUtils.markClicked(now, anchorView, v)

                    val liveData = DownloadController.songsLiveData
                    val song = playerView.currentSong
                    song.source = "playing-" + playerView.currentSong.title

                    DownloadController.enqueue(song, 6)
                }
            }

            else -> { //fav button
                val now = System.currentTimeMillis()
                val lastClick = anchorView.tag as? Long ?: 0L
                if (now - lastClick > 800) { //debounce
                    LogUtils.markClicked(now, anchorView, v)

                    // The like task is handed to CoroutineLauncher in the AppScopes.global scope.
                    // The event below is logged once the launch call returns, whatever the task's
                    // outcome.
                    CoroutineLauncher.launch(
                        AppScopes.global,
                        LikeSongTask(
                            playerView.currentSong,
                            true,
                            null
                        )
                    )

                    try {
                        val bundle = Bundle()
                        bundle.putString("device", DeviceInfo.describe(AppContext.context()))
                        bundle.putString("source", "playing-" + playerView.currentSong.title)

                        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.context())
                        mFirebaseAnalytics.logEvent("like_button", bundle)
                        Log.i("logEvent", "like_button   ${bundle.toString().replace("Bundle", "")}")
                    } catch (e: Exception) {
                        LogUtils.logError(e, StringBuilder("error: "), "logEvent")
                    }
                }
            }
        }
    }
}
