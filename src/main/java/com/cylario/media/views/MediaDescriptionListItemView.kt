/*
 * Displays one media item in a constraint layout: thumbnail, a data-bound footer with title and
 * date, and a subtitle line. Setting media pushes its fields into these views. XML attributes,
 * read once during construction, set the three text sizes, whether the player button shows, and
 * the title and date margins; title and date text are then made white in every case.
 */
package com.cylario.media.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.cylario.media.BR
import com.cylario.media.R
import com.cylario.media.databinding.MediaDescriptionListItemViewBinding
import com.cylario.media.databinding.MediaFooterIncludeBinding
import com.cylario.media.video.common.MediaInfoUi
import com.galvimex.coreui.utils.loadCropImg
import com.galvimex.coreui.utils.extensions.spToPx
import com.galvimex.coreui.utils.extensions.toPx
import com.galvimex.kotlin.extensions.getColorInt

class MediaDescriptionListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's children are attached to this layout
     * directly.
     */
    private val binding = MediaDescriptionListItemViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Nullable binding, so every footer access below uses safe calls and does nothing if binding
     * yields null.
     */
    private val mediaBindings: MediaFooterIncludeBinding? = DataBindingUtil.bind(binding.mediaInfoContainer.root)
    private val description = binding.description

    var media: MediaInfoUi? = null
        set(value) {
            field = value
            // Null only clears the field; the image, footer and description keep what they last
            // showed.
            value ?: return
            binding.image.loadCropImg(
                value.thumbnail,
                R.drawable.placeholder_news_large
            )
            mediaBindings?.setVariable(BR.item, value)
            description.text = value.subtitle
        }


    init {
        // Only XML inflation passes attrs; built in code, the view keeps the layout's own sizes,
        // margins and button visibility.
        attrs?.let(::handleAttrs)

        // Runs after handleAttrs, so white text applies whether or not attributes were given.
        mediaBindings?.title?.setTextColor(context.getColorInt(R.color.app_white))
        mediaBindings?.date?.setTextColor(context.getColorInt(R.color.app_white))
    }

    private fun handleAttrs(attrs: AttributeSet) {
        // Must be recycled once read, which happens after the last attribute at the end of this
        // method.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MediaDescriptionListItemView)

        // getDimension returns pixels, so sizes are applied in COMPLEX_UNIT_PX to avoid scaling
        // twice; the spToPx values are the fallbacks when an attribute is absent.
        val mediaTitleTextSize = ta.getDimension(R.styleable.MediaDescriptionListItemView_mediaTitleTextSize, 22f.spToPx())
        mediaBindings?.title?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediaTitleTextSize)

        val mediaDateTextSize = ta.getDimension(R.styleable.MediaDescriptionListItemView_mediaDateTextSize, 12f.spToPx())
        mediaBindings?.date?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediaDateTextSize)

        val mediaDescriptionTextSize = ta.getDimension(R.styleable.MediaDescriptionListItemView_mediaDescriptionTextSize, 12f.spToPx())
        description.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediaDescriptionTextSize)

        // Defaults to false, so the button is hidden unless the attribute turns it on.
        val hasPlayerButton = ta.getBoolean(R.styleable.MediaDescriptionListItemView_hasPlayerButton, false)
        binding.playerButton.visibility = if (!hasPlayerButton) {
            View.GONE
        } else View.VISIBLE

        // One margin sets the date's start and top and the title's top and bottom; the date keeps
        // its end and bottom, the title its start and end, by writing their own values back.
        val mediaTitleMargin = ta.getDimensionPixelSize(R.styleable.MediaDescriptionListItemView_mediaTitleMargin, 15.toPx())
        // The safe cast skips the margins when the params are not ConstraintLayout ones; edits in
        // place take effect because this runs before the first layout.
        val dateParams = mediaBindings?.date?.layoutParams as? ConstraintLayout.LayoutParams
        dateParams?.let {
            val endMargin = it.marginEnd
            val bottomMargin = it.bottomMargin
            it.marginStart = mediaTitleMargin
            it.topMargin = mediaTitleMargin
            it.marginEnd = endMargin
            it.bottomMargin = bottomMargin
        }

        val titleParams = mediaBindings?.title?.layoutParams as? ConstraintLayout.LayoutParams
        titleParams?.let {
            val startMargin = it.marginStart
            val endMargin = it.marginEnd
            it.marginStart = startMargin
            it.topMargin = mediaTitleMargin
            it.marginEnd = endMargin
            it.bottomMargin = mediaTitleMargin
        }

        ta.recycle()
    }

}
