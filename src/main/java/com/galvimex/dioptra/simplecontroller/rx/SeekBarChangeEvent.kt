package com.galvimex.dioptra.simplecontroller.rx

/**
 * A change of a SeekBar: the user starts dragging, the progress changes (by the user or by code),
 * the user stops dragging.
 */
sealed class SeekBarChangeEvent

class SeekBarStartChangeEvent : SeekBarChangeEvent()

/**
 * Programmatic progress updates fire this too; fromUser is false for them.
 */
class SeekBarProgressChangeEvent(val fromUser: Boolean) : SeekBarChangeEvent()

class SeekBarStopChangeEvent : SeekBarChangeEvent()
