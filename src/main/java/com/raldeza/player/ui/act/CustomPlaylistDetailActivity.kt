/*
 * Shows the songs of one custom playlist and lets the user select songs and delete them. A Room
 * invalidation-tracker LiveData re-queries the playlist whenever the custom_playlist table changes
 * and hands the result to PlaylistObserverAction. Selection lives in three places that must stay
 * in step: each SongEntity.selected flag, the selectedSongs list, and the isEditMode and
 * allSelected flags. updateSelectedCount rebuilds the list from the flags, and setEditMode(false)
 * resets all of them. Back leaves edit mode before it closes the screen, and pushId decides
 * whether the ad call or the push-click events run.
 */
package com.raldeza.player.ui.act

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import app.core.AppContext
import com.google.android.gms.internal.measurement.X1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.R
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.model.SongList
import com.raldeza.player.data.room.MusicDatabase_Impl
import com.raldeza.player.databinding.ActivityCustomDetailBinding
import androidx.core.content.ContextCompat as ContextCompatHelper
import app.coroutines.launchUI
import app.data.playlist.PlaylistLookupFunction
import app.database.AppDatabaseProvider
import app.adapter.DeviceInfo
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import app.ui.handlers.BaseActivity
import app.ui.handlers.ClickHandler
import handlers.ClickListener
import handlers.CustomPlaylistAction
import app.ui.handlers.PlaylistDetailClickListener
import handlers.PlaylistDetailSupplier
import handlers.PlaylistObserverAction
import app.ui.handlers.SongListDelayedRefresh
import app.util.LogUtils
import java.util.ArrayList
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class CustomPlaylistDetailActivity : BaseActivity<ActivityCustomDetailBinding>() {

    /**
     * Built on first use by selector 0 and read through getPlaylist, which casts it to
     * CustomPlaylist.
     */
    private val playlist by lazy(PlaylistDetailSupplier(this, 0))
    @JvmField
    val selectedSongs = mutableListOf<SongEntity>()
    /**
     * Selectors 1 and 2 of the same supplier give the index and the push id.
     */
    val playlistIndex by lazy(PlaylistDetailSupplier(this, 1))
    val pushId by lazy(PlaylistDetailSupplier(this, 2))
    // A field only: its setter would clash with setEditMode(Boolean) on the JVM.
    @JvmField
    var isEditMode = false
    /**
     * Reset to false, with the select-all icon, whenever edit mode ends.
     */
    @JvmField
    var allSelected = false
    var songs: ArrayList<SongEntity> = arrayListOf()

    /** The delete confirmation that ClickHandler 4 shows; confirming removes the selected songs
     * (off the main thread, since the remover writes to Room) and closes it. */
    @JvmField
    val deletePopup: Lazy<app.playlist.ui.DeletePopup> = lazy {
        // Inside apply, this is the DeletePopup, so ImportCallback receives the popup rather than
        // the activity.
        app.playlist.ui.DeletePopup(this) {
            lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) { app.ui.handlers.CustomPlaylistSongRemover(this@CustomPlaylistDetailActivity) }
        }.apply { setRemoveListener(app.discovery.ImportCallback(1, this)) }
    }

    override fun initViews() {
        val ui = binding

        ui.state.onEmpty = CustomPlaylistAction(this@CustomPlaylistDetailActivity, 2)

        ui.ivBack.setOnClickListener(ClickListener(ui.ivBack, this@CustomPlaylistDetailActivity, 0))

        ui.ivSearch.setOnClickListener(ClickListener(ui.ivSearch, this@CustomPlaylistDetailActivity, 1))

        ui.tvShuffle.setOnClickListener(PlaylistDetailClickListener(ui.tvShuffle, this, 0))
        ui.tvEdit.setOnClickListener(PlaylistDetailClickListener(ui.tvEdit, this, 1))
        ui.tvSelectAll.setOnClickListener(PlaylistDetailClickListener(ui.tvSelectAll, this, 2))
        ui.tvCancel.setOnClickListener(PlaylistDetailClickListener(ui.tvCancel, this, 3))

        ui.deleteView.setOnClickListener(ClickHandler(ui.deleteView, 4, this@CustomPlaylistDetailActivity))

        // The DAO's database is cast to MusicDatabase_Impl to reach its invalidation tracker.
        // getPlaylist here forces the lazy playlist. The observer is tied to this activity's
        // lifecycle, so updates stop once it is destroyed.
        val playlistDao = AppDatabaseProvider.playlistRepository()
        // Live query that re-runs whenever the custom_playlist table changes
        (playlistDao.database as MusicDatabase_Impl).invalidationTracker
            .createLiveData(arrayOf("custom_playlist"), false, PlaylistLookupFunction(playlistDao, getPlaylist().id))
            .observe(this, PlaylistObserverAction(this, 0))
        // With no item animator, the full rebinds from setEditMode redraw rows without change
        // animations.
        ui.recyclerView.itemAnimator = null
        ui.recyclerView.setHasFixedSize(true)
        ui.recyclerView.linear()
        ui.recyclerView.setup(CustomPlaylistAction(this, 1))

        // Only ids 0 and 9 act: 0 calls X1_2.d with AdScene.jclcp, 9 restores a song list and logs
        // clicks, and any other id does neither.
        if ((pushId as Number).toInt() == 0) {
            X1_2.d(this, AdPlace.yqcp, AdScene.jclcp)
        } else if ((pushId as Number).toInt() == 9) {
            // as? yields null for a missing or differently typed extra, which skips the refresh; a
            // missing "index" defaults to 0.
            val song = intent.getParcelableExtra<Parcelable>("data") as? SongList
            if (song != null) {
                val i = intent.getIntExtra("index", 0)
                launchUI { SongListDelayedRefresh(song, i) }
            }
            // Opened from a push notification: report the click
            val event = "push" + (pushId as Number).toInt() + "_CK"
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.getDevice(AppContext.get()))
                FirebaseAnalytics.getInstance(AppContext.get()).logEvent(event, bundle)
                val text = bundle.toString()
                Log.i("logEvent", event + "   " + text.replace("Bundle", ""))
            } catch (e: Exception) {
                LogUtils.logError(e, StringBuilder("error: "), "logEvent")
            }
            // Kept in a separate try, so this event is still sent if the first one fails.
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.getDevice(AppContext.get()))
                FirebaseAnalytics.getInstance(AppContext.get()).logEvent("push_all_click", bundle)
                val text = bundle.toString()
                Log.i("logEvent", "push_all_click   " + text.replace("Bundle", ""))
            } catch (e: Exception) {
                LogUtils.logError(e, StringBuilder("error: "), "logEvent")
            }
        }
    }

    /**
     * With no models the call changes nothing, not even isEditMode, so edit mode cannot start on
     * an empty list.
     */
    fun setEditMode(enable: Boolean) {
        if (binding.recyclerView.models.isNullOrEmpty()) return

        isEditMode = enable
        // The edit and delete bars always share a visibility, and the default bar takes the
        // opposite one.
        binding.editLayout.visibility = if (isEditMode) View.VISIBLE else View.GONE
        binding.deleteLayout.visibility = if (isEditMode) View.VISIBLE else View.GONE
        binding.defaultLayout.visibility = if (!isEditMode) View.VISIBLE else View.GONE

        if (isEditMode) {
            // The player view is hidden while editing, so it doesn't take space from the delete
            // bar.
            binding.playerView.visibility = View.GONE
        } else {
            binding.playerView.visibility = View.VISIBLE
            // Leaving edit mode clears every row's flag, the selection list, the count (shown as
            // 0), the select-all icon and allSelected, so the next edit session starts empty.
            binding.recyclerView.mutable.filterIsInstance<SongEntity>().forEach {
                it.selected = false
            }
            selectedSongs.clear()
            binding.tvSelectNum.text = getString(R.string.selected_num, 0)
            val drawableLeft = ContextCompatHelper.getDrawable(this, R.drawable.app_checkbox)
            binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null)
            allSelected = false
        }
        // A full rebind lets every row pick up the new mode and the cleared flags.
        binding.recyclerView.bindingAdapter.notifyDataSetChanged()
    }

    fun getPlaylist(): CustomPlaylist {
        // Throws ClassCastException if the supplier yields anything but a CustomPlaylist.
        return playlist as CustomPlaylist
    }

    /**
     * Rebuilds from scratch, so no song appears twice; with 5 songs and 2 flagged, selectedSongs
     * holds 2 and the label shows 2.
     */
    fun updateSelectedCount() {
        selectedSongs.clear()
        val songList = binding.recyclerView.bindingAdapter.mutable.filterIsInstance<SongEntity>()
        val selectedList = songList.filter { it.selected }
        selectedSongs.addAll(selectedList)
        binding.tvSelectNum.text = getString(R.string.selected_num, selectedSongs.size)
    }

    override fun onBackPressed() {
        // In edit mode, back only leaves edit mode; a second press closes the screen.
        if (isEditMode) {
            setEditMode(false)
        } else {
            super.onBackPressed()
        }
    }
}
