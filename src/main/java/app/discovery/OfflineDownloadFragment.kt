/*
 * Shows downloaded songs in a list and offers an edit mode for selecting and deleting them.
 * setupViews wires three lifecycle-bound observers: changes to the custom_playlist table,
 * DownloadController's song data, and the host OfflineActivity's exitPending flag. It also sets up
 * the RecyclerView and state layout and attaches handlers to the shuffle, edit, select-all, cancel
 * and delete controls. Edit state lives in editMode, allSelected and selectedSongs. setEditMode
 * swaps the layouts and tells the activity; updateSelectedCount rebuilds selectedSongs from the
 * adapter's models.
 */
package app.discovery

import android.view.View
import androidx.core.content.ContextCompat as ContextCompatHelper
import app.data.playlist.PlaylistQueryFunction
import app.database.AppDatabaseProvider
import app.download.DownloadController
import app.recyclerview.RecyclerViewExtensions
import app.ui.handlers.FunctionObserverAdapter
import app.ui.handlers.ClickHandler as SingleClickHandler
import app.discovery.OfflineObserver as PlaylistUpdateCallback
import app.discovery.OfflineListCallback as SmartRefreshCallback
import app.discovery.OfflineClickListener2 as SelectionClickHandler
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.room.MusicDatabase_Impl
import com.raldeza.player.databinding.FragmentOfflineDownloadBinding
import com.raldeza.player.ui.act.OfflineActivity

/**
 * 离线下载 Fragment。
 *
 * 展示已下载歌曲列表，支持多选编辑和删除操作。
 */
class OfflineDownloadFragment : BaseBindingFragment<FragmentOfflineDownloadBinding>() {

    /**
     * True while the edit and delete bars are shown; setEditMode keeps it in step with those
     * layouts and with OfflineActivity.exitPending.
     */
    @JvmField
    var editMode = false

    /** The same as [editMode]. */
    val isEditMode: Boolean get() = editMode

    /**
     * Cleared when edit mode is turned off, together with a reset of the select-all icon.
     */
    @JvmField
    var allSelected = false
    /**
     * Filled only from items whose selected flag is set, and emptied when edit mode ends.
     */
    @JvmField val selectedSongs = ArrayList<SongEntity>()
    @JvmField
    var songList: ArrayList<Any> = ArrayList()
    val adapter = RecyclerViewExtensions.lazyValue(OfflineMenuAction(this, 0))

    /** The delete warning ([adapter]); confirming it deletes the selected songs. */
    @JvmField val deletePopup = adapter

    override fun setupViews() {
        // 监听播放列表变化
        val dao = AppDatabaseProvider.dao()
        val dbInstance = dao.primary
        val dbImpl = dbInstance as MusicDatabase_Impl
        // Room runs the query again each time the custom_playlist table is invalidated. The
        // observer gets values only while this fragment's lifecycle is at least started.
        dbImpl.invalidationTracker.createLiveData(
            arrayOf("custom_playlist"), false,
            PlaylistQueryFunction(dao, 5)
        ).observe(this, FunctionObserverAdapter(
            PlaylistUpdateCallback(this, 1), 7
        ))

        // 监听歌曲列表变化
        DownloadController.songsLiveData.observe(this, FunctionObserverAdapter(
            PlaylistUpdateCallback(this, 2), 7
        ))

        // 配置RecyclerView
        (this.requireBinding() as FragmentOfflineDownloadBinding).recyclerView.apply {
            // With no item animator, full refreshes such as the one in setEditMode redraw rows
            // without change animations.
            itemAnimator = null
            setHasFixedSize(true)
        }
        RecyclerViewExtensions.applyLayout((this.requireBinding() as FragmentOfflineDownloadBinding).recyclerView, 15)
        RecyclerViewExtensions.setup((this.requireBinding() as FragmentOfflineDownloadBinding).recyclerView, SmartRefreshCallback(this, 1))

        // 配置状态布局
        (this.requireBinding() as FragmentOfflineDownloadBinding).state.apply {
            onEmpty = { tag -> SmartRefreshCallback(this@OfflineDownloadFragment, 0).invoke(this, tag) }
        }

        // 按钮点击事件
        (this.requireBinding() as FragmentOfflineDownloadBinding).tvShuffle.apply {
            setOnClickListener(SelectionClickHandler(this, this@OfflineDownloadFragment, 0))
        }

        val editButton = (this.requireBinding() as FragmentOfflineDownloadBinding).tvEdit
        editButton.setOnClickListener(SelectionClickHandler(
            editButton, this@OfflineDownloadFragment, 1
        ))
        val selectAllButton = (this.requireBinding() as FragmentOfflineDownloadBinding).tvSelectAll
        selectAllButton.setOnClickListener(SelectionClickHandler(
            selectAllButton, this@OfflineDownloadFragment, 2
        ))
        val cancelButton = (this.requireBinding() as FragmentOfflineDownloadBinding).tvCancel
        cancelButton.setOnClickListener(SelectionClickHandler(
            cancelButton, this@OfflineDownloadFragment, 3
        ))
        val deleteButton = (this.requireBinding() as FragmentOfflineDownloadBinding).deleteView
        // Delete uses a separate handler class from the other four buttons, with its own code 27.
        deleteButton.setOnClickListener(SingleClickHandler(deleteButton, 27, this@OfflineDownloadFragment))

        // 观察 OfflineActivity 提供的 LiveData
        (this.requireActivity() as? OfflineActivity)?.let { activity ->
            activity.exitPending?.let { liveData ->
                liveData.observe(this, FunctionObserverAdapter(
                    PlaylistUpdateCallback(this, 0), 7
                ))
            }
        }
    }

