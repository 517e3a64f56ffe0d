/*
 * Holds one video as a Serializable home-feed item; all fields except date, isLive, isPremium and
 * type are nullable, and layoutType defaults to null.
 */
package com.cylario.core.repositories.kentico

import com.cylario.core.repositories.home.HomeItemEntity
import java.io.Serializable

data class VideoEntity(
    val id: String?,
    val dailyMotionId: String?,
    val title: String?,
    val subTitle: String?,
    val verticalThumbnail: String?,
    val horizontalThumbnail: String?,
    val homeThumbnail: String?,
    val date:  Long,
    val shareUrl:  String?,
    val category: String?,
    val categoryName: String?,
    val language: String?,
    val isLive: Boolean,
    val isPremium: Boolean,
    val type: String,
    val layoutType: String? = null
) : Serializable, HomeItemEntity {
}
