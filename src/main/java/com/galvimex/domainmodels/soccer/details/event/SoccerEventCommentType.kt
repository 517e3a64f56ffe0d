/*
 * Closed set of eight kinds a SoccerEventCommentEntity type can take.
 */
package com.galvimex.domainmodels.soccer.details.event

enum class SoccerEventCommentType {
    GOAL,
    OFFSIDE,
    CORNER,
    SUBSTITUTION,
    YELLOW_CARD,
    SECOND_YELLOW_CARD,
    RED_CARD,
    OTHER
}
