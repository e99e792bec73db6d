/*
 * A centered popup for naming a new playlist, built from pop_new_playlist. onCreate binds the
 * layout, swaps the create button's background in night mode, and gives cancel, close and create
 * each their own CreateButtonClickListener with ids 0, 1 and 2. Dismissal hides the soft keyboard.
 */
package app.playlist.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.lxj.xpopup.core.CenterPopupView as BasePopup
import app.core.AppContext
import com.raldeza.player.R
import com.raldeza.player.databinding.PopNewPlaylistBinding

@SuppressLint("ViewConstructor")
class NewPlaylistPopup(context: Context) : BasePopup(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_new_playlist
    }

    /**
     * Set only in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PopNewPlaylistBinding

    override fun onCreate() {
        binding = PopNewPlaylistBinding.bind(popupImplView)
        if(AppContext.isNightMode()) {
            binding.tvCreate.setBackgroundResource(R.drawable.selector_ripple_bg_night)
        }
        val buttonClickListener = CreateButtonClickListener(binding.tvCancel, this, 0)
        binding.tvCancel.setOnClickListener(buttonClickListener)
        val buttonClickListener1 = CreateButtonClickListener(binding.ivClose, this, 1)
        binding.ivClose.setOnClickListener(buttonClickListener1)
        val buttonClickListener2 = CreateButtonClickListener(binding.tvCreate, this, 2)
        binding.tvCreate.setOnClickListener(buttonClickListener2)
    }

    override fun onDismiss() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides any soft keyboard attached to this popup's window.
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}
