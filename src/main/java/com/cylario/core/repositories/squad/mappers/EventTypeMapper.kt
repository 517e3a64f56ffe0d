/*
 * Declares a contract that maps one event type string to another string.
 */
package com.cylario.core.repositories.squad.mappers

interface EventTypeMapper {
    fun mapFrom(type: String): String
}
