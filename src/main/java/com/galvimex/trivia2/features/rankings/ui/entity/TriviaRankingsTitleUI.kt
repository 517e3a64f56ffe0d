/*
 * Holds a rankings heading's title and an optional description, which may be null.
 */
package com.galvimex.trivia2.features.rankings.ui.entity

import com.galvimex.trivia2.shared.StringKMM

data class RankingsTitleUi(val title: StringKMM, val description: StringKMM?)
