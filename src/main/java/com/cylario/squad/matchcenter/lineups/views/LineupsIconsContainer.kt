package com.cylario.squad.matchcenter.lineups.views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.galvimex.coreui.utils.extensions.toPx

/**
 * Row of a player's event icons in a lineup (goals, cards, substitutions). Each icon is a
 * drawable resource id or a ready-made Bitmap; the home side lines them up from the start, the
 * away side from the end.
 */
class LineupsIconsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var isHome: Boolean = true
        set(value) {
            field = value
            gravity = (if (value) Gravity.START else Gravity.END) or Gravity.CENTER_VERTICAL
        }

    private var icons: List<Any> = emptyList()

    init {
        orientation = HORIZONTAL
        isHome = true
    }

    fun getIcons(): List<Any> = icons

    fun setIcons(icons: List<Any>?) {
        this.icons = icons ?: emptyList()
        removeAllViews()
        val size = 16.toPx()
        this.icons.forEach { icon ->
            val view = ImageView(context)
            when (icon) {
                is Int -> view.setImageResource(icon)
                is Bitmap -> view.setImageBitmap(icon)
                else -> return@forEach
            }
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, size).apply { marginEnd = 4.toPx() })
        }
    }
}
