/*
 * Three gender values; a new one breaks exhaustive when expressions.
 */
package com.cylario.core.repositories.profile.models

enum class GenderEntity {
    MALE, FEMALE, OTHER
}
