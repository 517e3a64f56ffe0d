package com.galvimex.perform.soccer.topperfromer

/**
 * The stat's value as a whole number; 0 when the stat is missing or not numeric ("1.0" gives 1).
 */
fun getStatIntValue(stat: MatchPlayerStat?): Int = stat?.value?.toFloatOrNull()?.toInt() ?: 0
