/*
 * Carries one news item's fields as a serializable home item, with derived checks for a share
 * image, a video and a gallery.
 */
package com.cylario.core.repositories.kentico

import com.cylario.core.repositories.home.HomeItemEntity
import com.cylario.core.utils.ImageType
import com.cylario.core.utils.getImageUrl
import java.io.Serializable

data class NewsEntity(
  val id: String?,
  val content: String?,
  val title: String?,
  val subTitle: String?,
  val category: String?,
  val categoryId: String?,
  val verticalThumbnail: String?,
  val horizontalThumbnail: String?,
  val homeThumbnail: String?,
  val date: Long,
  val url: String?,
  val modularItems: ArrayList<MediaEntity>?,
  val links: Map<String, LinkEntity>?,
  val tag: String?,
  val video: String?,
  val photoGallery: String?,
  val codename: String,
  val language: String?,
  val isPremium: Boolean,
  val type: String,
  val layoutType: String? = null
) : Serializable, HomeItemEntity {

  /**
   * Tries the vertical thumbnail through getImageUrl first; if that returns null, falls back to
   * the horizontal and then the home thumbnail, both used unchanged.
   */
  val shareThumbnail: String?
    get() = getImageUrl(verticalThumbnail, ImageType.VERTICAL)
      ?: horizontalThumbnail
      ?: homeThumbnail

  /**
   * Null and empty strings both count as absent.
   */
  fun hasVideo() = video?.isNotEmpty() == true

  fun hasGallery() = photoGallery?.isNotEmpty() == true
}
