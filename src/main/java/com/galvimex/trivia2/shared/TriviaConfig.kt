/*
 * Serializable setup for a contestant: external ID, optional names, API settings.
 */
package com.galvimex.trivia2.shared

import java.io.Serializable

data class TriviaConfig(
    val externalId: String,
    val firstName: String?,
    val lastName: String?,
    val api: TriviaApiConfig,
) : Serializable
