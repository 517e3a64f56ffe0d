/*
 * Response wrapper whose single leaderBoard field may be null.
 */
package com.galvimex.perform.golf

import com.google.gson.annotations.SerializedName

data class GolfLeaderBoardResponse(
    @SerializedName("leaderBoard")
    val leaderBoard: LeaderBoard?
)
