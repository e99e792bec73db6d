package handlers

/** CustomPlaylistDetailActivity's back (0) and search (1) icons, as [ChartViewClickAction]. */
typealias ClickListener = ChartViewClickAction
