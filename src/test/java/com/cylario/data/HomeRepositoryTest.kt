package com.cylario.data

import android.app.Application
import com.cylario.core.repositories.home.DoubleNewsItemEntity
import com.cylario.core.repositories.home.GoogleAdItemEntity
import com.cylario.core.repositories.home.HomeEntity.LayoutType
import com.cylario.core.repositories.home.HomeRepository
import com.cylario.core.repositories.kentico.NewsEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeRepositoryTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun firstPageHasTheTopArticleAndItsBlocksInOrder() {
        startDataLayer()
        // The argument is the page number; blockingGet waits on the Single so the asserts see the
        // loaded page.
        val page = get<HomeRepository>(HomeRepository::class.java).getHomeContent(1).blockingGet()

        assertEquals("Vittoria nel derby", (page.topArticle as NewsEntity).title)
        // The casts below pick items by position, which only holds because this line first fixes
        // the layout order.
        assertEquals(listOf(LayoutType.DOUBLE_SMALL_NEWS, LayoutType.AD_BANNER), page.data.map { it.layoutType })
        assertEquals("Secondo", (page.data[0].homeItem as DoubleNewsItemEntity).second.title)
        assertEquals("/1234/home_banner", (page.data[1].homeItem as GoogleAdItemEntity).tag)
    }
}
