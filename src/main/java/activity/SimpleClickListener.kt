package activity

import handlers.ChartViewClickAction

/** The offline screen's back (0) and search (1) icons, as [ChartViewClickAction]. */
typealias SimpleClickListener = ChartViewClickAction
