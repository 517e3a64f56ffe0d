/*
 * Card shown to a player: yellow, second yellow or straight red.
 */
package com.galvimex.domainmodels.soccer.details.event

enum class CardType {
    YELLOW,
    SECOND_YELLOW,
    STRAIGHT_RED
}
