package app.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.binding.BindingHolder
import app.binding.BindingLifecycleObserver
import app.binding.ViewBindingUtils
import app.home.PrefsProvider

abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(){

    var initialized = false

    val bindingHolder = BindingHolder(12)

    /**
     * Throws while the holder has no binding, such as before onCreateView runs.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = bindingHolder.binding as VB?
            ?: throw IllegalArgumentException("The property of binding has been destroyed.")

    override fun onStart() {
        super.onStart()

        // observeData runs once per fragment instance, not on each start or view recreation.
        // Inside onStart the lifecycle still reads CREATED: ON_START is dispatched after it returns.
        if (
            lifecycle.currentState == Lifecycle.State.CREATED &&
            !initialized
        ) {

            observeData()

            initialized = true
        }
    }

    /** The binding, or an exception while the view does not exist. */
    fun requireBinding(): VB = binding

    /** Runs once, the first time the fragment is resumed. */
    open fun initData() {}

    private var dataInitialized = false

    override fun onResume() {
        super.onResume()
        if (!dataInitialized) {
            dataInitialized = true
            initData()
        }
    }

    /** The "n selected" text of the edit bar. */
    fun selectedCountText(count: Int): String = getString(2131951730, count)

    fun getSelectNumText(count: Int?): String = selectedCountText(count ?: 0)

    abstract fun setupViews()

    abstract fun observeData()

    /**
     * Final so subclasses set up views only through setupViews.
     */
    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        setupViews()
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // An existing binding is reused when the view is recreated; only a new binding gets a
        // lifecycle observer.
        if (bindingHolder.binding == null) {

            bindingHolder.binding =
                createBinding(
                    inflater,
                    container
                )

            bindLifecycle()
        }

        return (bindingHolder.binding as VB?)!!.root
    }

    private fun bindLifecycle() {

        // Attached to the view lifecycle, not the fragment's, so it follows each view's lifetime.
        viewLifecycleOwner
            .lifecycle
            .addObserver(
                BindingLifecycleObserver(
                    0,
                    bindingHolder
                )
            )

    }

    private fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?
    ): ViewBinding {

        return ViewBindingUtils
            .inflate(
                this,
                PrefsProvider(5,
                    inflater,
                    root
                )
            )
            .also {

                // Gives the new binding this fragment as its lifecycle owner.
                ViewBindingUtils
                    .setLifecycleOwner(
                        it,
                        this
                    )
            }
    }

    companion object {
        /** Background colour for the fragments' pages, set by the host activity. */
        @JvmStatic var backgroundColor = 0
    }
}
