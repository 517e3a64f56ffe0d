package com.galvimex.components.adapter.recycler.holder

import android.content.Context

/**
 * A click on a list row: the row's context, its holder, its adapter position and its item.
 */
data class ClickItem<T>(
    val context: Context,
    val holder: BindableViewHolder,
    val position: Int,
    val item: T
)
