/*
 * Base for view models that load one data stream into a BaseDataState and keep only the latest
 * subscription alive; subclasses supply subscribeData and call firstLoad to start.
 */
package com.galvimex.coreui.viewmodel

import com.galvimex.coreui.utils.extensions.hasData

import io.reactivex.disposables.Disposable

abstract class BaseStateViewModel<DATA> : BaseViewModel() {

    open val baseDataState = BaseDataState<DATA>()

    protected fun firstLoad() {
        loadData(force = true)
    }

    protected open fun loadData(force: Boolean) {
        // Cancelling the previous subscription first stops an older load from writing state after
        // a newer one.
        disposable?.dispose()
        disposable = subscribeData(force)
    }

    protected abstract fun subscribeData(force: Boolean): Disposable?

    private fun isNoData(): Boolean {
        return !baseDataState.hasData()
    }

    open fun reloadData(force: Boolean = isNoData()) {
        loadData(force)
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
