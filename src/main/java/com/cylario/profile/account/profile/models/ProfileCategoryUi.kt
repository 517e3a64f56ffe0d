/*
 * Holds one profile category's identity, flags and rows, plus click callbacks the screen assigns
 * after building it.
 */
package com.cylario.profile.account.profile.models

import androidx.annotation.StringRes
import com.cylario.profile.R

data class ProfileCategoryUi(
        val id: ProfileCategoryId,
        val isEditable: Boolean,
        val isCardActive: Boolean?,
        val subitems: List<ProfileInfoUi>
) {
    enum class ProfileCategoryId(@StringRes val title: Int) {
        MY_ACCOUNT(R.string.profile_my_account),
        MY_INFORMATIONS(R.string.profile_my_informations),
    }

    val title = id.title

    /**
     * Declared in the class body, so equals, hashCode and copy ignore these; a copy gets the no-op
     * defaults back.
     */
    var editClickListener: () -> Unit = {}
    var saveClickListener: () -> Unit = {}

    fun onEditClick() {
        editClickListener()
    }

    fun onSaveClick() {
        saveClickListener()
    }
}
