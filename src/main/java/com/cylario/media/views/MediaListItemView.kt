/*
 * A ConstraintLayout row that inflates its own layout and binds the footer include inside it. At
 * construction, the styled XML attributes set the footer title and date text size, color and
 * margins. They also set the row background, the player button visibility, the image aspect ratio
 * and the image placeholder. Assigning media afterwards toggles the live and premium badges, loads
 * the cropped thumbnail with that placeholder and hands the item to the footer binding.
 */
package com.cylario.media.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateMarginsRelative
import androidx.databinding.DataBindingUtil
import com.cylario.core.utils.ImageType
import com.cylario.core.utils.getImageUrl
import com.cylario.media.BR
import com.cylario.media.R
import com.cylario.media.databinding.MediaFooterIncludeBinding
import com.cylario.media.databinding.MediaListItemViewBinding
import com.cylario.media.video.common.MediaInfoUi
import com.galvimex.coreui.utils.extensions.spToPx
import com.galvimex.coreui.utils.extensions.toPx
import com.galvimex.coreui.utils.loadCropImg
import com.galvimex.kotlin.extensions.getColorInt

class MediaListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * These are the values of the mediaImageRatio attribute; a missing attribute or any value
         * other than IMAGE_RATIO_VERTICAL takes the 16:9 branch.
         */
        private const val IMAGE_RATIO_HORIZONTAL = 0
        private const val IMAGE_RATIO_VERTICAL = 1
    }

    private val bindings = MediaListItemViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * This binding is nullable, so every footer access below goes through a safe call.
     */
    private val mediaBindings = DataBindingUtil.bind<MediaFooterIncludeBinding>(bindings.mediaInfoContainer.root)

    /**
     * This is declared before init because initializers and init blocks run in textual order;
     * declared later, this default would overwrite the placeholder that handleAttrs picks.
     */
    private var placeholder: Int = R.drawable.placeholder_news

    init {
        attrs?.let { handleAttrs(it) }
    }

    var media: MediaInfoUi? = null
        set(value) {
            field = value
            // This reads the getter after field is assigned, so it sees the new value; a null
            // media hides both badges but leaves the previous image and footer content in place.
            bindings.live.visibility = if (media?.isLive == true) View.VISIBLE else View.GONE
            bindings.premium.visibility = if (media?.isPremium == true) View.VISIBLE else View.GONE
            value?.let {
                // The URL always uses the horizontal image type; only the placeholder follows the
                // ratio attribute.
                bindings.image.loadCropImg(
                    url = getImageUrl(it.thumbnail, ImageType.HORISONTAL),
                    placeholderResource = placeholder
                )
                mediaBindings?.setVariable(BR.item, it)
            }
        }

    private fun handleAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.MediaListItemView).run {
            //title text size attr
            val titleTextSize = getDimension(
                R.styleable.MediaListItemView_mediaTitleTextSize,
                22.spToPx().toFloat()
            )
            // getDimension already returns pixels, so the unit is PX to avoid scaling twice; the
            // fallback is 22sp converted to pixels.
            mediaBindings?.title?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
            //date text size attr
            val dateTextSize = getDimension(
                R.styleable.MediaListItemView_mediaDateTextSize,
                12.spToPx().toFloat()
            )
            mediaBindings?.date?.setTextSize(TypedValue.COMPLEX_UNIT_PX, dateTextSize)
            // text color attr
            val textColor = getColor(
                R.styleable.MediaListItemView_mediaTextColor,
                context.getColorInt(R.color.app_black)
            )
            mediaBindings?.title?.setTextColor(textColor)
            mediaBindings?.date?.setTextColor(textColor)
            // background attr
            val backgroundColor = getColor(
                R.styleable.MediaListItemView_mediaBackgroundColor,
                context.getColorInt(R.color.app_white)
            )
            setBackgroundColor(backgroundColor)
            //player button attr
            bindings.playerButton.visibility =
                if (getBoolean(R.styleable.MediaListItemView_hasPlayerButton, false)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            //image ratio attr
            when (getInt(R.styleable.MediaListItemView_mediaImageRatio, IMAGE_RATIO_HORIZONTAL)) {
                IMAGE_RATIO_VERTICAL -> {
                    ConstraintSet().run {
                        // clone copies the current constraints of this view's children, the image
                        // ratio is overridden, and applyTo writes them back; ratios read
                        // width:height.
                        clone(this@MediaListItemView)
                        setDimensionRatio(R.id.image, "14.2:14.8")
                        applyTo(this@MediaListItemView)
                    }
                    placeholder = R.drawable.placeholder_news_large
                }
                else -> {
                    ConstraintSet().run {
                        clone(this@MediaListItemView)
                        setDimensionRatio(R.id.image, "16:9")
                        applyTo(this@MediaListItemView)
                    }
                    placeholder = R.drawable.placeholder_news
                }
            }
            //margin
            val margin =
                getDimensionPixelSize(R.styleable.MediaListItemView_mediaTitleMargin, 15.toPx())
            (mediaBindings?.date?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // Relative order is start, top, end, bottom, so the date takes the margin on start
                // and top and keeps its own end and bottom.
                updateMarginsRelative(margin, margin, marginEnd, bottomMargin)
            }
            (mediaBindings?.title?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // The title takes the margin above and below and keeps its own start and end.
                updateMarginsRelative(marginStart, margin, marginEnd, margin)
            }
            // This releases the TypedArray, so no attribute may be read after this point.
            recycle()
        }
    }


}