    override fun observeData() {
        // no-op
    }

    /**
     * 切换编辑模式。
     */
    fun setEditMode(enable: Boolean) {
        // Both turning edit mode on and turning it off are ignored while the model list is null or
        // empty. A request for the current state is also a no-op, so layouts and exitPending
        // change only on a real switch.
        if (RecyclerViewExtensions.models((this.requireBinding() as FragmentOfflineDownloadBinding).recyclerView)?.isEmpty() != false) return
        if (editMode == enable) return

        editMode = enable
        (this.requireBinding() as FragmentOfflineDownloadBinding).editLayout.visibility =
            if (editMode) View.VISIBLE else View.GONE
        (this.requireBinding() as FragmentOfflineDownloadBinding).deleteLayout.visibility =
            if (editMode) View.VISIBLE else View.GONE
        (this.requireBinding() as FragmentOfflineDownloadBinding).defaultLayout.visibility =
            if (editMode) View.INVISIBLE else View.VISIBLE

        // 通知 Activity 编辑状态
        if (editMode) {
            (this.requireActivity() as? OfflineActivity)?.exitPending?.setValue(true)
        } else {
            (this.requireActivity() as? OfflineActivity)?.exitPending?.setValue(false)

            // 取消时清除所有选中状态
            RecyclerViewExtensions.mutableModels((this.requireBinding() as FragmentOfflineDownloadBinding).recyclerView)
                .filterIsInstance<SongEntity>()
                .forEach { it.selected = false }
            // Leaving edit mode resets every selection: item flags, the selected list, the count
            // label, the select-all icon and allSelected. The next edit session therefore starts
            // with nothing chosen.
            selectedSongs.clear()
            (this.requireBinding() as FragmentOfflineDownloadBinding).tvSelectNum.text = selectedCountText(0)
            (this.requireBinding() as FragmentOfflineDownloadBinding).tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompatHelper.getDrawable(this.requireContext(), R.drawable.music_ic_select),
                null,
                null,
                null
            )
            allSelected = false
        }

        // 刷新所有项的选中状态
        RecyclerViewExtensions.adapterOf((this.requireBinding() as FragmentOfflineDownloadBinding).recyclerView).notifyDataSetChanged()
    }

    /**
     * 更新选中数量显示。
     */
    fun updateSelectedCount() {
        // Rebuilt from scratch on each call, so entries never pile up; a null model list gives a
        // count of 0.
        selectedSongs.clear()
        selectedSongs.addAll(
            RecyclerViewExtensions.adapterOf((this.requireBinding() as FragmentOfflineDownloadBinding).recyclerView).models.orEmpty()
                .filterIsInstance<SongEntity>()
                .filter { it.selected }
        )
        (this.requireBinding() as FragmentOfflineDownloadBinding).tvSelectNum.text = selectedCountText(selectedSongs.size)
    }
}
