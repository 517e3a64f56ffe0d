/*
 * Serializable connection settings: API base URL, account credentials and language.
 */
package com.galvimex.trivia2.shared

import java.io.Serializable

data class TriviaApiConfig(
    val baseUrl: String,
    val accountKey: String,
    val accountId: String,
    val language: String,
) : Serializable {

    companion object
}
