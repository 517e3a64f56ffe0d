/*
 * Serializable score record for one contestant; missing keys decode to null, and contestantId is
 * read from the "ContestantId" key.
 */
package com.galvimex.trivia2.shared.features.results.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TriviaScoreData(
    @SerialName("ContestantId") var contestantId: String? = null,
    var name: String? = null,
    var score: Int? = null,
    var avatar: String? = null
)
