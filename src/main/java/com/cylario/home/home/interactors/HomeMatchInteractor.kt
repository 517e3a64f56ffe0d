/*
 * Builds the home screen's match header for one configured match, as either a live or finished
 * match layout or a pre-match layout. getMatchHeader first runs getMatch. getMatch fails on
 * purpose, with a Throwable whose message is PREMATCH_THROWABLE, when the match has not started.
 * getMatchHeader then switches to getPreMatch, which zips the preview with standings and the
 * team's players. In both paths, failed standings or player lookups are replaced with empty values
 * so the zip still emits. Errors from the match detail or the preview itself are not replaced.
 */
package com.cylario.home.home.interactors

import com.cylario.core.repositories.home.HomeEntity
import com.cylario.core.repositories.home.PlayerStatKey
import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.cylario.core.repositories.kentico.MatchDescriptionEntity
import com.cylario.core.repositories.man_of_match.ManOfMatchRepository
import com.cylario.core.repositories.man_of_match.ManOfMatchResponseEntity
import com.cylario.core.repositories.squad.OptaRepository
import com.cylario.core.repositories.squad.players.PlayerStatEntity
import com.cylario.core.utils.Optional
import com.cylario.home.home.interactors.models.HomeMatchEntity
import com.cylario.home.home.interactors.models.HomePlayerEntity
import com.cylario.home.home.interactors.models.HomePreMatchEntity
import com.cylario.squad.utils.getAsInt
import com.galvimex.domainmodels.soccer.standing.SoccerStandingStageEntity
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

