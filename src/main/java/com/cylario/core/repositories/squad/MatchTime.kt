package com.cylario.core.repositories.squad

import java.io.Serializable

/**
 * Represents the match time.
 * @param status - The current status of the match time.
 * @param title - The displayed match time.
 */
data class MatchTime(
    val status: MatchTimeStatus,
    val title: String,
    val mainMinutesValue: Int
) : Serializable
