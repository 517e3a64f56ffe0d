/*
 * A caller first builds ColorStateLists with colorStateList, then passes them as the border and
 * fill of background or filterBackground. Both go through shape and differ only in corner radius:
 * 18dp against 5dp. In filterBackground, the normal colour resource becomes the ripple colour.
 */
package com.galvimex.trivia2.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import androidx.annotation.ColorRes
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.kotlin.extensions.getColorInt
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Backgrounds of the selectable chips (quiz categories, ranking filters): a rounded shape whose
 * border and fill follow the selected state, with a ripple in the given colour.
 */
object Theme {

    /**
     * The selected state has to come first, because the empty state set matches any state; in the
     * reverse order, the normal colour would always win.
     */
    fun colorStateList(
        context: Context,
        @ColorRes normalColorRes: Int,
        @ColorRes selectedColorRes: Int,
    ): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
        intArrayOf(context.getColorInt(selectedColorRes), context.getColorInt(normalColorRes))
    )

    /**
     * Category chip: fully rounded ends.
     */
    fun background(
        context: Context,
        borderColorStateList: ColorStateList,
        fillColorStateList: ColorStateList,
        @ColorRes rippleColorRes: Int,
    ): Drawable = shape(context, context.dpToPx(18f), borderColorStateList, fillColorStateList, rippleColorRes)

    /**
     * Ranking filter button: slightly rounded corners.
     */
    fun filterBackground(
        context: Context,
        colorStateList: ColorStateList,
        backgroundColorStateList: ColorStateList,
        @ColorRes normalColorRes: Int,
    ): Drawable = shape(context, context.dpToPx(5f), colorStateList, backgroundColorStateList, normalColorRes)

    private fun shape(
        context: Context,
        corners: Float,
        border: ColorStateList,
        fill: ColorStateList,
        @ColorRes rippleColorRes: Int,
    ): Drawable {
        val shape = MaterialShapeDrawable(ShapeAppearanceModel.builder().setAllCornerSizes(corners).build())
        // The 1dp stroke and the fill take state lists, so both change colour when the view is
        // selected.
        shape.setStroke(context.dpToPx(1f), border)
        shape.fillColor = fill
        // The ripple has a single colour whatever the state, and the shape is its content.
        return RippleDrawable(ColorStateList.valueOf(context.getColorInt(rippleColorRes)), shape, null)
    }
}
