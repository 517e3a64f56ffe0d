/*
 * Retrofit declaration of GET endpoints on a sports data feed server, each returning the raw
 * response body as a String inside an RxJava Single. The relative path and feed_type query are
 * fixed per method and resolve against the base URL of the Retrofit instance that creates the
 * service. Method arguments become the remaining query parameters or path segments. No request is
 * sent until the returned Single is subscribed.
 */
package com.galvimex.opta.service;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface OptaApiService {

    /**
     * Match-level feeds send only game_id and target the base URL itself, since their template is
     * just a query string.
     */
    @GET("?feed_type=f9")
    Single<String> getMatchDetailsF9(@Query("game_id") String matchId);

    @GET("?feed_type=F2")
    Single<String> getPrematchInfoF2(@Query("game_id") String matchId);

    @GET("?feed_type=F24")
    Single<String> getMatchEventsF24(@Query("game_id") String matchId);

    @GET("?feed_type=f13&language=en")
    Single<String> getCommentaryFeedF13(@Query("game_id") String matchId);

    /**
     * Competition feeds pass competition and season_id; the f30 call also narrows by team_id on a
     * separate script path.
     */
    @GET("competition.php?feed_type=f26")
    Single<String> getCompetitionF26(@Query("competition") String competition, @Query("season_id") String seasonId);

    @GET("team_competition.php?feed_type=f30")
    Single<String> getTeamCompetitionF30(@Query("competition") String competition, @Query("season_id") String seasonId, @Query("team_id") String teamId);

    @GET("competition.php?feed_type=f1")
    Single<String> getCompetitionF1(@Query("competition") String competition, @Query("season_id") String seasonId);

    @GET("competition.php?feed_type=f3")
    Single<String> getCompetitionF3(@Query("competition") String competition, @Query("season_id") String seasonId);

    @GET("competition.php?feed_type=f15")
    Single<String> getCompetitionF15(@Query("competition") String competition, @Query("season_id") String seasonId);

    @GET("competition.php?feed_type=f40")
    Single<String> getTeamsF40(@Query("competition") String competition, @Query("season_id") String seasonId);

    @GET("competition.php?feed_type=f26")
    Single<String> getMacthF26(@Query("game_id") String matchId);

    @GET("competition.php?feed_type=F15")
    Single<String> getPlayersStatsF15(@Query("competition") String competition, @Query("season_id") String seasonId);

    /**
     * Here competition and season are substituted into path segments instead of being sent as
     * query parameters.
     */
    @GET("competition/_/team_stats/{competition}/{season_id}/xml")
    Single<String> getCompetitionStats(@Path("competition") String competition, @Path("season_id") String seasonId);

    @GET()
    Single<String> getTestData(@Url String url);

}
