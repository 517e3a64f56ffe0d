/*
 * Holds a single pending deep link in memory. It is null until something sets it and is not
 * persisted.
 */
package com.cylario.data.pushes

import com.cylario.core.repositories.deepLinks.DeepLinkEntity
import com.cylario.core.repositories.deepLinks.DeepLinksRepository

class DeepLinksRepositoryImpl : DeepLinksRepository {
    override var item: DeepLinkEntity? = null
}
