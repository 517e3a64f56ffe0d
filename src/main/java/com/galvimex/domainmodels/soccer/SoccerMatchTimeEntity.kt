/*
 * Serializable clock state of a match whose equality depends on its status.
 */
package com.galvimex.domainmodels.soccer

import java.io.Serializable

data class SoccerMatchTimeEntity(val status: SoccerMatchTimeStatus,
                                 val title: String?,
                                 val mainMinutesValue: Int,
                                 val additionalMinutesValue: Int,
                                 val period: SoccerMatchPeriod? = null) : Serializable {
    /**
     * Statuses must match first. For LIVE, equal non-null titles or equal minute pairs are enough,
     * so 45+2 equals 45+2 even with different titles. Other statuses ignore title, minutes and
     * period.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SoccerMatchTimeEntity) return false
        if (this.status != other.status) return false

        return when (status) {
            SoccerMatchTimeStatus.LIVE -> (this.title != null && this.title == other.title) ||
                (this.mainMinutesValue == other.mainMinutesValue && this.additionalMinutesValue == other.additionalMinutesValue)
            else -> true
        }
    }
}
