/*
 * Pairs a TokenEntity with a UserEntity, and both are required and non-null.
 */
package com.cylario.core.repositories.profile.models

data class AccountEntity(
    val token: TokenEntity,
    val user: UserEntity,
)
