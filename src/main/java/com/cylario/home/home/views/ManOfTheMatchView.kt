/*
 * Lays out one inflated vote item per man-of-the-match player in a centred horizontal row. The row
 * is rebuilt from scratch each time setPlayers is called.
 */
package com.cylario.home.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cylario.home.databinding.MotmPlayerVoteItemBinding
import com.cylario.home.utils.loadSmallPlayerImage
import com.cylario.squad.manofthematch.models.ManOfMatchHomePlayerUi

class ManOfTheMatchView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    :
        LinearLayout(context, attrs, defStyleAttr) {

    init {
        this.orientation = HORIZONTAL
        this.gravity = Gravity.CENTER
    }

    fun setPlayers(players: List<ManOfMatchHomePlayerUi>?) {
        // Old items are removed first, so repeated calls never stack rows; a null or empty list
        // leaves the view empty.
        removeAllViews()
        players?.forEach {
            MotmPlayerVoteItemBinding.inflate(LayoutInflater.from(context), this, true).apply {
                item = it
                image.loadSmallPlayerImage(it.player.smallImage)
                // Flushes the binding right away, so the item shows its data in the same frame.
                executePendingBindings()
            }
        }
    }
}
