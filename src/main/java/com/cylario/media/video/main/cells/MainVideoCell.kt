/*
 * Shared base cell for the main video screen, built from the model's id and a layout chosen by the
 * subclass.
 */
package com.cylario.media.video.main.cells

import com.cylario.media.video.main.models.MainVideoUI
import com.galvimex.components.adapter.recycler.data.Cell

open class MainVideoCell(data: MainVideoUI, layoutId: Int) : Cell<MainVideoUI>(
    data.id,
    data,
    layoutId
)
