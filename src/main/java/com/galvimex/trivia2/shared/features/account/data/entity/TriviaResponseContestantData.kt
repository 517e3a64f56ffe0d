/*
 * Maps the JSON id field onto contestantId, which stays null if the field is missing.
 */
package com.galvimex.trivia2.shared.features.account.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TriviaResponseContestantData {
    @SerialName("id")
    var contestantId: String? = null
}
