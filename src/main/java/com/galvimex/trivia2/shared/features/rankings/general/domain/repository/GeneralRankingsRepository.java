package com.galvimex.trivia2.shared.features.rankings.general.domain.repository;

import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingsListEntity;
import com.galvimex.trivia2.shared.features.rankings.general.domain.entity.RankingsGeneralFilter;

import kotlin.coroutines.Continuation;

public interface GeneralRankingsRepository {
    /**
     * The filter selects which general ranking is fetched.
     */
    Object fetchGeneralRankings(RankingsGeneralFilter filter, Continuation<? super RankingsListEntity> completion);
}
