/*
 * Exposes one observable AppbarCollapseValue holder for views sharing this model.
 */
package com.galvimex.coreui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cylario.core.utils.AppbarCollapseValue

class AppbarViewModel : BaseViewModel() {
    val data = MutableLiveData<AppbarCollapseValue>()
}
