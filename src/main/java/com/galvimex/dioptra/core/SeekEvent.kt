package com.galvimex.dioptra.core

/**
 * A user seek on the controls, with the position as a fraction (0..1) of the duration: it starts,
 * moves and stops; playback seeks on Stop.
 */
sealed class SeekEvent(val progress: Float) {
    class Start(progress: Float) : SeekEvent(progress)
    /**
     * Shares its name with core Progress; qualify it as SeekEvent.Progress where both are in
     * scope.
     */
    class Progress(progress: Float) : SeekEvent(progress)
    class Stop(progress: Float) : SeekEvent(progress)
}
