/*
 * Shows one tappable action as a list row. The layout comes from the action's button type, and the
 * row id comes from the action. Binding sets the label, the click callback and a rounded, bordered
 * ripple background built from the action's color resources. The view binding is cached in the
 * item view's tag, so a recycled view reuses it instead of looking its views up again.
 */
package com.galvimex.trivia2.base.commonui.cell

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.kotlin.extensions.getColorInt
import com.galvimex.trivia2.base.commonui.entity.ActionWithColors
import com.galvimex.trivia2.databinding.FrameTextBinding
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.ItemDecoration
import com.originsdigital.compositeadapter.utils.setViewBinding
import com.originsdigital.compositeadapter.R as CompositeAdapterR

data class TriviaButtonCell(
    override val data: ActionWithColors<() -> Unit>,
    override val decoration: ItemDecoration<out Cell<*>>? = null,
) : LayoutCell<ActionWithColors<() -> Unit>> {
    /**
     * Computed once from data when the cell is built, so cells whose actions have different button
     * types get different layouts.
     */
    override val layoutId: Int = data.buttonType.layoutId()

    override val uniqueId: String = data.uniqueId

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reuse the binding cached on the item view, or bind and cache it
        val tag = holder.itemView.getTag(CompositeAdapterR.id.composite_adapter_viewbinding_tag)
        val binding = if (tag == null) {
            FrameTextBinding.bind(holder.itemView).also { holder.setViewBinding(it) }
        } else {
            // Each layout that layoutId can return must hold the views FrameTextBinding expects,
            // since the cached tag is cast to it without a check.
            tag as FrameTextBinding
        }
        binding.button.text = data.text.getString(binding.button.context)
        // Setting a new listener replaces any listener from an earlier bind, so a recycled view
        // calls only this cell's onClick.
        binding.button.setOnClickListener { data.onClick() }
        // The background is built on every bind, so it always matches this cell's colors
        run {
            val button = binding.button
            val context = button.context
            val colors = data.colors
            val borderColor = ColorStateList.valueOf(context.getColorInt(colors.borderColorId))
            val backgroundColor = ColorStateList.valueOf(context.getColorInt(colors.backgroundColorId))
            // Corner radius of 5 dp and the 1 dp stroke below are converted to pixels for the
            // device's density.
            val shapeDrawable = MaterialShapeDrawable(
                ShapeAppearanceModel.builder().setAllCornerSizes(context.dpToPx(5f)).build()
            )
            shapeDrawable.setStroke(context.dpToPx(1f), borderColor)
            shapeDrawable.setFillColor(backgroundColor)
            // With a null mask, the ripple is clipped to the content layer, which here is the
            // rounded shape drawable.
            button.background = RippleDrawable(
                ColorStateList.valueOf(context.getColorInt(colors.rippleColorId)),
                shapeDrawable,
                null
            )
        }
    }
}
