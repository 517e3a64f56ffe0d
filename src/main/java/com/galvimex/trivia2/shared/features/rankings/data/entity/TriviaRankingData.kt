/*
 * Nullable ranking record for kotlinx serialization; absent keys stay null, and contestantId maps
 * from the ContestantId key.
 */
package com.galvimex.trivia2.shared.features.rankings.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TriviaRankingData {
    @SerialName("ContestantId")
    var contestantId: String? = null
    var rank: Int? = null
    var name: String? = null
    var score: Int? = null
    var avatar: String? = null
}
