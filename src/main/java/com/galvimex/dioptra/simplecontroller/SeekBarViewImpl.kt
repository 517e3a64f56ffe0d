/*
 * Adapts an Android SeekBar to ISeekBarView: progress, secondary progress and maximum read and
 * write the widget directly, and change events come from the widget's Rx extension, letting the
 * presenter depend only on the interface.
 */
package com.galvimex.dioptra.simplecontroller

import android.widget.SeekBar

import com.galvimex.dioptra.simplecontroller.rx.SeekBarChangeEvent
import com.galvimex.dioptra.simplecontroller.rx.changeEvents

import io.reactivex.Observable

class SeekBarViewImpl(private val seekBar: SeekBar) : ISeekBarView {
    override var progress: Int
        get() = seekBar.progress
        set(value) {
            seekBar.progress = value
        }
    override var secondaryProgress: Int
        get() = seekBar.secondaryProgress
        set(value) {
            seekBar.secondaryProgress = value
        }
    override var max: Int
        get() = seekBar.max
        set(value) {
            seekBar.max = value
        }

    override fun changeEvents(): Observable<SeekBarChangeEvent> = seekBar.changeEvents()
}
