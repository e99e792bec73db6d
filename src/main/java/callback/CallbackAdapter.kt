package callback

/** Kind 24: AdLoader.showAd's default after-ad action, which does nothing. */
class CallbackAdapter(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