class HomeMatchInteractor(
    private val optaRepository: OptaRepository,
    private val manOfMatchRepository: ManOfMatchRepository,
    private val kenticoContentRepository: KenticoContentRepository
) {

    /**
     * Any error from getMatch leads to the pre-match layout. Only the pre-match signal sets
     * isContentEnabled to true. Other errors, such as a failed match detail request, still build a
     * pre-match header, but with content disabled.
     */
    fun getMatchHeader(
        teamId: String, matchResponse: MatchDescriptionEntity
    ): Single<HomeEntity> =
        getMatch(matchResponse)
            .onErrorResumeNext {
                // Compares the exact message text. The signal only works because getMatch builds
                // its Throwable from the same constant.
                if (it.message == PREMATCH_THROWABLE) {
                    getPreMatch(matchResponse, teamId, true)
                } else {
                    getPreMatch(matchResponse, teamId, false)
                }
            }

    private fun getPreMatch(
        matchResponse: MatchDescriptionEntity,
        teamId: String,
        isContentEnabled: Boolean
    ): Single<HomeEntity> {
        val competition = matchResponse.competitionEntity
        val preMatch = optaRepository.getMatchPreview(
            matchResponse.matchId, competition, matchResponse.isPlayOff
        )
        // An empty stage keeps the zip from failing. homeStanding and awayStanding then come out
        // null.
        val standing = optaRepository.getStandings(competition.id, competition.seasonId, null)
            .onErrorReturn { SoccerStandingStageEntity("", "", listOf()) }
        // On failure there are no players, so the playerToWatch lookup finds nothing and both stat
        // values are computed from null.
        val players = optaRepository.getPlayersList(competition.id, competition.seasonId, teamId)
            .onErrorReturn { listOf() }

        return Singles.zip(preMatch, standing, players) { matchPreEntity, standingStage, players ->
            val player = players.firstOrNull { it.playerId == matchResponse.playerToWatch.playerId }
            // Standings from every group are merged into one list, so a team is found whichever
            // group it sits in. The first match by team id wins.
            val standingEntities = standingStage.groups.flatMap { it.standings }
            val homeStanding = standingEntities.firstOrNull {
                it.team.teamId == matchPreEntity.homeTeamId
            }
            val awayStanding = standingEntities.firstOrNull {
                it.team.teamId == matchPreEntity.awayTeamId
            }
            // The player's name is the first character of the first name, then ". ", then the last
            // name. An empty first name leaves only ". " in front of the last name.
            val preMatchEntity = HomePreMatchEntity(
                prematch = matchPreEntity,
                homeStandings = homeStanding,
                awayStanding = awayStanding,
                sponsorLogo = matchResponse.gameSponsorUrl,
                player = HomePlayerEntity(
                    id = matchResponse.playerToWatch.playerId,
                    name = "${matchResponse.playerToWatch.playerFirstName.firstOrNull() ?: ""}. " +
                            "${matchResponse.playerToWatch.playerLastName}",
                    statValue = player?.playerStat?.let {
                        // getStatValue is only called when the player was found and has a
                        // playerStat. Otherwise getAsInt receives null.
                        getStatValue(matchResponse.playerToWatch.playerStatKey, it)
                    }.getAsInt(),
                    statKey = matchResponse.playerToWatch.playerStatKey,
                    totalMatches = player?.playerStat?.matches.getAsInt(),
                    playerImage = matchResponse.playerToWatch.playerImage?.small ?: ""
                ),
                matchProgramUrl = matchResponse.matchProgramUrl,
                isContentEnabled = isContentEnabled
            )
            HomeEntity(HomeEntity.LayoutType.PRE_MATCH, preMatchEntity)
        }
    }

    /**
     * Resolves the match detail first, because its state decides the path. A pre-match state ends
     * in the signalling error. Any other state loads standings and, only for finished matches, man
     * of the match data. A null matchId is sent as an empty string.
     */
    private fun getMatch(matchResponse: MatchDescriptionEntity): (Single<HomeEntity>) {
        val competition = matchResponse.competitionEntity
        val optaMatch = optaRepository.getMatchDetail(matchResponse.matchId.orEmpty())
        return optaMatch.flatMap { match ->
            when {
                match.isPreMatch -> {
                    // Caught by getMatchHeader and turned into the pre-match layout with content
                    // enabled.
                    Single.error(Throwable(PREMATCH_THROWABLE))
                }
                else -> {
                    val standingsObservable = optaRepository.getStandings(
                        competition.id, competition.seasonId, null
                    ).onErrorReturn { SoccerStandingStageEntity("", "", listOf()) }
                    // Unfinished matches get an empty Optional, so no man of the match request is
                    // made.
                    val mom = when {
                        match.isFinished -> {
                            manOfMatchRepository.getPlayers(match.matchId)
                        }
                        else -> {
                            Single.just(Optional.empty())
                        }
                    }
                    Singles.zip(
                        standingsObservable, mom, ::Pair
                    ).map { pair ->
                        val s = pair.first
                        // A present response with an empty matchId counts as no result, so
                        // manOfMatch stays null.
                        val mom = if (pair.second.isPresent && pair.second.get()!!.matchId.isNotEmpty()) {
                            pair.second.get()
                        } else null
                        // Keeps null as null, and otherwise guarantees a non-null players list.
                        val momNew = getManOfMatch(mom)
                        val standings = s.groups.flatMap { it.standings }
                        val homeStanding = standings.firstOrNull {
                            it.team.teamId == match.homeTeam.teamId
                        }
                        val awayStanding = standings.firstOrNull {
                            it.team.teamId == match.awayTeam.teamId
                        }
                        val matchEntity = HomeMatchEntity(
                            match = match,
                            manOfMatch = momNew,
                            homeStanding = homeStanding,
                            awayStanding = awayStanding,
                            sponsorLogo = matchResponse.gameSponsorUrl,
                            motmLogo = matchResponse.mvpSponsorUrl,
                            isMatchReportVisible = matchResponse.showMatchReport,
                            liveAudioUrl = matchResponse.liveAudioUrl
                        )
                        HomeEntity(HomeEntity.LayoutType.MATCH, matchEntity)
                    }
                }
            }
        }
    }

    /**
     * Copies the response with players set to an empty list when it was null. A null input gives
     * null.
     */
    private fun getManOfMatch(manOfMatch: ManOfMatchResponseEntity?): ManOfMatchResponseEntity? {
        val players = manOfMatch?.players
        return manOfMatch?.copy(players = players ?: listOf())
    }

    /**
     * Picks the stat field that matches the configured key. For example, GOALS returns
     * goals.goalsTotal and TOTAL_SHOTS returns shots.shotsTotal. A null key yields 0.
     */
    private fun getStatValue(playerStatKey: PlayerStatKey?, stat: PlayerStatEntity): Int {
        return when (playerStatKey) {
            PlayerStatKey.GOALS -> {
                stat.goals.goalsTotal
            }
            PlayerStatKey.GOAL_ASSISTS -> {
                stat.assists
            }
            PlayerStatKey.SAVES_MADE -> {
                stat.saves
            }
            PlayerStatKey.TOTAL_SHOTS -> {
                stat.shots.shotsTotal
            }
            PlayerStatKey.DUELS_WON -> {
                stat.duelsWon
            }
            null -> 0
        }
    }

    companion object {
        /**
         * Used both to raise and to recognise the pre-match error, so the two sides must keep
         * sharing this constant.
         */
        const val PREMATCH_THROWABLE = "Match in prematch state"
    }

}
