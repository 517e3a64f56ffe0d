/*
 * Fetches the general ranking list for a given filter entity through one suspending call that
 * delivers the list via the continuation.
 */
package com.galvimex.trivia2.shared.features.rankings.general.domain.repository;

import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingsListEntity;
import com.galvimex.trivia2.shared.features.rankings.general.domain.entity.TriviaRankingsGeneralFilterEntity;

import kotlin.coroutines.Continuation;

public interface GeneralRankingsRepository {
    Object fetchGeneralRankings(TriviaRankingsGeneralFilterEntity filter, Continuation<? super RankingsListEntity> completion);
}
