/*
 * Shows up to three player photos for a vote result. The displayed player goes in the centre in
 * colour, and the two other highest-voted players go to the left and right in grayscale. Each
 * image waits until its view is about to draw, so the top-anchored crop can use the view's
 * measured size.
 */
package com.cylario.home.home.views

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.OneShotPreDrawListener
import com.cylario.home.R
import com.cylario.home.home.models.ManOfMatchHomeUi
import com.cylario.home.utils.BitmapTransformation
import com.cylario.home.utils.CropTransformation
import com.cylario.squad.manofthematch.models.ManOfMatchHomePlayerUi
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions

class PlayerVoteResultPhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    private val playerCenter: ImageView
    private val playerLeft: ImageView
    private val playerRight: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.player_vote_result_photo_view, this, true)
        playerCenter = findViewById(R.id.playerCenter)
        playerLeft = findViewById(R.id.playerLeft)
        playerRight = findViewById(R.id.playerRight)
    }

    /**
     * A null item or a null playerToDisplay returns without touching the images, so whatever was
     * shown before stays.
     */
    fun setManOfMatch(item: ManOfMatchHomeUi?) {
        val displayedPlayer = item?.playerToDisplay ?: return
        // The displayed player is excluded by id, and the rest are ordered by votes, highest
        // first. For example, with votes 12, 30 and 7 and the 12-vote player displayed, 30 goes
        // left and 7 goes right.
        val notDisplayedPlayers = item.players
                ?.filter { it.id != displayedPlayer.id }
                ?.sortedByDescending { it.votes }

        loadImage(playerCenter, displayedPlayer, false)
        loadImage(playerLeft, notDisplayedPlayers?.firstOrNull(), true)
        loadImage(playerRight, notDisplayedPlayers?.getOrNull(1), true)
    }

    private fun loadImage(imageView: ImageView, player: ManOfMatchHomePlayerUi?, isBlackWhite: Boolean) {
        // A missing side player is skipped, so that ImageView keeps its previous content.
        if (player == null) return
        // The crop needs measuredWidth and measuredHeight, which are only reliable once layout has
        // happened. The listener fires once, just before the next draw.
        OneShotPreDrawListener.add(imageView) {
            val imageOptions = RequestOptions()
                    .optionalTransform(MultiTransformation(mutableListOf<BitmapTransformation>().apply {
                        add(CropTransformation(imageView.measuredWidth, imageView.measuredHeight,
                                CropTransformation.CropType.TOP))
                    }))
            Glide.with(imageView).load(player.player.mediumImage)
                    .apply(imageOptions)
                    .thumbnail(Glide.with(imageView).load(player.placeholder).apply(imageOptions))
                    .into(imageView)
            if (isBlackWhite) {
                val matrix = ColorMatrix()
                // Saturation 0 turns the image grayscale. The filter is only ever set here and
                // never cleared.
                matrix.setSaturation(0f)
                val filter = ColorMatrixColorFilter(matrix)
                imageView.colorFilter = filter
            }
        }
    }
}
