package com.galvimex.dioptra.core

/** A controls view that exposes the controls presenter behind it. */
interface MediaControlsPresenterProvider<C : MediaControls> {
    /**
     * Typed as C so callers get the concrete controls without a cast.
     */
    val presenter: C
}
