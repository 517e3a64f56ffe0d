/*
 * Turns one match into highlight cells ordered newest-first, with the pre-match header always at
 * the bottom. Events are grouped by period, and each period's events are bracketed by that
 * period's stop and start headers, each added only when the match carries that stat. Shootout
 * events go at the top with a penalties header beneath them. An end header is added above
 * everything once the match is finished. `isFirst` is true only for a cell added to an empty list,
 * and every event cell gets `isLast = true`.
 */
package com.cylario.squad.matchcenter.highlights

import com.cylario.core.repositories.squad.EventItem
import com.cylario.core.repositories.squad.EventPeriod
import com.cylario.core.repositories.squad.EventType
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.core.repositories.squad.MatchStatType
import com.cylario.squad.R
import com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsBasicCellLeft
import com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsBasicCellRight
import com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsBasicUI
import com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsSubCellLeft
import com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsSubCellRight
import com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsSubUI
import com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsTitleCell
import com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsTitleUI
import com.galvimex.components.adapter.recycler.data.Cell

class MatchCenterHighlightsMapper {

    fun mapFrom(item: MatchItem?): List<Cell<*>> {
        // A null match yields an empty list, so not even the pre-match header is shown.
        if (item == null) return emptyList()
        val list = mutableListOf<Cell<*>>()
        // Periods with no events are absent keys, so the lookups below return null and add
        // nothing. Each group keeps the source order of events.
        val groupByPeriod = item.events.groupBy { it.eventPeriod }
        if (item.isFinished) {
            list.add(
                MatchCenterHighlightsTitleCell(
                    MatchCenterHighlightsTitleUI(
                        R.string.matchcenter_highlights_end,
                        false
                    )
                )
            )
        }
        // Shootout events are kept in source order, not sorted by time as in `addItems`. A
        // shootout event gets `isFirst` only when the match is not finished, because otherwise the
        // end header is already in the list.
        groupByPeriod[EventPeriod.SHOOTOUT]?.let { penalties ->
            penalties.forEach {
                list.add(mapEvent(it, list.isEmpty()))
            }
        }
        // The penalties header is added after the shootout events, so it sits below them.
        if (groupByPeriod[EventPeriod.SHOOTOUT]?.isNotEmpty() == true) {
            list.add(
                MatchCenterHighlightsTitleCell(
                    MatchCenterHighlightsTitleUI(
                        R.string.matchcenter_highlights_penalties,
                        false
                    )
                )
            )
        }
        // The periods run from latest to earliest. For example, a finished match with only the
        // four regular-half stats produces: end, second half end, second-half events, second half
        // start, halftime, first-half events, start, pre-match.
        addStatItemIfExist(list, item, MatchStatType.SECOND_HALF_EXTRA_STOP)
        addItems(list, groupByPeriod[EventPeriod.SECOND_EXTRA_HALF])
        addStatItemIfExist(list, item, MatchStatType.SECOND_HALF_EXTRA_START)
        addStatItemIfExist(list, item, MatchStatType.FIRST_HALF_EXTRA_STOP)
        addItems(list, groupByPeriod[EventPeriod.FIRST_EXTRA_HALF])
        addStatItemIfExist(list, item, MatchStatType.FIRST_HALF_EXTRA_START)
        addStatItemIfExist(list, item, MatchStatType.SECOND_HALF_STOP)
        addItems(list, groupByPeriod[EventPeriod.SECOND_HALF])
        addStatItemIfExist(list, item, MatchStatType.SECOND_HALF_START)
        addStatItemIfExist(list, item, MatchStatType.FIRST_HALF_STOP)
        addItems(list, groupByPeriod[EventPeriod.FIRST_HALF])
        addStatItemIfExist(list, item, MatchStatType.FIRST_HALF_START)
        // This is the only title cell built with `isLast = true`.
        list.add(
            MatchCenterHighlightsTitleCell(
                MatchCenterHighlightsTitleUI(
                    R.string.matchcenter_highlights_pre_match,
                    true
                )
            )
        )
        return list
    }

