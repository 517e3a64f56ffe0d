/*
 * Provides a frame layout that shows a sponsor image and reports taps on it. The view starts
 * hidden. setSponsor makes it visible and attaches a click handler only when it gets a non-null
 * sponsor, and it loads the image with Glide in either case. A tap passes the sponsor to
 * sponsorClickListener, which must be assigned before the first tap.
 */
package com.galvimex.trivia2.features.sponsor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvimex.trivia2.databinding.SponsorBinding
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaSponsorEntity

class TriviaSponsorView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = SponsorBinding.inflate(LayoutInflater.from(context), this)

    /**
     * If this is still unassigned when a sponsor is tapped, the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sponsorClickListener: (sponsor: TriviaSponsorEntity) -> Unit

    init {
        visibility = View.GONE
    }

    fun setSponsor(sponsor: TriviaSponsorEntity?) {
        val listener = sponsor?.run {
            View.OnClickListener { handleSponsorClick(this, it) }
        }
        // A null sponsor gives a null listener, so the view is hidden and the click handler is
        // cleared.
        visibility = if (listener != null) View.VISIBLE else View.GONE
        binding.image.let {
            // With a null sponsor Glide gets a null model, which replaces any earlier load in this
            // ImageView instead of leaving the previous sponsor's picture.
            Glide.with(it.context)
                    .load(sponsor?.image)
                    .apply(RequestOptions().fitCenter())
                    .into(it)
        }
        binding.image.setOnClickListener(listener)
    }

    private fun handleSponsorClick(sponsor: TriviaSponsorEntity, it: View?) {
        sponsorClickListener(sponsor)
    }
}
