// Stand-in for the innertube library's player answer (see models/Items.kt): playability and the
// stream formats of one song.
package com.zionhuang.innertube.models.response

data class PlayerResponse(
    val playabilityStatus: PlayabilityStatus = PlayabilityStatus(),
    val streamingData: StreamingData? = null,
    val videoDetails: VideoDetails? = null,
    /** True when the answer's usable streams are the plain [StreamingData.formats] rather than the adaptive ones. */
    val isNew: Boolean = false,
) {
    data class PlayabilityStatus(val status: String = "", val reason: String? = null)

    data class StreamingData(
        val formats: List<Format>? = null,
        val adaptiveFormats: List<Format>? = null,
        val expiresInSeconds: String? = null,
    ) {
        data class Format(
            val itag: Int = 0,
            val url: String? = null,
            val mimeType: String = "",
            val bitrate: Int = 0,
            val contentLength: Long? = null,
            val audioQuality: String? = null,
            val audioSampleRate: String? = null,
        )
    }

    data class VideoDetails(val videoId: String = "", val title: String = "", val author: String = "", val lengthSeconds: String = "")
}
