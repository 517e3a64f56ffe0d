package com.cylario.data.features.manofmatch

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The man-of-the-match voting API: the poll of a match with each candidate's vote tally, and the
 * recording of one vote. A match without a poll answers 404.
 */
interface ManOfMatchService {

    @GET("matches/{matchId}/poll")
    fun getPoll(@Path("matchId") matchId: String): Single<Response<PollResponse>>

    @POST("polls/{pollId}/votes")
    fun vote(@Path("pollId") pollId: String, @Body vote: VoteRequest): Single<Response<PollResponse>>
}

class PollResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("match_id") val matchId: String? = null,
    /** "Live" while voting is open, "Closed" afterwards. */
    @SerializedName("status") val status: String? = null,
    @SerializedName("players") val players: List<PollPlayer>? = null
)

class PollPlayer(
    @SerializedName("id") val id: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("known_name") val knownName: String? = null,
    @SerializedName("number") val number: String? = null,
    /** The player's id in the match data feed. */
    @SerializedName("provider_id") val providerId: String? = null,
    @SerializedName("votes") val votes: Int = 0,
    @SerializedName("small_image") val smallImage: String? = null,
    @SerializedName("medium_image") val mediumImage: String? = null
)

class VoteRequest(
    @SerializedName("match_id") val matchId: String,
    @SerializedName("player_id") val playerId: String
)
