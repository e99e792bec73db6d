/*
 * Shows the liked songs from the database as a list, with an edit mode for removing several songs
 * at once. The LiveData observer supplies the rows: each emission replaces the adapter models and
 * switches the state layout between empty and content. setEditMode shows or hides the edit bar,
 * the delete bar and the mini player, and on exit it clears every selected flag. Taps and long
 * presses flip a song's selected flag, and updateSelectedSongs then rebuilds selectedSongs from
 * those flags. Deleting takes a snapshot of the selection, removes those rows from the adapter and
 * passes the snapshot to LikedSongsStore.
 */
package com.raldeza.player.ui.act

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import coil.load
import app.ui.handlers.BaseActivity
import app.ui.handlers.SongListDelayedUpdate
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import app.coroutine.ViewActionHandler
import com.google.android.gms.internal.measurement.X1_2
import com.raldeza.player.R
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.model.SongList
import com.raldeza.player.data.room.MusicDatabase
import com.raldeza.player.databinding.ActivityLikedListBinding
import com.raldeza.player.databinding.ItemSongList2Binding
import kotlinx.coroutines.launch

/**
 * 收藏歌曲
 */
class LikedListActivity : BaseActivity<ActivityLikedListBinding>() {

    /**
     * Read once from the launching intent and 0 when the extra is missing. At the end of
     * initViews, 0 leads to the X1_2.d call and 8 or 9 take the pushed-list path.
     */
    private val entryType by lazy { intent.getIntExtra("entry.type", 0) }
    private val listMode by lazy {
        intent.getIntExtra("list.mode", 0)
    }

    var isEditing = false
    @JvmField
    val selectedSongs = ArrayList<SongEntity>()

    /**
     * Holds the last list the observer received, and the shuffle button plays this list. Before
     * the first emission it is empty.
     */
    private var songList = ArrayList<SongEntity>()

    /**
     * Tracks the select-all toggle, and setEditMode resets it to false whenever edit mode is left.
     */
    private var allSelected = false

    /** The delete confirmation that ClickHandler 13 shows; confirming removes the selected songs. */
    @JvmField
    val deletePopup: Lazy<app.playlist.ui.DeletePopup> = lazy {
        app.playlist.ui.DeletePopup(this) {
            lifecycleScope.launch { app.ui.handlers.LikedSongsSync(this@LikedListActivity) }
        }
    }

    override fun initViews() {
        // Init StateLayout
        binding.state.onRefresh {
            // Reads the LiveData's current value instead of observing it, so a null value is
            // treated as empty and shows the empty state.
            val likedSongs = MusicDatabase.songDao().getLikedSongs().value.orEmpty()
            if (likedSongs.isEmpty()) {
                showEmpty()
            } else {
                showContent()
            }
        }

        // Init toolbar
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivSearch.setOnClickListener {
            // Opens search with request code 1.
            startActivityForResult(
                Intent(
                    this@LikedListActivity,
                    SearchActivity::class.java
                ), 1
            )
        }

        binding.tvShuffle.setOnClickListener {
            //播放全部
            playAll(songList, type = CpDataType.liked)
        }

        //编辑按钮
        binding.tvEdit.setOnClickListener {
            setEditMode(!isEditing)
        }

        //全选按钮
        binding.tvSelectAll.setOnClickListener {
            allSelected = !allSelected
            binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this@LikedListActivity, if (allSelected) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off),
                null,
                null,
                null
            )

            //更新所有歌曲的选中状态
            binding.recyclerView.mutable.filterIsInstance<SongEntity>().forEach { song ->
                song.selected = allSelected
            }

            //更新选中歌曲列表
            if (allSelected) {
                selectedSongs.clear()
                selectedSongs.addAll(binding.recyclerView.mutable.filterIsInstance<SongEntity>())
            } else {
                selectedSongs.clear()
            }

            //更新选中数量显示
            updateSelectedSongs()

