package com.galvimex.components.views2.base.error

/**
 * The error scene of a [com.galvimex.components.views2.base.container.ContainerView]; the
 * implementation is a View. A retry from it calls [refreshListener].
 */
interface IErrorView {
    var refreshListener: () -> Unit
    /**
     * Whether the error scene currently shows a refresh in progress.
     */
    var isErrorRefreshing: Boolean
}
