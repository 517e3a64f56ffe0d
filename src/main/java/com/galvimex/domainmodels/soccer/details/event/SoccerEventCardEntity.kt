/*
 * Records a card shown in a match, whose equality and hash rest on five of its seven properties.
 */
package com.galvimex.domainmodels.soccer.details.event

import java.io.Serializable

data class SoccerEventCardEntity(
    val id: String,
    val playerId: String?,
    val teamId: String? = null,
    val eventTime: SoccerEventTimeEntity,
    val type: CardType,
    val reason: CardReason? = null,
    val uid: String? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes null or any other type unequal.
        if (javaClass != other?.javaClass) return false

        other as SoccerEventCardEntity

        // reason and uid are never compared, so cards differing only there are equal.
        if (id != other.id) return false
        if (playerId != other.playerId) return false
        if (teamId != other.teamId) return false
        if (eventTime != other.eventTime) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Hashes exactly the fields equals compares, so equal cards share a hash; null ids add 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (playerId?.hashCode() ?: 0)
        result = 31 * result + (teamId?.hashCode() ?: 0)
        result = 31 * result + eventTime.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
