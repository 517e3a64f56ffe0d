/*
 * Sealed base for home feed items, holding an optional entity.
 */
package com.cylario.home.home.models

import com.cylario.core.repositories.home.HomeItemEntity

sealed class HomeUI(val itemEntity: HomeItemEntity?)
