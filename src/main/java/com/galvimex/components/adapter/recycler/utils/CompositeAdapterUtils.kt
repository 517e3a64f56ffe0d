@file:JvmName("CompositeAdapterUtils")

package com.galvimex.components.adapter.recycler.utils

import android.view.View
import com.galvimex.components.adapter.R

/**
 * Keeps the item bound to a row in the row's view, under a tag of its own so the view's plain tag
 * stays free for data binding.
 */
fun setCompositeAdapterItem(view: View, item: Any?) {
    // Overwrites whatever an earlier item left on a reused view; passing null clears it.
    view.setTag(R.id.netco_components_composite_adapter_item, item)
}

/**
 * The item last stored with [setCompositeAdapterItem]; throws when none was stored.
 */
@Suppress("UNCHECKED_CAST")
fun <T> getCompositeAdapterItem(view: View): T =
    view.getTag(R.id.netco_components_composite_adapter_item) as T
