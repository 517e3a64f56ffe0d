/*
 * Finds the header's child views once at construction and fills them from one of two models: a
 * match, or a man-of-the-match entry. Assigning match or manOfMatch runs the matching bind routine
 * from the property setter, so each assignment redraws the header. Assigning null stores the value
 * but leaves the views as they were. Both routines write to the same views, so the setter that ran
 * last decides most of what is shown.
 */
package com.cylario.squad.matchcenter.flow

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.constraintlayout.widget.Guideline
import com.cylario.core.repositories.squad.MatchHeaderGoalLine
import com.cylario.squad.R
import com.cylario.squad.manofthematch.models.ManOfMatchUi
import com.cylario.squad.matchcenter.flow.models.MatchCenterMatchUi
import com.cylario.squad.views.ScoreView
import com.galvimex.coreui.utils.loadFitImg
import com.galvimex.kotlin.extensions.getColorInt
import kotlin.math.max

/**
 * Holds the views of a match header and binds match or man-of-the-match data to them.
 */
internal class MatchViewBindings(private val view: View) {


    /**
     * The declared non-null types make a missing id throw here at construction, so the inflated
     * layout must contain each of these ids.
     */
    val competitionName: TextView = view.findViewById(R.id.competitionName)
    val stadiumName: TextView = view.findViewById(R.id.stadiumName)
    val homeName: TextView = view.findViewById(R.id.homeName)
    val awayName: TextView = view.findViewById(R.id.awayName)
    val minute: TextView = view.findViewById(R.id.minute)
    val matchDate: TextView = view.findViewById(R.id.matchDate)
    val matchTime: TextView = view.findViewById(R.id.matchTime)
    val homePlace: TextView = view.findViewById(R.id.homePlace)
    val awayPlace: TextView = view.findViewById(R.id.awayPlace)
    val matchStatusLabel: TextView = view.findViewById(R.id.matchStatusLabel)
    val scores: ScoreView = view.findViewById(R.id.scores)
    val goalsSwitcher: ViewSwitcher = view.findViewById(R.id.goalsSwitcher)
    val goalsContainer: GoalsContainer = view.findViewById(R.id.goalsContainer)
    val homePositionCircle: ImageView = view.findViewById(R.id.homePositionCircle)
    val awayPositionCircle: ImageView = view.findViewById(R.id.awayPositionCircle)
    val awayLogo: ImageView = view.findViewById(R.id.awayLogo)
    val homeLogo: ImageView = view.findViewById(R.id.homeLogo)
    val highlightsContainer: View = view.findViewById(R.id.highlightsContainer)
    /**
     * These three have inferred platform types, so they may be null when the layout lacks the id;
     * the bind routines reach the containers through ?. for that reason.
     */
    val homePlaceContainer = view.findViewById<View>(R.id.homePlaceContainer)
    val awayPlaceContainer = view.findViewById<View>(R.id.awayPlaceContainer)
    val startGuideline = view.findViewById<Guideline>(R.id.start)

    /**
     * The click listener set in updateUi reads this property only when clicked, so a lambda
     * assigned after binding still takes effect.
     */
    var highlightsClickListener: () -> Unit = { }
    private val context: Context
        get() = view.context

    /**
     * updateUi gives these two groups opposite visibility, using INVISIBLE so each keeps its
     * layout space.
     */
    private val prematchViews = listOf<View>(matchTime, matchDate)
    private val scoreViews = listOf<View>(scores, minute, matchStatusLabel)

    /**
     * A null entry, or one whose matchUi is null, leaves the views unchanged.
     */
    var manOfMatch: ManOfMatchUi? = null
        set(value) {
            field = value
            setManOfMatchUI()
        }

    var match: MatchCenterMatchUi? = null
        set(value) {
            field = value
            updateUi()
        }

