/*
 * Declares a contract that lists the MatchCenterTab entries for a given SquadType.
 */
package com.cylario.core.repositories.squad.matchcenter

import com.cylario.core.SquadType

interface MatchCenterRepository {
    fun getPages(squadType: SquadType): List<MatchCenterTab>
}
