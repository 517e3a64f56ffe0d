package com.galvimex.trivia2.features.questions.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.trivia2.databinding.TriviaAnswerImageViewBinding
import com.galvimex.trivia2.features.questions.ui.utils.AnswerOverlayUtils
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaImageAnswerEntity

internal class ImageAnswerView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr), ItemsHeightProvider {

    /**
     * Image cells size to their content rather than to a fixed item height.
     */
    override fun getItemsHeight(): Int =
        LayoutParams.WRAP_CONTENT

    fun bindAnswer(
        binding: TriviaAnswerImageViewBinding,
        answer: TriviaImageAnswerEntity,
        onClicked: (TriviaImageAnswerEntity) -> Unit
    ): AnswerOverlayUtils.OverlayParams {
        binding.root.setOnClickListener { onClicked(answer) }

        // Image is center-cropped, then its corners rounded by 5dp converted to pixels.
        Glide.with(context).load(answer.image)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(context.dpToPx(5f).toInt())
                )
            )
            .into(binding.image)

        // The overlay decides clickability and selection, so a cell that is not clickable ignores
        // the listener set above.
        return with(AnswerOverlayUtils) {
            createParams(context, answer).also { params ->
                apply(binding.overlay, binding.points, params)
                binding.root.isClickable = params.isClickable
                binding.root.isSelected = params.isSelected
            }
        }
    }
}
