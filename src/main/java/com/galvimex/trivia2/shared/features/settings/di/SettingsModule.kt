/*
 * Builds the gift popup mapper for the settings feature, wiring it to the shared app module's
 * string provider.
 */
package com.galvimex.trivia2.shared.features.settings.di

import com.galvimex.trivia2.shared.di.AppModule
import com.galvimex.trivia2.shared.features.settings.data.mapper.GiftsPopupMapper

class SettingsModule(private val commonDI: AppModule) {
    fun provideSettingsMapper(): GiftsPopupMapper =
            GiftsPopupMapper(commonDI.stringResourceProvider)
}
