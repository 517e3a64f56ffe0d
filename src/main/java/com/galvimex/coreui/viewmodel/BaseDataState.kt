/*
 * Holds the state a screen observes: loaded content, the swipe-refresh flag, the current error
 * message and which of three scenes is shown. Every show method except showRefresh clears the
 * refresh flag before switching the scene, so the indicator stops whenever the scene changes.
 */
package com.galvimex.coreui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galvimex.coreui.R

open class BaseDataState<DATA> {

    private var defaultErrorMessage: ErrorMessage = ResourceErrorMessage(R.string.common_no_data)
    private var noDataMessage: ErrorMessage = ResourceErrorMessage(R.string.common_no_data)

    val contentData: MutableLiveData<DATA> = MutableLiveData()
    val swipeRefreshIsRefreshing: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Seeded with the default so the error message is never null, even before showErrorScene runs.
     */
    val errorContent: MutableLiveData<ErrorMessage> = MutableLiveData<ErrorMessage>().apply { value = defaultErrorMessage }
    val scene: MutableLiveData<Scene> = MutableLiveData<Scene>().apply { value = Scene.CONTENT }

    fun getSelectedScene(): Scene? {
        return scene.value
    }

    /**
     * These methods set LiveData values directly, so they must be called on the main thread.
     */
    fun showContentScene(data: DATA?) {
        // The content is set before the scene, so an observer reacting to CONTENT already sees the
        // new data.
        contentData.value = data
        swipeRefreshIsRefreshing.value = false
        scene.value = Scene.CONTENT
    }

    fun showErrorScene(errorMessage: ErrorMessage? = null) {
        swipeRefreshIsRefreshing.value = false
        errorContent.value = errorMessage ?: defaultErrorMessage
        scene.value = Scene.ERROR
    }

    fun showLoadingScene() {
        swipeRefreshIsRefreshing.value = false
        scene.value = Scene.LOADING
    }

    fun showNoDataScene() {
        showErrorScene(noDataMessage)
    }

    fun showRefresh() {
        swipeRefreshIsRefreshing.value = true
    }

    enum class Scene {
        LOADING,
        CONTENT,
        ERROR
    }
}
