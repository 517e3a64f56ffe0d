/*
 * Fetches the block of rankings data through one suspending call that takes no parameters.
 */
package com.galvimex.trivia2.shared.features.rankings.domain.repository;

import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingsBlockEntity;

import kotlin.coroutines.Continuation;

public interface RankingsRepository {
    Object fetchRankings(Continuation<? super RankingsBlockEntity> completion);
}
