/*
 * Holds a radio stream URL, optionally linked to one match.
 */
package com.cylario.home.home.models

import com.cylario.core.repositories.squad.MatchItem

class RadioEntity(val radioUrl: String, val match: MatchItem? = null)
