/*
 * Title row for a profile category; its first cell argument is the title's string resource id
 * turned into digits.
 */
package com.cylario.profile.account.profile.cells

import com.cylario.profile.R
import com.cylario.profile.account.profile.models.ProfileCategoryUi
import com.galvimex.components.adapter.recycler.data.Cell

class ProfileTitleCell(
        data: ProfileCategoryUi
) : Cell<ProfileCategoryUi>(data.title.toString(), data, R.layout.profile_title_list_item)
