package com.galvimex.dioptra.simplecontroller.rx

import android.view.View
import android.widget.SeekBar

import io.reactivex.Observable

/**
 * The bar's change events while subscribed; the bar has one listener, so the last subscriber wins.
 */
fun SeekBar.changeEvents(): Observable<SeekBarChangeEvent> = Observable.create { emitter ->
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        // Each callback builds a new event object, so events are never shared between callbacks.
        override fun onStartTrackingTouch(seekBar: SeekBar) = emitter.onNext(SeekBarStartChangeEvent())
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) =
            emitter.onNext(SeekBarProgressChangeEvent(fromUser))
        override fun onStopTrackingTouch(seekBar: SeekBar) = emitter.onNext(SeekBarStopChangeEvent())
    })
    // Disposing removes the listener, so the bar no longer holds the emitter; it also removes a
    // listener set by anyone else.
    emitter.setCancellable { setOnSeekBarChangeListener(null) }
}

/** The view's clicks while subscribed. */
fun View.clicks(): Observable<Unit> = Observable.create { emitter ->
    setOnClickListener { emitter.onNext(Unit) }
    // Disposing clears whatever click listener the view has at that moment.
    emitter.setCancellable { setOnClickListener(null) }
}
