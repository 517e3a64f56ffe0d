/*
 * Describes one recent match by a single color integer.
 */
package com.cylario.home.home.models

class RecentMatch(val color: Int)
