/*
 * Gson type token that keeps List of SearchRecord as the runtime type.
 */
package app.ui.handlers

import com.google.gson.reflect.TypeToken

class PlaylistListType : TypeToken<List<SearchRecord>>()
