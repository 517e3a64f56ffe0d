/*
 * Holds one home page response; only isMatchEnabled and the data list are required, and every
 * other part may be null.
 */
package com.cylario.core.repositories.home

import com.cylario.core.repositories.kentico.MatchDescriptionEntity

class HomeResponseEntity(
    val isMatchEnabled: Boolean,
    val topArticle: HomeItemEntity?,
    val homeMatchEntity: MatchDescriptionEntity?,
    val matchBox: List<MatchDescriptionEntity>?,
    val data: List<HomeEntity>,
    val popUpEntity: HomePopUpEntity?
)
