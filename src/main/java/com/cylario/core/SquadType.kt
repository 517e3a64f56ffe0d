/*
 * Closed set of three squad categories, declared as MEN, WOMEN, YOUTH.
 */
package com.cylario.core

enum class SquadType {
    MEN, WOMEN, YOUTH
}
