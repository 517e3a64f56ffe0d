package com.galvimex.domainmodels.soccer.details

import java.io.Serializable
import kotlin.math.abs

/**
 * Both sides of one match statistic as fractional numbers. It is Serializable, so it can be passed
 * whole between components.
 */
data class SoccerMatchStatsFloatValueEntity(val homeValue: Float, val awayValue: Float) : Serializable {
    // Values that differ by no more than 0.001 count as equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is SoccerMatchStatsFloatValueEntity) {
            // Only a gap strictly above 0.001 fails. For example, 0.5 and 0.5005 compare equal.
            abs(homeValue - other.homeValue).takeIf { it > 0.001f }?.let {
                return false
            }
            abs(awayValue - other.awayValue).takeIf { it > 0.001f }?.let {
                return false
            }
        } else return false

        return true
    }

    override fun hashCode(): Int {
        // Equality allows a tolerance, so every instance shares one hash code
        return SoccerMatchStatsFloatValueEntity::class.hashCode()
    }

}
