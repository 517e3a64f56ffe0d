/*
 * Whether the player is shown in place or full screen.
 */
package com.galvimex.dioptra.core

enum class ScreenMode { NORMAL, FULLSCREEN }
