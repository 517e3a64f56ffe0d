/*
 * Whether a ready playback is playing or paused.
 */
package com.galvimex.dioptra.core

enum class PlaybackState { PLAYING, PAUSED }
