package com.galvimex.dioptra.core

/** A playback view that exposes the playback it drives. */
interface IVideoPlaybackPresenter<S, P : VideoPlayback<S>> {
    /**
     * Typed as P so callers reach the concrete playback, fed with sources of type S.
     */
    val presenter: P
}
