package com.cylario.data.features.manofmatch

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The man-of-the-match voting API: the poll of a match with each candidate's tally, and the
 * recording of one vote. A match without a poll answers 404, a closed poll refuses votes (409).
 */
interface ManOfMatchService {

    /**
     * The match id is a relative path on the base URL. The raw Response is returned so the caller
     * can tell a 404 apart from other failures.
     */
    @GET("{matchId}")
    fun getPoll(@Path("matchId") matchId: String): Single<Response<PollResponse>>

    /**
     * The answer to a vote also carries a poll, but the repository only looks at its status code.
     */
    @POST("{matchId}/vote")
    fun vote(@Path("matchId") matchId: String, @Body vote: VoteRequest): Single<Response<PollResponse>>
}

class PollResponse(
    @SerializedName("id") val id: String? = null,
    /** "Live" while voting is open. */
    @SerializedName("status") val status: String? = null,
    @SerializedName("players") val players: List<PollPlayer>? = null
)

/**
 * A Kotlin class whose parameters all have defaults gets a no-arg constructor, so Gson leaves a
 * missing votes at 0.
 */
class PollPlayer(
    @SerializedName("id") val id: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("knownName") val knownName: String? = null,
    @SerializedName("number") val number: String? = null,
    /** The player's id in the match data feed. */
    @SerializedName("providerId") val providerId: String? = null,
    @SerializedName("votes") val votes: Int = 0,
    /** Share of all votes, e.g. "45.5". */
    @SerializedName("percent") val percent: String? = null,
    @SerializedName("smallImage") val smallImage: String? = null,
    @SerializedName("mediumImage") val mediumImage: String? = null
)

/**
 * id is the poll, playerId the candidate's id in the poll.
 */
class VoteRequest(
    @SerializedName("id") val id: String?,
    @SerializedName("playerId") val playerId: String
)
