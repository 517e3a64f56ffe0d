/*
 * Login entry points, each holding a lowercase string that differs from its name.
 */
package com.cylario.core.repositories.profile.models

enum class LoginSource(
    val value: String
) {
    ONBOARDING("onboarding"),
    PRIVATE_AREA("privatearea"),
    EXCLUSIVE_EDITORIAL_CONTENT("exclusivecontent"),
    FAN_ENGAGEMENT("fanengagement")
}
