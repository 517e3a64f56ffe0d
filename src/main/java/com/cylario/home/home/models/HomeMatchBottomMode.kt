/*
 * Which bottom section a home match entry shows; HomeMatchDataUi picks one.
 */
package com.cylario.home.home.models

enum class HomeMatchBottomMode { STATS, VOTE, VOTE_RESULTS }
