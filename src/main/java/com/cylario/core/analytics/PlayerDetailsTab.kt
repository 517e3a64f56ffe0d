/*
 * Player detail tab passed to trackPlayerDetails: statistics or biography.
 */
package com.cylario.core.analytics

enum class PlayerDetailsTab {
    STATISTICS, BIOGRAPHY
}
