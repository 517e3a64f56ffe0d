package com.cylario.core.repositories.deepLinks

interface DeepLinksRepository {
    /**
     * The deep link waiting to be handled; its consumer sets it back to null.
     */
    var item: DeepLinkEntity?
}
