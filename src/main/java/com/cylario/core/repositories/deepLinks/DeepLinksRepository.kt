package com.cylario.core.repositories.deepLinks

interface DeepLinksRepository {
    /**
     * Declared var and non-null, so an implementation must always hold some entity.
     */
    var item: DeepLinkEntity
}
