package com.raldeza.player.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.raldeza.player.databinding.ViewLocalTabBinding

/**
 * Bottom tab bar of local mode: tabLocal, tabRadio and tabLibrary. A tap on a tab or its label
 * checks it and passes the tab's view id to the listener.
 */
class LocalBottomTab(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val binding = ViewLocalTabBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: ((Int) -> Unit)? = null

    private val tabs = listOf(binding.tabLocal, binding.tabRadio, binding.tabLibrary)

    init {
        tabs.forEach { tab -> tab.setOnClickListener { check(tab.id) } }
        binding.tvLocal.setOnClickListener { check(binding.tabLocal.id) }
        binding.tvRadio.setOnClickListener { check(binding.tabRadio.id) }
        binding.tvLibrary.setOnClickListener { check(binding.tabLibrary.id) }
        binding.tabLocal.isSelected = true
    }

    fun setOnCheckedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    private fun check(id: Int) {
        tabs.forEach { it.isSelected = it.id == id }
        listener?.invoke(id)
    }
}
