/*
 * Fetches soccer standings and fixtures from the Perform API and maps them to domain entities
 * inside RxJava Single chains, so API errors pass through unchanged. Standings are sorted by stage
 * position and narrowed to the total division that lists the team. Each standings row then gets a
 * logo and the configured short name. Fixtures pass through two mappers, and the second one adds
 * the competition, the configured teams and the squad type.
 */
package com.cylario.data.features.squad

import com.cylario.core.SquadType
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.config.ConfigEntity
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.config.TeamEntity
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.core.repositories.squad.perform.PerformRepository
import com.cylario.data.features.squad.mappers.DomainMatchMapper
import com.cylario.data.features.squad.mappers.PerformClubLogosMapper
import com.synedor.performservice.PerformSoccerApiService
import com.galvimex.domainmodels.soccer.standing.SoccerStandingGroupEntity
import com.galvimex.domainmodels.soccer.standing.SoccerStandingStageEntity
import com.galvimex.perfrommapper.soccer.SoccerMatchMapper
import com.galvimex.perfrommapper.soccer.SoccerStandingsMapper
import io.reactivex.Single

internal class PerformRepositoryImpl(
    private val performApi: PerformSoccerApiService,
    private val soccerStandingsMapper: SoccerStandingsMapper,
    private val soccerMatchMapper: SoccerMatchMapper,
    private val performLogosMapper: PerformClubLogosMapper,
    private val domainMatchMapper: DomainMatchMapper,
    private val configProvider: ConfigProvider
) : PerformRepository {

    /**
     * This is read through the provider on every access, so each mapping uses whatever config the
     * provider holds at that moment.
     */
    private val config: ConfigEntity
        get() = configProvider.config

    private val teamNames: List<TeamEntity>
        get() = config.teams

    override fun getStandings(seasonId: String?, teamId: String?): Single<SoccerStandingStageEntity> {
        // A null seasonId is sent as an empty string. Stages are ordered by vertical and then by
        // horizontal, so a stage at (v1,h2) comes before one at (v2,h0). A null stage list yields
        // no groups.
        return performApi.getStandings(seasonId = seasonId.orEmpty()).map { standingResponse ->
            // sort and build standings groups
            val groups = standingResponse.stage
                ?.sortedWith(Comparator { o1, o2 ->
                    if (o1.vertical == o2.vertical) o1.horizontal - o2.horizontal
                    else o1.vertical - o2.vertical
                })
                ?.mapTo(arrayListOf()) { stage ->
                    // need only the total division that contains the team
                    val totalDivision =
                        stage?.division?.firstOrNull { it.type == "total" && it.containsTeam(teamId) }
                    // A stage with no total division listing teamId still produces a group, but
                    // its ranking is empty. A null stage id or name becomes an empty string.
                    SoccerStandingGroupEntity(
                        stage?.id ?: "",
                        stage?.name ?: "",
                        totalDivision?.ranking
                            // map to domain entities
                            ?.mapNotNull { 
                                // Rows for which the mapper returns null are dropped. The short
                                // name comes from the config team with the same id if there is
                                // one, otherwise from the API short name, otherwise it is an empty
                                // string.
                                soccerStandingsMapper.mapStandingsItem(it)?.let { standing ->
                                    standing.copy(team = standing.team.copy(
                                        // perform logos
                                        logoImageUrl = performLogosMapper.mapFrom(standing.team.teamId),
                                        name = standing.team.name ?: "",
                                        // override default team short name to our predefined
                                        shortName =
                                        teamNames.firstOrNull { it.id == standing.team.teamId }?.shortName
                                            ?: standing.team.shortName ?: ""
                                    ))
                                }
                            }
                            ?: emptyList()
                    )
                }

            // A missing competition id or name becomes an empty string.
            SoccerStandingStageEntity(
                standingResponse.competition?.id ?: "",
                standingResponse.competition?.name ?: "",
                groups ?: arrayListOf()
            )
        }
    }

    override fun getFixtures(
        teamId: String?,
        competition: CompetitionEntity,
        seasonId: String,
        squadType: SquadType?
    ): Single<List<MatchItem>> {
        // Matches for which the first mapper returns null are dropped. A null response or a null
        // match list gives an empty list.
        return performApi.getMatches(
            seasonId = seasonId,
            teamId = teamId
        )
            .map { matchResponse ->
                // map to custom domain entities
                val matches =
                    matchResponse?.matches?.mapNotNull { soccerMatchMapper.mapMatchEntity(it) }
                        ?.map { domainMatchMapper.mapFrom(competition, it, teamNames, squadType) }
                // A failure, such as a network error, reaches the caller as an error, not as an
                // empty list.
                matches ?: listOf()
            }
    }

}
