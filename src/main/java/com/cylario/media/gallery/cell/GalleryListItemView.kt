/*
 * Renders one gallery entry as a large thumbnail, up to two small photo tiles, a premium label, an
 * overflow count and a shared media footer. Assigning gallery drives all per-item drawing: it
 * picks how many tiles to show from the photo count and loads their images. Styling comes from the
 * MediaListItemView attributes and is read once, at construction, only when the view is inflated
 * with attributes. Title and date text live in the included footer, reached through a separate
 * data binding.
 */
package com.cylario.media.gallery.cell

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.cylario.core.utils.ImageType
import com.cylario.core.utils.getImageUrl
import com.cylario.media.BR
import com.cylario.media.R
import com.cylario.media.databinding.GalleryListItemViewBinding
import com.cylario.media.databinding.MediaFooterIncludeBinding
import com.cylario.media.gallery.models.GalleryUI
import com.galvimex.coreui.utils.extensions.spToPx
import com.galvimex.coreui.utils.extensions.toPx
import com.galvimex.coreui.utils.loadCropImg
import com.galvimex.kotlin.extensions.getColorInt

class GalleryListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Drawable passed to every loadCropImg call in this view.
     */
    private var placeholder = R.drawable.placeholder_news

    /**
     * Inflates the item layout's children directly into this ConstraintLayout.
     */
    private val binding = GalleryListItemViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Binds the included footer; it may be null, so every use below goes through a safe call.
     */
    private val mediaBindings = DataBindingUtil.bind<MediaFooterIncludeBinding>(binding.mediaInfoContainer.root)

    var gallery: GalleryUI? = null
        set(value) {
            field = value
            // A null value is stored but leaves the previous images and visibilities on screen.
            value?.let {
                val photos = it.entity.photos
                // The overflow badge and the dark mask share one rule and appear only when there
                // are four or more photos.
                binding.number.visibility = if (photos?.size ?: 0 > 3) View.VISIBLE else View.GONE
                binding.label.visibility = if (it.entity.isPremium) View.VISIBLE else View.GONE
                binding.darkMasc.visibility = if (photos?.size ?: 0 > 3) View.VISIBLE else View.GONE
                // The count excludes the two photos shown in small tiles: five photos give "+3",
                // and because of the rule above the visible text is never below "+2".
                binding.number.text = "+" + ((photos?.size ?: 0) - 2)

                // Each branch sets the visibility of both small tiles, so reusing the view for
                // another gallery leaves no stale tile. Two or more photos fill image2 and image3
                // from the first two photos, one photo fills only image2, and none leaves only the
                // big thumbnail.
                if (photos?.size ?: 0 > 1) {
                    binding.image3.visibility = View.VISIBLE
                    binding.image2.visibility = View.VISIBLE
                    binding.image3.loadCropImg(photos?.get(1)?.url.getImageUrl(ImageType.GALLERY_SMALL), placeholder)
                    binding.image2.loadCropImg(photos?.get(0)?.url.getImageUrl(ImageType.GALLERY_SMALL), placeholder)
                    binding.image1.loadCropImg(it.thumbnail.getImageUrl(ImageType.GALLERY_BIG), placeholder)
                } else if (photos?.size ?: 0 > 0) {
                    binding.image3.visibility = View.GONE
                    binding.image2.visibility = View.VISIBLE
                    binding.image2.loadCropImg(photos?.get(0)?.url.getImageUrl(ImageType.GALLERY_SMALL), placeholder)
                    binding.image1.loadCropImg(it.thumbnail.getImageUrl(ImageType.GALLERY_BIG), placeholder)
                } else {
                    binding.image2.visibility = View.GONE
                    binding.image3.visibility = View.GONE
                    binding.image1.loadCropImg(it.thumbnail.getImageUrl(ImageType.GALLERY_BIG), placeholder)
                }
                mediaBindings?.setVariable(BR.item, it)
            }
        }

    init {
        // Without attributes, handleAttrs is skipped, so the fallback sizes, colours, margins and
        // background below are never applied.
        attrs?.let { handleAttrs(it) }
    }

    private fun handleAttrs(attrs: AttributeSet) {
        val ar =
            context.obtainStyledAttributes(attrs, R.styleable.MediaListItemView)

        // Fallbacks are 22sp for the title and 12sp for the date, both converted to pixels because
        // the sizes are set in COMPLEX_UNIT_PX.
        mediaBindings?.title?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ar.getDimension(R.styleable.MediaListItemView_mediaTitleTextSize, 22f.spToPx())
        )

        mediaBindings?.date?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ar.getDimension(
                R.styleable.MediaListItemView_mediaDateTextSize,
                12f.spToPx()
            )
        )

        val textColor = ar.getColor(
            R.styleable.MediaListItemView_mediaTextColor,
            context.getColorInt(R.color.app_black)
        )

        mediaBindings?.title?.setTextColor(textColor)
        mediaBindings?.date?.setTextColor(textColor)

        // One margin value, 15.toPx() unless overridden, is applied to the date's start and top
        // and to the title's top and bottom. The existing end margins are kept.
        val margin = ar.getDimensionPixelSize(
            R.styleable.MediaListItemView_mediaTitleMargin,
            15.toPx()
        )
        mediaBindings?.date?.layoutParams?.let {
            (it as? LayoutParams)?.apply {
                val rightMargin = marginEnd
                val bottomMargin = bottomMargin
                marginStart = margin
                topMargin = margin
                marginEnd = rightMargin
                this.bottomMargin = bottomMargin
            }
        }
        mediaBindings?.title?.layoutParams?.let { data ->
            (data as? LayoutParams)?.apply {
                val leftMargin = marginStart
                val rightMargin = marginEnd
                marginStart = leftMargin
                topMargin = margin
                marginEnd = rightMargin
                bottomMargin = margin
            }
        }

        setBackgroundColor(
            ar.getColor(
                R.styleable.MediaListItemView_mediaBackgroundColor,
                context.getColorInt(R.color.app_white)
            )
        )

        // Copies the current constraints of this layout's direct children into a ConstraintSet and
        // applies them back, which sets their layout params again.
        ConstraintSet().apply {
            clone(this@GalleryListItemView)
            applyTo(this@GalleryListItemView)
        }

        // The TypedArray is recycled only after its last read, because it must not be read once it
        // is recycled.
        ar.recycle()
    }

    companion object
}
