package init

import com.tencent.mmkv.MMKV

/**
 * kind 5: opens the MMKV store of PlayerAdapter's kind 1 (AppPrefs), the app's default store
 * (MMKV.initialize runs in App.onCreate). The owner is the PlayerAdapter whose store it is.
 */
class DelegateInitializer(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") owner: Any?) : () -> Any? {
    override fun invoke(): Any? = MMKV.defaultMMKV()
}