            //通知适配器更新
            binding.recyclerView.bindingAdapter.notifyDataSetChanged()
        }

        //取消按钮
        binding.tvCancel.setOnClickListener {
            setEditMode(false)
        }

        //删除按钮
        binding.deleteView.setOnClickListener {
            // Nothing happens when no song is selected, and edit mode stays on.
            if (selectedSongs.isNotEmpty()) {

                // 保存要删除的歌曲列表
                val songsMarkForDelete = selectedSongs.toList()

                // 从UI列表中移除
                binding.recyclerView.mutable.removeAll(selectedSongs.toSet())


                // 调用Repository删除歌曲
                if (songsMarkForDelete.isNotEmpty()) {
                    // Uses the snapshot because selectedSongs is cleared right after this. The
                    // rows already left the adapter above, without waiting for the observer to
                    // emit again.
                    LikedSongsStore.removeSongsFromLiked(songsMarkForDelete)
                }

                // 清空选中列表
                selectedSongs.clear()

                // 更新选中数量显示
                updateSelectedSongs()

                // 退出编辑模式
                setEditMode(false)
            }
        }

        // Edit mode is left before models is replaced. setEditMode only refuses to enter edit mode
        // once the adapter is empty; leaving it still works. Each emission installs a fresh
        // copy of the list.
        MusicDatabase.songDao().getLikedSongs().observe(this) { songs ->
            if (songs.isNullOrEmpty() && isEditing) {
                setEditMode(false)
            }
            songList = ArrayList(songs.orEmpty())
            binding.recyclerView.models = songList
            if (songList.isEmpty()) {
                binding.state.showEmpty()
            } else {
                binding.state.showContent()
            }
        }

        // With no item animator and a fixed size, notifyItemChanged and notifyDataSetChanged
        // redraw rows without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.linear()
        binding.recyclerView.setup {
            //SongEntity
            addType<SongEntity>(R.layout.item_song_list_2)
            onBind {
                val model = getModel<SongEntity>()
                val itemBinding = getBinding<ItemSongList2Binding>()
                itemBinding.tvTitle.text = model.title
                itemBinding.tvArtist.text = model.artistName
                itemBinding.ivImage.load(model.coverUrl)
                // The edit state is read at bind time, which is why setEditMode calls
                // notifyDataSetChanged after it changes isEditing.
                if (isEditing) {
                    //编辑模式显示最左端的复选框
                    itemBinding.selectLayout.isVisible = true
                    itemBinding.selectCheckBox.isSelected = model.selected
                    itemBinding.selectCheckBox.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@LikedListActivity,
                            if (model.selected) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off
                        )
                    )
                } else {
                    //非编辑模式隐藏最左端的复选框
                    itemBinding.selectLayout.isVisible = false
                }

                // A long press enters edit mode and selects the pressed song if it is not selected
                // yet. Returning true consumes the event, so the click listener does not also
                // fire.
                itemView.setOnLongClickListener {
                    setEditMode(true)
                    if (!model.selected) {
                        model.selected = true
                        selectedSongs.add(model)
                        notifyItemChanged(modelPosition)
                        updateSelectedSongs()
                    }
                    true
                }

                // Outside edit mode, a tap goes to ViewActionHandler with code 5 and the clicked
                // view's id.
                itemView.setOnClickListener {
                    if (isEditing) {
                        // Only the flag flips here, and updateSelectedSongs then rebuilds
                        // selectedSongs from all flags. For example, unselecting one of 3 selected
                        // songs leaves 2, and the count shows 2.
                        model.selected = !model.selected
                        notifyItemChanged(modelPosition)
                        updateSelectedSongs()
                    } else ViewActionHandler(5, this@LikedListActivity, adapter).invoke(this, it.id)
                }
            }
        }

        // Entry types other than 0, 8 and 9 do nothing here.
        when (entryType) {
            0 -> {
                X1_2.d(this, AdPlace.yqcp, AdScene.lkcp)
            }

            // For 8 and 9, the "data" extra is used only when it is a SongList, and "index"
            // defaults to 0. Both events are logged either way, so entry type 9 logs push9_click
            // and push_all_click.
            8, 9 -> {
                (intent.getParcelableExtra<Parcelable>("data") as? SongList)?.let {
                    val index = intent.getIntExtra("index", 0)
                    lifecycleScope.launch { SongListDelayedUpdate(it, index) }
                }
                logEvent("push${entryType}_click")
                logEvent("push_all_click")
            }
        }
    }

    /**
     * 设置编辑模式
     */
    fun setEditMode(editMode: Boolean) {

        // With no songs, edit mode cannot be entered. Every flag stays as it is.
        if (editMode && binding.recyclerView.models.isNullOrEmpty()) return

        // Reached only when leaving edit mode, or when entering it with at least one row. Entering
        // keeps selections as they are, while leaving clears them.
        isEditing = editMode
        binding.editLayout.isVisible = isEditing
        binding.deleteLayout.isVisible = isEditing
        binding.defaultLayout.isVisible = !isEditing

        if (isEditing) {
            // The mini player is hidden while the delete bar is shown and comes back on exit.
            binding.playerView.isVisible = false
        } else {
            binding.playerView.isVisible = true

            // 退出编辑模式时，取消所有选中状态
            binding.recyclerView.mutable.filterIsInstance<SongEntity>().forEach { item ->
                item.selected = false
            }
            selectedSongs.clear()
            // The count text is rebuilt with 0 after every flag is cleared, which matches the
            // emptied selectedSongs.
            binding.tvSelectNum.text = getString(2131951730, 0)
            binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this@LikedListActivity, 2131230979),
                null,
                null,
                null
            )
            allSelected = false
        }

        // Use adapter to notify change
        binding.recyclerView.bindingAdapter.notifyDataSetChanged()
    }

    /**
     * UI 选中数量
     */
    fun updateSelectedSongs() {
        // 清空并重新收集所有选中的歌曲
        selectedSongs.clear()
        // Rebuilds the list from the adapter rows instead of updating it piece by piece, so any
        // path that only flips a selected flag is counted correctly. The result is in adapter
        // order.
        selectedSongs.addAll(
            binding.recyclerView.bindingAdapter.mutable.filterIsInstance<SongEntity>().filter { it.selected }
        )

        // 使用 getString 方法添加动态数字
        binding.tvSelectNum.text = getString(2131951730, selectedSongs.size)
    }

    override fun onBackPressed() {
        // Back leaves edit mode first, and only a second back press closes the screen.
        if (isEditing) {
            setEditMode(false)
        } else {
            super.onBackPressed()
        }
    }
}
