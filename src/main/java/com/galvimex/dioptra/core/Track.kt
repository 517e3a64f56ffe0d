package com.galvimex.dioptra.core

/**
 * A selectable track of the playback; an adaptive one lets the player choose by itself.
 */
open class Track(val id: String?, val isAdaptive: Boolean, val params: Map<String, Any>)
