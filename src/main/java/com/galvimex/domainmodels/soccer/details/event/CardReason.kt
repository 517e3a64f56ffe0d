package com.galvimex.domainmodels.soccer.details.event

/**
 * Why a card was shown; UNKNOWN when the feed does not say.
 */
enum class CardReason {
    /**
     * UNKNOWN is the only value, so every card's reason reads as unknown.
     */
    UNKNOWN
}
