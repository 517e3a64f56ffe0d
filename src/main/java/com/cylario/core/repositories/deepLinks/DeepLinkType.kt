/*
 * The kinds of destination a DeepLinkEntity can point to, covering both content and screens.
 */
package com.cylario.core.repositories.deepLinks

enum class DeepLinkType {
    NEWS,
    VIDEO,
    GALLERY,
    MATCH,
    LOGIN,
    PODCAST,
    SCHEDULE,
    STANDINGS,
    SETTINGS,
    TRIVIA,
    WEB
}
