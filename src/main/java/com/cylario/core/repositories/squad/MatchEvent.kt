/*
 * Match event in which every field, including minute, period and type, is a nullable string with
 * no parsing. The data class gives it value equality.
 */
package com.cylario.core.repositories.squad

data class MatchEvent(
        val matchId: String?,
        val comment: String?,
        val minute: String?,
        val lastModified: String?,
        val period: String?,
        val second: String?,
        val time: String?,
        val type: String?,
        val playerRef1: String?,
        val playerRef2: String?,
        val title: String?
)
