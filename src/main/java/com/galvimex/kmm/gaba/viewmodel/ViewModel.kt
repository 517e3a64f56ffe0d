/*
 * Widens the androidx onCleared hook from protected to public so other code can call it.
 */
package com.galvimex.kmm.gaba.viewmodel

open class ViewModel : androidx.lifecycle.ViewModel() {

    public override fun onCleared() {
        super.onCleared()
    }
}
