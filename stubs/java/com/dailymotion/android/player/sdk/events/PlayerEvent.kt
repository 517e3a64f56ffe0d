// Stand-in for the Dailymotion player SDK (com.dailymotion.android.player.sdk), which no registry
// serves: an event of the player, by name, with its raw "key=value&..." payload.
package com.dailymotion.android.player.sdk.events

class PlayerEvent(val name: String, val payload: String? = null)
