/*
 * Enumerates the two login types, GO_TO_PROFILE and FIRST.
 */
package com.galvimex.coreui.navigation

enum class LoginType {
    GO_TO_PROFILE,

    FIRST
}
