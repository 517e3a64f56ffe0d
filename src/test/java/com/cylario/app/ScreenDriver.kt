package com.cylario.app

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inspector.WindowInspector
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import org.jsoup.Jsoup
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer
import java.io.File
import java.io.FileOutputStream
import java.net.CookieManager
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import java.nio.file.Paths
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start command's host part: starts the stand-in servers on a data folder, launches the
 * manifest's launcher activity (or the activity that handles `drive.uri`) and plays the steps as a
 * device would, writing a PNG of the screen and the visible texts after each one.
 *
 * System properties: `drive.uri` (optional deep link), `drive.steps` (`;`-separated:
 * `tap:<text|hint|description|id name>`, `type:<text>`, `back`, `wait:<text>`, `sleep:<ms>`,
 * `web:<field>=<value>,...`, `drag:up|down|left|right`, `scroll:<text>`, `permission:allow|deny`);
 * targets are looked for in the topmost window (a dialog or popup) first, then in the activity's,
 * and among the matches the one drawn on top at its centre wins (a drawer's link over the screen's),
 * `drive.out` (folder, default target/screens), `drive.data` (stand-in data folder).
 * It is named so that `mvn test` leaves it out; the README gives the command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [SessionMediaController::class])
class ScreenDriver {
    /**
     * The activities started so far, with the one on screen last. Earlier ones stay stopped under
     * it until it finishes.
     */
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    private val current get() = stack.last().get()
    /**
     * Emptied on each run, so no screen from an earlier, longer run is left among the new ones.
     */
    private val out = File(System.getProperty("drive.out", "target/screens")).apply { deleteRecursively(); mkdirs() }

