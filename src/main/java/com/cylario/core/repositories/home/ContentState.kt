/*
 * The load states of a home section: still loading, failed, or showing its content.
 */
package com.cylario.core.repositories.home

enum class ContentState {
    LOADING,
    ERROR,
    CONTENT
}
