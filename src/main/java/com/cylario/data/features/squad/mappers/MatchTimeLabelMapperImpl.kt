/*
 * Builds the clock label from the match status. Only LIVE uses the minute values; every other
 * status ignores them.
 */
package com.cylario.data.features.squad.mappers

import android.app.Application
import com.cylario.core.repositories.squad.MatchTimeStatus
import com.cylario.core.repositories.squad.mappers.MatchTimeLabelMapper
import com.cylario.data.R

/**
 * The match clock: "67'" or "45'+2" while live, short labels for the breaks and the end, nothing
 * before kick-off.
 */
class MatchTimeLabelMapperImpl(private val application: Application) : MatchTimeLabelMapper {

    override fun mapFrom(matchStatus: MatchTimeStatus, time: Int, additionalTime: Int): String = when (matchStatus) {
        // Added time is shown only when it is positive: time 45 with additionalTime 2 gives
        // "45'+2", and with 0 it gives "45'".
        MatchTimeStatus.LIVE -> if (additionalTime > 0) "$time'+$additionalTime" else "$time'"
        MatchTimeStatus.HALFTIME -> application.getString(R.string.data_match_time_half_time)
        MatchTimeStatus.FINISHED -> application.getString(R.string.data_match_time_finished)
        MatchTimeStatus.SHOOTOUT -> application.getString(R.string.data_match_time_shootout)
        // No label before kick-off or for an unknown status.
        MatchTimeStatus.FIXTURE, MatchTimeStatus.UNKNOWN -> ""
    }
}
