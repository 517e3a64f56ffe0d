package com.cylario.squad.matchcenter.flow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cylario.squad.databinding.MatchcenterHeaderGoalsViewBinding

/**
 * One goal line of the match header: the home scorer and minute on the left, the away scorer and
 * minute on the right (GoalsContainer fills them in by id).
 */
class HeaderGoalsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: MatchcenterHeaderGoalsViewBinding =
        MatchcenterHeaderGoalsViewBinding.inflate(LayoutInflater.from(context), this, true)
}
