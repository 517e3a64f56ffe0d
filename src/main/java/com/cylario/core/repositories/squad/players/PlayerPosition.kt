/*
 * Names player positions, each with an order running 0 to 4.
 */
package com.cylario.core.repositories.squad.players

enum class PlayerPosition(val order: Int) {
    GOALKEEPER(0), DEFENDER(1), MIDFIELDER(2), FORWARD(3), UNKNOWN(4)
}
