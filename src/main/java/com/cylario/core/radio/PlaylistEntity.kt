/*
 * Holds an optionally named playlist with a read-only list of TrackEntity items.
 */
package com.cylario.core.radio

data class PlaylistEntity(
    val trackList: List<TrackEntity>,
    val name: String?
)
