package handlers

/** ChartSongActivity's back (0) and search (1) icons: the same clicks as [ChartViewClickAction]. */
typealias SongChartClickAction = ChartViewClickAction
