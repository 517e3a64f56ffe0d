/*
 * Data binding adapters for player images. The two-attribute adapter passes the layout's
 * placeholder through, and the round adapter always uses one fixed placeholder drawable.
 */
package com.cylario.squad.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.cylario.squad.R
import com.galvimex.coreui.utils.loadImageWithPlaceholder
import com.galvimex.coreui.utils.loadRoundImg

/**
 * requireAll defaults to true, so a layout must set both attributes for this adapter to apply.
 */
@BindingAdapter("loadPlayerImage", "placeholder")
fun ImageView.loadLargePlayerImage(url: String?, @DrawableRes placeholder: Int) {
    loadImageWithPlaceholder(this, url, placeholder)
}

@BindingAdapter("loadRoundPlayerImage")
fun loadRoundPlayerImage(view: ImageView, url: String?) {
    view.loadRoundImg(url, R.drawable.ic_placeholder_milan_colored_men_square)
}
