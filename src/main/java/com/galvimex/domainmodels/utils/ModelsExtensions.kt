/*
 * parseDate turns any parsing exception into null instead of throwing, and hasScore is true only
 * for FINISHED or LIVE.
 */
package com.galvimex.domainmodels.utils

import com.galvimex.domainmodels.soccer.MatchStatusEntity
import java.text.SimpleDateFormat

fun SimpleDateFormat.parseDate(date: String) = try {
    parse(date)
} catch (ex: Exception) {
    null
}

fun MatchStatusEntity.hasScore() = this == MatchStatusEntity.FINISHED || this == MatchStatusEntity.LIVE
