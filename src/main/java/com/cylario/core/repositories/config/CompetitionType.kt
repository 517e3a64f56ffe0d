/*
 * Lists the three formats a competition's type field can take.
 */
package com.cylario.core.repositories.config

enum class CompetitionType {
    TOURNAMENT,
    CUP,
    LEAGUE
}
