package com.cylario.squad.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cylario.squad.databinding.ScoreViewBinding
import com.cylario.squad.matchcenter.flow.models.MatchUi

/**
 * Score of a match: both scores with the winner marks beside them, and the penalty result
 * underneath when the match went to penalties.
 */
class ScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ScoreViewBinding

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        binding = ScoreViewBinding.inflate(LayoutInflater.from(context), this)
    }

    private var currentMatch: MatchUi? = null

    val match: MatchUi?
        get() = currentMatch

    fun setMatch(match: MatchUi?) {
        currentMatch = match
        with(binding) {
            homeTeamScore.text = match?.homeTeamScore ?: ""
            awayTeamScore.text = match?.awayTeamScore ?: ""
            isHomeTeamWon.visibility = if (match?.isHomeTeamWon == true) VISIBLE else INVISIBLE
            isAwayTeamWon.visibility = if (match?.isAwayTeamWon == true) VISIBLE else INVISIBLE
            penalty.text = match?.penaltyResult ?: ""
            penalty.visibility = if (match?.isPenaltyVisible == true) VISIBLE else GONE
        }
    }
}
