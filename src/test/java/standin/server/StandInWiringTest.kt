package standin.server

import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's hard-coded CMS host reaches the stand-in server from inside Robolectric, through the
 * hosts file and trust store that surefire's argLine names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StandInWiringTest {

    @Test
    fun cmsHostReachesStandIn() {
        // Loading the sample data first is what lets the news query below find an item of type
        // news.
        StandInServer.shared().load(StandInServer.sampleData())
        val request = Request.Builder().url("https://content-cdn.example/kp/blind/items?system.type=news").build()
        OkHttpClient().newCall(request).execute().use { response ->
            assertEquals(200, response.code)
            assertTrue(response.body!!.string().contains("\"type\":\"news\""))
        }
    }
}
