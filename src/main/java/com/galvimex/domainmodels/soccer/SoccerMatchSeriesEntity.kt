package com.galvimex.domainmodels.soccer

import java.io.Serializable

/**
 * The series (for example a two-legged tie) a match is part of.
 */
data class SoccerMatchSeriesEntity(
    val id: String,
    val canonicalName: String?
) : Serializable
