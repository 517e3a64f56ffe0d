/*
 * Track for audio; adds nothing beyond its type.
 */
package com.galvimex.dioptra.core

class AudioTrack(id: String?, isAdaptive: Boolean, params: Map<String, Any>) : Track(id, isAdaptive, params)
