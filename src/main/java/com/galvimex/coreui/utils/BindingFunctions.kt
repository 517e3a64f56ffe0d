/*
 * Data-binding adapters that let layout XML load images through Glide, tint or set drawables, set
 * text from resources and switch view visibility. Glide adapters take a nullable url and differ
 * only in the crop, placeholder and transition options they apply.
 */
package com.galvimex.coreui.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.galvimex.coreui.R
import com.galvimex.kotlin.extensions.getColorInt

@BindingAdapter("loadImage")
fun ImageView.loadImage(url: String?) {
    Glide.with(context)
        .load(url)
        .into(this)
}

/**
 * Data binding picks this adapter only when a layout sets both loadImage and placeholder; with
 * loadImage alone it uses the one-argument version.
 */
@BindingAdapter("loadImage", "placeholder")
fun loadImageWithPlaceholder(view: ImageView, url: String?, placeholder: Int) {
    Glide.with(view.context)
        .load(url)
        .apply(RequestOptions().placeholder(placeholder))
        .into(view)
}

@BindingAdapter("tintImageResource")
fun tintImageResource(view: ImageView, color: Int) {
    // color is a color resource id, resolved to a color int before it is applied as a filter.
    view.setColorFilter(view.context.getColorInt(color))
}

@BindingAdapter("loadResource")
fun loadResource(view: ImageView, drawable: Int) {
    view.setImageResource(drawable)
}

@BindingAdapter("loadRoundImg:url", "loadRoundImg:placeholder")
fun ImageView.loadRoundImg(url: String?, placeholder: Int) {
    // optionalCircleCrop makes the image round, and the placeholder shows until the url loads.
    val glRequest = Glide.with(context).load(url)
    glRequest
        .apply(RequestOptions().optionalCircleCrop().placeholder(placeholder))
        .into(this)
}

@BindingAdapter("loadCropImg")
fun ImageView.loadCropImg(url: String?) {
    Glide.with(context)
        .load(url)
        .apply(RequestOptions().centerCrop())
        .into(this)
}

@BindingAdapter("loadCropImg", "placeholder")
fun ImageView.loadCropImg(url: String?, placeholderResource: Int) {
    // The placeholder resource loads as a center-cropped thumbnail request, so it takes the same
    // crop as the final image, which then cross-fades in over it.
    Glide.with(context)
        .load(url)
        .thumbnail(Glide.with(context).load(placeholderResource).apply(RequestOptions().centerCrop()))
        .apply(RequestOptions().centerCrop())
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

@BindingAdapter("loadCenterImg")
fun loadCenterImg(imageView: ImageView, url: String?) {
    Glide.with(imageView.context)
        .load(url)
        .apply(RequestOptions().centerInside())
        .into(imageView)
}

@BindingAdapter("loadFitImg:url", "loadFitImg:placeholder")
fun ImageView.loadFitImg(url: String?, placeholder: Int) {
    Glide.with(context)
        .load(url)
        .apply(RequestOptions().fitCenter().placeholder(placeholder))
        .into(this)
}

@BindingAdapter("textResId")
fun TextView.bindTextResId(textId: Int?) {
    // A null id and the text_not_specified id both clear the text instead of showing a string.
    text = if (textId != null && textId != R.string.text_not_specified) context.getString(textId) else null
}

@BindingAdapter("bind:setTextVotes")
fun TextView.setTextVotes(votes: Int) {
    // The vote count is passed to the resource as a string argument.
    text = resources.getString(R.string.motm_votes_android, votes.toString())
}

@BindingAdapter("underlineText")
fun TextView.underlineText(text: String?) {
    // A null text is underlined as an empty string.
    setText(text.orEmpty().underline())
}

@BindingAdapter("viewVisibility")
fun View.viewVisibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("bindIsInvisible")
fun View.bindIsInvisible(isInvisible: Boolean) {
    // INVISIBLE keeps the view's layout space, unlike viewVisibility, which uses GONE.
    visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}
