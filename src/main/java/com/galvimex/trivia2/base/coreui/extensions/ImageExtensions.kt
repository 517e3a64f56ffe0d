/*
 * Loads an image from a URL into an ImageView with Glide, always center-cropped, and sets the
 * drawable placeholder only when one is given.
 */
package com.galvimex.trivia2.base.coreui.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int?) {
    Glide.with(context).load(url).apply(RequestOptions().centerCrop().apply {
        placeholder?.let { this.placeholder(it) }
    }).into(this)
}
