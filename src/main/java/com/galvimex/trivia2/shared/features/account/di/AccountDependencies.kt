/*
 * Holds the shared AppModule for the account feature's dependency wiring.
 */
package com.galvimex.trivia2.shared.features.account.di

import com.galvimex.trivia2.shared.di.AppModule

class AccountDependencies(val commonDI: AppModule)
