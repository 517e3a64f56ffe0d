/*
 * Holds the drawer menu bindings in one private module value, which the getter returns on every
 * call.
 */
package com.cylario.app.di

import com.cylario.core.repositories.drawermenu.DrawerMenuRepository
import com.cylario.data.features.menu.DrawerMenuRepositoryImpl
import com.cylario.home.menu.DrawerMenuMapper
import com.cylario.home.menu.MenuNameMapper
import com.cylario.home.menu.navigation.NavigationMapper
import org.koin.dsl.module

private val menuModule = module {
    // Declared as single, so all menu consumers share one repository instance.
    single<DrawerMenuRepository> {
        DrawerMenuRepositoryImpl(
            analytics = get(),
            configProvider = get(),
        )
    }
    factory {
        // The navigation and name mappers are built inline rather than resolved, so each drawer
        // mapper gets its own copies.
        DrawerMenuMapper(
            navigationMapper = NavigationMapper(),
            menuNameMapper = MenuNameMapper(get()),
            settingsRepository = get()
        )
    }

}

fun getMenuModule() = menuModule
