/*
 * Both extensions subscribe to the list's scroll events and fade the receiver's background from
 * transparent to the given color as the vertical scroll offset moves between two thresholds. The
 * second also fades a logo and calls block. Each returns the subscription's Disposable.
 */
package com.cylario.media.views

import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.recyclerview.scrollEvents
import com.galvimex.coreui.utils.extensions.toPx

fun View.changeAlphaAccordingRecyclerScroll(recyclerView: RecyclerView, color: Int) =
    recyclerView.scrollEvents().subscribe {
        val offset = recyclerView.computeVerticalScrollOffset()
        val maxValue = 300.toPx()
        val minValue = 100.toPx()
        // The factor is linear between the thresholds: with 100 and 300 in converted units, an
        // offset of 200 gives 0.5, so alpha is 127 after truncation.
        val alphaFactor = when {
            offset < minValue -> 0f
            offset > maxValue -> 1f
            else -> (offset - minValue).toFloat().div(maxValue - minValue)
        }
        val alpha = (255 * alphaFactor).toInt()
        setBackgroundColor(ColorUtils.setAlphaComponent(color, alpha))
    }

fun View.changeAlphaAccordingRecyclerScroll(recyclerView: RecyclerView, color: Int, logo: View, block: () -> Unit = {}) =
    recyclerView.scrollEvents().subscribe {
        val offset = recyclerView.computeVerticalScrollOffset()
        val maxValue = 240.toPx()
        val minValue = 100.toPx()
        val alphaFactor = when {
            offset < minValue -> 0f
            offset > maxValue -> 1f
            else -> (offset - minValue).toFloat().div(maxValue - minValue)
        }
        val alpha = (255 * alphaFactor).toInt()
        setBackgroundColor(ColorUtils.setAlphaComponent(color, alpha))
        // This is derived from the truncated integer alpha, so the logo fades in step with the
        // background.
        logo.alpha = alpha / 255F
        block()
    }
