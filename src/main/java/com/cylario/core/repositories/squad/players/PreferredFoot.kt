/*
 * Names which foot a player favours: only left or right.
 */
package com.cylario.core.repositories.squad.players

enum class PreferredFoot {
    LEFT, RIGHT
}
