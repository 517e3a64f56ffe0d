/*
 * Data binding adapters that set a TextView's text from a string resource id, its text color from
 * a color resource id or color int, and underlining. The color-id adapter resolves the id through
 * getColorInt and passes the result to the color-int adapter.
 */
package com.galvimex.binding.extensions

import android.graphics.Paint
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.galvimex.bindingextensions.R

@BindingAdapter("textResId")
fun bindTextResId(textView: TextView, textId: Int?) {
    // Null or the "not specified" placeholder clears the text instead of loading a resource.
    if (textId == null
        || textId == R.string.text_not_specified
    ) textView.setText(null)
    else textView.setText(textId)
}

@BindingAdapter("tintId")
fun tintTextByColorId(textView: TextView, colorId: Int?) =
    tintTextByColor(textView, getColorInt(textView.context, colorId))

@BindingAdapter("tintColor")
fun tintTextByColor(textView: TextView, colorInt: Int?) {
    // Null leaves the current color unchanged, which is also what tintId does for null or the
    // placeholder id.
    if (colorInt != null) {
        textView.setTextColor(colorInt)
    }
}

@BindingAdapter("isUnderlined")
fun setIsUnderlined(textView: TextView, underline: Boolean?) {
    textView.setPaintFlags(
        if (underline == true) textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        else textView.paintFlags
    )
}
