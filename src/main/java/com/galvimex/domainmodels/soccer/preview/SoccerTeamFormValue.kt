package com.galvimex.domainmodels.soccer.preview

/**
 * One result in a team's recent form.
 */
enum class SoccerTeamFormValue {
    /**
     * Three results only; nothing here stands for an unplayed match.
     */
    WIN,
    DRAW,
    LOSE
}
