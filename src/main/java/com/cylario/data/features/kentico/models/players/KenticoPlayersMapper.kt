/*
 * Turns a content response of player items into PlayerEntity objects, one for each item that has
 * elements. mapFrom reads each field through the shared toStringValue and toDate helpers. The two
 * private helpers turn the position text into a PlayerPosition and the height into metres.
 * Biography and photo fields are grouped into their own entities before the player is built.
 */
package com.cylario.data.features.kentico.models.players

import com.cylario.core.repositories.squad.players.PlayerBiographyEntity
import com.cylario.core.repositories.squad.players.PlayerEntity
import com.cylario.core.repositories.squad.players.PlayerImageEntity
import com.cylario.core.repositories.squad.players.PlayerPosition
import com.cylario.data.features.kentico.models.common.KenticoResponse
import com.cylario.data.features.kentico.models.common.KenticoSimpleValueModel
import com.cylario.data.features.kentico.models.common.toDate
import com.cylario.data.features.kentico.models.common.toStringValue
import com.galvimex.utils.SportsUtils
import java.util.Locale

class KenticoPlayersMapper {
    /**
     * Returns an empty list when the response has no items; items without elements are dropped, so
     * the result can be shorter than the input.
     */
    fun mapFrom(response: KenticoResponse<PlayerElement>): List<PlayerEntity> {
        val items = response.items
        if (items == null) return emptyList()

        return items.mapNotNull { playerModel ->
            val elements = playerModel.elements ?: return@mapNotNull null

            val playerId = SportsUtils.extractId(toStringValue(elements.id))
            // When SportsUtils.extractId yields null or an empty string, the raw id text is used
            // instead.
            val finalPlayerId = if (playerId.isNullOrEmpty()) toStringValue(elements.id) else playerId
            val number = toStringValue(elements.number)
            val name = toStringValue(elements.firstName)
            val surname = toStringValue(elements.lastName)
            val position = mapPlayerPosition(toStringValue(elements.position))
            // Unlike the other text fields, storeUrl stays null when the element is absent rather
            // than going through toStringValue.
            val storeUrl = elements.storeUrl?.let {
                toStringValue(it)
            }
            val biography = toStringValue(elements.biography)
            val birthDate = elements.birthDate.toDate()
            val joinDate = elements.joinDate.toDate()
            val weight = toStringValue(elements.weight)
            val height = mapPlayerHeight(elements.height)
            val nationality = toStringValue(elements.nationality)
            val preferredFoot = toStringValue(elements.prefferedFoot)
            val birthPlace = toStringValue(elements.birthPlace)

            val biographyEntity = PlayerBiographyEntity(
                biography, birthPlace, birthDate, nationality, height,
                weight, preferredFoot, joinDate,
            )

            // Each photo size takes the url of its first value only; a missing element or an empty
            // list gives null for that size.
            val small = elements.photoSmall?.value?.firstOrNull()?.url
            val medium = elements.photoMedium?.value?.firstOrNull()?.url
            val large = elements.photoLarge?.value?.firstOrNull()?.url

            val imagesEntity = PlayerImageEntity(small, medium, large)

            // Player and team stats are left null; this mapper fills only identity, biography,
            // position, store and image data.
            PlayerEntity(
                playerId = finalPlayerId,
                shirtNumber = number,
                firstName = name,
                lastName = surname,
                systemName = playerModel.system?.name,
                playerStat = null,
                teamStat = null,
                playerBiography = biographyEntity,
                positionType = position,
                storeUrl = storeUrl,
                playerImage = imagesEntity,
            )
        }
    }

    /**
     * Lowercases the text and matches it against four position names; any other text maps to
     * UNKNOWN.
     */
    private fun mapPlayerPosition(playerPosition: String): PlayerPosition {

        return when (playerPosition.lowercase(Locale.getDefault())) {
            "goalkeeper" -> PlayerPosition.GOALKEEPER
            "defender" -> PlayerPosition.DEFENDER
            "midfielder" -> PlayerPosition.MIDFIELDER
            "forward" -> PlayerPosition.FORWARD
            else -> PlayerPosition.UNKNOWN
        }
    }

    /**
     * Reads the height as a whole number of centimetres and returns metres as text. For example,
     * "183" gives "1.83" and "180" gives "1.8"; text that is not an integer, such as "1.83", gives
     * an empty string.
     */
    private fun mapPlayerHeight(heightValue: KenticoSimpleValueModel?): String {
        val height = toStringValue(heightValue).toIntOrNull() ?: return ""
        return (height / 100f).toString()
    }

}
