/*
 * Shows the device's audio files as a list with two modes. In normal mode a tap opens a song's
 * detail screen and shuffle plays the visible songs. Edit mode shows per-row checkmarks with
 * select-all and delete. Lists come from LocalSongsLiveData; editMode, allSelected and
 * selectedItems hold the selection, and each SongEntity's selected flag is what the rows draw.
 * setEditMode switches modes and mirrors the state into the host OfflineActivity's exitPending,
 * which can also end edit mode from the activity side.
 */
package app.discovery

import app.core.AppContext
import android.content.Intent
import android.view.View

import app.recycler.bindAdapter
import app.recycler.boundAdapter
import app.recycler.currentItems
import app.recycler.setModels
import app.recycler.setSpacing
import app.recycler.visibleItems
import app.local.LocalSongsLiveData
import app.permission.PermissionRequest
import androidx.core.content.ContextCompat as ContextCompatHelper

import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.FragmentLocalListBinding
import com.raldeza.player.ui.act.OfflineActivity

class LocalListFragment : BaseBindingFragment<FragmentLocalListBinding>() {
    /**
     * True while rows show checkmarks; the song observer skips redrawing while it is set.
     */
    @JvmField var editMode = false
    /**
     * Drives the select-all toggle: false means the next tap selects every visible song, true
     * means it clears them.
     */
    private var allSelected = false
    /**
     * Songs checked in edit mode; filled by row taps or rebuilt from the selected flags by
     * refreshSelection, and passed to the delete request.
     */
    @JvmField val selectedItems = mutableListOf<SongEntity>()
    /**
     * Built from OfflineMenuFactory only on first access.
     */
    @JvmField val deletePopup = lazy(OfflineMenuFactory(this, 0))

