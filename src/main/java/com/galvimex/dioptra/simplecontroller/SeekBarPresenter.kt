/*
 * Connects a seek bar view with playback: user drags become start, progress and stop seek events
 * as a fraction of the bar's maximum, and each incoming progress value repositions the primary and
 * buffered secondary marks.
 */
package com.galvimex.dioptra.simplecontroller

import androidx.core.math.MathUtils

import com.galvimex.dioptra.core.ISeekPresenter
import com.galvimex.dioptra.core.Progress
import com.galvimex.dioptra.core.SeekEvent
import com.galvimex.dioptra.simplecontroller.rx.SeekBarChangeEvent
import com.galvimex.dioptra.simplecontroller.rx.SeekBarProgressChangeEvent
import com.galvimex.dioptra.simplecontroller.rx.SeekBarStartChangeEvent
import com.galvimex.dioptra.simplecontroller.rx.SeekBarStopChangeEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject

class SeekBarPresenter(private val seekBar: ISeekBarView) : ISeekPresenter {
    override val seekEvents: BehaviorSubject<SeekEvent> = BehaviorSubject.create()
    override val progress: BehaviorSubject<Progress> = BehaviorSubject.create()

    private val disposables = CompositeDisposable()

    init {
        seekBar.changeEvents()
                .filter { it !is SeekBarProgressChangeEvent || it.fromUser }
                .map {
                    // Progress 250 of max 1000 gives 0.25.
                    val progress = seekBar.progress.toFloat() / seekBar.max
                    when (it) {
                        is SeekBarStartChangeEvent -> SeekEvent.Start(progress)
                        is SeekBarProgressChangeEvent -> SeekEvent.Progress(progress)
                        is SeekBarStopChangeEvent -> SeekEvent.Stop(progress)
                    }
                }
                .subscribe(seekEvents)

        disposables += progress.subscribe {
            seekBar.progress = timeToProgress(it.progress, it.duration)
            seekBar.secondaryProgress = timeToProgress(it.buffer, it.duration)
        }
    }

    /**
     * Non-positive total yields 0; otherwise the ratio is clamped to 0..1 and scaled, so 30000 of
     * 60000 with max 1000 gives 500.
     */
    internal fun timeToProgress(time: Long, total: Long) =
        if (total <= 0) 0 else Math.round(MathUtils.clamp(time.toFloat() / total, 0.0f, 1.0f) * seekBar.max)
}
