/*
 * Koin module supplying data-layer plumbing: a Gson that parses polymorphic HomeItem feeds,
 * Retrofit converter and Rx adapter factories, network interceptors and the Room database. Every
 * entry except the database is a factory, so each injection gets a new instance. The database is a
 * single, built once with its migrations.
 */
package com.cylario.data.di

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cylario.core.di.BG_SCHEDULER
import com.cylario.core.utils.ChuckManager
import com.cylario.data.database.AppRoomDatabase
import com.cylario.data.deserialize.HomeItemDeserializer
import com.cylario.data.features.home.models.HomeItem
import com.cylario.data.features.kentico.GzipInterceptor
import com.cylario.data.util.ChuckManagerImpl
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.galvimex.curl.NetcoCurlInterceptor
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

val baseDataModule = module {
    factory { createGson() }

    factory { GzipInterceptor() }
    factory { NetcoCurlInterceptor.Builder().enableBaseLogging(false).build() }
    factory { createChuckInterceptor(get<Application>()) }
    factory { createGsonFactory(get()) }
    factory { createRxFactory(get(BG_SCHEDULER)) }

    factory<ChuckManager> { ChuckManagerImpl(get<Application>()) }

    // Supplies an unbuilt OkHttpClient.Builder with 30-second read and write timeouts, so each
    // consumer can add its own interceptors before building.
    factory {
        OkHttpClient.Builder().apply {
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
        }
    }

    // Migrations chain from the stored version, so a version 2 file runs both to reach 4. A start
    // version with no path here makes Room fail on open.
    single {
        Room.databaseBuilder(get<Context>(), AppRoomDatabase::class.java, "database")
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .build()
    }
}

val MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `man_of_match` (`id` TEXT NOT NULL DEFAULT (''), `voted` INTEGER NOT NULL DEFAULT(''),  PRIMARY KEY(`id`))")
    }
}

val MIGRATION_3_4: Migration = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The default gives existing rows a value, which SQLite requires when adding a NOT NULL
        // column.
        database.execSQL("ALTER TABLE `man_of_match` ADD COLUMN `player` TEXT NOT NULL DEFAULT ('')")
    }
}

private fun createGson() = GsonBuilder()
    .registerTypeAdapter(HomeItem::class.java, HomeItemDeserializer())
    .setLenient()
    .create()

private fun createChuckInterceptor(application: Application): ChuckerInterceptor {
    val collector = ChuckerCollector(application, true)
    return ChuckerInterceptor.Builder(application).collector(collector).build()
}

private fun createGsonFactory(gson: Gson) = GsonConverterFactory.create(gson)

/**
 * Retrofit calls that return Rx types subscribe on this scheduler, so requests leave the caller's
 * thread by default.
 */
private fun createRxFactory(scheduler: Scheduler) = RxJava2CallAdapterFactory.createWithScheduler(scheduler)
