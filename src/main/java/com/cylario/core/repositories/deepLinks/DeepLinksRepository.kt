package com.cylario.core.repositories.deepLinks

interface DeepLinksRepository {
    /**
     * The pending deep link; null once it has been handled.
     */
    var item: DeepLinkEntity?
}
