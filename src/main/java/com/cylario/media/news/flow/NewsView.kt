/*
 * Large news card. Assigning news sets the premium label, thumbnail, title and a date formatted
 * with the language from settingsRepository. transform dims the card by setting the black
 * overlay's alpha. The date is formatted only inside the news setter, so the repository has to be
 * set before news is assigned.
 */
package com.cylario.media.news.flow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.utils.ImageType
import com.cylario.core.utils.getImageUrl
import com.cylario.media.R
import com.cylario.media.databinding.NewsBigViewBinding
import com.galvimex.coreui.utils.loadCropImg
import java.text.SimpleDateFormat
import java.util.Locale

class NewsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Two-digit day, full month name and four-digit year, for example 05 March 2021.
         */
        const val NEWS_UI_DATE_FORMAT = "dd MMMM yyyy"
    }

    /**
     * Read only when news is assigned, so setting it later does not reformat a date that is
     * already shown.
     */
    var settingsRepository: SettingsRepository? = null

    private val binding =
        NewsBigViewBinding.inflate(LayoutInflater.from(context), this)

    var news: NewsEntity? = null
        set(value) {
            field = value
            binding.apply {
                // Only an explicit true shows the label. Null news or false uses GONE, so the
                // label takes no space.
                premiumLabel.visibility = if (value?.isPremium == true) View.VISIBLE else View.GONE
                newsImage.loadCropImg(
                    getImageUrl(value?.verticalThumbnail, ImageType.HOME_TOP),
                    R.drawable.placeholder_news,
                )
                title.text = value?.title
                // A new formatter is built on each assignment, with the current language as the
                // locale, so month names follow that language.
                date.text = SimpleDateFormat(
                    NEWS_UI_DATE_FORMAT,
                    Locale(settingsRepository?.currentLanguage)
                ).format(value?.date)
            }
        }

    fun transform(percent: Float) {
        // percent is used directly as alpha: 0 leaves the overlay transparent and 1 makes it fully
        // opaque.
        binding.black.alpha = percent
    }
}
