/*
 * Declares a contract that builds a string label from a MatchTimeStatus and two integers, time and
 * additionalTime.
 */
package com.cylario.core.repositories.squad.mappers

import com.cylario.core.repositories.squad.MatchTimeStatus

interface MatchTimeLabelMapper {
    fun mapFrom(
        matchStatus: MatchTimeStatus,
        time: Int,
        additionalTime: Int
    ): String
}
