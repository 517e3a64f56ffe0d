/*
 * Holds one optional track, which is null until a track is assigned.
 */
package com.cylario.core.radio

class TrackSource {
    var track: TrackEntity? = null
}