    override fun setupViews() {
        // Outside edit mode each new list replaces the rows and is passed to OfflineListBinder; in
        // edit mode it is ignored here until setEditMode(false) draws the latest value.
        LocalSongsLiveData.songs.observe(this) { songs: List<Any> ->
            if (editMode) return@observe
            binding.recyclerView.setModels(songs)
            OfflineListBinder(this, 2).invoke(songs)
        }

        // With no item animator, the notifyDataSetChanged calls used for checkmark updates redraw
        // rows without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setSpacing(15)
        binding.recyclerView.bindAdapter {
            register<OfflineHolder>()
            // A row's menu button opens the song menu outside edit mode.
            adapter.onClick(R.id.ivMenu) { OfflineSetupAction(this@LocalListFragment, 1).invoke(this, it) }

            // Each bind sets swipe and checkmark from editMode, so switching the mode and then
            // notifying the adapter updates every row; swiping is off while editing.
            onFlatBind<OfflineHolder> {
                OfflineListBinder(this@LocalListFragment, 4).invoke(row)
                if (this@LocalListFragment.editMode) {
                    this@onFlatBind.isSwipeEnable = false
                    this@onFlatBind.binding.rbSelect.isSelected = item.selected
                    this@onFlatBind.binding.rbSelect.visibility =
                        View.VISIBLE
                } else {
                    this@onFlatBind.isSwipeEnable = true
                    this@onFlatBind.binding.rbSelect.visibility =
                        View.GONE
                }
            }
            // In edit mode a tap flips the song's flag, shows it on the checkmark, adds or removes
            // the song in selectedItems, then compares the count with all SongEntity models: with
            // 5 songs, 5 selected shows the selected icon and sets allSelected, while 4 selected
            // shows the unselected one.
            onClick { _: Int ->
                if (this@LocalListFragment.editMode) {
                    if (item != null) {
                        (item as SongEntity).selected = !(item as SongEntity).selected
                        this@onClick.binding.rbSelect.isSelected = (item as SongEntity).selected
                        if (this@onClick.binding.rbSelect.isSelected) {
                            this@LocalListFragment.selectedItems.add(item as SongEntity)
                        } else {
                            this@LocalListFragment.selectedItems.remove(item as SongEntity)
                        }
                        this@LocalListFragment.binding.tvSelectNum.text =
                            this@LocalListFragment.selectedCountText(this@LocalListFragment.selectedItems.size)
                        if (this@LocalListFragment.selectedItems.size == this@LocalListFragment.binding.recyclerView.boundAdapter().models.filterIsInstance<SongEntity>().size) {
                            this@LocalListFragment.binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompatHelper.getDrawable(
                                    this@LocalListFragment.requireContext(),
                                    R.drawable.ic_home_selected
                                ), null, null, null
                            )
                            this@LocalListFragment.allSelected = true
                        } else {
                            this@LocalListFragment.binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompatHelper.getDrawable(
                                    this@LocalListFragment.requireContext(),
                                    R.drawable.ic_home_unselect
                                ), null, null, null
                            )
                            this@LocalListFragment.allSelected = false
                        }
                    }
                } else {
                    // Outside edit mode a tap opens OfflineDetailActivity with the song's mediaId
                    // and isFile set to true.
                    this@LocalListFragment.startActivity(
                        Intent(this@LocalListFragment.requireContext(), OfflineDetailActivity::class.java).apply {
                            putExtra(
                                Constants.SONG_ID,
                                (item as SongEntity).mediaId
                            )
                            putExtra("isFile", true)
                        }
                    )
                }
            }
        }

        binding.tvShuffle.setOnClickListener {
            // Only the songs that visibleItems returns are shuffled, and an empty result plays
            // nothing; the shuffled order becomes the queue, starting at index 0, position 0.
            val songs = binding.recyclerView.visibleItems().filterIsInstance<SongEntity>().shuffled()
            if (songs.isNotEmpty()) {
                // 构建媒体项列表并播放第一首
                val finalData = songs.map { it.toMediaItem() }
                AppContext.getPlayerScope {
                    player.setMediaItems(
                        finalData,
                        0, 0
                    )
                }
            }
        }
        binding.tvEdit.setOnClickListener {
            setEditMode(true)
        }

        // Sets or clears every visible song's flag in one step, then refreshSelection rebuilds
        // selectedItems from the adapter models and notifyDataSetChanged redraws the checkmarks.
        binding.tvSelectAll.setOnClickListener {
            if (!allSelected) {
                binding.recyclerView.visibleItems().forEach {
                    (it as? SongEntity)?.selected = true
                }
                binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompatHelper.getDrawable(
                        requireContext(),
                        R.drawable.ic_home_selected
                    ), null, null, null
                )
                allSelected = true
            } else {
                binding.recyclerView.visibleItems().forEach {
                    (it as? SongEntity)?.selected = false
                }
                binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompatHelper.getDrawable(
                        requireContext(),
                        R.drawable.ic_home_unselect
                    ), null, null, null
                )
                allSelected = false
            }
            refreshSelection()
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        binding.tvCancel.setOnClickListener {
            setEditMode(false)
        }
        // 绑定删除按钮事件
        binding.deleteView.setOnClickListener {
            // deleteAudio gets the selected songs; a non-null IntentSender is launched through the
            // host activity's resultForDelete launcher, and a null one launches nothing.
            val intentSender = AudioIntentSenderHelper.deleteAudio(
                requireContext(),
                selectedItems,
                true
            )
            if (intentSender != null) {
                val launcher = (requireActivity() as OfflineActivity).resultForDelete
                launcher.launch(intentSender)
            }
        }
        (requireActivity() as? OfflineActivity)?.exitPending?.observe(this
        ) {
            // When the activity sets exitPending to false, edit mode ends here too.
            if (!it) {
                setEditMode(false)
            }
        }

        // The no-permission layout shows while READ_MEDIA_AUDIO is not granted; this is checked
        // only when setupViews runs.
        val hasRead = PermissionRequest.isGranted(
            requireContext(),
            "android.permission.READ_MEDIA_AUDIO"
        )
        binding.noPermissionLayout.visibility = if (hasRead) View.GONE else View.VISIBLE

        // A new song list empties the selection outside edit mode. In edit mode the list is not
        // redrawn, so the selection is kept to match the shown checkmarks.
        LocalSongsLiveData.songs.observe(this
        ) {
            if (!editMode) selectedItems.clear()
        }

        // A selection change event rebuilds selectedItems from the models' flags, so the count
        // text follows flags changed elsewhere.
        LocalSongsLiveData.selectionChanges.observe(this
        ) {
            selectedItems.clear()
            refreshSelection()
        }

        // The button in the no-permission layout asks for READ_MEDIA_AUDIO.
        binding.tvRequest.setOnClickListener {
            PermissionRequest.request(this, "android.permission.READ_MEDIA_AUDIO")
        }
    }

    override fun observeData() {}

    /**
     * Returns with no change when the list is null or empty or the mode already matches, so edit
     * mode cannot start on an empty list.
     */
    fun setEditMode(enable: Boolean) {
        val currentList =
            binding.recyclerView.currentItems()
        if (currentList.isNullOrEmpty()) return
        if (editMode == enable) return
        editMode = enable
        binding.editLayout.visibility =
            if (editMode) View.VISIBLE else View.GONE
        binding.deleteLayout.visibility =
            if (editMode) View.VISIBLE else View.GONE
        // INVISIBLE, unlike GONE, keeps the default layout's space while the edit bars show.
        binding.defaultLayout.visibility =
            if (editMode) View.INVISIBLE else View.VISIBLE
        // exitPending mirrors the mode for the host activity; when its observer above calls back
        // into this method, the call returns early because the mode already matches.
        if (editMode) {
            (requireActivity() as? OfflineActivity)?.exitPending?.value = true
        } else {
            (requireActivity() as? OfflineActivity)?.exitPending?.value = false
            // Leaving edit mode clears every visible song's flag, the selection list, the count
            // text and the select-all state, so the next edit starts empty.
            binding.recyclerView.visibleItems()
                .filterIsInstance<SongEntity>().forEach {
                    it.selected = false
                }
            selectedItems.clear()
            binding.tvSelectNum.text = selectedCountText(0)
            binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompatHelper.getDrawable(
                    requireContext(),
                    R.drawable.ic_home_unselect
                ), null, null, null
            )
            allSelected = false
            // Lists that arrived during edit mode were not drawn, so the latest one is drawn now.
            LocalSongsLiveData.songs.value?.let { songs: List<Any> ->
                binding.recyclerView.setModels(songs)
                OfflineListBinder(this, 2).invoke(songs)
            }
        }
        // Rebinds every row so that onFlatBind applies the new mode's swipe and checkmark state.
        binding.recyclerView.boundAdapter().notifyDataSetChanged()
    }

    /**
     * Rebuilds selectedItems from the flags of all SongEntity models; for example, three flagged
     * songs set the count text for 3.
     */
    fun refreshSelection() {
        selectedItems.clear()
        selectedItems.addAll((binding.recyclerView.boundAdapter().models.filterIsInstance<SongEntity>().filter {
            it.selected
        }))
        binding.tvSelectNum.text = selectedCountText(selectedItems.size)
    }
}
