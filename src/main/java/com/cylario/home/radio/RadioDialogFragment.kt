/*
 * Shows a dialog of fixed width with play/pause, stop and volume controls for the shared radio
 * manager, plus the current track's description. onViewCreated binds the views, then observes
 * player state, volume and current track with the fragment as lifecycle owner, so updates end when
 * the fragment is destroyed. Player state drives the button icon and an animated icon, and a
 * stopped or idle player closes the dialog.
 */
package com.cylario.home.radio

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.cylario.core.radio.PlayerState
import com.cylario.core.radio.RadioManager
import com.cylario.home.R
import com.galvimex.kotlin.extensions.dpToPx
import org.koin.android.ext.android.inject

class RadioDialogFragment : DialogFragment() {

    private val radioManager: RadioManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(requireContext()).inflate(R.layout.radio_dialog_fragment, container, false)
    }

    private lateinit var fabAnimation: AnimationDrawable

    private lateinit var playPauseButton: ImageView

    private lateinit var icon: ImageView

    private lateinit var description: TextView

    private lateinit var volume: SeekBar

    /**
     * Forwards every progress change to the manager, whether it comes from the user or from code.
     */
    private val seekBarObserver = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            radioManager.setVolume(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // do nothing
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // do nothing
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Changes only the width of the root view's existing layout params, using the dpToPx value
        // of 300. The inflated height is kept.
        view.layoutParams = view.layoutParams.also {
            it.width = 300.dpToPx(view.context).toInt()
        }

        // The cast requires ic_radio_fab to be an AnimationDrawable. It is shown in the icon view
        // and is started or stopped by player state below.
        fabAnimation = ContextCompat.getDrawable(requireContext(), R.drawable.ic_radio_fab) as AnimationDrawable

        playPauseButton = view.findViewById(R.id.playPauseButton)
        icon = view.findViewById(R.id.imageView10)
        icon.setImageDrawable(fabAnimation)

        playPauseButton.setOnClickListener {
            radioManager.togglePlay()
        }

        // Stops playback and closes the dialog at once, without waiting for the state observer to
        // dismiss it.
        view.findViewById<View>(R.id.stopButton).setOnClickListener {
            radioManager.stop()
            dismiss()
        }

        description = view.findViewById(R.id.description)
        volume = view.findViewById(R.id.volume)

        radioManager.getPlayerState().observe(this, Observer {
            // Playing and buffering both show the pause icon, but only playing runs the animation.
            // For example, paused or error shows play with the animation stopped.
            val imageResource = when (it) {
                PlayerState.STATE_PLAYING,
                PlayerState.STATE_BUFFERING -> R.drawable.ic_pause
                else -> R.drawable.ic_play
            }
            if (it == PlayerState.STATE_PLAYING) {
                fabAnimation.start()
            } else {
                fabAnimation.stop()
            }
            playPauseButton.setImageResource(imageResource)
            // Also fires for the state already held when observation begins, so opening the dialog
            // while the player is idle closes it right away.
            if (it == PlayerState.STATE_NONE || it == PlayerState.STATE_STOPPED) {
                dismiss()
            }
        })

        radioManager.volumeData().observe(this, Observer {
            // Detaching the listener keeps this programmatic update from being sent back to the
            // manager through setVolume.
            volume.setOnSeekBarChangeListener(null)
                volume.progress = it
            volume.setOnSeekBarChangeListener(seekBarObserver)
        })

        radioManager.getCurrentTrack().observe(this, Observer {
            // Newlines are flattened to spaces, so "A\nB" shows as "A B". A null track or
            // description clears the text.
            description.text = it?.description?.replace("\n", " ")
        })

        // Max is set before progress so that a volume above SeekBar's default maximum of 100 is
        // not clipped. The listener is attached last, so this initial fill does not call
        // setVolume.
        volume.max = radioManager.getMaxVolume()
        volume.progress = radioManager.getVolume()
        volume.setOnSeekBarChangeListener(seekBarObserver)
    }
}
