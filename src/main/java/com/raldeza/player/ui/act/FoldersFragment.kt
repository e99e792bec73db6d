package com.raldeza.player.ui.act

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.discovery.LocalFragment
import com.raldeza.player.R

/**
 * One page of LocalActivity's pager: the device's music (songs, artists, albums) shown by
 * LocalFragment as a child fragment.
 */
class FoldersFragment : Fragment() {

    // A fixed id, so a child fragment restored after recreation finds its container again.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(view.id, LocalFragment()).commit()
        }
    }
}
