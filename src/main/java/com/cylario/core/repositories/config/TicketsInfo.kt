package com.cylario.core.repositories.config

import com.cylario.core.repositories.kentico.MatchDescriptionEntity

/**
 * Combines a list of match descriptions with a ticket countdown in hours.
 */
data class TicketsInfo(val matchDescriptionList: List<MatchDescriptionEntity>, val ticketsCountDownInHours: Int)
