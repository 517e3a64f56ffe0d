/*
 * Holds one editable profile row whose value is observable for data binding and whose click is
 * forwarded only when allowed.
 */
package com.cylario.profile.account.profile.models

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cylario.profile.R

data class ProfileInfoUi(
        val id: ProfileInfoId,
        private val initialInfo: String,
        val isTextEditable: Boolean,
        val isClickable: Boolean = false,
        val isCardActive: Boolean
) : BaseObservable() {
    enum class ProfileInfoId(@StringRes val title: Int) {
        USERNAME(R.string.profile_user_name),
        PASSWORD(R.string.profile_password),
        FIRST_NAME(R.string.profile_first_name),
        LAST_NAME(R.string.profile_last_name),
        GENDER(R.string.profile_gender),
        BIRTH_DATE(R.string.profile_birthdate),
        BIRTH_PLACE(R.string.profile_birthplace),
        PLACE_OF_RESIDENCE(R.string.profile_place_of_residence),
        MOBILE(R.string.profile_mobile),
    }

    val title = id.title

    /**
     * Setting info calls notifyChange, so every bound property refreshes; equals and copy use
     * initialInfo, not the current info.
     */
    @get:Bindable
    var info = initialInfo
        set(value) {
            field = value
            notifyChange()
        }


    var infoClickListener: () -> Unit = {}

    fun onInfoClick() {
        // Rows built with the default isClickable of false ignore clicks.
        if (isClickable) {
            infoClickListener()
        }
    }
}
