/*
 * Binds the setStatValue and isHomeMatch layout attributes to HomeDoubleStatView, turning a null
 * value into an empty stat and a null flag into false.
 */
@file:JvmName("HomeDoubleStatViewKt")

package com.cylario.home.home.views

import androidx.databinding.BindingAdapter

import com.cylario.squad.views.DoubleStatValue

@BindingAdapter("setStatValue", "isHomeMatch")
fun setDoubleStatValue(view: HomeDoubleStatView, value: DoubleStatValue?, isHomeMatch: Boolean?) {
    view.statValue = value ?: DoubleStatValue("", "", 0f, 0f)
    view.isHomeMatch = isHomeMatch ?: false
}
