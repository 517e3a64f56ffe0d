/*
 * Wraps one of three group kinds in a data class.
 */
package com.cylario.core.repositories.settings

data class NotificationGroupEntity(val type: NotificationGroupEntity.GroupType) {
    enum class GroupType {
        EDITORIAL,
        MEN_MATCH,
        WOMEN_MATCH
    }
}
