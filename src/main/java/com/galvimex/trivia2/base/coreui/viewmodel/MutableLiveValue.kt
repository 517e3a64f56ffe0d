package com.galvimex.trivia2.base.coreui.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * A LiveData whose value the view models set directly (value / postValue) and the screens observe.
 */
class MutableLiveValue<T> : MutableLiveData<T>()
