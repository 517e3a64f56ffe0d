/*
 * Holds one social post as a Serializable home-feed item; getType turns its raw type string into a
 * SocialType.
 */
package com.cylario.core.repositories.kentico

import com.cylario.core.repositories.home.HomeItemEntity
import java.io.Serializable

data class SocialEntity(
    val id: String?,
    val contentBody: String?,
    val contentPicture: String?,
    val authorName: String?,
    val authorId: String?,
    val authorImage: String?,
    val source: String?,
    val type: String?,
    val authorNickname: String?,
    val layoutType: String? = null
) : Serializable, HomeItemEntity {

    /**
     * Only "twitter" gives TWITTER; null, "instagram" and any other value, even "Twitter" with
     * capitals, fall back to INSTAGRAM.
     */
    fun getType(): SocialType =
        when(type) {
            "twitter" -> SocialType.TWITTER
            "instagram" -> SocialType.INSTAGRAM
            else -> SocialType.INSTAGRAM
        }

    enum class SocialType{
        TWITTER,
        INSTAGRAM
    }
}
