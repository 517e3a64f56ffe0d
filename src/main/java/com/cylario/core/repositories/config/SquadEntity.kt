package com.cylario.core.repositories.config

/**
 * Groups three squad configurations, one each for men, women and youth.
 */
data class SquadEntity(val men: SquadInfoEntity, val women: SquadInfoEntity, val youth: SquadInfoEntity)
