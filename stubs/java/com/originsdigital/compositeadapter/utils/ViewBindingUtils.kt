// Stand-in for the Origins Digital "composite adapter" library (com.originsdigital.compositeadapter),
// which no registry serves: written from the calls the trivia screens make.
package com.originsdigital.compositeadapter.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.originsdigital.compositeadapter.R

/** Keeps [binding] on the holder's view, so later binds reuse it. */
fun RecyclerView.ViewHolder.setViewBinding(binding: ViewBinding) {
    itemView.setTag(R.id.composite_adapter_viewbinding_tag, binding)
}

/** The binding kept on the holder's view, or a new one made by [bind] from the view and kept. */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> RecyclerView.ViewHolder.getViewBinding(bind: (View) -> T): T =
    itemView.getTag(R.id.composite_adapter_viewbinding_tag) as T? ?: bind(itemView).also { setViewBinding(it) }
