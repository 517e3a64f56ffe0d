/*
 * Renders a match header that collapses as percent goes from 0 to 1. match and manOfMatch are
 * passed on to MatchViewBindings, and the highlights listener is read and written through it.
 * transform moves the whole view down, shrinks the logos and slides them inward, fades text in
 * stages and lifts the scores to the logo line. Positions come from layout bounds, which ignore
 * translation and scale, so repeating a percent gives the same result.
 */
package com.cylario.squad.matchcenter.flow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cylario.squad.R
import com.cylario.squad.manofthematch.models.ManOfMatchUi
import com.cylario.squad.matchcenter.flow.models.MatchCenterMatchUi
import com.galvimex.kotlin.extensions.getAttrDimen
import kotlin.math.max
import kotlin.math.min

class MatchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var highlightsContainerClickListener: () -> Unit
        get() {
            return bindings.highlightsClickListener
        }
        set(value) {
            bindings.highlightsClickListener = value
        }

    private val bindings: MatchViewBindings

    init {
        // Inflation comes first so the layout's children are attached when bindings is built from
        // this view.
        View.inflate(context, R.layout.common_match_view, this)
        bindings = MatchViewBindings(this)
    }

    private val toolbarHeight: Float
        get() = context.getAttrDimen(R.attr.actionBarSize)

    private val logos: Array<ImageView>
        get() = arrayOf(bindings.homeLogo, bindings.awayLogo)

    var match: MatchCenterMatchUi? = null
        set(value) {
            field = value
            bindings.match = value
        }

    var manOfMatch: ManOfMatchUi? = null
        set(value) {
            field = value
            bindings.manOfMatch = value
        }

    /**
     * At percent 0 every translation is 0 and every scale is 1.
     */
    fun transform(percent: Float) {
        // Measurements are zero before layout, so the call is deferred until a later layout
        // completes.
        if (width == 0 || height == 0) {
            run {
                val listener = object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so the listener runs once; the nested call checks the size
                        // again and waits for another layout if it is still zero.
                        v.removeOnLayoutChangeListener(this)
                        transform(percent)
                    }
                }
                addOnLayoutChangeListener(listener)
            }
            return
        }

        val toolbarHeight = toolbarHeight

        calculateTranslationY(percent, toolbarHeight)

        with(bindings) {
            // Logos shrink toward 70% of the toolbar height; e.g. a 112 px toolbar gives 78.4.
            val scaleLogoRatio = toolbarHeight * MAX_LOGO_SCALE_PERCENT

            // Pivots at the centre keep each logo in place while it scales, and the scale is taken
            // from the unscaled layout height.
            logos.forEach { logo ->
                logo.pivotX = logo.width / 2F
                logo.pivotY = logo.height / 2F
                val currentScale = getScale(scaleLogoRatio, logo.height.toFloat(), percent)
                logo.scaleX = currentScale
                logo.scaleY = currentScale
            }

            //-----------------
            // Horizontal translation
            //-----------------
            if (startGuideline != null) {
                // Integer math; e.g. a guideline left of 300 and a logo width of 100 give 100 px,
                // moving home right and away left by the same amount.
                val maxTranslationX = (startGuideline!!.left - homeLogo.width) / 2
                val currentTranslationX = maxTranslationX * percent
                homeLogo.translationX = currentTranslationX
                awayLogo.translationX = -currentTranslationX
            }

            // Scores stay opaque while minute, names, date, time and places fade linearly. The
            // status label reaches zero at percent 2/3, and competition, stadium and goals
            // switcher reach zero at 1/3.
            val alphaVisible = 1f
            val alphaHidden = 1f - percent
            val alphaHiddenFull = 1 - percent * 3
            val alphaHiddenHalf = 1 - percent * 3 / 2

            scores.alpha = alphaVisible
            minute.alpha = alphaHidden
            homeName.alpha = alphaHidden
            awayName.alpha = alphaHidden
            matchDate.alpha = alphaHidden
            matchTime.alpha = alphaHidden

            homePlaceContainer?.alpha = alphaHidden
            awayPlaceContainer?.alpha = alphaHidden

            matchStatusLabel.alpha = alphaHiddenHalf
            competitionName.alpha = alphaHiddenFull
            stadiumName.alpha = alphaHiddenFull
            goalsSwitcher.alpha = alphaHiddenFull

            //----------------
            // Vertical score translation
            //----------------
            val currentHomeLogoY = (homeLogo.top + homeLogo.bottom) / 2f
            // At percent 1 the score centre lines up with the home logo centre; e.g. a logo centre
            // of 120 and a score centre of 150 give -30 px.
            val currentScoresY = (scores.top + scores.bottom) / 2f
            val scoreY = currentHomeLogoY - currentScoresY
            val translationScoreY = scoreY * percent
            scores.translationY = translationScoreY

            // Score scale
            if (scores.match?.isPenaltyVisible == true) {
                // Applies only while penalties are shown, and shrinks the scores to 60% at percent
                // 1.
                with(bindings.scores) {
                    val scaleRatio = 0.6f
                    pivotX = scores.width / 2F
                    pivotY = scores.height / 2F
                    // Scaled from the unscaled size, so repeated calls at the same percent give
                    // the same result.
                    scaleX = getScale(scaleRatio, 1f, percent)
                    scaleY = getScale(scaleRatio, 1f, percent)
                }
            }
        }
    }

    /**
     * Goes from 1 at percent 0 to smaller/larger at percent 1, so it never exceeds 1 whichever
     * argument is larger. For example, 78.4 and 100 give 0.784 at percent 1 and 0.892 at 0.5.
     */
    private fun getScale(scaleRatio: Float, scaleY: Float, percent: Float) =
        1 - (1 - min(scaleRatio, scaleY) / max(scaleRatio, scaleY)) * percent

    private fun calculateTranslationY(
        percent: Float,
        toolbarHeight: Float
    ) {
        with(bindings) {
            // The full shift puts the logo centre half a toolbar above the view's unshifted
            // bottom; e.g. height 600, centre 300 and toolbar 112 give 244 px.
            val centerHomeLogoY = (homeLogo.top + homeLogo.bottom) / 2F
            val maxTranslationY = height - (centerHomeLogoY + toolbarHeight / 2F)
            translationY = maxTranslationY * percent
        }
    }

    companion object {
        private const val MAX_LOGO_SCALE_PERCENT = 0.7F

        fun getTranslateY(
            containerHeight: Int,
            destinationHeight: Int,
            viewHeight: Int,
            viewBottom: Int,
            extraSpace: Int = 0,
            percent: Float
        ): Float {
            return 0F
        }
    }
}
