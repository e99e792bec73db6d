package app.ui.handlers

/** The Gson type of a stored search history (List<SearchRecord>). */
typealias SearchRecordListType = PlaylistListType
