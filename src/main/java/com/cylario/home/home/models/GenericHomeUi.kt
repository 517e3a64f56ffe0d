/*
 * Wraps any home item entity as a home entry with no extra fields.
 */
package com.cylario.home.home.models

import com.cylario.core.repositories.home.HomeItemEntity

class GenericHomeUi(homeItemEntity: HomeItemEntity) : HomeUI(homeItemEntity)
