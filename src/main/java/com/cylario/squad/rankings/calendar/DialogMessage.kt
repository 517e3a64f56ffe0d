/*
 * Carries the popup text and the URL to open after it, as built by TicketsActionState.
 */
package com.cylario.squad.rankings.calendar

data class DialogMessage(
        val message: String,
        val url: String
)
