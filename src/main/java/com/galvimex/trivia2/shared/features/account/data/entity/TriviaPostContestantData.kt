/*
 * Serializable contestant payload that writes accountId under the key AccountId; name may be null.
 */
package com.galvimex.trivia2.shared.features.account.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TriviaPostContestantData(
    val externalId: String,
    @SerialName("AccountId") val accountId: String,
    val name: String?
)
