/*
 * Builds a club logo URL by appending the team id and ".png" to the Perform base URL that
 * ConfigProvider returns on each call.
 */
package com.cylario.data.features.squad.mappers

import com.cylario.core.repositories.config.ConfigProvider

class PerformClubLogosMapper(private val configProvider: ConfigProvider) {

    fun mapFrom(teamId: String): String {
        return configProvider.config.perform.clubLogosUrl + teamId + ".png"
    }
}
