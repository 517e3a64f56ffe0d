package com.galvimex.dioptra.core

import io.reactivex.Observable
import io.reactivex.Observer

/** A seek bar's presenter: user seeks out, playback progress in. */
interface ISeekPresenter {
    /**
     * Positions are fractions 0..1 of the duration, as in SeekEvent.
     */
    val seekEvents: Observable<SeekEvent>
    val progress: Observer<Progress>
}
