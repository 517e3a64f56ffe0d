package com.galvimex.dioptra.core

/** A controls view with a seek bar, whose presenter the controls presenter listens to. */
interface IMediaControlsView<SEEK : ISeekPresenter> {
    /**
     * Typed as SEEK so callers get the concrete seek presenter without a cast.
     */
    val seekPresenter: SEEK
}
