package com.galvimex.domainmodels.soccer

/**
 * Kind of round a match belongs to: a numbered league match day, a named knockout stage, or a
 * generic round. UNKNOWN when the feed gives nothing that fits.
 */
enum class SoccerRoundTypeEntity {
    /**
     * MATCH_DAY and ROUND are generic; the other values, UNKNOWN aside, each name one knockout
     * stage.
     */
    MATCH_DAY,
    ROUND,
    STAGE_ROUND_32,
    STAGE_ROUND_16,
    QUARTER_FINAL,
    SEMI_FINAL,
    FINAL,
    UNKNOWN
}
