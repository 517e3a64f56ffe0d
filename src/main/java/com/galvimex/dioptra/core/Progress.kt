package com.galvimex.dioptra.core

/**
 * Position, buffered position and duration of the playback, in milliseconds.
 */
data class Progress(val progress: Long, val buffer: Long, val duration: Long)
