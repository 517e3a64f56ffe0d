/*
 * Plain RecyclerView holder that only wraps the item view, adding no behavior.
 */
package com.galvimex.trivia2.base.commonui.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CellViewHolder(view: View) : RecyclerView.ViewHolder(view)
