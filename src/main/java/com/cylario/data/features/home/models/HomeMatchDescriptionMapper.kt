/*
 * Turns match description elements into a MatchDescriptionEntity. It first parses the embedded
 * player and competition JSON with Gson, then hands all three to MatchDescriptionMapper. A failed
 * parse is logged and leaves that part null, so the mapping still goes ahead. Null input returns
 * null at once.
 */
package com.cylario.data.features.home.models

import com.cylario.core.repositories.kentico.MatchDescriptionEntity
import com.cylario.core.utils.logE
import com.cylario.data.features.config.models.KenticoCompetition
import com.cylario.data.features.kentico.models.MatchDescriptionMapper
import com.cylario.data.features.kentico.models.players.PlayerElement
import com.google.gson.Gson

class HomeMatchDescriptionMapper(private val matchDescriptionMapper: MatchDescriptionMapper,
                                 private val gson: Gson) {

    fun mapFrom(matchElements: MatchDescriptionElements?): MatchDescriptionEntity? {
        if (matchElements == null) {
            return null
        }
        var playerElement: PlayerElement? = null
        try {
            // The first player value's toString() is parsed as JSON. When there is no value, the
            // empty string makes Gson return null instead of throwing.
            playerElement = gson.fromJson(
                    matchElements.player?.value?.firstOrNull()?.toString()
                            ?: "", PlayerElement::class.java)
        } catch (e: Exception) {
            logE("unable to parse player object")
        }

        var competitionElement: KenticoCompetition? = null
        try {
            // Same steps as for the player. A competition failure does not undo a player that has
            // already been parsed.
            competitionElement = gson.fromJson(
                    matchElements.competition?.value?.firstOrNull()?.toString()
                            ?: "", KenticoCompetition::class.java)
        } catch (e: Exception) {
            logE("unable to parse competition object")
        }

        return matchDescriptionMapper.mapFrom(matchElements, playerElement, competitionElement)
    }
}
