/*
 * Connects RxJava Single and Observable streams to a BaseDataState. On subscribe it shows a
 * loading or refresh scene, then each emitted value goes to handleContent and an error goes to
 * handleError. Whether an error hides the screen depends on the data already in contentData.
 * isEmpty treats null or an empty collection as no data.
 */
package com.galvimex.coreui.utils.extensions

import com.galvimex.coreui.viewmodel.BaseDataState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

fun <T> Single<T>.subscribeState(baseDataState: BaseDataState<T>, forceReload: Boolean = false): Disposable =
    doOnSubscribe { showLoading(baseDataState, forceReload) }
        .subscribe({ baseDataState.handleContent(it) }, { baseDataState.handleError() })
fun <T> Observable<T>.subscribeState(baseDataState: BaseDataState<T>, forceReload: Boolean = false): Disposable =
    doOnSubscribe { showLoading(baseDataState, forceReload) }
        .subscribe({ baseDataState.handleContent(it) }, { baseDataState.handleError() })
/**
 * forceReload true shows the loading scene, and false, the default, shows refresh.
 */
fun <T> showLoading(baseDataState: BaseDataState<T>, forceReload: Boolean) {
    if (forceReload) baseDataState.showLoadingScene()
    else baseDataState.showRefresh()
}

/**
 * If contentData already holds usable data, the existing content is shown again instead of an
 * error. The error scene appears only when there is none, and the error itself is not passed on.
 */
fun <T> BaseDataState<T>.handleError() {
    if (!hasData()) showErrorScene()
    else contentData.value?.let { showContentScene(it) }
}

/**
 * An emitted null or empty collection shows the no-data scene instead of content.
 */
fun <T> BaseDataState<T>.handleContent(data: T) {
    if (isEmpty(data)) showNoDataScene()
    else showContentScene(data)
}

/**
 * False when contentData holds null or an empty collection.
 */
fun <T> BaseDataState<T>.hasData() =
    contentData.value?.let {
        !isEmpty(it)
    } ?: false

/**
 * Values that are not collections count as empty only when null, so an empty String or Map is
 * treated as content.
 */
private fun isEmpty(data: Any?) = if (data is Collection<*>) data.isEmpty() else data == null
