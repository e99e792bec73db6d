package app.ui.handlers

/** State of the splash's notification-permission request. */
enum class SelectionObserver { NoRequest, Requesting, Requested }
