/*
 * Pairs each pitch side with the side text the feed uses.
 */
package com.galvimex.perform.soccer

enum class PositionSide(val textPositionSide: String) {
    LEFT("Left"),
    LEFT_CENTRE("Left/Centre"),
    CENTRE("Centre"),
    CENTRE_RIGHT("Centre/Right"),
    RIGHT("Right")
}
