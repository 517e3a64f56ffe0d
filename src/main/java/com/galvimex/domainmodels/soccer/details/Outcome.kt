package com.galvimex.domainmodels.soccer.details

/**
 * Result of a penalty shot.
 */
enum class Outcome {
    /**
     * MISSED and SAVED both mean no goal; SAVED marks a stop by the keeper.
     */
    SCORED,
    MISSED,
    SAVED
}
