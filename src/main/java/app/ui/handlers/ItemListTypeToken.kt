package app.ui.handlers

// Type token: a list of [SearchRecord].
class ItemListTypeToken : com.google.gson.reflect.TypeToken<List<out SearchRecord>>()
