package app.discovery

import android.app.RecoverableSecurityException
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.IntentSenderRequest
import com.raldeza.player.data.model.SongEntity

/** Deletes device audio files (local songs, whose mediaId is their MediaStore content URI). */
object AudioIntentSenderHelper {

    /**
     * Deletes [songs]' files. Where the system must confirm (Android 11+ when [confirm] is true,
     * or a file of another app) the request to launch is returned for the files not yet deleted
     * (on Android 10 only that one file); otherwise the files are deleted here and null is returned.
     */
    @JvmStatic
    fun deleteAudio(context: Context, songs: List<Any?>, confirm: Boolean): IntentSenderRequest? {
        val uris = songs.filterIsInstance<SongEntity>().map { Uri.parse(it.mediaId) }
        if (uris.isEmpty()) return null
        val resolver = context.contentResolver
        if (confirm && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return IntentSenderRequest.Builder(MediaStore.createDeleteRequest(resolver, uris).intentSender).build()
        }
        for ((i, uri) in uris.withIndex()) {
            try {
                resolver.delete(uri, null, null)
            } catch (e: SecurityException) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e is RecoverableSecurityException) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        return IntentSenderRequest.Builder(MediaStore.createDeleteRequest(resolver, uris.subList(i, uris.size)).intentSender).build()
                    }
                    return IntentSenderRequest.Builder(e.userAction.actionIntent.intentSender).build()
                }
                throw e
            }
        }
        return null
    }
}
