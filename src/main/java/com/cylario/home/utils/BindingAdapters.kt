package com.cylario.home.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.cylario.home.R

/**
 * Loads a player's small picture; the player placeholder shows while it loads and when there is
 * no picture.
 */
@BindingAdapter("loadSmallPlayerImage")
fun ImageView.loadSmallPlayerImage(url: String?) {
    // A null url fails the load, so the error drawable, the same placeholder, shows.
    Glide.with(this)
        .load(url)
        .placeholder(R.drawable.placeholder_player)
        .error(R.drawable.placeholder_player)
        .into(this)
}
