/*
 * Builds image URLs. Player portraits come in three sizes, each a fixed pattern with the player id
 * substituted. Generic images get width, height and format query parameters chosen by ImageType.
 */
package com.cylario.core.utils

import android.net.Uri

fun formatMediumPlayerImage(playerId: String) = String.format("https://cdn.example/images/squad/middle/p%s.png", playerId)

fun formatLargePlayerImage(playerId: String) = String.format("https://cdn.example/images/squad/large/p%s.png", playerId)

fun formatSmallPlayerImage(playerId: String) = String.format("https://cdn.example/images/squad/small/p%s.png", playerId)

fun getImageUrl(imageUrl: String?, type: ImageType): String? {
    // These defaults are always replaced, because the when below covers every ImageType.
    var w = "560"
    var h = "1130"

    when(type) {
        ImageType.HOME_TOP,
        ImageType.GALLERY_DIALOG,
        ImageType.PLAYER_BIG -> {
            w = "1130"
            h = "1130"
        }
        ImageType.HORISONTAL,
        ImageType.GALLERY_BIG -> {
            w = "560"
            h = "560"
        }
        ImageType.VERTICAL -> {
            w = "560"
            h = "1130"
        }
        ImageType.GALLERY_SMALL -> {
            w = "560"
            h = "325"
        }
        ImageType.PLAYER -> {
            w = "125"
            h = "110"
        }
    }
    // Null or empty input is returned unchanged. Otherwise w and h are appended after any query
    // the URL already has, e.g. GALLERY_SMALL adds w=560&h=325&fm=pjpg.
    val url = if (imageUrl.isNullOrEmpty()) {
        imageUrl
    } else {
        val builder = Uri.parse(imageUrl).buildUpon()
            .appendQueryParameter("w", w)
            .appendQueryParameter("h", h)

        // PLAYER_BIG is the only type requested without fm=pjpg.
        if (type != ImageType.PLAYER_BIG) {
            builder.appendQueryParameter("fm", "pjpg")
        }
        builder.build().toString()
    }
    return url
}

/** Same as getImageUrl(imageUrl, type), for callers that read it as an extension. */
@JvmName("getImageUrlOf")
fun String?.getImageUrl(type: ImageType): String? = getImageUrl(this, type)
