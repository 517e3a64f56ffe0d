/*
 * Retrofit declarations of the same kinds of feed requests, except that each response is
 * deserialized into a typed feed model class. The Retrofit instance behind this interface
 * therefore needs a converter able to build these models from the XML body. Every call returns an
 * RxJava Single that emits the parsed feed or an error once subscribed. Match feeds take game_id,
 * and competition feeds take competition and season_id, plus team_id for f30.
 */
package com.galvimex.opta.service;

import com.galvimex.models.opta.f1.F1SoccerFeed;
import com.galvimex.models.opta.f13.CommentaryFeed;
import com.galvimex.models.opta.f15.F15SoccerFeed;
import com.galvimex.models.opta.f2.MatchPreviewContainer;
import com.galvimex.models.opta.f24.F24Feed;
import com.galvimex.models.opta.f26.F26Feed;
import com.galvimex.models.opta.f3.F3SoccerFeed;
import com.galvimex.models.opta.f30.F30SeasonStatistics;
import com.galvimex.models.opta.f40.F40SoccerFeed;
import com.galvimex.models.opta.f45.F45SoccerFeed;
import com.galvimex.models.opta.f9.F9SoccerFeed;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface OptaApiServiceXml {

    @GET("?feed_type=f9")
    Single<F9SoccerFeed> getMatchDetailsF9(@Query("game_id") String matchId);

    /**
     * Parses whatever address is given into the same model as getMatchDetailsF9, bypassing the
     * fixed feed_type and game_id.
     */
    @GET
    Single<F9SoccerFeed> getTestMatchDetailsF9(@Url String url);

    @GET("?feed_type=F2")
    Single<MatchPreviewContainer> getPrematchInfoF2(@Query("game_id") String matchId);

    @GET("?feed_type=F24")
    Single<F24Feed> getMatchEventsF24(@Query("game_id") String matchId);

    /**
     * The first overload fixes language=en in its template; the next one sends the caller's
     * language as a query argument, so callers choose the language by which overload they call.
     */
    @GET("?feed_type=f13&language=en")
    Single<CommentaryFeed> getCommentaryFeedF13(@Query("game_id") String matchId);

    @GET("?feed_type=f13")
    Single<CommentaryFeed> getCommentaryFeedF13(@Query("game_id") String matchId, @Query("language") String commentaryLang);

    /**
     * Same split as f13: a fixed English variant and one that takes the language as an argument.
     */
    @GET("?feed_type=f13m&language=en")
    Single<CommentaryFeed> getCommentaryFeedF13M(@Query("game_id") String matchId);

    @GET("?feed_type=f13m")
    Single<CommentaryFeed> getCommentaryFeedF13M(@Query("game_id") String matchId, @Query("language") String commentaryLang);

    @GET("competition.php?feed_type=f26")
    Single<F26Feed> getCompetitionF26(@Query("competition") String competition, @Query("season_id") String seasonId);

    @GET("team_competition.php?feed_type=f30")
    Single<F30SeasonStatistics> getTeamCompetitionF30(@Query("competition") String competition, @Query("season_id") String seasonId, @Query("team_id") String teamId);

    @GET("competition.php?feed_type=f1")
    Single<F1SoccerFeed> getCompetitionF1(@Query("competition") String competition, @Query("season_id") String seasonId);

    @GET("competition.php?feed_type=f15")
    Single<F15SoccerFeed> getCompetitionF15(@Query("competition") String competition, @Query("season_id") String seasonId);

    @GET("competition.php?feed_type=f3")
    Single<F3SoccerFeed> getCompetitionF3(@Query("competition") String competition, @Query("season_id") String seasonId);

    @GET("competition.php?feed_type=f40")
    Single<F40SoccerFeed> getTeamsF40(@Query("competition") String competition, @Query("season_id") String seasonId);

    /**
     * Uses the same competition and season parameters as the other competition feeds, parsed into
     * F45SoccerFeed.
     */
    @GET("competition.php?feed_type=f45")
    Single<F45SoccerFeed> getStadiumsF45(@Query("competition") String competition, @Query("season_id") String seasonId);
}
