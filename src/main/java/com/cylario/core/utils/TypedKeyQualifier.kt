/*
 * Koin qualifier pairing a string key with a class, so one type can be bound under several keys.
 */
package com.cylario.core.utils

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue
import org.koin.ext.getFullName
import kotlin.reflect.KClass

class TypedKeyQualifier(val type: KClass<*>, val key: String) : Qualifier {

    override val value: QualifierValue
        get() = toString()

    /**
     * The value is the key, an underscore, then the class's full name.
     */
    override fun toString(): QualifierValue {
        return "${key}_${type.getFullName()}"
    }
}
