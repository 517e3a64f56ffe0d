/*
 * Sorts ranking entries by rank, ascending, so rank 1 precedes rank 2. Under compareValues, a null
 * rank sorts before every non-null one.
 */
package com.galvimex.trivia2.shared.features.rankings.data.mapper;

import com.galvimex.trivia2.shared.features.rankings.data.entity.TriviaRankingData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RankingOrderComparator implements Comparator<TriviaRankingData>{
    @Override
    public final int compare(TriviaRankingData first, TriviaRankingData second) {
        return ComparisonsKt.compareValues(first.getRank(), second.getRank());
    }
}
