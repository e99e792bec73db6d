/*
 * Shows the downloaded and the device-local songs in one list, with an edit mode for selecting,
 * selecting all and deleting. Each song source feeds songsLiveData through an OfflineSongsCallback
 * observer, and songList keeps its latest value so the toolbar buttons can refuse to act on an
 * empty list. Selection lives in each SongEntity's selected flag. updateSelectedCount rebuilds
 * selectedSongs from the adapter's models and sets the counter text. setEditMode switches the
 * layouts, tells the host activity through exitPending, and clears the selection when edit mode
 * ends.
 */
package app.discovery

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MediatorLiveData
import androidx.core.content.ContextCompat as ContextCompatHelper
import app.data.playlist.PlaylistQueryFunction
import app.database.AppDatabaseProvider
import app.ui.handlers.ClickHandler
import app.ui.handlers.FunctionObserverAdapter
import app.download.DownloadController
import app.local.LocalSongsLiveData as LocalSongs
import app.songs.SongAdapter as OfflineEditAdapter
import androidx.lifecycle.MutableLiveData
import app.coroutines.CoroutineLauncher
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.FragmentOfflineAllBinding
import com.raldeza.player.ui.act.OfflineActivity

class OfflineAllFragment :
    BaseBindingFragment<FragmentOfflineAllBinding>() {
    /**
     * Changed through setEditMode, which ignores calls that wouldn't change it.
     */
    @JvmField
    var isEditMode = false
    /**
     * Flipped by tvSelectAll and reset to false whenever edit mode ends.
     */
    @JvmField
    var allSelected = false
    /**
     * Derived from the rows' selected flags by updateSelectedCount and cleared on leaving edit
     * mode.
     */
    @JvmField val selectedSongs = mutableListOf<SongEntity>()

    /**
     * Only its emptiness is read here, to gate shuffle, edit and select-all.
     */
    var songList = ArrayList<Any>()
    val selectedCountLive = MediatorLiveData<Int>()

    /**
     * isEditMode is read once, on first access, so later mode changes don't reach the adapter
     * through this argument.
     */
    @JvmField val songAdapter = lazy {
        OfflineEditAdapter(
            isEditMode,
            onEditClick = {
                setEditMode(!isEditMode)
            },
            onSongClick = { entity ->
                entity.selected = !entity.selected
                updateSelectedCount()
                // trigger adapter refresh if needed
                binding.recyclerView.bindingAdapter.notifyDataSetChanged()
            }
        )
    }

    override fun setupViews() {
        val userDao = AppDatabaseProvider.dao()
        songsLiveData.observe(
            this
        ) {
                // The emitted list must be an ArrayList at runtime, or this cast throws.
                songList = it as ArrayList<Any>

        }
        // The list is the downloads and the device's songs together: either source merges with
        // the other's latest list into songsLiveData (OfflineSongsCallback 2, 3), which the list
        // shows (1); the songs still new in the "offline" playlist get a red dot (0).
        DownloadController.songs.observe(this, FunctionObserverAdapter(OfflineSongsCallback(this, 2), 7))
        LocalSongs.songs.observe(this, FunctionObserverAdapter(OfflineSongsCallback(this, 3), 7))
        songsLiveData.observe(this, FunctionObserverAdapter(OfflineSongsCallback(this, 1), 7))
        // The query runs again each time the custom_playlist table is invalidated.
        userDao.primary.invalidationTracker.createLiveData(arrayOf("custom_playlist"), false, PlaylistQueryFunction(userDao, 5))
            .observe(this, FunctionObserverAdapter(OfflineSongsCallback(this, 0), 7))
        // Observe selectedCount changes
        selectedCountLive.observe(this) { count ->

        }
        binding.recyclerView.apply {
            itemAnimator = null // Disable all animations
            setHasFixedSize(true)
            linear()
            // Row binding is handled by SongEntityCallback kind 1, and the empty state by kind 2.
            setup {
                SongEntityCallback(this@OfflineAllFragment, 1).invoke(this, it)
            }
        }

        binding.state.onEmpty = {
            SongEntityCallback(this@OfflineAllFragment, 2).invoke(this, it)
        }

        binding.tvShuffle.setOnClickListener {
            // With an empty list, the toast shows and the tap ends before the edit-mode check.
            if (songList.isEmpty()) {
                Toast.makeText(requireContext(), "Add songs to play", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Shuffle plays outside edit mode only.
            if (!isEditMode)
                OfflineClickListener(binding.tvShuffle, this@OfflineAllFragment, 0).onClick(it)
        }


        binding.tvEdit.setOnClickListener {
            if (songList.isEmpty()) {

                Toast.makeText(requireContext(), "Add songs to play", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            setEditMode(!isEditMode)
        }

        binding.tvSelectAll.setOnClickListener {
            if (songList.isEmpty()) {
                Toast.makeText(requireContext(), "Add Albums to select", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Every SongEntity row gets the same flag; updateSelectedCount then rebuilds the
            // selection from those flags. For example, with five rows the counter goes to 5, then
            // back to 0 on the next tap.
            allSelected = !allSelected
            binding.recyclerView.models?.forEach {
                if (it is SongEntity) it.selected = allSelected
            }
            updateSelectedCount()

            // Update drawable
            val drawableRes = if (allSelected) R.drawable.checkbox_selected else R.drawable.checkbox_unselected
            binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompatHelper.getDrawable(requireContext(), drawableRes),
                null,
                null,
                null
            )
            // A full refresh redraws the checkbox of every row.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        binding.tvCancel.setOnClickListener {
            setEditMode(false)
        }

        binding.deleteView.setOnClickListener {
            ClickHandler(binding.deleteView, 25, this@OfflineAllFragment).onClick(it)
        }

        (requireActivity() as? OfflineActivity)?.exitPending?.observe(this) {
            // setEditMode(false) sets isEditMode before it sets exitPending to false, so the call
            // made here in response returns early.
            if (!it) setEditMode( false)
        }

        // These sources only log; they never set a value on selectedCountLive.
        selectedCountLive.addSource(DownloadController.songsLiveData) { songCount ->
            Log.d("OfflineFragment", "songList: $songCount")
        }

        selectedCountLive.addSource(LocalSongs.liveData) { songCount ->
            Log.d("OfflineFragment", "songList: $songCount")
        }

    }

    override fun observeData() {
    }

    /** Ids of the songs still new in the "offline" playlist (their rows show a red dot). */
    @JvmField
    var newSongIds = ArrayList<String>()

    /** The downloaded and the local songs together. */
    @JvmField
    val songsLiveData = MutableLiveData<List<SongEntity>>()

    /** The delete warning; confirming it deletes the selected songs (DialogLauncher kind 1). */
    @JvmField
    val deletePopup = lazy(DialogLauncher(this, 0))

    /** Leaves edit mode, clears the selection and says so (ExitSelectionCoroutine). */
    fun exitSelectionMode() {
        CoroutineLauncher.launch(this, ExitSelectionCoroutine(this, null))
    }

    /**
     * Returns early when asked to enter edit mode with no rows, or when the mode is already the
     * requested one. For example, setEditMode(true) on an empty list does nothing.
     */
    fun setEditMode(enabled: Boolean) {
        val rv = binding.recyclerView
        val noItems = rv.models?.isEmpty() ?: true
        if ((enabled && noItems) || isEditMode == enabled) return

        isEditMode = enabled

        binding.apply {
            editLayout.setVisibility(if (isEditMode) View.VISIBLE else View.GONE)
            deleteLayout.setVisibility(if (isEditMode) View.VISIBLE else View.GONE)
            // INVISIBLE, not GONE, keeps the default layout's space while editing.
            defaultLayout.setVisibility(if (isEditMode) View.INVISIBLE else View.VISIBLE)
        }

        if (isEditMode) {
            (requireActivity() as? OfflineActivity)?.exitPending?.setValue(true)
        } else {
            (requireActivity() as? OfflineActivity)?.exitPending?.setValue(false)
            // Leaving clears each row's flag, the selection list, the counter and the select-all
            // icon, so edit mode always starts with nothing selected.
            rv.mutable.filterIsInstance<SongEntity>().forEach { song ->
                song.selected = false
            }
            selectedSongs.clear()
            binding.tvSelectNum.text = selectedCountText(0)

            binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompatHelper.getDrawable(requireContext(), R.drawable.checkbox_unselected),
                null, null, null
            )
            allSelected = false
        }

        rv.bindingAdapter.notifyDataSetChanged()
    }

    /**
     * Cleared and refilled on each call, so repeated calls never pile up entries. For example,
     * three rows with two flagged give a count of 2.
     */
    fun updateSelectedCount() {
        selectedSongs.clear()
        selectedSongs.addAll(binding.recyclerView.bindingAdapter.models.orEmpty()
            .filterIsInstance<SongEntity>()
            .filter { it.selected })
        binding.tvSelectNum.text = selectedCountText(selectedSongs.size)
    }
}
