/*
 * Describes one menu item read by Gson, mapping snake_case JSON keys onto wrapper models: single
 * values use KenticoSimpleValueModel, multi-choice fields use KenticoValuesArrayModel, and
 * subitems uses KenticoValuesStringArrayModel.
 */
package com.cylario.data.features.config.models

import com.cylario.data.features.kentico.models.common.KenticoSimpleValueModel
import com.cylario.data.features.kentico.models.common.KenticoValuesArrayModel
import com.cylario.data.features.kentico.models.common.KenticoValuesStringArrayModel
import com.google.gson.annotations.SerializedName

/**
 * The key podcast maps to the plural podcasts and squad_opta_id maps to optaId, so when searching
 * by JSON key, go by the annotation, not the property name; names and URLs come in separate _it
 * and _en fields.
 */
data class KenticoMenuModel(
    @SerializedName("id")
    val id: KenticoSimpleValueModel?,
    @SerializedName("is_visible")
    val isVisible: KenticoValuesArrayModel?,
    @SerializedName("item_type")
    val itemType: KenticoValuesArrayModel?,
    @SerializedName("videos")
    val videos: KenticoValuesArrayModel?,
    @SerializedName("podcast")
    val podcasts: KenticoValuesArrayModel?,
    @SerializedName("news")
    val news: KenticoValuesArrayModel?,
    @SerializedName("photo_gallery")
    val photoGallery: KenticoValuesArrayModel?,
    @SerializedName("subitems")
    val subitems: KenticoValuesStringArrayModel?,
    @SerializedName("url_en")
    val urlEn: KenticoSimpleValueModel?,
    @SerializedName("url_it")
    val urlIt: KenticoSimpleValueModel?,
    @SerializedName("squad_opta_id")
    val optaId: KenticoSimpleValueModel?,
    @SerializedName("name_it")
    val nameIt: KenticoSimpleValueModel?,
    @SerializedName("name_en")
    val nameEn: KenticoSimpleValueModel?
)
