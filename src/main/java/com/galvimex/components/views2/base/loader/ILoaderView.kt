package com.galvimex.components.views2.base.loader

/**
 * The loading scene of a [com.galvimex.components.views2.base.container.ContainerView]; the
 * implementation is a View, told when it is shown and hidden.
 */
interface ILoaderView {
    /**
     * ContainerView calls this only when the loader turns visible, not on every showLoader.
     */
    fun onShow()
    fun onHide()
}
