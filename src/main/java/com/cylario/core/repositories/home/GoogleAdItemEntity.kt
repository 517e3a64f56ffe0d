package com.cylario.core.repositories.home

/**
 * Ad Manager slot in the home feed; tag is the ad unit id the banner or bigbox cell loads.
 */
data class GoogleAdItemEntity(val tag: String) : HomeItemEntity
