/*
 * Pairs a token string with its refresh token; neither value may be null.
 */
package com.cylario.core.repositories.profile.models

data class TokenEntity(val token: String, val refreshToken: String)
