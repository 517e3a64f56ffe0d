/*
 * Turns raw ranking rows and the current contestant's score into the domain shapes used by the
 * rankings screens. Both public list builders sort rows with RankingOrderComparator, convert them
 * through toRankingEntry and ask ContestantMapper which row belongs to the current contestant.
 * When that contestant has no row or sits past the shown entries, toCurrentRanking builds their
 * score line from the separate score data.
 */
package com.galvimex.trivia2.shared.features.rankings.data.mapper

import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.features.common.data.mapper.ContestantMapper
import com.galvimex.trivia2.shared.features.rankings.data.entity.TriviaRankingData
import com.galvimex.trivia2.shared.features.rankings.domain.entity.ContestantEntity
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingEntity
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingItem
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingsBlockEntity
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingsListEntity
import com.galvimex.trivia2.shared.features.rankings.domain.entity.ScoreRankingEntity
import com.galvimex.trivia2.shared.features.results.data.entity.TriviaScoreData
import com.galvimex.trivia2.shared.utils.toStringKMM

/**
 * Maximum number of leading rows toRankingsList shows before the current contestant's part.
 */
private const val TOP_MARKS_COUNT = 3

class RankingsMapper constructor(
    private val stringResourceProvider: StringProvider,
    private val contestantMapper: ContestantMapper
) {

    /**
     * Builds a compact block of up to three leading rows, then the contestant's own row or score,
     * with ellipses for skipped rows; e.g. ten rows with the contestant at index 6 give three
     * rows, Ellipsis_1, the contestant's row, Ellipsis_2.
     */
    fun toRankingsList(rankings: List<TriviaRankingData>, data: TriviaScoreData?): RankingsBlockEntity {
        val sorted = rankings.sortedWith(RankingOrderComparator())

        val listItems = mutableListOf<RankingItem>()

        listItems += sorted.take(TOP_MARKS_COUNT)
                .map { RankingItem.Ranking(toRankingEntry(it)) }

        val myRankingIndex = sorted.indexOfFirst { contestantMapper.isContestant(it.contestantId) }
        // Gives each ellipsis a distinct id suffix, starting at 1.
        var numbers = 0

        // With no row for the contestant, a score line built from data alone goes last, after an
        // ellipsis only if some rows were shown.
        if (myRankingIndex == -1) {
            if (listItems.isNotEmpty()) {
                listItems += ellipsisItem(++numbers)
            }
            listItems += RankingItem.Score(toCurrentRanking(null, data))
        } else {
            // Indices below three are already in the top rows, and index three follows them
            // directly, so only larger indices need a gap marker.
            if (myRankingIndex >= TOP_MARKS_COUNT) {
                if (myRankingIndex > TOP_MARKS_COUNT) listItems += ellipsisItem(++numbers)
                listItems += RankingItem.Ranking(toRankingEntry(sorted[myRankingIndex]))
            }

            // A trailing ellipsis marks rows ranked after the contestant.
            if (sorted.size - 1 > myRankingIndex) {
                listItems += ellipsisItem(++numbers)
            }
        }

        return RankingsBlockEntity(listItems)
    }

    fun toRankingsSummary(rankings: List<TriviaRankingData>, data: TriviaScoreData?): RankingsListEntity {
        val rankingEntries = toRankingEntries(rankings)

        // If no row is the contestant's, this is -1 and getOrNull yields null, so the score line
        // comes from data alone.
        val meRankingPosition = rankingEntries
                .indexOfFirst { it.contestant.isMe }

        // The current contestant is shown separately unless already among the first five entries
        return RankingsListEntity(
                rankingEntries,
                if (meRankingPosition != -1 && meRankingPosition < 5) null
                else toCurrentRanking(rankingEntries.getOrNull(meRankingPosition), data)
        )
    }

    /**
     * Missing id, rank and score become an empty string and zero; the third argument is true only
     * for rank 1.
     */
    fun toRankingEntry(data: TriviaRankingData): RankingEntity {
        return RankingEntity(
                data.contestantId ?: "",
                data.rank ?: 0,
                data.rank == 1,
                data.score ?: 0,
                stringResourceProvider.rankingsPts(),
                ContestantEntity(contestantMapper.isContestant(data.contestantId), data.avatar, data.name?.toStringKMM())
        )
    }

    fun toRankingEntries(rankings: List<TriviaRankingData>): List<RankingEntity> {
        return rankings
                .sortedWith(RankingOrderComparator())
                .map(::toRankingEntry)
    }

    /**
     * Points come from the contestant's row when given, else from data, else 0; rank stays null
     * without a row.
     */
    fun toCurrentRanking(currentMe: RankingEntity?, data: TriviaScoreData?): ScoreRankingEntity {
        return ScoreRankingEntity(
                currentMe?.rank,
                currentMe?.points ?: (data?.score ?: 0),
                stringResourceProvider.rankingsPts(),
                currentMe?.contestant ?: ContestantEntity(contestantMapper.isContestant(data?.contestantId),
                        data?.avatar, data?.name?.toStringKMM()))
    }

    /**
     * The number keeps ids unique when one list holds two ellipses.
     */
    fun ellipsisItem(numbers: Int): RankingItem.Ellipsis {
        return RankingItem.Ellipsis("TriviaRankingsEntity.Ellipsis_$numbers", stringResourceProvider.rankingsEllipsis())
    }
}
