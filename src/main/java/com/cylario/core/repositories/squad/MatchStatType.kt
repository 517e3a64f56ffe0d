/*
 * Lists eight stat kinds: start and stop markers for each regular and extra-time half.
 */
package com.cylario.core.repositories.squad

enum class MatchStatType {
    FIRST_HALF_START,
    FIRST_HALF_STOP,
    SECOND_HALF_START,
    SECOND_HALF_STOP,
    FIRST_HALF_EXTRA_START,
    FIRST_HALF_EXTRA_STOP,
    SECOND_HALF_EXTRA_START,
    SECOND_HALF_EXTRA_STOP
}
