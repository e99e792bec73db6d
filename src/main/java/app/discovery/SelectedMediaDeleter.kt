package app.discovery

import android.widget.Toast
import com.raldeza.player.R

/**
 * The main-thread step of removing the local list's selected songs (run by SelectedMediaSaver
 * once their ids are stored as deleted): edit mode ends, which clears the selection, and a
 * "deleted" toast shows. The list itself refreshes when SelectedMediaSaver rescans.
 */
class SelectedMediaDeleter(private val owner: LocalListFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.setEditMode(false)
        Toast.makeText(owner.requireContext(), owner.getString(R.string.deleted), Toast.LENGTH_SHORT).show()
    }
}
