/*
 * Adapts an Opta XML feed service to the squad repository. Public methods fetch feeds (F3
 * standings, F1 fixtures, F26 results, F13/F13M commentary, F9 match details, F2 previews, F30
 * player statistics) and pass them through the injected mappers into domain entities wrapped in
 * RxJava Singles. Config teams, competitions and the current language are read from their
 * providers on every access. Fixtures can be zipped with F26 results by game id and sorted by
 * date. Match details build lineups by turning a formation string into lines and placing each
 * player by formation place.
 */
package com.cylario.data.features.squad

import com.cylario.core.SquadType
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.config.ConfigEntity
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.config.LiveFeedType
import com.cylario.core.repositories.config.TeamEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.repositories.squad.LineFormationData
import com.cylario.core.repositories.squad.MatchEvent
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.core.repositories.squad.MatchResultEntity
import com.cylario.core.repositories.squad.OptaRepository
import com.cylario.core.repositories.squad.PlayerItem
import com.cylario.core.repositories.squad.PreMatchEntity
import com.cylario.core.repositories.squad.TeamFormationData
import com.cylario.core.repositories.squad.players.PlayerEntity
import com.cylario.core.utils.Optional
import com.cylario.core.utils.formatSmallPlayerImage
import com.cylario.data.features.squad.mappers.OptaClubLogosMapper
import com.cylario.data.features.squad.mappers.OptaMatchMapper
import com.cylario.data.features.squad.mappers.PlayerStatMapper
import com.cylario.data.features.squad.mappers.TeamNamesMapper
import com.synedor.optamapper.soccer.SoccerStandingsMapper
import com.galvimex.domainmodels.soccer.standing.SoccerStandingGroupEntity
import com.galvimex.domainmodels.soccer.standing.SoccerStandingStageEntity
import com.galvimex.models.opta.MatchData
import com.galvimex.models.opta.f1.F1SoccerFeed
import com.galvimex.models.opta.f13.Event
import com.galvimex.models.opta.f2.MatchPreviewContainer
import com.galvimex.models.opta.f26.F26Feed
import com.galvimex.models.opta.f26.F26Result
import com.galvimex.models.opta.f30.F30SeasonStatistics
import com.galvimex.models.opta.f9.F9MatchData
import com.galvimex.models.opta.f9.MatchPlayer
import com.galvimex.models.sport.Card
import com.galvimex.models.sport.Substitution
import com.galvimex.opta.service.OptaApiServiceXml
import com.galvimex.utils.FormationHelper
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class OptaRepositoryImpl(private val configProvider: ConfigProvider,
                         private val optaServiceXml: OptaApiServiceXml,
                         private val matchMapper: OptaMatchMapper,
                         private val standingsMapper: SoccerStandingsMapper,
                         private val playerStatMapper: PlayerStatMapper,
                         private val settingsRepository: SettingsRepository,
                         private val logosMapper: OptaClubLogosMapper,
                         private val teamNamesMapper: TeamNamesMapper) : OptaRepository {

    /**
     * Re-read from the provider on each access, so a config change is seen by the next call
     * without rebuilding the repository.
     */
    private val config: ConfigEntity
        get() = configProvider.config

    private val teamNames: List<TeamEntity>
        get() = config.teams

    /**
     * Read per commentary request, so a language switch applies to the next fetch.
     */
    private val language: String
        get() = settingsRepository.currentLanguage

    override fun getStandings(competitionId: String?,
                              seasonId: String?,
                              teamId: String?): io.reactivex.Single<SoccerStandingStageEntity> {
        // If the team appears in the table, only rows sharing its roundId are kept; for example, a
        // team in round "2" keeps only round "2" rows. A null or unknown teamId, or a matched row
        // with a null roundId, keeps every row.
        return optaServiceXml.getCompetitionF3(competitionId, seasonId).map {
            val roundId = it.standings.firstOrNull { it.team.teamId == teamId }?.roundId
            val standings = when (roundId) {
                null -> it.standings
                else -> it.standings.filter { it.roundId == roundId }
            }
            // All kept rows are wrapped in one unnamed group inside one unnamed stage, and any
            // error in the chain emits an empty stage instead of failing the stream.
            SoccerStandingStageEntity(
                    stageName = "",
                    stageId = "",
                    groups = listOf(
                            SoccerStandingGroupEntity(
                                    name = "",
                                    groupId = "",
                                    standings = standings.mapNotNull {
                                        // Rows the standings mapper returns null for are dropped.
                                        // The rest get their logo from the club logo mapper and
                                        // their long name from the config teams, falling back to
                                        // the raw feed name.
                                        standingsMapper.mapStandingsItem(it)?.let { entity ->
                                            entity.copy(team = entity.team.copy(
                                                    logoImageUrl = logosMapper.mapFrom(optaId = entity.team.teamId),
                                                    name = teamNamesMapper.mapLongName(teamId = it.teamId,
                                                            fallback = it.teamName.orEmpty(),
                                                            teams = teamNames)))
                                        }
                                    }
                            )
                    )
            )
        }.onErrorResumeNext { Single.just<SoccerStandingStageEntity>(SoccerStandingStageEntity("", null, emptyList())) }
    }

    override fun getCalendarMatches(withLiveStatus: Boolean, competition: CompetitionEntity, teamId: String?): Single<List<MatchItem>> {
        // A null or empty teamId keeps every fixture; otherwise only fixtures where the team plays
        // home or away are kept.
        val source = getF1Matches(competition).map { it.filter { teamId.isNullOrEmpty() || it.homeTeamId == teamId || it.awayTeamId == teamId } }
        return when {
            // With live status, F26 results are attached and the list is sorted by date. Without
            // it, F1 order is kept and no results are attached, saving the second request.
            withLiveStatus -> source.zipWithMatchResults(competition)
            else -> source.map { it.toMatchItems(competitions = listOf(competition)) }
        }
    }

    override fun getRoundResults(competition: CompetitionEntity, roundId: String): Single<List<MatchItem>> {
        // The round is matched on the string form of matchDay, so matchDay 5 matches "5" but not
        // "05".
        return getF1Matches(competition)
                .map { it.filter { it.matchInfo.matchDay.toString() == roundId } }
                .zipWithMatchResults(competition)
    }

    override fun getMatchEvents(matchId: String, competition: CompetitionEntity?): Single<List<MatchEvent>> {
        // A null competition, or any feed type other than F13M, uses the F13 commentary. Any
        // failure yields an empty event list.
        return when (competition?.liveTextFeed) {
            LiveFeedType.F13M -> optaServiceXml.getCommentaryFeedF13M(matchId, language)
            else -> optaServiceXml.getCommentaryFeedF13(matchId, language)
        }
                .map { it.events }
                .toMatchEvents()
                .onErrorResumeNext(Single.just(emptyList()))
    }

    override fun getMatchDetail(matchId: String): Single<MatchItem> {
        // No competition is passed in, so the mapper is given both the men's and women's
        // competitions to resolve the match against.
        val competitions = config.getCompetitions(SquadType.MEN) + config.getCompetitions(SquadType.WOMEN)
        val matchData = optaServiceXml.getMatchDetailsF9(matchId).map { it.matchData }
        return matchData.toMatchItem(competitions)
    }

    /**
     * Unlike standings and events, errors here propagate to the subscriber with no fallback value.
     */
    override fun getMatchPreview(matchId: String?, competition: CompetitionEntity, playOff: Boolean): Single<PreMatchEntity> {
        return optaServiceXml.getPrematchInfoF2(matchId)
                .map(MatchPreviewContainer::getMatch)
                .map { matchMapper.mapPrematch(it, listOf(competition), config.teams, playOff) }
    }

    private fun getF26Results(competitionId: String, seasonId: String): Single<List<F26Result>> =
            optaServiceXml.getCompetitionF26(competitionId, seasonId).map(F26Feed::getResults)


    private fun getF1Matches(competition: CompetitionEntity): Single<List<MatchData>> =
            optaServiceXml.getCompetitionF1(competition.id, competition.seasonId)
                    .map(F1SoccerFeed::getMatchData)

    override fun getPlayersList(competitionId: String,
                                seasonId: String,
                                teamId: String?): Single<List<PlayerEntity>> {
        // Each player is mapped together with its team from the same F30 response, so team context
        // comes from that response.
        return optaServiceXml.getTeamCompetitionF30(competitionId, seasonId, teamId)
                .map { seasonStat: F30SeasonStatistics ->
                    seasonStat.team.players?.map { playerStatMapper.mapFrom(it, seasonStat.team) }
                }
    }

    override fun findMatchResult(competitionId: String,
                                 seasonId: String,
                                 matchId: String): Single<Optional<MatchResultEntity>> {
        // All F26 results are mapped, then the first with a matching matchId is wrapped. If ids
        // repeat, the first one wins, and no match gives an empty Optional rather than an error.
        return getF26Results(competitionId, seasonId)
                .map { matchMapper.mapMatchResults(it) }
                .map { results ->
                    results.firstOrNull { it.matchId == matchId }?.let { Optional.of(it) }
                            ?: Optional.empty<MatchResultEntity>()
                }
    }

    private fun Single<List<MatchData>>.zipWithMatchResults(competition: CompetitionEntity): Single<List<MatchItem>> {
        val f26 = getF26Results(competition.id, competition.seasonId)
        // zipWith waits for both the fixtures and the results, and fails if either request fails.
        // The mapped items are sorted ascending by date in milliseconds.
        return zipWith(f26, BiFunction { matchData: List<MatchData>, f26Feed: List<F26Result> ->
            matchData
                    .toMatchItems(competitions = listOf(competition), results = f26Feed)
                    .sortedBy { it.date.time }
        })
    }


    private fun List<MatchData>.toMatchItems(competitions: List<CompetitionEntity>,
                                             results: List<F26Result>? = null): List<MatchItem> {
        // Each fixture gets the first F26 result whose gameId equals its id. It gets null when no
        // results were fetched or none match.
        return this.map { data -> matchMapper.map(data, results?.firstOrNull { it.gameId == data.id }, competitions, config.teams) }
    }

    private fun Single<List<Event>>.toMatchEvents(): Single<List<MatchEvent>> {
        return this.map { it.map { matchMapper.mapEvent(it) } }
    }


    /**
     * Card and own-goal counts default to 0 when the lists are null. The formation helper's value
     * plus one is turned into a 1-based place, which is then split into line and slot against the
     * parsed formation.
     */
    private infix fun List<MatchPlayer>.toPlayers(teamFormation: String): List<PlayerItem> {
        return this.map {
            PlayerItem(
                    playerId = it.id,
                    name = it.knowName,
                    lastName = it.lastName,
                    shirtNumber = it.shirtNumber,
                    position = it.position,
                    goals = it.getStatInt("goals"),
                    ownGoals = it.ownGoals?.size ?: 0,
                    yellowCards = it.cards?.filter { it.isYellow }?.size ?: 0,
                    yellowRedCards = it.cards?.filter { it.isSecondYellow }?.size ?: 0,
                    redCards = it.cards?.filter(Card::isStraightRed)?.size ?: 0,
                    isSubstituted = it.isSubstitute,
                    isSubstituteOut = it.isSubstituteOut(),
                    isSubstituteIn = it.isSubstituteIn(),
                    subsTime = it.getSubsTime(),
                    formationPlace = it.formationPlace,
                    icon = it.id.getLogoUrl(),
                    lineupPosition = (FormationHelper.getPositionOnField(teamFormation, it.formationPlace) + 1).toString()
                            .mapPlayerPosition(teamFormation = teamFormation.mapTeamFormation()),
                    minutesPlayed = it.getStatInt("mins_played"),
                    assists = it.getStatInt("goal_assist"),
                    isGoalkeeper = it.isGoalkeeper
            )
        }
    }

    private fun MatchPlayer.isSubstituteOut(): Boolean {
        // True when any substitution lists this player as the one taken off. A null substitution
        // list counts as false.
        return substitutions?.any(fun(event: Substitution): Boolean = event.playerOffId == id) ?: false
    }

    private fun MatchPlayer.isSubstituteIn(): Boolean {
        return substitutions?.any(fun(event: Substitution): Boolean = event.playerOnId == id) ?: false
    }

    private fun MatchPlayer.getSubsTime(): String? {
        // Only the first substitution is used; for example, time 67 gives "67'". The result is
        // null when there are no substitutions or the first has no time.
        return substitutions?.firstOrNull()?.run {
            time?.let { "$time'" }
        }
    }

    /**
     * A null player id is formatted as an empty string, so the URL is always built.
     */
    private fun String?.getLogoUrl(): String = formatSmallPlayerImage(this ?: "")

    // Converts a 1-based place into the line index and the slot within that line
    private fun String?.mapPlayerPosition(teamFormation: TeamFormationData?): PlayerItem.Position? {
        val place = this?.toIntOrNull() ?: return null
        var offset = 0
        teamFormation?.lines?.forEachIndexed { index, line ->
            if (place <= line.size + offset) {
                return PlayerItem.Position(index, place - offset - 1)
            }
            offset += line.size
        }
        return null
    }

    private fun String?.mapTeamFormation(): TeamFormationData? = this?.let {
        // Each character must be a digit from 1 to 9 and becomes one line of that size. Any other
        // character, such as a '-' in "4-4-2" or a '0', makes the whole formation null through the
        // labelled return.
        it.toList().mapNotNull {
            with(Character.getNumericValue(it)) {
                when (this) {
                    in 1..9 -> LineFormationData(this)
                    else -> return@let null
                }
            }
        }.let {
            // A one-slot goalkeeper line is always put first, so "442" becomes lines of sizes 1,
            // 4, 4 and 2, matching 1-based places starting at the keeper.
            TeamFormationData(lines = listOf(getGoalkeeperLine()) + it)
        }
    }

    private fun getGoalkeeperLine() = LineFormationData(1)

    private fun Single<F9MatchData>.toMatchItem(competitions: List<CompetitionEntity>): Single<MatchItem> =
            map {
                // Each side's lineup uses its own "formation_used" statistic, and "442" is used
                // when that value is null.
                matchMapper.mapData(it, it.homeTeamData.players.toPlayers(it.homeTeamData.getStatByName("formation_used").value ?: "442"),
                        it.awayTeamData.players.toPlayers(it.awayTeamData.getStatByName("formation_used").value ?: "442"),
                        competitions,
                        config.teams)
            }


}
