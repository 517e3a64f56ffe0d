/*
 * Holds the same three values as LoginParams, with the source field named loginSource instead.
 */
package com.cylario.core

import com.cylario.core.repositories.profile.models.LoginSource
import java.io.Serializable

data class OpenWebParams(val state: String, val loginSource: LoginSource, val isRegistration: Boolean) :
    Serializable
