/*
 * Converts a TrackEntity into MediaMetadataCompat for the media session and back. Core fields go
 * under standard metadata keys, and each extra param is flattened into a prefixed string key so
 * the reverse conversion can find and rebuild the map.
 */
package com.cylario.radio.service.player

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import com.cylario.core.radio.TrackEntity

// Key prefix under which the track's extra params are stored in the metadata
private const val TRACK_ENTITY_PREFIX = "track_entity_prefix__"

private const val UAMP_FLAGS = "com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS"

fun TrackEntity.toMetadata(): MediaMetadataCompat {
    val builder = MediaMetadataCompat.Builder().apply {
        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id.toString())
        putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, url)
        putString(MediaMetadataCompat.METADATA_KEY_ARTIST, description)
        putLong(UAMP_FLAGS, 2L)
        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, description)
        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, description)
        putLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS, MediaDescriptionCompat.STATUS_NOT_DOWNLOADED)
    }
    // Extra params are stored as strings keyed by prefix plus the param name; toTrackEntity strips
    // the prefix to recover the name.
    extraParams.forEach {
        builder.putString(TRACK_ENTITY_PREFIX+it.key, it.value)
    }
    return builder.build()
}

fun MediaMetadataCompat.toTrackEntity(): TrackEntity? {
    // Metadata without a media id yields null; an id that is present but not numeric becomes 0.
    if(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == null)return null
    // Keys containing the prefix anywhere are collected, while removePrefix below strips it only
    // from the start.
    val prefixKeys = this.keySet().filter { it.contains(TRACK_ENTITY_PREFIX) }
    val id = getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.toLongOrNull() ?: 0L
    val url = getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI).toString()
    // Title and description come from the display keys, not from ARTIST, though toMetadata writes
    // the description to both.
    val title = getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE)
    val description = getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION)
    val track = TrackEntity(id, url, title, description)
    prefixKeys.forEach{key -> track.extraParams[key.removePrefix(TRACK_ENTITY_PREFIX)] = getString(key)}
    return track
}
