/*
 * Selects which side CompositeVideoPlayback routes streams and commands to.
 */
package com.galvimex.dioptra.core.composite

enum class PlaybackType { LOCAL, REMOTE }
