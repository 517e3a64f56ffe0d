package com.galvimex.components.views2.base.content

/**
 * The content scene of a [com.galvimex.components.views2.base.container.ContainerView]; the
 * implementation is a View. A pull-to-refresh on it calls [refreshListener].
 */
interface IContentView {
    var refreshListener: () -> Unit
    /**
     * Whether the content currently shows its refreshing indicator.
     */
    var isContentRefreshing: Boolean
}
