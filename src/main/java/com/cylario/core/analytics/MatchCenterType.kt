/*
 * Match page variant for trackMatchCenter, labelled with snake_case type strings.
 */
package com.cylario.core.analytics

enum class MatchCenterType(val type: String) {
    MATCH_PREVIEW("match_preview"),
    MATCH_CENTER("match_center"),
    MATCH_REPORT("match_report")
}
