/*
 * Describes a track with a stream URL; equals, hashCode and copy leave out extraParams because it
 * is declared in the body.
 */
package com.cylario.core.radio

data class TrackEntity(
    val id: Long,
    val url: String,
    val title: String?,
    val description: String?
) {
    val extraParams = HashMap<String, String>()


}
