/*
 * Registers a Koin factory for GiftCellMapper, so each injection gets a new instance built from
 * the application context and UiEntityFactory.
 */
package com.galvimex.trivia2.features.gifts.ui.di

import com.galvimex.trivia2.base.commonui.mapper.UiEntityFactory
import com.galvimex.trivia2.features.gifts.ui.GiftCellMapper
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

val GiftsModule: Module = module {

    factory {
        GiftCellMapper(
            app = androidApplication(),
            buttonUIMapper = get<UiEntityFactory>(),
        )
    }
}
