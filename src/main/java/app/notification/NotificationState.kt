package app.notification

/** Per-process counters of notification-bar reports; the splash resets them. */
object NotificationState {
    @JvmField var countE = 0
    @JvmField var countF = 0
    @JvmField var countG = 0
    @JvmField var countH = 0
    @JvmField var countI = 0
}
