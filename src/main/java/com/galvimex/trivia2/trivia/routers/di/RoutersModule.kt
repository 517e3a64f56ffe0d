/*
 * Registers the Koin bindings for trivia navigation: each request gets a new base router, and one
 * view router is shared app-wide under a nav graph id qualifier.
 */
package com.galvimex.trivia2.trivia.routers.di

import com.galvimex.trivia2.R
import com.galvimex.trivia2.base.navigation.routers.ViewRouter
import com.galvimex.trivia2.trivia.routers.TriviaNavigationRouterImpl
import com.galvimex.trivia2.trivia.routers.base.BaseRouter
import com.galvimex.trivia2.trivia.routers.base.TriviaNavigationBaseRouterImpl
import org.koin.dsl.module

val RoutersModule = module {
    factory<BaseRouter> { TriviaNavigationBaseRouterImpl() }
    // The router's constructor argument is resolved through get() from the Koin graph.
    single<ViewRouter>(NavGraphQualifier(R.id.trivia_navigation)) { TriviaNavigationRouterImpl(get()) }
}
