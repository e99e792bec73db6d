/*
 * Gives Gson the generic type of a list of search records.
 */
package app.ui.handlers

class PlaylistListTypeToken : com.google.gson.reflect.TypeToken<List<SearchRecord>>()
