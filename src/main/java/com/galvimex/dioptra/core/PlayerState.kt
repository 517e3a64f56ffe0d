package com.galvimex.dioptra.core

/**
 * What the player is doing: getting ready, stuck buffering, idle, ended, ready in a
 * [PlaybackState], showing an ad in an [AdState], or failed.
 */
sealed class PlayerState {
    object PREPARING : PlayerState()
    object STUCK : PlayerState()
    object IDLE : PlayerState()
    object ENDED : PlayerState()
    data class READY(val playbackState: PlaybackState) : PlayerState()
    data class AD(val adState: AdState) : PlayerState()
    /**
     * A plain class, not an object or data class: two ERROR instances never compare equal, so
     * repeated errors are not merged.
     */
    class ERROR : PlayerState()
}
