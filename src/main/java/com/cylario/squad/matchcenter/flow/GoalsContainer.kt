/*
 * Shows goal rows stacked vertically, one per MatchHeaderGoalLine, each a HeaderGoalsView with the
 * home scorer on one side and the away scorer on the other. Setting goals runs updateUI, which
 * passes generateViews a row count, a row factory and a binder that fills each row's four text
 * views from the line at its index.
 */
package com.cylario.squad.matchcenter.flow

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.cylario.core.repositories.squad.Goal
import com.cylario.core.repositories.squad.MatchHeaderGoalLine
import com.cylario.squad.R
import com.galvimex.coreui.utils.extensions.generateViews

class GoalsContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * A redraw happens only when the new list is not equal to the current one. A null list counts
     * as zero rows.
     */
    var goals: List<MatchHeaderGoalLine>? = emptyList()
        set(value) {
            if (field != value) {
                field = value
                updateUI()
            }
        }

    /**
     * One params object is shared by every added row, making each row full width and as tall as
     * its content.
     */
    private val goalLayoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    init {
        orientation = VERTICAL
    }

    private fun updateUI() {
        // The first lambda builds and attaches a row. The second binds a row to the goal line at
        // the same index in goals.
        generateViews(goals?.size ?: 0, {
            addView(goalView(), goalLayoutParams)
        }, { index, view ->
            val homePlayer: Goal? = goals?.get(index.toInt())?.homeGoal
            val awayPlayer: Goal? = goals?.get(index.toInt())?.awayGoal
            // A side with no scorer is cleared, so a reused row keeps no text from what it
            // showed before.
            if (homePlayer != null) {
                // The home name reads as a dash, then the name, with the own-goal label appended
                // when flagged. A minute of 23 shows as 23'.
                view.findViewById<TextView>(R.id.homePlayerName).text =
                    " - ${homePlayer.player?.name}" + (if (homePlayer.isOwnGoal) " ${context.getString(R.string.matchcenter_own_goal)}" else "")
                view.findViewById<TextView>(R.id.homePlayerNumber).text =
                    "${homePlayer.minute}'"
            } else {
                view.findViewById<TextView>(R.id.homePlayerName).text = ""
                view.findViewById<TextView>(R.id.homePlayerNumber).text = ""
            }
            if (awayPlayer != null) {
                // The away name puts the dash after the name, unless it is an own goal, where the
                // own-goal label takes its place.
                view.findViewById<TextView>(R.id.awayPlayerName).text =
                    "${awayPlayer.player?.name}" + (if (awayPlayer.isOwnGoal) " ${context.getString(R.string.matchcenter_own_goal)}" else " - ")
                view.findViewById<TextView>(R.id.awayPlayerNumber).text =
                    "${awayPlayer.minute}'"
            } else {
                view.findViewById<TextView>(R.id.awayPlayerName).text = ""
                view.findViewById<TextView>(R.id.awayPlayerNumber).text = ""
            }
        })
    }

    private fun goalView() =
        HeaderGoalsView(
            context = context
        )
}