    private fun mapEvent(
        event: EventItem,
        isFirst: Boolean
    ): Cell<*> {
        // Substitutions use sub cells with no icon. Every other type uses a basic cell with an
        // icon. Home events go to the left cells and away events to the right.
        return if (event.type == EventType.SUBS) {
            if (event.isHome) {
                MatchCenterHighlightsSubCellLeft(
                    MatchCenterHighlightsSubUI(
                        event = event,
                        isFirst = isFirst,
                        isLast = true
                    )
                )
            } else {
                MatchCenterHighlightsSubCellRight(
                    MatchCenterHighlightsSubUI(
                        event = event,
                        isFirst = isFirst,
                        isLast = true
                    )
                )
            }
        } else {
            if (event.isHome) {
                MatchCenterHighlightsBasicCellLeft(
                    MatchCenterHighlightsBasicUI(
                        event = event,
                        iconRes = getIconRes(event),
                        isFirst = isFirst,
                        isLast = true
                    )
                )
            } else {
                MatchCenterHighlightsBasicCellRight(
                    MatchCenterHighlightsBasicUI(
                        event = event,
                        iconRes = getIconRes(event),
                        isFirst = isFirst,
                        isLast = true
                    )
                )
            }
        }
    }

    private fun addItems(
        result: MutableList<Cell<*>>,
        events: List<EventItem>?
    ) {
        // The sort is stable, so events with equal `timeInt` keep their group order. A null list
        // adds nothing.
        events?.sortedByDescending { it.timeInt }?.forEach {
            result.add(mapEvent(it, result.isEmpty()))
        }
    }

    /**
     * Every call here uses the default `isLast = false`.
     */
    private fun addStatItemIfExist(
        result: MutableList<Cell<*>>,
        match: MatchItem,
        matchStatType: MatchStatType,
        isLast: Boolean = false
    ) {
        // If `matchStats` is null or has no entry of this type, no header is added. Duplicate
        // entries still produce only one header.
        val stat = match.matchStats?.firstOrNull { it.type == matchStatType }
        if (stat != null) {
            result.add(
                MatchCenterHighlightsTitleCell(
                    MatchCenterHighlightsTitleUI(
                        getTextRes(matchStatType),
                        isLast
                    )
                )
            )
        }
    }

    /**
     * The `when` has no else branch, so adding a `MatchStatType` constant will not compile until
     * it is mapped here.
     */
    private fun getTextRes(matchStatType: MatchStatType): Int {
        return when (matchStatType) {
            MatchStatType.FIRST_HALF_START -> R.string.matchcenter_highlights_start
            MatchStatType.FIRST_HALF_STOP -> R.string.matchcenter_highlights_halftime
            MatchStatType.SECOND_HALF_START -> R.string.matchcenter_highlights_second_half_start
            MatchStatType.SECOND_HALF_STOP -> R.string.matchcenter_highlights_second_half_end
            MatchStatType.FIRST_HALF_EXTRA_START -> R.string.matchcenter_highlights_first_half_extra_start
            MatchStatType.FIRST_HALF_EXTRA_STOP -> R.string.matchcenter_highlights_first_half_extra_end
            MatchStatType.SECOND_HALF_EXTRA_START -> R.string.matchcenter_highlights_second_half_extra_start
            MatchStatType.SECOND_HALF_EXTRA_STOP -> R.string.matchcenter_highlights_second_half_extra_end
        }
    }

    private fun getIconRes(event: EventItem): Int {
        return when (event.type) {
            EventType.GOAL -> R.drawable.match_center_lineups_ic_goal
            EventType.YELLOW_CARD -> R.drawable.match_center_highlights_ic_yellow_card
            EventType.RED_CARD -> R.drawable.match_center_highlights_ic_red_card
            EventType.SECOND_YELLOW_CARD -> R.drawable.match_center_highlights_ic_yellow_and_red_cards
            EventType.SUBS -> R.drawable.match_center_lineups_ic_substitute
            // A missed shootout kick shows the crossed-out goal icon, and a scored one shows the
            // normal goal icon.
            EventType.SHOOTOUT -> {
                if (event.isMissed) R.drawable.match_center_lineups_ic_goal_no else R.drawable.match_center_lineups_ic_goal
            }
        }
    }
}
