/*
 * Bundles the shared app module with the account and settings modules, exposing each as a public
 * read-only property.
 */
package com.galvimex.trivia2.shared.features.home.di

import com.galvimex.trivia2.shared.di.AppModule
import com.galvimex.trivia2.shared.features.account.di.AccountDependencies
import com.galvimex.trivia2.shared.features.settings.di.SettingsModule

class HomeDI(
    val commonDI: AppModule,
    val accountDI: AccountDependencies,
    val settingsDI: SettingsModule,
)
