/*
 * Lists the playback states that a RadioManager publishes through getPlayerState.
 */
package com.cylario.core.radio

enum class PlayerState {
    STATE_NONE,
    STATE_STOPPED,
    STATE_PAUSED,
    STATE_PLAYING,
    STATE_BUFFERING,
    STATE_ERROR,
    STATE_CONNECTING
}
