/*
 * Turns each JSON object of the home feed into the matching HomeItem subclass for Gson.
 * deserialize first tries five shape checks in a fixed order, and the first that holds picks the
 * type. Only when none holds does it read system.type and map that string to a class. An object
 * that matches nothing yields null rather than an error.
 */
package com.cylario.data.deserialize

import com.cylario.data.features.home.models.HomeAdItem
import com.cylario.data.features.home.models.HomeAdManagerItem
import com.cylario.data.features.home.models.HomeCtaItem
import com.cylario.data.features.home.models.HomeItem
import com.cylario.data.features.home.models.HomeMatchboxItem
import com.cylario.data.features.home.models.HomeNewsItem
import com.cylario.data.features.home.models.HomePhotoGalleryItem
import com.cylario.data.features.home.models.HomePopUpAdItem
import com.cylario.data.features.home.models.HomeQuoteItem
import com.cylario.data.features.home.models.HomeSocialItem
import com.cylario.data.features.home.models.HomeStandingsItem
import com.cylario.data.features.home.models.HomeVideoItem
import com.cylario.data.features.home.models.MatchDescriptionItem
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * Registered for HomeItem exactly, so context.deserialize with a concrete subclass uses Gson's own
 * reflective parsing instead of looping back here.
 */
class HomeItemDeserializer : JsonDeserializer<HomeItem> {
    /**
     * Order decides ties: an object with content_type.value "standings" and an is_active key
     * becomes HomeStandingsItem, since the pop-up check runs last. json.asJsonObject throws for
     * arrays or primitives, so every element must be an object.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): HomeItem? = when {
        // Built empty: none of the matchbox JSON is read into it.
        json.asJsonObject.isMatchBoxItem() -> HomeMatchboxItem()
        json.asJsonObject.isStandingsItem() -> context.deserialize<HomeStandingsItem>(json, HomeStandingsItem::class.java)
        json.asJsonObject.isSocial() -> context.deserialize<HomeSocialItem>(json, HomeSocialItem::class.java)
        json.asJsonObject.isAd() -> context.deserialize<HomeAdManagerItem>(json, HomeAdManagerItem::class.java)
        json.asJsonObject.isPopUp() -> context.deserialize<HomePopUpAdItem>(json, HomePopUpAdItem::class.java)
        else -> (json.asJsonObject.get("system") as? JsonObject)?.let { systemObject ->
            when (systemObject.getAsJsonPrimitive("type")?.asString) {
                "news" -> context.deserialize(json, HomeNewsItem::class.java)
                "video" -> context.deserialize(json, HomeVideoItem::class.java)
                "cta" -> context.deserialize(json, HomeCtaItem::class.java)
                "game_template" -> context.deserialize(json, MatchDescriptionItem::class.java)
                "quote" -> context.deserialize(json, HomeQuoteItem::class.java)
                "photo_gallery" -> context.deserialize(json, HomePhotoGalleryItem::class.java)
                "ad_banner" -> context.deserialize(json, HomeAdItem::class.java)
                "ad_bigbox" -> context.deserialize(json, HomeAdItem::class.java)
                "admanager_banner" -> context.deserialize(json, HomeAdManagerItem::class.java)
                "admanager_bigbox" -> context.deserialize(json, HomeAdManagerItem::class.java)
                else -> null
            }
        }
    }

    /**
     * Only checks that the key exists, so "is_active": false or an explicit null still counts as a
     * pop-up.
     */
    private fun JsonObject.isPopUp(): Boolean = this.asJsonObject?.get("is_active") != null

    private fun JsonObject.isMatchBoxItem(): Boolean = this.asJsonObject?.get("content_type")?.asJsonObject?.get("value")?.asString == "matchbox"

    private fun JsonObject.isSocial(): Boolean = this.asJsonObject?.get("source")?.asJsonObject?.get("name")?.asString == "instagram" || this.asJsonObject?.get("source")?.asJsonObject?.get("name")?.asString == "twitter"

    /**
     * Looks only at the first entry of layout_type.value, so admanager names later in the array
     * are ignored, and an empty array yields false.
     */
    private fun JsonObject.isAd(): Boolean = this.asJsonObject?.get("layout_type")?.asJsonObject?.get("value")?.asJsonArray?.firstOrNull()?.asJsonObject?.get("name")?.asString == "admanager_bigbox" || this.asJsonObject?.get("layout_type")?.asJsonObject?.get("value")?.asJsonArray?.firstOrNull()?.asJsonObject?.get("name")?.asString == "admanager_banner"

    private fun JsonObject.isStandingsItem(): Boolean = this.asJsonObject?.get("content_type")?.asJsonObject?.get("value")?.asString == "standings"
}
