package app.data

import app.browse.HomeRepository
import com.raldeza.player.data.model.SongEntity
import com.zionhuang.innertube.models.YouTubeClient
import com.zionhuang.innertube.models.response.GetTranscriptResponse
import io.ktor.client.call.body

/** Lyrics of a catalogue song, read from its transcript as LRC lines "[mm:ss.mmm]text". */
object LyricsRepository {
    /** "" when the song has no transcript or the request fails. */
    suspend fun fetchLyrics(song: SongEntity): String = runCatching {
        HomeRepository.session.getTranscript(YouTubeClient.WEB_REMIX, song.mediaId).body<GetTranscriptResponse>()
            .actions?.firstOrNull()?.updateEngagementPanelAction?.content?.transcriptRenderer?.body
            ?.transcriptBodyRenderer?.cueGroups.orEmpty()
            .mapNotNull { it.transcriptCueGroupRenderer.cues.firstOrNull()?.transcriptCueRenderer }
            .joinToString("\n") { cue ->
                val ms = cue.startOffsetMs
                "[%02d:%02d.%03d]%s".format(ms / 60000, ms / 1000 % 60, ms % 1000, cue.cue.simpleText.trim(' ', '\u266A'))
            }
    }.getOrDefault("")
}
