/*
 * Shows a bottom sheet whose 0 to 120 minute slider picks a sleep time, which settingTime keeps in
 * milliseconds until Set is tapped. Set always stops any running SleepTimer held in
 * SleepTimerStore and clears its remaining time, then starts a new one only when the choice is
 * nonzero. Cancel and the close icon just dismiss the sheet.
 */
package com.raldeza.player.ui.act

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import app.playback2.SleepTimer
import app.playback2.SleepTimerStore
import app.util.TimeFormatter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raldeza.player.R
import com.raldeza.player.databinding.PopSleepTimerBinding

/**
 * Local-mode sleep timer: the slider picks minutes (0 = off); Set cancels any running timer and
 * starts a new one for the chosen time, as SleepTimerPopup does in online mode.
 */
class SleepTimerSheet : BottomSheetDialogFragment() {

    private var settingTime = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PopSleepTimerBinding.inflate(inflater, container, false)
        binding.seekbar.max = 120
        binding.title.text = getString(R.string.sleep_timer_off)
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Minutes become milliseconds: 30 gives 1,800,000 ms, and this value also feeds
                // the title text.
                settingTime = progress * 60 * 1000L
                binding.title.text = if (progress == 0) getString(R.string.sleep_timer_off)
                else getString(R.string.stop_after_min, TimeFormatter.formatMillis(settingTime))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvSet.setOnClickListener {
            // The old timer is cancelled and the shared remaining time is reset before anything
            // new starts, so a choice of 0 leaves no timer running and anything that reads
            // remainingMillis sees 0.
            SleepTimerStore.timer?.cancel()
            SleepTimerStore.remainingMillis.value = 0L
            if (settingTime != 0L) {
                SleepTimerStore.timer = SleepTimer(settingTime, 1000L).start()
            }
            Toast.makeText(requireContext(), R.string.sleep_timer_setted, Toast.LENGTH_SHORT).show()
            dismiss()
        }
        return binding.root
    }
}