    @Test
    fun drive() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val data = System.getProperty("drive.data")?.let { Paths.get(it) } ?: StandInServer.sampleData()
        StandInServer.shared().load(data)
        val app = RuntimeEnvironment.getApplication()
        // Bound before the first activity is created, so a bind from its onCreate reaches the
        // services.
        bindMediaServices(app)
        val uri = System.getProperty("drive.uri").orEmpty()
        val intent = if (uri.isEmpty()) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        }.setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(intent, 0) ?: error("no activity handles $intent")
        // The resolved class is set on the intent because push loads the activity by its
        // component.
        intent.setClassName(app, info.activityInfo.name)
        push(intent)
        settle()
        snapshot(0, "open ${uri.ifEmpty { "launcher" }}")
        val steps = System.getProperty("drive.steps").orEmpty().split(';').filter { it.isNotBlank() }
        steps.forEachIndexed { i, step ->
            try { play(step) } catch (e: Throwable) {
                // A failed step writes 99 and keeps the screens before it. 00 is the opening
                // screen, and step i writes i + 1.
                snapshot(99, "failed: $step")
                throw e
            }
            snapshot(i + 1, step)
        }
    }

    private fun play(step: String) {
        when {
            step.startsWith("tap:") -> tap(step.removePrefix("tap:"))
            step.startsWith("type:") -> type(step.removePrefix("type:"))
            step == "back" -> back()
            step.startsWith("wait:") -> waitFor(step.removePrefix("wait:"))
            // The value must be a whole number of milliseconds, or the step fails.
            step.startsWith("sleep:") -> sleep(step.removePrefix("sleep:").toLong())
            step.startsWith("web:") -> web(step.removePrefix("web:"))
            step.startsWith("drag:") -> if (!drag(step.removePrefix("drag:"))) error("no list moves that way")
            // Every value but allow denies.
            step.startsWith("permission:") -> permission(step == "permission:allow")
            step.startsWith("scroll:") -> scrollTo(step.removePrefix("scroll:"))
            else -> error("unknown step '$step'")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun push(intent: Intent) {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        stack.addLast(Robolectric.buildActivity(type, intent).setup())
    }

    /** Runs posted work, then follows activities started meanwhile and drops finished ones. */
    private fun settle() {
        // At most 20 rounds, so activities that keep starting one another cannot hold the driver.
        repeat(20) {
            frame()
            shadowOf(Looper.getMainLooper()).idle()
            // The bottom activity is kept even when it is finishing, so there is always a current
            // one.
            if (current.isFinishing && stack.size > 1) {
                stack.removeLast().pause().stop().destroy()
                stack.last().restart().resume()
            }
            // Starts made through the application are followed before those of the current
            // activity.
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?: shadowOf(current).nextStartedActivity ?: return
            // An implicit intent is given the class it resolves to, so push can load it.
            val component = next.component ?: RuntimeEnvironment.getApplication().packageManager
                .resolveActivity(next, 0)?.activityInfo?.let { next.setClassName(it.packageName, it.name).component }
            // An intent that leaves the app, or that nothing resolves, is taken from the queue and
            // not followed.
            if (component == null || component.packageName != RuntimeEnvironment.getApplication().packageName) {
                println("leaves the app: $next")
                return
            }
            val finishing = current.isFinishing
            stack.last().pause().stop()
            // An activity that finished while starting the next one is destroyed, not kept under
            // it.
            if (finishing) stack.removeLast().destroy()
            push(next)
        }
    }

    private fun root(): View = current.window.decorView

    /** The windows on screen, bottom first: the activity's, then its dialogs, dialog fragments and popups. */
    private fun windows(): List<View> {
        // Windows of the other stacked activities are left out, since only the current one's is on
        // screen.
        val others = stack.map { it.get().window.decorView }.toSet() - root()
        return listOf(root()) + WindowInspector.getGlobalWindowViews().filter {
            // A window whose context leads to no activity is taken as the current activity's.
            it != root() && it !in others && it.isShown && it.width > 0 && owner(it.context).let { a -> a == null || a == current }
        }
    }

    /**
     * Follows ContextWrapper base contexts down to an activity, or null when none is reached.
     */
    private fun owner(c: Context?): Activity? = c as? Activity ?: (c as? ContextWrapper)?.let { owner(it.baseContext) }

    /** Where a window sits on the screen, placed by its gravity and offsets as the window manager does. */
    private fun frameOf(w: View): Rect {
        val lp = w.layoutParams as? WindowManager.LayoutParams
        if (w == root() || lp == null) return Rect(0, 0, w.width, w.height)
        // For example, a 600x400 centred dialog with no offsets on the 720x1280 root (360x640 dp
        // at xhdpi) sits at 60,440.
        return Rect().also { Gravity.apply(lp.gravity, w.width, w.height, Rect(0, 0, root().width, root().height), lp.x, lp.y, it) }
    }

    /** Draws the windows as the screen shows them, each at its place, dimming behind dialogs that ask for it. */
    private fun draw(bmp: Bitmap) {
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.BLACK)
        windows().forEach { w ->
            val lp = w.layoutParams as? WindowManager.LayoutParams
            if (w != root() && lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                // Drawn before the window itself, so only what lies below it dims. A dimAmount of
                // 0.6 gives alpha 153.
                canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val f = frameOf(w)
            canvas.save()
            canvas.translate(f.left.toFloat(), f.top.toFloat())
            w.draw(canvas)
            canvas.restore()
        }
    }

    private var frameBitmap: Bitmap? = null

    /** Draws the windows once, as a device's frame does, so scroll-driven animations (drawers) move on. */
    private fun frame() {
        val v = root()
        // Nothing is drawn before the first layout.
        if (v.width == 0 || v.height == 0) return
        // Reused while the screen size stays the same.
        val bmp = frameBitmap?.takeIf { it.width == v.width && it.height == v.height }
            ?: Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { frameBitmap = it }
        draw(bmp)
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Every view, the topmost window's first, so a dialog's views are found before the screen's under it. */
    private fun views(): List<View> = windows().reversed().flatMap { views(it) }

    private fun visible(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())

    private fun idName(v: View) =
        if (v.id == View.NO_ID) "" else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("")

    private fun tap(target: String) {
        val found = views().filter {
            visible(it) && ((it is TextView && (it.text.toString() == target || it.hint?.toString() == target ||
                it.transformationMethod?.getTransformation(it.text, it)?.toString() == target)) ||
                it.contentDescription?.toString() == target || idName(it) == target)
        }
        // The match drawn on top wins. If none is on top, the first match in window order is used,
        // and with no match at all the shown pages are searched.
        val v = found.firstOrNull(::onTop) ?: found.firstOrNull() ?: return tapInPage(target)
        val (x, y) = center(v)
        touch(x, y, x, y)
        pause()
    }

    /** A user's pause after an action: the app's clock runs on frame by frame, so animations (a drawer opening) end. */
    private fun pause() {
        // 40 frames of 16 ms, about 640 ms of the app's clock.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            frame()
        }
        settle()
    }

    /**
     * Whether a view is the one drawn on top at its centre: going down its window from the root,
     * each group's children in reverse drawing order (by z, then index), the first shown child there leads to it.
     */
    private fun onTop(v: View): Boolean {
        val r = Rect().also { v.getGlobalVisibleRect(it) }
        var at: View = v.rootView
        while (at !== v) {
            val g = at as? ViewGroup ?: return false
            // sortedBy keeps index order among equal z, so after reversing, the last-drawn child
            // comes first.
            var kids = (0 until g.childCount).map { g.getChildAt(it) }.sortedBy { it.z }.reversed()
            // An open drawer's scrim covers the rest of its DrawerLayout.
            if (g is DrawerLayout) kids.filter { it.isShown && (it.layoutParams as DrawerLayout.LayoutParams).gravity != Gravity.NO_GRAVITY }
                .ifEmpty { null }?.let { kids = it }
            at = kids.firstOrNull {
                // Only a child holding the target's centre can lead to it. When no shown child
                // does, the target is covered.
                it.isShown && Rect().let { c -> it.getGlobalVisibleRect(c) && c.contains(r.centerX(), r.centerY()) }
            } ?: return false
        }
        return true
    }

    /** The centre of a view's visible part, on the screen. */
    private fun center(v: View): Pair<Float, Float> {
        val r = Rect().also { v.getGlobalVisibleRect(it) }
        // The visible rect is relative to its window, so the window's place is added.
        val f = frameOf(v.rootView)
        return (f.left + r.exactCenterX()) to (f.top + r.exactCenterY())
    }

    /** A finger put down, moved and lifted on the screen; the topmost window under it gets the events. */
    private fun touch(x0: Float, y0: Float, x1: Float, y1: Float) {
        // The topmost window holding the start point; the root window covers the screen from 0,0.
        val w = windows().last { frameOf(it).contains(x0.toInt(), y0.toInt()) }
        val f = frameOf(w)
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, t: Long, x: Float, y: Float) =
            w.dispatchTouchEvent(MotionEvent.obtain(start, start + t, action, x - f.left, y - f.top, 0))
        val moves = x1 != x0 || y1 != y0
        send(MotionEvent.ACTION_DOWN, 0, x0, y0)
        if (moves) {
            // Ten moves, 20 ms apart, along a straight line.
            for (i in 1..10) send(MotionEvent.ACTION_MOVE, i * 20L, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10)
            send(MotionEvent.ACTION_MOVE, 500, x1, y1) // held still, so the list does not fling on
        }
        // A tap is lifted after 50 ms.
        send(MotionEvent.ACTION_UP, if (moves) 520 else 50, x1, y1)
    }

    /**
     * Drags the topmost list or pager that can move that way by three quarters of its height (`up`, `down`)
     * or width (`left`, `right`); the finger goes that way, so `up` shows what is below and `left` the next page.
     * False when none can move.
     */
    private fun drag(way: String): Boolean {
        val sideways = way == "left" || way == "right"
        // 1 where the content moves forward: a finger going up shows what is below, and going left
        // shows the next page.
        val ahead = if (way == "up" || way == "left") 1 else -1
        if (!sideways && way != "down" && way != "up") error("drag:$way: up, down, left or right")
        // Only the topmost window is searched, and the last match in drawing order is the
        // innermost view that can move.
        val list = views(windows().last()).lastOrNull {
            visible(it) && if (sideways) it.canScrollHorizontally(ahead) else it.canScrollVertically(ahead)
        } ?: return false
        val (x, y) = center(list)
        val r = Rect().also { list.getGlobalVisibleRect(it) }
        // For an 800 px high list dragged up, d is -300, so the finger goes from 300 px below the
        // centre to 300 px above it.
        val d = (if (sideways) r.width() else r.height()) * 3 / 8f * -ahead
        if (sideways) touch(x - d, y, x + d, y) else touch(x, y - d, x, y + d)
        pause()
        return true
    }

    /** Drags the list up, then down, until a text is in view. */
    private fun scrollTo(text: String) {
        fun shown() = views().any { it is TextView && visible(it) && it.text.toString() == text }
        // Up to 30 drags each way. A way ends when the text shows or nothing moves further.
        for (way in listOf("up", "down")) for (i in 1..30) if (shown() || !drag(way)) break
        if (!shown()) error("no list brings '$text' into view")
    }

    private fun type(text: String) {
        // The focused field of the topmost window that has one, else the first visible field. With
        // neither, the step fails.
        val e = windows().reversed().firstNotNullOfOrNull { it.findFocus() as? EditText }
            ?: views().filterIsInstance<EditText>().first(::visible)
        e.requestFocus()
        // Inserted at the cursor; a selectionEnd of -1 is taken as the field's start.
        e.text.insert(e.selectionEnd.coerceAtLeast(0), text)
        settle()
    }

    /** The back key, pressed and released on the topmost window: a dialog's, else the activity's (its onBackPressed). */
    private fun back() {
        val top = windows().last()
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        pause()
    }

    /**
     * The shadow keeps giving its last request after it is answered, and this stops the same
     * request from being answered twice.
     */
    private var answered: ShadowActivity.PermissionsRequest? = null

    /**
     * Answers the activity's pending permission request as the system's Allow / Don't allow dialog
     * does: the activity pauses under it, gets the result (granted or not) and resumes.
     */
    @Suppress("DEPRECATION")
    private fun permission(allow: Boolean) {
        val request = shadowOf(current).lastRequestedPermission?.takeIf { it !== answered } ?: error("no permission request pending")
        answered = request
        val perms = request.requestedPermissions
        // A denial revokes nothing that was granted before.
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*perms)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // As under the system's dialog, the activity is paused while the result is delivered.
        stack.last().pause()
        current.onRequestPermissionsResult(request.requestCode, perms, IntArray(perms.size) { result })
        stack.last().resume()
        pause()
    }

    /** Lets time pass on the app's clock and on the wall clock (timers on background threads run on that). */
    private fun sleep(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // Each round gives 50 ms to the app's clock and sleeps 50 ms, so both clocks move on
            // by about the same amount.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            settle()
            Thread.sleep(50)
        }
    }

    private fun waitFor(text: String) {
        // Gives up after 15 s of wall clock. Unlike tap, texts match when they contain the target.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            settle()
            if (views().any { it is TextView && visible(it) && it.text.contains(text) } ||
                shownPages().any { (_, page) -> page.text().contains(text) }) return
            Thread.sleep(50)
        }
        error("timeout waiting for '$text'")
    }

    /**
     * Kept across web steps, as a browser keeps its session.
     */
    private val cookies = CookieManager()
    /**
     * Pages by URL. A posted result is stored under its address, so snapshots read it without
     * fetching it again.
     */
    private val pages = mutableMapOf<String, String>()

    /**
     * Fills the named fields of the form on the visible WebView's page and posts it as a browser
     * would (with its hidden fields and cookies), following redirects; a redirect to a non-web
     * address goes to the WebView's client as on a device, a page is loaded into the WebView.
     */
    private fun web(fields: String) {
        // Robolectric's WebView has no content, so it is taken when shown, whatever its size.
        val wv = views().filterIsInstance<WebView>().firstOrNull { it.isShown } ?: error("no WebView shown")
        // Each pair splits at its first '=', so a value may hold '='. A field given without '='
        // gets its own name as its value.
        val given = fields.split(',').associate { it.substringBefore('=') to it.substringAfter('=') }
        var url = shadowOf(wv).lastLoadedUrl ?: error("the WebView has no page")
        val page = page(url)
        // The first form that names every given field.
        val form = Regex("<form([^>]*)>(.*?)</form>", RegexOption.DOT_MATCHES_ALL).findAll(page)
            .firstOrNull { f -> given.keys.all { "name=\"$it\"" in f.value } } ?: error("no form with ${given.keys} at $url")
        fun attrs(tag: String) = Regex("(\\w+)=\"([^\"]*)\"").findAll(tag).associate { it.groupValues[1] to unescape(it.groupValues[2]) }
        // Given values override the form's own inputs, hidden ones included.
        val values = Regex("<input[^>]*>").findAll(form.groupValues[2]).map { attrs(it.value) }
            .filter { "name" in it }.associate { it["name"]!! to it["value"].orEmpty() } + given
        val top = attrs(form.groupValues[1])
        var method = top["method"]?.uppercase() ?: "GET"
        var body: String? = values.entries.joinToString("&") { "${enc(it.key)}=${enc(it.value)}" }
        // The action is resolved against the page's address. With no action, the form goes back to
        // that page.
        url = URI(url).resolve(top["action"] ?: url).toString()
        // For GET, the fields replace the action's query.
        if (method == "GET") { url = url.substringBefore('?') + "?" + body; body = null }
        while (true) {
            val (location, html) = fetch(method, url, body)
            if (location == null) {
                pages[url] = html
                wv.loadUrl(url)
                break
            }
            url = URI(url).resolve(location).toString()
            // An address with another scheme is the app's to handle, and it is loaded only when
            // the client declines it.
            if (!url.startsWith("http")) {
                val request = object : WebResourceRequest {
                    override fun getUrl() = Uri.parse(url)
                    override fun isForMainFrame() = true
                    override fun isRedirect() = true
                    override fun hasGesture() = false
                    override fun getMethod() = "GET"
                    override fun getRequestHeaders() = emptyMap<String, String>()
                }
                if (!shadowOf(wv).webViewClient.shouldOverrideUrlLoading(wv, request)) wv.loadUrl(url)
                break
            }
            // Each redirect is followed with a GET that has no body.
            method = "GET"
            body = null
        }
        settle()
    }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    /**
     * &amp; is replaced last, so "&amp;lt;" becomes "&lt;", not "<".
     */
    private fun unescape(s: String) =
        s.replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")

    /** One request with the session's cookies; gives the redirect's Location or the page. */
    private fun fetch(method: String, url: String, body: String?): Pair<String?, String> {
        val c = URL(url).openConnection() as HttpURLConnection
        // Redirects are followed by the caller, so each hop's cookies are kept and a non-web
        // Location is seen.
        c.instanceFollowRedirects = false
        c.requestMethod = method
        cookies.get(URI(url), emptyMap()).forEach { (k, v) -> v.forEach { c.addRequestProperty(k, it) } }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // Reading headerFields sends the request, and the response's cookies are kept for the next
        // one.
        cookies.put(URI(url), c.headerFields)
        // A Location counts only on a 3xx response.
        val location = c.getHeaderField("Location")?.takeIf { c.responseCode / 100 == 3 }
        // Error pages are read from the error stream, and a response with no stream gives "".
        val html = (if (c.responseCode >= 400) c.errorStream else c.inputStream)?.use { it.readBytes().decodeToString() }.orEmpty()
        return location to html
    }

    /**
     * A window without window layout params has type 0 and counts as "window".
     */
    private fun kind(w: View) = when ((w.layoutParams as? WindowManager.LayoutParams)?.type ?: 0) {
        in WindowManager.LayoutParams.FIRST_APPLICATION_WINDOW..WindowManager.LayoutParams.LAST_APPLICATION_WINDOW -> "dialog"
        in WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW -> "popup"
        else -> "window"
    }

    /** The page a WebView shows, loaded once as the WebView would, following redirects. */
    private fun page(url: String?): String = if (url == null || !url.startsWith("http")) "" else
        pages.getOrPut(url) { runCatching { fetch("GET", url, null).let { (to, html) -> to?.let { page(URI(url).resolve(it).toString()) } ?: html } }.getOrDefault("") }

    /**
     * Tags become spaces, so the text of neighbouring elements does not run together.
     */
    private fun pageText(html: String) = unescape(html.replace(Regex("<[^>]*>"), " ").replace(Regex("\\s+"), " ").trim())

    private fun snapshot(n: Int, step: String) {
        val v = root()
        val name = "%02d".format(n)
        if (v.width > 0 && v.height > 0) {
            val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            draw(bmp)
            FileOutputStream(File(out, "$name.png")).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val texts = windows().flatMap { w ->
            (if (w == root()) emptyList() else listOf("## on top: " + kind(w))) +
                views(w).filter { (it is TextView && visible(it)) || (it is WebView && onScreen(it)) }.map { t ->
                    when {
                        // A WebView given data has no loaded URL, so its text comes from that
                        // data; otherwise it comes from the fetched page.
                        t is WebView -> shadowOf(t).lastLoadedUrl.let { u ->
                            "[web] $u: " + (shadowOf(t).lastLoadDataWithBaseURL?.data?.takeIf { u == null }
                                ?.let { Jsoup.parse(it).body().text() } ?: pageText(page(u)))
                        }
                        (t as TextView).text.isNullOrEmpty() -> "[hint] ${t.hint ?: ""}"
                        else -> t.text.toString()
                    }
                }
        }
        File(out, "$name.txt").writeText(
            "# $step (${current.javaClass.simpleName}, ${v.width}x${v.height})\n" + texts.joinToString("\n") + "\n"
        )
        // The log shows the first 12 texts, while the .txt file holds them all.
        println("step $name: $step -> ${current.javaClass.simpleName}: ${texts.take(12)}")
    }

    /** A shown WebView whose place is on screen: Robolectric's has no size, so its parent's place is taken. */
    private fun onScreen(w: WebView) = w.isShown && (w.parent as? View)?.let(::visible) != false

    /** The pages the app loaded as data into the WebViews on screen, parsed. */
    private fun shownPages() = views().filterIsInstance<WebView>().filter(::onScreen)
        .mapNotNull { w -> shadowOf(w).lastLoadDataWithBaseURL?.data?.let { w to Jsoup.parse(it) } }

    /**
     * A tap on an element of such a page, by its text or `#id`: the browser runs the onclick of the
     * element or of its closest ancestor having one, a call `<interface>.<method>(this.id)` of a
     * JavaScript interface the app gave the WebView.
     */
    private fun tapInPage(target: String) {
        for ((w, page) in shownPages()) {
            val e = page.body().allElements.firstOrNull { it.ownText() == target || "#" + it.id() == target } ?: continue
            val clickable = (listOf(e) + e.parents()).firstOrNull { it.hasAttr("onclick") } ?: continue
            // For example, onclick "app.open(this.id)" calls open on the interface named app with
            // the clickable element's id, not the matched element's.
            val call = Regex("(\\w+)\\.(\\w+)\\(this\\.id\\)").find(clickable.attr("onclick")) ?: continue
            val js = shadowOf(w).getJavascriptInterface(call.groupValues[1]) ?: continue
            // Made accessible so an interface whose class is not public can still be called.
            js.javaClass.getMethod(call.groupValues[2], String::class.java).apply { isAccessible = true }.invoke(js, clickable.id())
            pause()
            return
        }
        error("nothing to tap named '$target'")
    }
}

/** JUnit-free entry: java -cp ... com.cylario.app.ScreenDriverKt [deep-link uri|-] [step ...] */
fun main(args: Array<String>) {
    // "-" launches the launcher activity while still giving steps.
    if (args.isNotEmpty() && args[0] != "-") System.setProperty("drive.uri", args[0])
    // Each further argument is one step. A step holding ';' is split into several.
    if (args.size > 1) System.setProperty("drive.steps", args.drop(1).joinToString(";"))
    val result = JUnitCore.runClasses(ScreenDriver::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    // Exit code 1 on any failure.
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
