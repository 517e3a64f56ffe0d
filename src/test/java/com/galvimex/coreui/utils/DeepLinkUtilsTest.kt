/*
 * Checks how DeepLinkUtils.parseDeepLink turns links into DeepLinkEntity values, either returned
 * or stored in the DeepLinksRepository it gets from Koin. A local repository is registered as a
 * Koin single before each test and Koin is stopped after each one, so every test starts with an
 * empty container and a null item.
 */
package com.galvimex.coreui.utils

import android.net.Uri

import com.cylario.core.repositories.deepLinks.DeepLinkEntity
import com.cylario.core.repositories.deepLinks.DeepLinkType
import com.cylario.core.repositories.deepLinks.DeepLinksRepository

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkUtilsTest {

    /**
     * Holds only the last stored entity; it starts null.
     */
    private class Repository : DeepLinksRepository {
        override var item: DeepLinkEntity? = null
    }

    private val repository = Repository()

    @Before
    fun setUp() {
        // Koin refuses to start while a context is already running, so the stopKoin in tearDown is
        // what allows this to run again before the next test.
        startKoin { modules(module { single<DeepLinksRepository> { repository } }) }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun contentLinkStoresItsTypeIdAndLanguage() {
        // The path segment becomes the id and the language query becomes the language, while the
        // host "News", in this casing, selects the NEWS type.
        DeepLinkUtils.parseDeepLink(Uri.parse("cylario://News/ab-12?language=it"))

        assertEquals(DeepLinkEntity("ab-12", DeepLinkType.NEWS, "it"), repository.item)
    }

    @Test
    fun matchLinkKeepsTheWholeLinkAndWebLinkItsPage() {
        val match = "cylario://match/5/2024/2255?tab=lineup"
        // For a match link, the whole link string, query included, is the id, and no language is
        // set.
        assertEquals(DeepLinkEntity(match, DeepLinkType.MATCH), DeepLinkUtils.parseDeepLink(Uri.parse(match)))

        DeepLinkUtils.parseDeepLink(Uri.parse("cylario://web?url=https%3A%2F%2Fshop.example%2Fa"))
        // For a web link, the percent-encoded url query is decoded and stored as the id.
        assertEquals(DeepLinkEntity("https://shop.example/a", DeepLinkType.WEB), repository.item)
    }

    @Test
    fun otherSchemesAndUnknownTypesAreIgnored() {
        // A link with another scheme and a link with an unknown host both give null.
        assertNull(DeepLinkUtils.parseDeepLink(Uri.parse("https://news/ab-12")))
        assertNull(DeepLinkUtils.parseDeepLink(Uri.parse("cylario://unknown/1")))
    }
}
