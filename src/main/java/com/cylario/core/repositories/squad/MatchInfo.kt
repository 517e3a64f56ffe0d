/*
 * Groups a match's nullable attendance and officials' names into one serializable value.
 */
package com.cylario.core.repositories.squad

import java.io.Serializable

data class MatchInfo(
    val attendance: String?,
    val refereeName: String?,
    val linesmen1: String?,
    val linesmen2: String?,
    val fourthRef: String?,
    val goalRef: String?
) : Serializable
