package com.cylario.data.features.config

import com.cylario.core.repositories.config.ConfigEntity
import com.cylario.core.repositories.config.ConfigRepository
import com.cylario.data.features.config.assets.ConfigAssetsDataSource
import com.cylario.data.features.config.models.ConfigMapper
import com.cylario.data.features.config.models.ConfigModel
import com.cylario.data.features.config.prefs.ConfigPrefsDataSource
import com.cylario.data.features.kentico.KenticoApiService
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * Loads the teams and app configuration from the CMS and the server clock. A fresh configuration
 * is cached in preferences; when the server cannot be reached the cached one is used, and on a
 * first start without network the one bundled in the assets.
 */
internal class ConfigRepositoryImpl(
    private val configService: ConfigService,
    private val kenticoApiService: KenticoApiService,
    private val assetsDataSource: ConfigAssetsDataSource,
    private val prefsDataSource: ConfigPrefsDataSource,
    private val configMapper: ConfigMapper
) : ConfigRepository {

    companion object {
        const val EXACT_TIME_URL = "https://content-service.example/config/time"
        const val TEAMS_CONFIG_URL = "https://content-service.example/config/netco_config.json"
        const val APP_CONFIG_URL = "https://content-service.example/config/cms_config.json"
    }

    /**
     * Set by the config getter on first read and replaced by every loadConfig, so reads after a
     * load see the newest mapping.
     */
    private var loaded: ConfigEntity? = null

    /**
     * Before the first load this maps the cached (or bundled) configuration, so it is never null.
     */
    override val config: ConfigEntity
        get() = loaded ?: configMapper.mapFrom(prefsDataSource.config ?: assetsDataSource.getConfigModel())
            .also { loaded = it }

    /**
     * timeDiff is server time minus device time in milliseconds: a server time of 1,000,500
     * against a device time of 1,000,000 stores 500.
     */
    override fun loadConfig(): Completable {
        // The clock difference is best effort: a failure keeps the previous one.
        val exactTime = configService.getExactTime(EXACT_TIME_URL)
            .doOnSuccess { prefsDataSource.timeDiff = it - System.currentTimeMillis() }
            .ignoreElement()
            .onErrorComplete()
        // Both calls must succeed for the zip to emit. The prefs write sits before onErrorReturn,
        // so only a fresh remote pair is cached. A fallback is mapped but never written back, and
        // the load completes even offline.
        val remoteConfig = Single.zip(
            configService.getNetcoConfig(TEAMS_CONFIG_URL),
            kenticoApiService.getKenticoConfig(APP_CONFIG_URL),
            BiFunction { teams, kentico -> ConfigModel(teams, kentico) }
        )
            .doOnSuccess { prefsDataSource.config = it }
            .onErrorReturn { prefsDataSource.config ?: assetsDataSource.getConfigModel() }
            .doOnSuccess { loaded = configMapper.mapFrom(it) }
            .ignoreElement()
        // The clock call runs first; its errors are swallowed, so it never stops the config load.
        return exactTime.andThen(remoteConfig)
    }
}
