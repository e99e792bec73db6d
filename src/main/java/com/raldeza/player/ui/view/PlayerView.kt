/*
 * Drives a collapsible player sheet that switches between a mini bar (collapsed, at peek height)
 * and a full player (expanded), with all wiring done once in the init block. The current song
 * arrives through the shared player view model's LiveData. On each new media id the observer
 * reloads the covers, texts, seek bar range and like, save and download states, then stores the
 * song in currentSong, which the click handlers and the other observers read. A loop running once
 * a second copies the player position into the seek bar and drives the cover rotation. The
 * horizontal title list snaps one song per page, and a settled swipe to another page asks
 * AppContext to play that song, while the companion's isHasAd lets other code open the sheet.
 */
package com.raldeza.player.ui.view

import app.core.AppContext
import coroutine.launch
import app.database.AppDatabaseProvider
import lifecycle.getCurrentLifecycleOwner
import androidx.media3.common.Player as AppPlayer
import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator as HorizontalOverScrollDecorator
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter as RecyclerViewOverScrollAdapter
import app.home.AppPrefs
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import unnamed.BlurTransformation
import app.playback2.PlayerViewModel
import app.ui.listeners.PlayerControlListener
import app.util.TimeFormatter

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.Player
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import coil.load
import com.google.android.gms.internal.measurement.withInitAD
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.raldeza.player.R
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ViewPlayerBinding
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.act.LocalActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Built from XML with a context that also supplies the lifecycle owner and picks the peek height,
 * and that the ad calls in the click handlers cast to FragmentActivity.
 */
