package com.galvimex.domainmodels.basket

import java.io.Serializable

/**
 * Shots made out of shots attempted, with the made/attempted ratio.
 */
data class BasketGoalsStatsEntity(val made: Int, val attempts: Int, val ratio: Float) : Serializable
