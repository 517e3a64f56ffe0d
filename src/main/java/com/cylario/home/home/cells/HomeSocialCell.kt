/*
 * Wraps a social item as a recycler cell on the social list layout, keyed by its social id, or
 * empty when that id is null.
 */
package com.cylario.home.home.cells

import com.cylario.home.R
import com.cylario.home.home.models.HomeSocialUi
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class HomeSocialCell(
    data: HomeSocialUi,
    clickListener: (ClickItem<HomeSocialUi>) -> Unit
) : Cell<HomeSocialUi>(data.social.id.orEmpty(), data, R.layout.home_social_list_item, clickListener)
