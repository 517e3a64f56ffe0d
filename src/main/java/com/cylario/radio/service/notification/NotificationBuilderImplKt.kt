/*
 * Holds the channel ID that NotificationBuilderImpl creates and posts to.
 */
@file:JvmName("NotificationBuilderImplKt")

package com.cylario.radio.service.notification

const val NOW_PLAYING_CHANNEL: String = "com.cylario.radio.NOW_PLAYING"
