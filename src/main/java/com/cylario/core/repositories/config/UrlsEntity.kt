/*
 * Groups seven links, each holding Italian and English text.
 */
package com.cylario.core.repositories.config

/**
 * Callers pick each link's language through getValue.
 */
data class UrlsEntity(val terms: LocalizedString,
                      val privacy: LocalizedString,
                      val cookiePolicy: LocalizedString,
                      val fondazionePolicy: LocalizedString,
                      val tickets: LocalizedString,
                      val shop: LocalizedString,
                      val cuoreRossonero: LocalizedString)
