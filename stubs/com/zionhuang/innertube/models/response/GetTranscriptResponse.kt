// Stand-in for the innertube library's transcript answer (see models/Items.kt): timed lines of a
// song, which the app turns into lyrics.
package com.zionhuang.innertube.models.response

data class GetTranscriptResponse(val actions: List<Action>? = null) {
    data class Action(val updateEngagementPanelAction: UpdateEngagementPanelAction = UpdateEngagementPanelAction()) {
        data class UpdateEngagementPanelAction(val content: Content = Content()) {
            data class Content(val transcriptRenderer: TranscriptRenderer = TranscriptRenderer()) {
                data class TranscriptRenderer(val body: Body = Body()) {
                    data class Body(val transcriptBodyRenderer: TranscriptBodyRenderer = TranscriptBodyRenderer()) {
                        data class TranscriptBodyRenderer(val cueGroups: List<CueGroup> = emptyList()) {
                            data class CueGroup(val transcriptCueGroupRenderer: TranscriptCueGroupRenderer = TranscriptCueGroupRenderer()) {
                                data class TranscriptCueGroupRenderer(val cues: List<Cue> = emptyList()) {
                                    data class Cue(val transcriptCueRenderer: TranscriptCueRenderer = TranscriptCueRenderer()) {
                                        data class TranscriptCueRenderer(
                                            val cue: SimpleText = SimpleText(),
                                            val startOffsetMs: Long = 0,
                                            val durationMs: Long = 0,
                                        ) {
                                            data class SimpleText(val simpleText: String = "")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
