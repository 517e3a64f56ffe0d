/*
 * Immutable, Java-serializable value bundling a state string, login source and registration flag.
 */
package com.cylario.core

import com.cylario.core.repositories.profile.models.LoginSource
import java.io.Serializable

data class LoginParams(
    val state: String,
    val source: LoginSource,
    val isRegistration: Boolean
) : Serializable
