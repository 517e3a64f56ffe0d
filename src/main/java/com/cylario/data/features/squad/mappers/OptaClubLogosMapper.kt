/*
 * Builds a club logo URL by appending the id and ".png" to the Opta base URL that ConfigProvider
 * returns on each call.
 */
package com.cylario.data.features.squad.mappers

import com.cylario.core.repositories.config.ConfigProvider

class OptaClubLogosMapper(private val configProvider: ConfigProvider) {

    fun mapFrom(optaId: String): String {
        return configProvider.config.opta.clubLogosUrl + optaId + ".png"
    }
}
