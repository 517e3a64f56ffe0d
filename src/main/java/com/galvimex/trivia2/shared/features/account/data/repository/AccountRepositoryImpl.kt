/*
 * Implements the account repository over the trivia API service, holding one contestant payload
 * given at construction.
 */
package com.galvimex.trivia2.shared.features.account.data.repository

import com.galvimex.trivia2.shared.features.account.data.entity.TriviaPostContestantData
import com.galvimex.trivia2.shared.features.account.domain.repository.AccountRepository
import com.galvimex.trivia2.shared.features.api.TriviaApiService

class AccountRepositoryImpl(
    val apiDataSource: TriviaApiService,
    val user: TriviaPostContestantData
) : AccountRepository {

    override suspend fun clearAccount() {
        // Each clear sends that same payload again, since user and its fields never change.
        apiDataSource.registerContestant(user)
    }
}
