/*
 * Builds the tracker with the Application that comes from the androidContext set in
 * TriviaKoinInit.
 */
package com.galvimex.trivia2.trivia.di

import com.galvimex.trivia2.trivia.ActivityTracker
import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition

internal val ActivityTrackerDefinition: Definition<ActivityTracker> = {
    ActivityTracker(androidApplication())
}
