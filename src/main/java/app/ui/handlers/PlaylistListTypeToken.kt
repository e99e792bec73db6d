package app.ui.handlers

/**
 * The concrete List<SearchRecord> superclass argument can be read at runtime through reflection.
 */
class PlaylistListTypeToken : g7.a_2<List<SearchRecord>>()
