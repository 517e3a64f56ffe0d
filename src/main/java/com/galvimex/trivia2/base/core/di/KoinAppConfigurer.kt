/*
 * Wraps a KoinApplication configuration lambda as a function object that runs it on the given
 * application.
 */
package com.galvimex.trivia2.base.core.di

import org.koin.core.KoinApplication

class KoinAppConfigurer(private val block: KoinApplication.() -> Unit) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        block.invoke(koinApplication)
    }
}
