/*
 * Checks that ContainerView shows one of its content, error and loader views at a time. The test
 * gives it minimal views and moves it through loader, content and error. It checks each view's
 * visibility after every step, then the loader's show and hide callbacks at the end.
 */
package com.galvimex.components.views2

import android.app.Application
import android.content.Context
import android.view.View
import com.galvimex.components.views2.base.container.ContainerView
import com.galvimex.components.views2.base.error.IErrorView
import com.galvimex.components.views2.base.loader.ILoaderView
import com.galvimex.components.views2.content.BaseRecyclerContentView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContainerViewTest {

    class Loader(context: Context) : View(context), ILoaderView {
        /**
         * Records the callbacks ContainerView makes on the loader, in order.
         */
        val calls = mutableListOf<String>()
        override fun onShow() { calls += "show" }
        override fun onHide() { calls += "hide" }
    }

    class Error(context: Context) : View(context), IErrorView {
        override var refreshListener: () -> Unit = {}
        override var isErrorRefreshing = false
    }

    class Content(context: Context) : BaseRecyclerContentView(context) {
        /**
         * createViews runs on construction, before the view is handed to the container.
         */
        init { createViews() }
    }

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun oneSceneIsShownAtATime() {
        val container = ContainerView(context)
        val content = Content(context)
        val error = Error(context)
        val loader = Loader(context)
        container.contentView = content
        container.errorView = error
        container.loaderView = loader

        container.showLoader()
        // Visibilities are listed in the order content, error, loader.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(content, error, loader).map { it.visibility })
        container.showContent()
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(content, error, loader).map { it.visibility })
        container.showError()
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), listOf(content, error, loader).map { it.visibility })
        // The loader is told to show once and hide once; moving from content to error does not
        // call it again.
        assertEquals(listOf("show", "hide"), loader.calls)
    }
}
