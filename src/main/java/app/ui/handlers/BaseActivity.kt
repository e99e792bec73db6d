/*
 * Base screen that inflates its view binding generically, keeps it in a shared holder, and sets up
 * the window, immersion bar and background around the subclass's initViews. On most screens, back
 * presses drive an ad counter kept in preferences. The counter preloads and shows an ad at set
 * thresholds, then the normal back action runs and an analytics event is logged.
 */
package app.ui.handlers

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.ad.loader.AdLoader
import app.adapter.DeviceInfo
import app.home.AppPrefs.instance as AppPrefs
import com.google.android.gms.internal.measurement.X1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.raldeza.player.R
import com.raldeza.player.ad.NavAdActivity
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.ui.act.GuideActivity
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.act.LaunchActivity
import app.core.AppContext
import app.binding.BindingHolder
import app.binding.ViewBindingUtils as BindingInflater
import app.coroutines.SwitchLambda as InflateLambda
import app.util.LogUtils

abstract class BaseActivity<VB : ViewBinding> : BindingActivity() {
    val holder: BindingHolder =
        BindingHolder(13, '\u0000')

    init {
        // Java callers read the holder as the field binding.
        super.binding = holder
    }

    /**
     * The unchecked cast relies on onCreate having stored an inflated binding of type VB in the
     * holder.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB get() = holder.binding as VB

    abstract fun initViews()

    @Override
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 8192 = FLAG_SECURE
        window.setFlags(8192, 8192)
        val binding: ViewBinding =
            BindingInflater.inflateWithGeneric(this, InflateLambda(6, layoutInflater))
        BindingInflater.attachLifecycleOwner(binding, this)
        holder.binding = binding
        setContentView(holder.binding.root)
        initViews()

        val immersionBar =
            ImmersionBar.with(this);
        immersionBar.titleBar(findViewById<android.view.View>(R.id.toolbar))
        immersionBar.init();

        // The launch screen keeps its background image even in full-screen mode.
        if (this !is LaunchActivity && AppContext.isFullScreenMode()) {
            findViewById<ImageView>(R.id.ivBk)?.visibility =
                View.GONE
        }

    }

    override fun onBackPressed() {
        // Home, guide, launch and ad screens skip the back-press ad counting entirely.
        if (this !is HomeActivity && this !is GuideActivity && this !is LaunchActivity && this !is NavAdActivity) {
            AdPlace.backcp.let {
                val backCp = X1_2.u(it)
                if (backCp != null) {
                    // The counter is increased before it is read, so this press is included.
                    AppPrefs.backTimes += 1
                    val backTimes = AppPrefs.backTimes
                    val backFitTimes = AppPrefs.backFitTimes
                    val finaltimes = backCp.ft_ds ?: 1
                    val nobackTime = X1_2.n(backCp)
                    val freetimes = X1_2.t(backCp)
                    // Preloads freetimes presses before the show threshold. For example, with
                    // backFitTimes 0, nobackTime 5 and freetimes 2, the ad loads on press 3 and
                    // shows on press 5.
                    if (
                        freetimes > 0 && backTimes - backFitTimes == nobackTime - freetimes
                    ) {
                        AdLoader.loadAd(it, AdScene.bkcp)
                    }
                    // Shows when the count equals ft_ds (default 1), or once the presses since
                    // backFitTimes reach nobackTime.
                    if (
                        backTimes == finaltimes || (backTimes - backFitTimes) / nobackTime >= 1
                    ) {
                        AdLoader.showAd(this, it, AdScene.bkcp, backTimes)
                    }
                }
            }
        }
        // The normal back action runs whether or not an ad was shown.
        super.onBackPressed()
        // Analytics failures are logged and swallowed, so they cannot break back navigation.
        try {
            val bundle = Bundle()
            bundle.putString("device", DeviceInfo.device(AppContext.context()))
            FirebaseAnalytics.getInstance(AppContext.context()).logEvent("back_button", bundle)
            val text = bundle.toString()
            Log.i("logEvent", "back_button   " + text.replace("Bundle", ""))
        } catch (e: Exception) {
            LogUtils.error(e, StringBuilder("error: "), "logEvent")
        }
    }
}
