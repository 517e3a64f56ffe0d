/*
 * Turns a fetched ConfigModel, made of a teams list and a Kentico content payload, into one
 * ConfigEntity. mapFrom is the single entry point. It takes two logo URLs from string resources
 * and derives squads, teams, menu, per-section categories, URLs, support email, update info and a
 * gate flag from the payload. Most steps re-parse the first item's elements into
 * KenticoConfigElementsModel with Gson, then look up linked entries in modularContent by codename
 * key. Each Gson failure is logged and turned into null, so a malformed payload gives empty
 * strings, empty lists, zeros or false instead of throwing.
 */
package com.cylario.data.features.config.models

import android.app.Application
import android.util.Log
import com.cylario.core.SquadType
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.config.ConfigEntity
import com.cylario.core.repositories.config.LocalizedString
import com.cylario.core.repositories.config.OptaEntity
import com.cylario.core.repositories.config.PerformEntity
import com.cylario.core.repositories.config.SquadEntity
import com.cylario.core.repositories.config.SquadInfoEntity
import com.cylario.core.repositories.config.TeamEntity
import com.cylario.core.repositories.config.UpdateAppEntity
import com.cylario.core.repositories.config.UrlsEntity
import com.cylario.core.repositories.drawermenu.MenuId
import com.cylario.core.repositories.drawermenu.MenuItemEntity
import com.cylario.core.repositories.drawermenu.MenuType
import com.cylario.core.repositories.kentico.KenticoCategoryEntity
import com.cylario.data.R
import com.cylario.data.features.kentico.models.common.toStringValue
import com.cylario.data.util.extractApiId
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Keeps no mutable state between calls; it only uses the injected application for string
 * resources, Gson for parsing and CompetitionMapper for competitions.
 */
