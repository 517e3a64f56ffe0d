/*
 * Custom ConstraintLayout row showing one ranking entry: rank, avatar, uppercased name, points and
 * postfix. setRanking and setScore read these from their source entity, resolve the texts through
 * the view's context and pass them to bind. bind also sets the background, selected state,
 * placeholder image and elevations. It sets every field it touches on each call, so the same row
 * can be rebound.
 */
package com.galvimex.trivia2.features.rankings.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.trivia2.R
import com.galvimex.trivia2.databinding.TriviaRankingBinding
import com.galvimex.trivia2.features.rankings.ui.entity.ScoreRankingUi
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingEntity

class TriviaRankingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's views directly under this
     * ConstraintLayout.
     */
    private val binding = TriviaRankingBinding.inflate(LayoutInflater.from(context), this)

    /**
     * In a plain ranking row, the contestant's own entry is both selected and elevated, and every
     * other entry gets neither.
     */
    fun setRanking(ranking: RankingEntity) {
        val rank = ranking.rank
        val contestant = ranking.contestant
        val photo = contestant.avatar
        val name = contestant.displayName?.getString(context)
        val points = ranking.points
        val postfix = ranking.pointsPostfix.getString(context)

        bind(
            rank, name, photo, points, postfix,
            R.drawable.trivia_ranking_cell_background,
            contestant.isMe,
            contestant.isMe
        )
    }

    /**
     * A score row is always treated as the user's own row; showLikeCard picks either the
     * score-cell drawable or a plain colour as the background, and also controls elevation.
     */
    fun setScore(score: ScoreRankingUi) {
        val scoreEntity = score.score
        val rank = scoreEntity.rank
        val contestant = scoreEntity.contestant
        val photo = contestant.avatar
        val name = contestant.displayName?.getString(context)
        val points = scoreEntity.points
        val postfix = scoreEntity.pointsPostfix.getString(context)

        bind(
            rank, name, photo, points, postfix,
            if (score.showLikeCard) R.drawable.trivia_ranking_score_cell_background else R.color.trivia_rank_cell_my_background,
            true,
            score.showLikeCard
        )
    }

    fun bind(
        rank: Int?,
        name: String?,
        photoUrl: String?,
        points: Int?,
        pointsPostfix: String?,
        @DrawableRes background: Int,
        isMyScore: Boolean,
        isElevate: Boolean
    ) {
        with(binding) {
            root.setBackgroundResource(background)
            root.isSelected = isMyScore

            // The rank is hidden with isInvisible, so a null rank keeps its space in the layout.
            this.rank.isInvisible = rank == null
            this.rank.text = rank.toString()

            if (!photoUrl.isNullOrBlank()) {
                Glide.with(photo.context)
                    .load(photoUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .into(photo)
            } else {
                // A null, empty or blank URL falls back to a local icon, with a separate icon for
                // the user's own row.
                photo.setImageResource(
                    if (isMyScore) R.drawable.trivia_rank_ic_my_photo
                    else R.drawable.trivia_rank_ic_photo
                )
            }

            this.name.text = name?.uppercase()
            pointsValue.text = points.toString()
            this.pointsPostfix.text = pointsPostfix

            // Elevated rows lift the root, the name and the points texts by 4dp, and other rows
            // reset them to 0.
            val elevation = if (isElevate) root.context.dpToPx(4f) else 0f
            root.elevation = elevation
            // On the user's own row the rank takes the photo's elevation, whatever isElevate is,
            // and otherwise sits at 0.
            this.rank.elevation = if (isMyScore) photo.elevation else 0f
            this.name.elevation = elevation
            pointsValue.elevation = elevation
            this.pointsPostfix.elevation = elevation
        }
    }
}