class PlayerView(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout(context, attrs) {

    /**
     * Receives (collapsed, expanded): (true, false) when collapsed, (false, true) when expanded
     * and (false, false) while dragging; settling and hidden states are not passed on.
     */
    private var slideListener: ((Boolean, Boolean) -> Unit)? = null
    /**
     * Gets the raw offset on every onSlide call, before the backdrop colour is updated.
     */
    private var slideOffsetListener: ((Float) -> Any?)? = null

    val binding = ViewPlayerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Adapter position of the title page that matches the playing song; the snap listener compares
     * the settled page against it, so a scroll made by code to the current song does not start
     * playback again.
     */
    var lastPosition = 0

    /**
     * Created on first use, which is the peek-height call in init, so the sheet is collapsed
     * before any callback is attached.
     */
    private val bottomSheetBehavior by lazy {
        BottomSheetBehavior.from<View>(binding.bottomSheet).apply {
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Turns the cover from 359 to 0 degrees, one full turn every 10 seconds, and restarts without
     * end; the ticker below only starts, pauses and resumes it.
     */
    private val rotateAnim by lazy {
        ObjectAnimator.ofFloat(
            binding.iv,
            "rotation",
            359f,
            0f
        ).apply {
            duration = 10_000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
    }

    var currentSong: SongEntity = SongEntity()

    init {
        // On this channel the download, lyrics and related controls are hidden, the next label is
        // centred with no padding, and the full seek bar gets its own track and thumb drawables.
        if (AppContext.isGooglePlayChannel()) {
            binding.bottomDownload.visibility = View.GONE
            binding.fullDownload.visibility = View.GONE
            binding.download.visibility = View.GONE
            binding.tvLyrics.visibility = View.GONE
            binding.tvRelated.visibility = View.GONE
            binding.tvNext.gravity = Gravity.CENTER
            binding.tvNext.setPadding(0, 0, 0, 0)
            binding.fullBar.progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.google_play_new_seekbar)
            binding.fullBar.thumb =
                ContextCompat.getDrawable(context, R.drawable.seekbar_thumb)
        }

        // The peek is 112 dp inside HomeActivity or LocalActivity and 60 dp anywhere else,
        // converted with the system display metrics, so at density 3.0 it is 336 px or 180 px;
        // true animates the change.
        bottomSheetBehavior.setPeekHeight(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                when (context) {
                    is HomeActivity -> 112f
                    is LocalActivity -> 112f
                    else -> 60f
                },
                Resources.getSystem().displayMetrics
            ).toInt(), true
        )


        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        slideListener?.invoke(true, false)
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        slideListener?.invoke(false, true)
                    }

                    BottomSheetBehavior.STATE_DRAGGING -> {
                        slideListener?.invoke(false, false)
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                slideOffsetListener?.invoke(slideOffset)
                // The backdrop is not a gradual fade: below an offset of 0.1 (just above
                // collapsed) it is transparent, and from 0.1 up it is black at alpha 0x33, about
                // 20 percent.
                if (slideOffset < 0.1) {
                    binding.slideLayout.setBackgroundColor(Color.TRANSPARENT)
                } else {
                    binding.slideLayout.setBackgroundColor(0x33000000)
                }
            }
        })

        (context.getCurrentLifecycleOwner())?.let { owner ->
            (AppContext.player() as PlayerViewModel).currentSongView.observe(owner) { entity ->
                if (entity?.mediaId != currentSong.mediaId) {
                    // A null entity only locks dragging; currentSong keeps the previous song, and
                    // the covers and texts stay as they were.
                    if (entity != null) {
                        bottomSheetBehavior.isDraggable = true
                        // The blur radius is 29 dp in pixels, for example 87 px at density 3.0.
                        binding.ivCoverBg.load(entity.coverUrl) {
                            transformations(
                                BlurTransformation(
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        29f,
                                        Resources.getSystem().displayMetrics
                                    ).toInt()
                                )
                            )
                            crossfade(true)
                        }
                        binding.ivCoverBig.load(entity.coverUrl) {
                            crossfade(true)
                            placeholder(2131231296)
                        }
                        binding.ivCover.load(entity.coverUrl) {
                            crossfade(true)
                            placeholder(2131231296)
                        }
                        binding.bottomDownload.visibility = if (entity.isOffline) View.VISIBLE else View.GONE
                        binding.fullDownload.visibility = if (entity.isOffline) View.VISIBLE else View.GONE
                        binding.download.visibility = if (entity.isOffline) View.VISIBLE else View.GONE
                        // The previous and next icons show whether the player has a previous
                        // window or next item at this moment, and they are refreshed only when the
                        // song changes.
                        binding.ivPrev.isSelected =
                            ((AppContext.player() as PlayerViewModel).player as AppPlayer).hasPreviousWindow()
                        binding.ivNext.isSelected =
                            ((AppContext.player() as PlayerViewModel).player as AppPlayer).hasNextMediaItem()

                        binding.bottomDownload.alpha = 1f
                        binding.ivStatusBottom.alpha = 1f
                        binding.tvTitleFull.text = entity.title
                        binding.tvArtist.text = entity.artistName
                        binding.tvTotalTime.text = TimeFormatter.format(entity.duration)
                        // The seek bar runs in milliseconds, as the ticker writes the position.
                        binding.fullBar.max = entity.duration.toInt()
                        // Reads the library's current value once; if that LiveData has not emitted
                        // yet, orEmpty leaves the save icon unselected until the library observer
                        // below fires.
                        binding.saveView.isSelected = AppDatabaseProvider.libraryDao().getAll().value.orEmpty().any { it.mediaId == entity.mediaId }
                        val ivLike = binding.ivLike
                        // isLiked runs on the IO dispatcher and the icon is set back on Main; the
                        // liked-songs observer further down sets the same icon when the likes
                        // change.
                        ivLike.launch(Dispatchers.IO) {
                            val isLike = (AppContext.player() as PlayerViewModel).isLiked(entity)
                            withContext(Dispatchers.Main) {
                                ivLike.setImageResource(if (isLike) R.drawable.app_ic_like_yes else R.drawable.app_ic_like_no)
                            }
                        }
                        binding.fullDownload.bindSong(entity, null)
                        binding.bottomDownload.bindSong(entity, null)
                        // 找到新歌对应的位置并滚动
                        binding.recySongTitle.models?.filterIsInstance<SongEntity>()?.indexOfFirst {
                            it.mediaId == entity.mediaId
                        }?.takeIf { it != -1 }?.also {
                            // lastPosition is set before scrolling so the snap listener sees no
                            // change and does not ask to play the song again; a song that is not
                            // in the loaded list leaves the pager where it is.
                            lastPosition = it
                            binding.recySongTitle.scrollToPosition(it)
                        }
                        // Set only after the views are filled; the library and like observers and
                        // all click handlers act on this value.
                        currentSong = entity
                    } else {
                        bottomSheetBehavior.isDraggable = false
                    }
                }
            }
            // Keeps the save icon in step with library changes for whatever song currentSong holds
            // when the list changes.
            AppDatabaseProvider.libraryDao().getAll().observe(owner) { songs ->
                binding.saveView.isSelected = songs.any { it.mediaId == currentSong.mediaId }
            }
            // The like icon follows the liked songs as they change (a like from the sheet, the menu or the notification).
            AppDatabaseProvider.getDatabase().observeAll().observe(owner) { liked ->
                val isLike = liked?.songs.orEmpty().any { it.mediaId == currentSong.mediaId }
                binding.ivLike.setImageResource(if (isLike) R.drawable.app_ic_like_yes else R.drawable.app_ic_like_no)
            }
            AppPrefs.instance.get_isShuffle().observe(owner) { value ->
                // 处理播放模式变化
                binding.ivShuffle.setImageResource(if (value) R.drawable.app_ic_shuffle_yes else R.drawable.app_ic_shuffle_no)
            }
            // True means repeat one (single loop icon and text) and false means repeat all; the
            // player's repeatMode is set here, so every stored value reaches the player as soon as
            // it is observed.
            AppPrefs.instance.get_cycleMode2().observe(owner) { value ->
                // 处理播放模式变化
                if (value) {
                    binding.ivCycle.setImageResource(R.drawable.app_ic_cycle_no)
                    binding.tvLoopMode.text = context.getString(R.string.alwaysloop)
                    (AppContext.player() as PlayerViewModel).player.repeatMode =
                        Player.REPEAT_MODE_ONE
                } else {
                    binding.ivCycle.setImageResource(R.drawable.app_ic_cycle_yes)
                    binding.tvLoopMode.text = context.getString(R.string.listloop)
                    (AppContext.player() as PlayerViewModel).player.repeatMode =
                        Player.REPEAT_MODE_ALL
                }
            }
            // Any non-null value expands the sheet, and true also calls withInitAD on the hosting
            // activity. Resetting to null uses up the request, so LiveData does not deliver it
            // again to a later observer.
            isHasAd.observe(owner) { has ->
                if (has != null) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    if (has) {
                        (context as FragmentActivity).withInitAD(AdPlace.kaecp, AdScene.splcp)
                    }
                    isHasAd.value = null
                }
            }
            (AppContext.player() as PlayerViewModel).songListView.observe(owner) { list ->
                binding.recySongTitle.models = list
                // A queue that comes after its current song (restored at start) still shows that song.
                list.indexOfFirst { it.mediaId == currentSong.mediaId }.takeIf { it != -1 }?.also {
                    // Setting lastPosition first keeps this scroll by code from being read as a
                    // user swipe when the list settles.
                    lastPosition = it
                    binding.recySongTitle.scrollToPosition(it)
                }
            }
        }

        // Polls forever, once a second. The position is read in milliseconds and cut to Int,
        // matching the max taken from the duration. The rotation starts on the first play, resumes
        // after a pause and pauses whenever the player stops, so the cover keeps its angle across
        // pauses.
        launch {
            // keep the seek bar and the cover rotation in step with the player
            while (true) {
                val player = (AppContext.player() as PlayerViewModel).player
                binding.fullBar.progress = player.currentPosition.toInt()
                if (player.isPlaying) {
                    // A paused animator is resumed rather than restarted so the angle carries on;
                    // start() is used only when it has not been started yet.
                    if (rotateAnim.isPaused) rotateAnim.resume() else if (!rotateAnim.isStarted) rotateAnim.start()
                } else if (rotateAnim.isRunning) {
                    rotateAnim.pause()
                }
                delay(1000)
            }
        }

        binding.recySongTitle.linear(RecyclerView.HORIZONTAL)
        binding.recySongTitle.setup {
            // The mini player's title pager: a title - artist row per queued song (ActionHandler 8).
            addType<SongEntity>(R.layout.item_song_title)
            onBind(app.discovery.ActionHandler(8)::invoke)
            // Tapping a title opens the full player only after a song with a non-empty media id
            // has loaded, and then calls withInitAD with the click scene.
            onClick {
                if (currentSong.mediaId.isNotEmpty()) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    (context as FragmentActivity).withInitAD(AdPlace.kaecp, AdScene.cscp)
                }
            }
        }

        // 在初始化PagerSnapHelper
        PagerSnapHelper().apply {
            binding.recySongTitle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only a settled scroll counts. The snapped page is compared with
                    // lastPosition, and a different page means the user swiped to another song:
                    // for example, swiping from page 2 to page 3 passes the song at 3 to
                    // makeSongIndex, while snapping back to page 2 does nothing.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager ?: return
                        findSnapView(layoutManager)?.let { snapView ->
                            // 获取当前位置
                            val position = layoutManager.getPosition(snapView)
                            if (lastPosition != position) {
                                bottomSheetBehavior.isDraggable = true
                                // If models is null or the item at that index is not a song,
                                // nothing is played, but lastPosition still moves to the new page.
                                val song = binding.recySongTitle.models?.getOrNull(position) as? SongEntity
                                if (song != null) {
                                    AppContext.get().makeSongIndex(song, true)
                                }
                                lastPosition = position
                            }
                        }
                    }
                }
            })
            attachToRecyclerView(binding.recySongTitle)
        }

        // the decorator attaches itself to the list
        HorizontalOverScrollDecorator(RecyclerViewOverScrollAdapter(binding.recySongTitle))

        // 歌曲信息点击事件
        binding.tvTitleFull.setOnClickListener { onSongClick(it) }
        binding.tvArtist.setOnClickListener { onSongClick(it) }

        binding.ivClose.setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
        binding.ivMore.setOnClickListener { onMoreClick(it) }
        binding.saveView.setOnClickListener { onSaveView(it) }
        binding.likeView.setOnClickListener { onLikeView(it) }
        binding.downloadView.setOnClickListener { onDownloadClick(it) }

        // The mini bar expands only when the sheet is not already expanded and dragging is
        // allowed; the song observer turns dragging off while the current song is null.
        binding.bottomLayout.setOnClickListener {
            if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED && bottomSheetBehavior.isDraggable) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        binding.bottomDownload.setOnClickListener { onDownloadClick(it) }

        binding.ivStatusBottom.setOnClickListener {
            (AppContext.player() as PlayerViewModel).togglePlayback()
        }
        binding.ivStatusFull.setOnClickListener {
            (AppContext.player() as PlayerViewModel).togglePlayback()
        }
        binding.ivPrev.setOnClickListener { onPreviousClick(it) }
        binding.ivNext.setOnClickListener { onNextClick(it) }
        binding.ivShuffle.setOnClickListener { onShuffleClick(it) }
        binding.ivCycle.setOnClickListener { onCycleClick(it) }

        // Progress is in milliseconds, matching max, so a user drag seeks straight to that
        // position; updates from the ticker have fromUser false and never seek.
        binding.fullBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    (AppContext.player() as PlayerViewModel).player.seekTo(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                (AppContext.player() as PlayerViewModel).player.seekTo(seekBar.progress.toLong())
            }
        })
        // PlayerControlListener gets the view, this player and an action code; tvNext keeps one
        // instance, while lyrics and related build a new one on each click.
        binding.tvNext.setOnClickListener(PlayerControlListener(binding.tvNext, this, 4))
        binding.tvLyrics.setOnClickListener {
            PlayerControlListener(it, this, 5).onClick(it)
        }
        binding.tvRelated.setOnClickListener {
            PlayerControlListener(it, this, 6).onClick(it)
        }
    }

    /**
     * Acts on currentSong as it is at click time; the change comes back to the icons through the
     * observers in init.
     */
    private fun onLikeView(view: View) {
        AppContext.get().toggleLike(currentSong)
    }

    private fun onDownloadClick(view: View) {
        AppContext.get().download(currentSong)
    }

    private fun onSaveView(view: View) {
        AppContext.get().toggleSave(currentSong)
    }

    private fun onMoreClick(view: View) {
        // 实现右侧更多逻辑
        PlayerControlListener(view, this, 10).onClick(view)
    }

    /**
     * dispatchNewIntentSong takes false for the next song and true for the previous one; the icons
     * refresh when the song observer sees the new media id.
     */
    private fun onNextClick(view: View) {
        // 实现下一曲逻辑
        AppContext.get().dispatchNewIntentSong(false)
    }

    private fun onPreviousClick(view: View) {
        // 实现上一曲逻辑
        AppContext.get().dispatchNewIntentSong(true)
    }

    /**
     * Flips the stored mode: a true value is written back as 0, and false or a value not yet
     * loaded as 1; the cycle observer then updates the icon, the text and the repeat mode.
     */
    private fun onCycleClick(view: View) {
        AppPrefs.instance.set_cycleMode2(if (AppPrefs.instance.get_cycleMode2().value == true) 0 else 1)
    }

    private fun onShuffleClick(view: View) {
        // A missing value counts as off, so the first tap turns shuffle on; the player is set
        // directly here, while the pref observer only changes the icon.
        val shuffle = AppPrefs.instance.get_isShuffle().value != true
        AppPrefs.instance.set_isShuffle(shuffle)
        (AppContext.player() as PlayerViewModel).player.shuffleModeEnabled = shuffle
    }

    private fun onSongClick(view: View) {
        if (currentSong.mediaId.isNotEmpty()) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Unlike the title and mini-bar clicks, this expands even with no song loaded or with dragging
     * locked.
     */
    fun expand() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun isExpanded(): Boolean = bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED

    fun collapse() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Keeps a single listener; a new call replaces the old one.
     */
    fun setOnSlideListener(listener: (Boolean, Boolean) -> Unit) {
        slideListener = listener
    }

    /**
     * Gets every slide offset of the sheet (0 collapsed .. 1 expanded), e.g. Home's HomeTabCallback.
     */
    fun setOnSlideListener(listener: (Float) -> Any?) {
        slideOffsetListener = listener
    }

    companion object {
        /**
         * Shared by every PlayerView; set true to expand and call withInitAD, or false to expand
         * only.
         */
        @JvmField
        val isHasAd = MutableLiveData<Boolean?>(null)

        /** The name decompiled callers read [isHasAd] under. */
        @JvmField
        val companion = isHasAd

        /** Turns shuffle on or off in the settings and in the player. */
        @JvmStatic
        fun setShuffle(shuffle: Boolean) {
            // Does the same as the shuffle button, but with the value given instead of flipping
            // the stored one.
            AppPrefs.instance.set_isShuffle(shuffle)
            (AppContext.player() as PlayerViewModel).player.shuffleModeEnabled = shuffle
        }

        /**
         * Gives outside code the same lazy behaviour instance the view uses, so state set through
         * it shows in the view.
         */
        @JvmStatic
        fun bottomSheetOf(playerView: PlayerView): BottomSheetBehavior<View> = playerView.bottomSheetBehavior

        /** Sets [bitmap] as the blurred cover background of [playerView]. */
        @JvmStatic
        fun a(playerView: PlayerView, bitmap: Bitmap) {
            // Sets the bitmap as given, with no transformation; the next song change reloads
            // ivCoverBg through coil with blur.
            playerView.binding.ivCoverBg.setImageBitmap(bitmap)
        }
    }
}
