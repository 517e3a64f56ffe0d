/*
 * Loads two JSON configuration files bundled in the app's assets, parses each with Gson and
 * combines them into one ConfigModel. getConfigModel reads the teams file first and then the CMS
 * file. Each read is independent, so a failure in one falls back to an empty model without
 * affecting the other. Nothing is cached, so every call reopens and reparses both files.
 */
package com.cylario.data.features.config.assets

import android.app.Application
import android.util.Log
import com.cylario.data.features.config.models.ConfigModel
import com.cylario.data.features.config.models.KenticoDataModel
import com.cylario.data.features.config.models.KenticoTeamsConfigModel
import com.google.gson.Gson
import java.io.InputStreamReader

internal class ConfigAssetsDataSource(private val app: Application, private val gson: Gson) {

    fun getConfigModel(): ConfigModel {
        return ConfigModel(
            teamsConfigModel = getTeamsConfig(),
            kenticoConfigModel = getKenticoConfig()
        )
    }

    private fun getTeamsConfig(): KenticoTeamsConfigModel {
        return try {
            val reader = InputStreamReader(app.assets.open(NETCO_LOCAL_FILE_NAME))
            var result: KenticoTeamsConfigModel

            // use closes the reader even when parsing throws, and the exception then reaches the
            // catch below.
            reader.use {
                result = gson.fromJson(reader, KenticoTeamsConfigModel::class.java)
            }
            result
        } catch (e: Exception) {
            Log.e("Config Assets", "error parse teamsConfig files", e)
            return KenticoTeamsConfigModel(listOf())
        }
    }

    private fun getKenticoConfig(): KenticoDataModel {
        return try {
            val reader = InputStreamReader(app.assets.open(KENTICO_LOCAL_FILE_NAME))
            var result: KenticoDataModel

            reader.use {
                result = gson.fromJson(reader, KenticoDataModel::class.java)
            }
            return result
        } catch (e: Exception) {
            Log.e("Config Assets", "error parse kenticoConfig files", e)
            // Both parts are null here, so KenticoDataModel's lookup helpers return null for this
            // fallback.
            return KenticoDataModel(null, null)
        }
    }

    companion object {
        private const val NETCO_LOCAL_FILE_NAME = "netco_config.json"
        private const val KENTICO_LOCAL_FILE_NAME = "cms_config.json"
    }
}
