/*
 * Contract for loading calendar matches with ticket details. Both implementations shown return one
 * date-sorted Single list; squadType and matchInfoList default to null.
 */
package com.cylario.squad.rankings.calendar.interactors

import com.cylario.core.SquadType
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.kentico.MatchDescriptionEntity
import com.cylario.core.repositories.squad.MatchItemWithTicketsInfo
import io.reactivex.Single

interface GetMatchesInteractor {
    fun getMatches(
        withLiveStatus: Boolean, teamId: String?, competitions: List<CompetitionEntity>,
        squadType: SquadType? = null, matchInfoList: List<MatchDescriptionEntity>? = null
    ): Single<List<MatchItemWithTicketsInfo>>
}
