package com.cylario.core.di

import android.content.SharedPreferences
import android.preference.PreferenceManager
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Wrap the Core string constants into Koin qualifiers for injection sites. They are
 * declared before coreModule, which reads them while the file is initialised.
 */
val BG_SCHEDULER = named(Core.BG_SCHEDULER)
val UI_SCHEDULER = named(Core.UI_SCHEDULER)

val coreModule: Module = module {

    // Factories return the shared RxJava schedulers; each get() yields the same io or main-thread
    // instance.
    factory<Scheduler>(qualifier = BG_SCHEDULER) { Schedulers.io() }
    factory<Scheduler>(qualifier = UI_SCHEDULER) { AndroidSchedulers.mainThread() }

    factory {
        ApiQualifiersMapper()
    }

    // get() resolves the Android Context, so a Context binding must exist in the graph.
    factory<SharedPreferences> {
        PreferenceManager
                .getDefaultSharedPreferences(get())
    }


}
