/*
 * Lists the two kinds of live text feed a competition can use.
 */
package com.cylario.core.repositories.config

enum class LiveFeedType {
    F13,
    F13M
}
