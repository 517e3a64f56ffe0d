/*
 * Serializable answer record whose fields are all nullable with null defaults, so absent keys
 * deserialize as null.
 */
package com.galvimex.trivia2.shared.features.questions.data.entity

import kotlinx.serialization.Serializable

@Serializable
class TriviaAnswerData {

    var id: String? = null
    var content: String? = null
    var description: String? = null
    var pictureUrl: String? = null
    var moreInfoUrl: String? = null
}
