/*
 * Turns an answer's state into display values for its cell and applies them to an overlay view and
 * a points badge. createParams resolves everything that needs a Context up front: it picks the
 * elevation, alpha, selection, overlay tint and points text for each AnswerState, then converts dp
 * values and color resources. apply then shows the overlay only when a tint exists and shows the
 * badge only when the answer has been judged and carries points. apply does not read alpha,
 * isClickable or isSelected from the params.
 */
package com.galvimex.trivia2.features.questions.ui.utils

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.kotlin.extensions.getColorInt
import com.galvimex.trivia2.R
import com.galvimex.trivia2.features.questions.ui.TriviaAnswerPointsView
import com.galvimex.trivia2.shared.features.questions.domain.entity.AnswerState
import com.galvimex.trivia2.shared.features.questions.domain.entity.QuestionEntity

class AnswerOverlayUtils {

    companion object OverlayRenderer {

        fun apply(overlayView: View, pointsView: TriviaAnswerPointsView, params: OverlayParams) {
            overlayView.run {
                elevation = params.elevationInPx
                // Invisible rather than gone, so the overlay keeps its layout space when no tint
                // applies.
                isInvisible = params.overlayTintInt == null
                // Both branches assign the tint, so no color from an earlier state survives on the
                // view.
                if (params.overlayTintInt != null) {
                    backgroundTintList = ColorStateList.valueOf(params.overlayTintInt)
                } else {
                    backgroundTintList = null
                }
            }

            // Points show only once an answer is judged correct or wrong for the user; other
            // states leave both null. Gone, not invisible, so a text answer keeps its whole width
            // until then (a reused cell's badge still holds its old text).
            if (params.isCorrectByUser == null || params.points == null) {
                pointsView.isGone = true
            } else {
                pointsView.run {
                    isVisible = true
                    binding.run {
                        plus.text = params.pointsPrefix
                        // Points are known to be non-null here. For example, 10 points with prefix
                        // "+" and postfix "pts" fill the three parts as "+", "10" and "pts".
                        value.text = params.points.toString()
                        pts.text = params.pointsPostfix
                        // Each of the three text parts gets its own numbered pair of correct and
                        // wrong styles, and isCorrectByUser selects between them.
                        applyTextAppearance(
                            plus,
                            params.isCorrectByUser,
                            R.style.TextStyleTriviaAnswerCellPointsCorrect1,
                            R.style.TextStyleTriviaAnswerCellPointsWrong1
                        )
                        applyTextAppearance(
                            value,
                            params.isCorrectByUser,
                            R.style.TextStyleTriviaAnswerCellPointsCorrect2,
                            R.style.TextStyleTriviaAnswerCellPointsWrong2
                        )
                        applyTextAppearance(
                            pts,
                            params.isCorrectByUser,
                            R.style.TextStyleTriviaAnswerCellPointsCorrect3,
                            R.style.TextStyleTriviaAnswerCellPointsWrong3
                        )
                    }
                }
            }
        }

        fun createParams(
            context: Context,
            answer: QuestionEntity,
        ): OverlayParams {
            // elevation is a val that every branch must assign, so the when over AnswerState has
            // to stay exhaustive, and a new state needs its own branch here.
            val elevation: Float
            var alpha = 1.0f
            var isSelected = false
            var isCorrectByUser: Boolean? = null
            var points: Int? = null
            var pointsPrefix: String? = null
            var pointsPostfix: String? = null
            // None, Selected and Disabled give a null tint, so the overlay is hidden. Hidden gets
            // the correct-answer tint but no points, so its badge stays gone.
            val overlayTint: Int? = when (val state = answer.status) {
                is AnswerState.NoneState -> {
                    // States the user can still act on sit raised at 6dp, while judged or hidden
                    // cells lie flat at 0.
                    elevation = 6f
                    null
                }
                is AnswerState.SelectedState -> {
                    elevation = 6f
                    isSelected = true
                    null
                }
                is AnswerState.DisabledState -> {
                    elevation = 6f
                    // A disabled cell is faded to 40% opacity.
                    alpha = 0.4f
                    null
                }
                is AnswerState.CorrectByUserState -> {
                    elevation = 0f
                    isCorrectByUser = true
                    points = state.points
                    pointsPrefix = state.pointsPrefix.getString(context)
                    pointsPostfix = state.pointsPostfix.getString(context)
                    R.color.trivia_answer_cell_overlay_correct_by_user
                }
                is AnswerState.WrongByUserState -> {
                    elevation = 0f
                    isCorrectByUser = false
                    points = state.points
                    pointsPrefix = state.pointsPrefix.getString(context)
                    pointsPostfix = state.pointsPostfix.getString(context)
                    R.color.trivia_answer_cell_overlay_wrong_by_user
                }
                is AnswerState.HiddenState -> {
                    elevation = 0f
                    R.color.trivia_answer_cell_overlay_correct
                }
            }

            // Converts dp to pixels once here: 6dp at density 2.0 gives 12px.
            val elevationInPx = context.dpToPx(elevation)

            return OverlayParams(
                elevationInPx = elevationInPx,
                alpha = alpha,
                isClickable = answer.status.isClickable,
                isSelected = isSelected,
                isCorrectByUser = isCorrectByUser,
                points = points,
                pointsPrefix = pointsPrefix,
                pointsPostfix = pointsPostfix,
                overlayTintInt = overlayTint?.let { context.getColorInt(it) }
            )
        }
    }

    /**
     * Holds already-resolved values (pixels, an ARGB int and plain strings), so apply needs no
     * Context. A null isCorrectByUser means the answer is not yet judged.
     */
    data class OverlayParams(
        val elevationInPx: Float,
        val alpha: Float,
        val isClickable: Boolean,
        val isSelected: Boolean,
        val isCorrectByUser: Boolean?,
        val points: Int?,
        val pointsPrefix: String?,
        val pointsPostfix: String?,
        val overlayTintInt: Int?,
    )
}
