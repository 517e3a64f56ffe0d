/*
 * A Retrofit interface for sports data endpoints, each returning an RxJava Single. sportId
 * defaults to the soccer path segment, and paths are relative, so they resolve under the base URL.
 * When a nullable query argument is null, Retrofit leaves it out of the URL.
 */
package com.synedor.performservice

import com.synedor.performservice.util.PerformSports
import com.galvimex.perform.MatchResponse
import com.galvimex.perform.soccer.SoccerMatch
import com.galvimex.perform.soccer.standing.StandingResponse
import com.galvimex.perform.soccer.topperfromer.TopPerformersResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PerformSoccerApiService {
    /**
     * The URL fixes status, live and a page size of 1000, so a season's matches arrive in one
     * response. Passing range or teamId narrows the result.
     */
    @GET("{sportId}/match?status=all&live=yes&_pgSz=1000")
    fun getMatches(
        @Path("sportId") sportId: String = PerformSports.SOCCER,
        @Query("tmcl") seasonId: String,
        @Query("mt.mDt") range: String? = null,
        @Query("ctst") teamId: String? = null
    ): Single<MatchResponse>

    /**
     * The detailed flag is required and is sent exactly as given.
     */
    @GET("{sportId}/matchstats/{matchId}")
    fun getSoccerMatchStats(
        @Path("sportId") sportId: String = PerformSports.SOCCER,
        @Path("matchId") matchId: String, @Query("detailed") detailed: String
    ): Single<SoccerMatch>

    @GET("{sportId}/standings?type=total")
    fun getStandings(
        @Path("sportId") sportId: String = PerformSports.SOCCER,
        @Query("tmcl") seasonId: String
    ): Single<StandingResponse>

    @GET("{sportId}/topperformers/{seasonId}")
    fun getTopPerformers(
        @Path("sportId") sportId: String = PerformSports.SOCCER,
        @Path("seasonId") seasonId: String
    ): Single<TopPerformersResponse>

    @GET("{sportId}/matchpreview/{matchId}")
    fun getMatchPreview(
        @Path("sportId") sportId: String = PerformSports.SOCCER,
        @Path("matchId") matchId: String
    ): Single<SoccerMatch>
}
