/*
 * Shows one social post: author name, round avatar, platform logo and body text. Twitter posts add
 * an @handle, and all other posts show a cropped picture instead. Assigning social re-renders
 * everything through setUi. The body text size is read once from XML attributes, with a default of
 * 12sp.
 */
package com.cylario.home.home.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.cylario.core.repositories.kentico.SocialEntity
import com.cylario.home.R
import com.cylario.home.databinding.HomeSocialViewBinding
import com.galvimex.coreui.utils.loadCropImg
import com.galvimex.coreui.utils.loadRoundImg
import com.galvimex.coreui.utils.extensions.spToPx

class HomeSocialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * The setter runs only on assignment, so the initial null is never rendered.
     */
    var social: SocialEntity? = null
        set(value) {
            field = value
            setUi()
        }

    private val binding = HomeSocialViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // attrs may be null when the view is built in code; the 12sp default is then used.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeSocialView)

        val mediaDescriptionTextSize =
            typedArray.getDimension(
                R.styleable.HomeSocialView_mediaDescriptionTextSize,
                12.spToPx().toFloat()
            )

        // The dimension is already in pixels, and the PX unit keeps it from being scaled a second
        // time.
        binding.content.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediaDescriptionTextSize)

        typedArray.recycle()
    }

    private fun setUi() {
        binding.author.text = social?.authorName
        binding.authorImage.loadRoundImg(social?.authorImage, R.drawable.placeholder_player)
        // Any other type, including a null social, takes the Instagram branch.
        if (social?.getType() == SocialEntity.SocialType.TWITTER) {
            binding.logo.setImageResource(R.drawable.ic_twitter)
            binding.image.isVisible = false
            binding.nickname.isVisible = true
            binding.nickname.text = "@${social?.authorNickname}"
        } else {
            binding.logo.setImageResource(R.drawable.ic_instagram)
            binding.image.loadCropImg(social?.contentPicture, R.drawable.placeholder_news)
            binding.image.isVisible = true
            binding.nickname.isVisible = false
        }
        binding.content.text = social?.contentBody
    }
}
