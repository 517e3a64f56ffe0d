/*
 * Builds the home entry for an active match, deriving its stats, man-of-the-match players and
 * bottom mode once, when constructed. The match's matchItem is passed upward as the entity and
 * also drives the stats and the live check.
 */
package com.cylario.home.home.models

import com.cylario.core.repositories.config.LocalizedString
import com.cylario.core.repositories.man_of_match.ManOfMatchPlayerEntity
import com.cylario.core.repositories.man_of_match.ManOfMatchResponseEntity
import com.cylario.squad.manofthematch.models.ManOfMatchHomePlayerUi
import com.cylario.squad.matchcenter.flow.models.ActiveMatchUi

data class HomeMatchDataUi(
    val match: ActiveMatchUi,
    val isHomeMatch: Boolean,
    val addUi: HomePreMatchAdUi?,
    val motmLogo: String?,
    val isMatchReportVisible: Boolean,
    val liveButtonUrl: LocalizedString,
    val manOfMatchResponseEntity: ManOfMatchResponseEntity?,
) : HomeUI(match.matchItem) {
    /**
     * Built from the same matchItem that is passed to HomeUI.
     */
    val stat: HomeStatUi = HomeStatUi(match.matchItem, isHomeMatch)
    /**
     * Keeps at most the first four players and rebuilds each one with a % suffix on percent, so 42
     * becomes "42%". The players list is null when there is no vote response.
     */
    val manOfMatchHomeUi = ManOfMatchHomeUi(
        players = manOfMatchResponseEntity?.players?.take(4)?.map { player ->
            ManOfMatchHomePlayerUi(
                manOfMatchResponseEntity.matchId, ManOfMatchPlayerEntity(
                    id = player.id,
                    firstName = player.firstName,
                    lastName = player.lastName,
                    knownName = player.knownName,
                    votes = player.votes,
                    percent = "${player.percent}%",
                    motmId = player.motmId,
                    providerId = player.providerId,
                    number = player.number,
                    playerEntity = player.playerEntity,
                    smallImage = player.smallImage,
                    mediumImage = player.mediumImage
                )
            )
        }
    )

    /**
     * True only when the Italian live URL is non-empty and the match is live.
     */
    fun isLiveButtonVisible(): Boolean = liveButtonUrl.italian.isNotEmpty() && match.matchItem.isLive

    /**
     * A vote response gives VOTE while isLive() holds and VOTE_RESULTS otherwise. With no vote
     * response the mode is STATS.
     */
    val homeMatchBottomMode = when {
        manOfMatchResponseEntity != null -> {
            if (manOfMatchResponseEntity.isLive()) HomeMatchBottomMode.VOTE else HomeMatchBottomMode.VOTE_RESULTS
        }
        else -> HomeMatchBottomMode.STATS
    }
}