    private fun updateUi() {
        match?.let { data ->
            competitionName.text = data.competitionInfo
            stadiumName.text = data.venue
            val isPreMatch = data.isPreMatch
            // INVISIBLE keeps the goals area's space before kick-off; setManOfMatchUI uses GONE
            // instead.
            goalsSwitcher.visibility = if (isPreMatch) View.INVISIBLE else View.VISIBLE
            homeLogo.loadFitImg(data.homeTeamLogo, R.drawable.placeholder_team)
            awayLogo.loadFitImg(data.awayTeamLogo, R.drawable.placeholder_team)
            homeName.text = data.homeTeamShortName
            awayName.text = data.awayTeamShortName
            scores.setMatch(data)
            minute.text = data.matchMinute
            matchDate.text = data.date
            matchTime.text = data.time
            // Missing standings set a null text, which clears the label; the container is hidden
            // at the end of this block.
            homePlace.text = data.homeStandings?.label
            awayPlace.text = data.awayStandings?.label
            prematchViews.forEach { it.visibility = if (!data.isPreMatch) View.INVISIBLE else View.VISIBLE }
            scoreViews.forEach { it.visibility = if (data.isPreMatch) View.INVISIBLE else View.VISIBLE }

            val homeGoals = data.homeGoals
            val awayGoals = data.awayGoals
            val goalLinesCount: Int = max(homeGoals.size, awayGoals.size)
            // Too many goal lines are not listed; the switcher shows its second child instead
            if (goalLinesCount < 9) {
                val mapGoalLines = mutableListOf<MatchHeaderGoalLine>()
                for (i in 0 until goalLinesCount) {
                    // Rows pair goals by index: with 3 home goals and 1 away goal, the rows are
                    // (h0,a0), (h1,null), (h2,null).
                    mapGoalLines.add(MatchHeaderGoalLine(homeGoals.getOrNull(i), awayGoals.getOrNull(i)))
                }
                goalsSwitcher.displayedChild = 0
                goalsContainer.goals = mapGoalLines
            } else {
                // goalsContainer.goals is not set on this path, so it keeps the list it held
                // before.
                goalsSwitcher.displayedChild = 1
            }

            // The color is a resource id resolved through getColorInt; with no standings or no
            // color, the circle keeps its earlier filter.
            data.homeStandings?.color?.let {
                homePositionCircle.setColorFilter(context.getColorInt(it))
            }
            data.awayStandings?.color?.let {
                awayPositionCircle.setColorFilter(context.getColorInt(it))
            }
            // isLive picks both text and background: squad_match_live on app_red, otherwise
            // squad_match_final on app_black.
            matchStatusLabel.text = if (data.isLive) context.getString(R.string.squad_match_live) else context.getString(R.string.squad_match_final)
            matchStatusLabel.setBackgroundColor(context.getColorInt(if (data.isLive) R.color.app_red else R.color.app_black))
            // Each bind replaces the previous listener on the container.
            highlightsContainer.setOnClickListener {
                highlightsClickListener()
            }
            // GONE, unlike the INVISIBLE above, so a side without standings gives up its space.
            homePlaceContainer?.let { it.visibility = if (data.homeStandings != null) View.VISIBLE else View.GONE }
            awayPlaceContainer?.let { it.visibility = if (data.awayStandings != null) View.VISIBLE else View.GONE }
        }
    }

    /**
     * Full team names are used here, where updateUi uses short ones. Competition, stadium, date,
     * time and goal lines keep whatever the last match bind wrote.
     */
    private fun setManOfMatchUI() {
        manOfMatch?.let { man: ManOfMatchUi ->
            val match = man.matchUi
            match?.let { data ->
                goalsSwitcher.visibility = if (data.isPreMatch) View.GONE else View.VISIBLE
                homeLogo.loadFitImg(data.homeTeamLogo, R.drawable.placeholder_team)
                awayLogo.loadFitImg(data.awayTeamLogo, R.drawable.placeholder_team)
                homeName.text = data.homeTeamName
                awayName.text = data.awayTeamName
                scores.setMatch(data)
                minute.text = data.matchMinute
                matchStatusLabel.text = if (data.isLive) context.getString(R.string.squad_match_live) else context.getString(R.string.squad_match_final)
                matchStatusLabel.setBackgroundColor(context.getColorInt(if (data.isLive) R.color.app_red else R.color.app_black))
                // Standings stay hidden in this mode whatever the match data holds.
                homePlaceContainer?.visibility = View.GONE
                awayPlaceContainer?.visibility = View.GONE
            }
        }
    }
}
