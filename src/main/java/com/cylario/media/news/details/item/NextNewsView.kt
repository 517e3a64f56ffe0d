/*
 * Custom layout that shows a compact "next news" entry. Its binding is inflated once at
 * construction, and every assignment to news refreshes both the image and the title. Assigning
 * null still goes through the same calls with null inputs.
 */
package com.cylario.media.news.details.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.core.utils.ImageType
import com.cylario.core.utils.getImageUrl
import com.cylario.media.R
import com.cylario.media.databinding.NewsNextViewBinding
import com.galvimex.coreui.utils.loadCropImg

class NextNewsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's views directly under this view.
     */
    private val binding =
        NewsNextViewBinding.inflate(LayoutInflater.from(context), this)

    var news: NewsEntity? = null
        set(value) {
            field = value
            // The image URL is built from the item's thumbnail and image type, and
            // placeholder_news is passed as the fallback drawable.
            binding.newsImage.loadCropImg(
                getImageUrl(value?.horizontalThumbnail, ImageType.VERTICAL),
                R.drawable.placeholder_news,
            )
            binding.title.text = value?.title
        }
}
