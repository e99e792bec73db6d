package app.data

import app.browse.HomeRepository
import com.raldeza.player.data.model.SongEntity
import com.zionhuang.innertube.models.YouTubeClient
import com.zionhuang.innertube.models.response.GetTranscriptResponse
import io.ktor.client.call.body
import kotlin.coroutines.cancellation.CancellationException

/** Lyrics of a catalogue song, read from its transcript as plain lines, one cue a line. */
object LyricsRepository {
    /** "" when the song has no transcript or the request fails. */
    suspend fun fetchLyrics(song: SongEntity): String = runCatching {
        HomeRepository.session.getTranscript(YouTubeClient.WEB_REMIX, song.mediaId).body<GetTranscriptResponse>()
            .actions?.firstOrNull()?.updateEngagementPanelAction?.content?.transcriptRenderer?.body
            ?.transcriptBodyRenderer?.cueGroups.orEmpty()
            .mapNotNull { it.transcriptCueGroupRenderer.cues.firstOrNull()?.transcriptCueRenderer }
            .joinToString("\n") { cue -> cue.cue.simpleText.trim(' ', '\u266A') }
    }.onFailure { if (it is CancellationException) throw it }.getOrDefault("")
}
