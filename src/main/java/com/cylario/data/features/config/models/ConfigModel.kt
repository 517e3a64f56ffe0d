/*
 * Holds the parsed teams configuration together with the CMS configuration data.
 */
package com.cylario.data.features.config.models

data class ConfigModel(
    val teamsConfigModel: KenticoTeamsConfigModel,
    val kenticoConfigModel: KenticoDataModel
)
