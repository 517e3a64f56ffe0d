/*
 * Groups the home pages with an optional sponsor; HomeFeature keeps it as the data of its loading
 * scene.
 */
package com.galvimex.trivia2.shared.features.home.domain.entity

import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaSponsorEntity

@Swift
data class TriviaHomeEntity(
    val pages: List<TriviaHomePageEntity>,
    val sponsor: TriviaSponsorEntity?
)
