/*
 * Serializable value holding a division's standings rows, with a nullable name and conference
 * label.
 */
package com.galvimex.domainmodels.basket.standings

import java.io.Serializable

data class BasketDivisionEntity(
    val id: String,
    val name: String?,
    val conference: String?,
    val standings: List<BasketStandingsEntity>
) : Serializable
