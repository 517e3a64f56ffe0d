/*
 * Binds the quiz results rankings row: the quiz title, the last submission date and three top-rank
 * slots. onBindViewHolder reuses or creates the view binding and fills the header texts. It then
 * hands top1, top2 and top3 in turn to bindTopRank, each with its own slot binding. bindTopRank
 * hides a slot whose entry is null and picks the icon, photo and selected state by whether the
 * contestant is the current player.
 */
package com.galvimex.trivia2.features.quizzes.results.ui.cell

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvimex.trivia2.R
import com.galvimex.trivia2.base.commonui.cell.LayoutCell
import com.galvimex.trivia2.databinding.PlayerRankItemBinding
import com.galvimex.trivia2.databinding.QuizResultsRankingsCellBinding
import com.galvimex.trivia2.features.quizzes.results.ui.entity.TriviaQuizResultsRankingsUI
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingEntity
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.ItemDecoration
import com.originsdigital.compositeadapter.utils.setViewBinding

data class QuizResultsRankingsCell(
    override val data: TriviaQuizResultsRankingsUI,
    override val decoration: ItemDecoration<out Cell<*>>?,
) : LayoutCell<TriviaQuizResultsRankingsUI> {

    override val uniqueId = "TriviaQuizResultsRankingsCell"
    override val layoutId = R.layout.trivia_quiz_results_rankings_cell

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reuses the binding cached on the item view, or binds and caches a new one.
        val binding = holder.itemView.getTag(com.originsdigital.compositeadapter.R.id.composite_adapter_viewbinding_tag) as QuizResultsRankingsCellBinding?
            ?: QuizResultsRankingsCellBinding.bind(holder.itemView).also { holder.setViewBinding(it) }
        binding.title.text = data.quiz.name?.uppercase()
        binding.date.text = data.lastSubmissionDate?.getString(binding.date.context)
        bindTopRank(binding.top1, data.top1)
        bindTopRank(binding.top2, data.top2)
        bindTopRank(binding.top3, data.top3)
    }

    private fun bindTopRank(binding: PlayerRankItemBinding, ranking: RankingEntity?) {
        // The rest of this method still runs for a null ranking, so every text and image in a
        // hidden slot is cleared instead of keeping values from a recycled view.
        binding.rootView.isVisible = ranking != null
        val isMe = ranking?.contestant?.isMe == true
        // Only entries flagged isTop1 get an icon; any other entry clears it.
        if (ranking?.isTop1 == true) {
            val iconRes = if (isMe) R.drawable.trivia_rank_ic_my_top else R.drawable.trivia_rank_ic_top
            binding.icon.setImageResource(iconRes)
        } else {
            binding.icon.setImageDrawable(null)
        }

        val avatarUrl = ranking?.contestant?.avatar
        // A missing or blank avatar uses a local placeholder, with a separate one for the current
        // player; otherwise Glide loads the URL with a circle crop.
        if (avatarUrl.isNullOrBlank()) {
            val photoRes = if (isMe) R.drawable.trivia_top_rank_ic_my_photo else R.drawable.trivia_top_rank_ic_photo
            binding.photo.setImageResource(photoRes)
        } else {
            Glide.with(binding.photo.context)
                .load(avatarUrl)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.photo)
        }
        binding.name.text = ranking?.contestant?.displayName?.getString(binding.rootView.context)
        // Nulls are dropped before joining, so points 120 with postfix pts gives "120 pts", and
        // with no postfix just "120".
        binding.pts.text = listOfNotNull(ranking?.points, ranking?.pointsPostfix?.getString(binding.rootView.context)).joinToString(" ")
        binding.rank.text = ranking?.rank?.toString()
        // isMe sets the selected flag on all five views together.
        binding.background.isSelected = isMe
        binding.photo.isSelected = isMe
        binding.name.isSelected = isMe
        binding.pts.isSelected = isMe
        binding.rank.isSelected = isMe
    }

    override fun toString(): String =
        "TriviaQuizResultsRankingsCell(data=$data, decoration=$decoration)"
}