internal class ConfigMapper(private val application: Application,
                   private val gson: Gson, private val competitionMapper: CompetitionMapper
) {

    /**
     * Each part is computed on its own from configModel, so the steps can be reordered freely;
     * only the argument order passed to ConfigEntity matters.
     */
    fun mapFrom(configModel: ConfigModel): ConfigEntity {

        val teams = configModel.teamsConfigModel
        val kentico = configModel.kenticoConfigModel

        val optaConfig = OptaEntity(
            application.getString(R.string.club_logos_url),
        )
        val performConfig = PerformEntity(
            application.getString(R.string.perform_club_logos_url)
        )
        val squadConfig = mapSquad(kentico)
        // A null items list gives an empty team list; a missing teamId reaches extractApiId as an
        // empty string rather than null.
        val teamsConfig = teams.items?.map {
            TeamEntity(
                name = it.elements?.name?.value ?: "",
                id = extractApiId(it.elements?.teamId?.value ?: ""),
                shortName = it.elements?.shortname?.value ?: ""
            )
        } ?: emptyList()

        val menuItms = mapMenuItems(kentico)
        val videoCategories =
            mapCategories(kentico, MenuId.VIDEOS.key)

        val podcastCategories =
            mapCategories(kentico, MenuId.PODCASTS.key)

        val newsCategories =
            mapCategories(kentico, MenuId.NEWS.key)

        val galleryCategories =
            mapCategories(kentico, MenuId.GALLERY.key)


        val urls = mapUrls(kentico)

        val kenticoConfig = configModel.kenticoConfigModel

        // Any missing link in the chain (no first item, failed parse, no supportEmail element)
        // gives an empty string.
        val supportEmail = try {
            gson.fromJson(
                kenticoConfig.items?.getOrNull(0)?.elements, KenticoConfigElementsModel::class.java
            )
        } catch (e: Exception) {
            Log.d(KenticoDataModel.TAG, e.message ?: "")
            null
        }?.supportEmail?.value ?: ""

        // Parsed separately and kept nullable, because mapUpdateAppEntity returns null for a null
        // model instead of an entity with defaults.
        val androidElements = try {
            gson.fromJson(
                kenticoConfig.items?.getOrNull(0)?.elements,
                KenticoConfigElementsModel::class.java
            )
        } catch (e: Exception) {
            Log.d(KenticoDataModel.TAG, e.message ?: "")
            null
        }

        // Null when the first item is missing, because Gson returns null for a null JsonElement.
        val updateApp = mapUpdateAppEntity(androidElements)

        // True only when the first triviaGate codename is exactly "true"; for example "True",
        // "false", or an empty value list all give false.
        val gateKey = try {
            gson.fromJson(
                configModel.let{it.kenticoConfigModel}.items?.getOrNull(0)?.elements,
                KenticoConfigElementsModel::class.java
            )
        } catch (e: Exception) {
            Log.d(KenticoDataModel.TAG, e.message ?: "")
            null
        }?.triviaGate?.value?.firstOrNull()?.codename == "true"

        // Arguments are positional, so this order must follow the ConfigEntity constructor.
        return ConfigEntity(
            optaConfig,
            performConfig,
            squadConfig,
            teamsConfig,
            menuItms,
            videoCategories,
            podcastCategories,
            newsCategories,
            galleryCategories,
            urls,
            supportEmail,
            updateApp,
            gateKey,

        )
    }

    /**
     * A version that is not a plain integer becomes 0, for example "42" gives 42 and "4.2" gives
     * 0; the update URL stays null when absent.
     */
    private fun mapUpdateAppEntity(elements: KenticoConfigElementsModel?): UpdateAppEntity? {
        if (elements == null) return null
        return UpdateAppEntity(
            elements.androidMinVersion?.value?.toIntOrNull() ?: 0,
            elements.androidCurrentVersion?.value?.toIntOrNull() ?: 0,
            elements.androidUpdateUrl?.value
        )
    }

    /**
     * The key is a modularContent codename; an unknown key gives null elements, Gson returns null,
     * and the caller's mapNotNull drops the competition.
     */
    private fun mapCompetitionItem(
        key: String,
        kenticoConfig: KenticoDataModel,
        squadType: SquadType
    ): CompetitionEntity? {
        val competition = try {
            gson.fromJson(
                kenticoConfig.modularContent?.get(key)?.elements, KenticoCompetition::class.java
            )
        } catch (e: Exception) {
            Log.d(KenticoDataModel.TAG, e.message ?: "")
            null
        } ?: return null
        return competitionMapper.mapCompetition(competition, squadType)
    }

    /**
     * The menuItems values are codenames of modularContent entries; invisible, unparsable or
     * id-less entries are dropped by mapMenuItem and mapNotNull.
     */
    private fun mapMenuItems(kenticoConfig: KenticoDataModel): List<MenuItemEntity> {
        val kentico = try {
            gson.fromJson(
                kenticoConfig.items?.getOrNull(0)?.elements, KenticoConfigElementsModel::class.java
            )
        } catch (e: Exception) {
            Log.d(KenticoDataModel.TAG, e.message ?: "")
            null
        }
        return kentico?.menuItems?.value?.mapNotNull { mapMenuItem(it, kenticoConfig) }
            ?: emptyList()
    }


    /**
     * codes names the root section entry in modularContent; its subitems are codenames of child
     * categories. Each child becomes an entry whose api is the first codename of that section's
     * element, for example a child's videos element when codes is the videos key. A child that is
     * missing or fails to parse is skipped.
     */
    private fun mapCategories(kentico: KenticoDataModel, codes: String): List<KenticoCategoryEntity> =
        getCategory(kentico.modularContent?.get(codes)?.elements)?.subitems?.value?.mapNotNull {
            val category = getCategory(kentico.modularContent?.get(it)?.elements)
            if (category == null) {
                null
            } else {

                // Each category list reads its own element; any other key yields no entry for that
                // subitem.
                val elements = when(codes){
                    MenuId.VIDEOS.key -> category.videos
                    MenuId.PODCASTS.key -> category.podcasts
                    MenuId.NEWS.key -> category.news
                    MenuId.GALLERY.key -> category.photoGallery
                    else -> return@mapNotNull null
                }

                // Missing Italian or English names become empty strings; api stays null when the
                // section element has no values.
                KenticoCategoryEntity(
                    localizedString = LocalizedString(category.nameIt?.value ?: "", category.nameEn?.value ?: ""),
                    api = elements?.value?.firstOrNull()?.codename
                )
            }
        } ?: emptyList()

    /**
     * Builds one menu entry and recurses into its subitems, so a nested tree comes out with hidden
     * or broken branches pruned at any depth.
     */
    private fun mapMenuItem(key: String, kenticoConfig: KenticoDataModel): MenuItemEntity? {
        val menuItem = try {
            gson.fromJson(
                kenticoConfig.modularContent?.get(key)?.elements, KenticoMenuModel::class.java
            )
        } catch (e: Exception) {
            Log.d(KenticoDataModel.TAG, e.message ?: "")
            null
        }
        // String?.toBoolean() is true only for "true" in any letter case, so a missing or empty
        // isVisible hides the item.
        if (menuItem == null || menuItem.isVisible?.value?.firstOrNull()?.codename.toBoolean()
                .not()
        ) {
            return null
        }

        val id = menuItem.id?.value ?: return null
        // The item type is matched on its string value, and an unrecognised value falls back to
        // MenuType.UNKNOWN instead of dropping the item.
        val type =
            MenuType.entries.find { it.key == toStringValue(menuItem.itemType) }
                ?: MenuType.UNKNOWN
        // Only the men's team entry starts expanded.
        return MenuItemEntity(id = id,
            type = type,
            isExpanded = id == MenuId.MEN_TEAM.key,
            url = LocalizedString(
                menuItem.urlIt?.value ?: "",
                menuItem.urlEn?.value ?: "",
            ),
            title = LocalizedString(
                menuItem.nameIt?.value ?: "",
                menuItem.nameEn?.value ?: "",
            ),
            subItems = if (listOf(
                    MenuId.NEWS.key, MenuId.VIDEOS.key, MenuId.GALLERY.key
                ).contains(key)
            ) null else menuItem.subitems?.value?.mapNotNull { subitemKey ->
                mapMenuItem(subitemKey, kenticoConfig)
            })
    }

    /**
     * Each squad re-parses the config elements separately inside mapSquadInfo.
     */
    private fun mapSquad(kenticoConfig: KenticoDataModel): SquadEntity = SquadEntity(
        men = mapSquadInfo(SquadType.MEN, kenticoConfig),
        women = mapSquadInfo(SquadType.WOMEN, kenticoConfig),
        youth = mapSquadInfo(SquadType.YOUTH, kenticoConfig)
    )

    /**
     * If parsing fails, every URL pair is built from empty strings rather than returning null.
     */
    private fun mapUrls(kenticoConfig: KenticoDataModel): UrlsEntity {

        val kentico = try {
            gson.fromJson(
                kenticoConfig.items?.getOrNull(0)?.elements, KenticoConfigElementsModel::class.java
            )
        } catch (e: Exception) {
            Log.d(KenticoDataModel.TAG, e.message ?: "")
            null
        }

        val terms = LocalizedString(
            kentico?.termsUrlIt?.value ?: "",
            kentico?.termsUrlEn?.value ?: ""
        )
        val cookie = LocalizedString(
            kentico?.cookiePolicyIt?.value ?: "",
            kentico?.cookiePolicyEn?.value ?: ""
        )
        val privacy = LocalizedString(
            kentico?.privacyUrlIt?.value ?: "",
            kentico?.privacyUrlEn?.value ?: ""
        )
        val foundation = LocalizedString(
            kentico?.fondazionePolicyIt?.value ?: "",
            kentico?.fondazionePolicyEn?.value ?: ""
        )
        val tickets = LocalizedString(
            kentico?.ticketsUrlIt?.value ?: "",
            kentico?.ticketsUrlEn?.value ?: ""
        )
        val shop = LocalizedString(
            kentico?.shopUrlIt?.value ?: "",
            kentico?.shopUrlEn?.value ?: ""
        )
        val cuore = LocalizedString(
            kentico?.cuoreRossoneroUrlIt?.value ?: "",
            kentico?.cuoreRossoneroUrlEn?.value ?: ""
        )
        // Argument order is privacy before cookie, unlike the declaration order above; it must
        // match the UrlsEntity constructor.
        return UrlsEntity(terms, privacy, cookie, foundation, tickets, shop, cuore)
    }

    /**
     * Pairs a squad's team id, read from its menu entry, with the competitions listed for that
     * squad in the config elements.
     */
    private fun mapSquadInfo(
        squadType: SquadType, kenticoConfig: KenticoDataModel
    ): SquadInfoEntity {

        // The when is exhaustive over SquadType, so adding a squad type requires a new branch here
        // and below.
        val teamKey = when (squadType) {
            SquadType.MEN -> MenuId.MEN_TEAM.key
            SquadType.WOMEN -> MenuId.WOMEN_TEAM.key
            SquadType.YOUTH -> MenuId.YOUTH_TEAM.key
        }
        val teamId = getTeamId(teamKey, kenticoConfig)

        // Each branch repeats the same parse and differs only in which competition list it reads
        // and which SquadType it passes on.
        val competitions = when (squadType) {
            SquadType.MEN -> {
                val kentico = try {
                    gson.fromJson(
                        kenticoConfig.items?.getOrNull(0)?.elements,
                        KenticoConfigElementsModel::class.java
                    )
                } catch (e: Exception) {
                    Log.d(KenticoDataModel.TAG, e.message ?: "")
                    null
                }
                // A missing list or failed parse gives no competitions; individual unresolved
                // codenames are dropped by mapNotNull.
                kentico?.squadMenCompetitions?.value
                    ?.mapNotNull { mapCompetitionItem(it, kenticoConfig, SquadType.MEN) }
                    ?: emptyList()
            }

            SquadType.WOMEN -> {
                val kentico = try {
                    gson.fromJson(
                        kenticoConfig.items?.getOrNull(0)?.elements,
                        KenticoConfigElementsModel::class.java
                    )
                } catch (e: Exception) {
                    Log.d(KenticoDataModel.TAG, e.message ?: "")
                    null
                }
                kentico?.squadWomenCompetitions?.value
                    ?.mapNotNull { mapCompetitionItem(it, kenticoConfig, SquadType.WOMEN) }
                    ?: emptyList()
            }

            SquadType.YOUTH -> {
                val kentico = try {
                    gson.fromJson(
                        kenticoConfig.items?.getOrNull(0)?.elements,
                        KenticoConfigElementsModel::class.java
                    )
                } catch (e: Exception) {
                    Log.d(KenticoDataModel.TAG, e.message ?: "")
                    null
                }
                kentico?.squadYouthCompetitions?.value
                    ?.mapNotNull { mapCompetitionItem(it, kenticoConfig, SquadType.YOUTH) }
                    ?: emptyList()
            }
        }

        // teamId can be an empty string when the menu entry or its optaId is missing.
        return SquadInfoEntity(
            teamId, competitions
        )
    }

    /**
     * Parses any element into KenticoMenuModel; null input or a parse failure yields null.
     */
    private fun getCategory(elements: JsonElement?): KenticoMenuModel? = try {
        gson.fromJson(elements, KenticoMenuModel::class.java)
    } catch (e: Exception) {
        Log.d(KenticoDataModel.TAG, e.message ?: "")
        null
    }

    /**
     * Reads optaId from the team's menu entry in modularContent and returns an empty string when
     * the key, the field or the parse is missing.
     */
    private fun getTeamId(key: String, kenticoConfig: KenticoDataModel): String = try {
        gson.fromJson(
            kenticoConfig.modularContent?.get(key)?.elements, KenticoMenuModel::class.java
        )?.optaId?.value ?: ""
    } catch (e: Exception) {
        Log.d(KenticoDataModel.TAG, e.message ?: "")
        ""
    }

}
