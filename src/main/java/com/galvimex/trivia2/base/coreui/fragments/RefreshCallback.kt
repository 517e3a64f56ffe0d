/*
 * No-argument callback that forwards each call to the view model's onRefresh, such as a
 * swipe-to-refresh.
 */
package com.galvimex.trivia2.base.coreui.fragments

import com.galvimex.trivia2.shared.features.base.gaba.vm.BaseViewModel3

class RefreshCallback<VIEW_MODEL : BaseViewModel3<*, *, *>>(private val viewModel: VIEW_MODEL) :
    () -> Unit {
    override fun invoke() {
        viewModel.onRefresh()
    }
}
