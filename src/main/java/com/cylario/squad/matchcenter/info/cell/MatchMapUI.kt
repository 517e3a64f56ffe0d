/*
 * Carries a row id and the point the match map is centred on.
 */
package com.cylario.squad.matchcenter.info.cell

import com.google.android.gms.maps.model.LatLng

data class MatchMapUI(
    val id: String,
    val coordinates: LatLng
)
