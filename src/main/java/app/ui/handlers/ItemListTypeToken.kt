package app.ui.handlers

// Type token: a list of [SearchRecord].
class ItemListTypeToken : g7.a_2<List<out SearchRecord>>()
