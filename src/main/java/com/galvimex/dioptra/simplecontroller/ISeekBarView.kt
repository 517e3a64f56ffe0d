package com.galvimex.dioptra.simplecontroller

import com.galvimex.dioptra.simplecontroller.rx.SeekBarChangeEvent

import io.reactivex.Observable

/**
 * A seek bar as the seek presenter sees it: its positions on a 0..max scale and its change events.
 */
interface ISeekBarView {
    var progress: Int
    var secondaryProgress: Int
    /**
     * progress and secondaryProgress range from 0 to max.
     */
    var max: Int

    fun changeEvents(): Observable<SeekBarChangeEvent>
}
