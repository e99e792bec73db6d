package callback

/**
 * A callback that does nothing: kind 24 is AdLoader.showAd's default after-ad action, kind 16 the
 * default after the notification-permission prompt (NotificationPermissions).
 */
class CallbackAdapter(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
