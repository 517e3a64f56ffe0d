package com.cylario.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Paths
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start command's host part: starts the stand-in servers on a data folder, launches the
 * manifest's launcher activity (or the activity that handles `drive.uri`) and plays the steps as a
 * device would, writing a PNG of the screen and the visible texts after each one.
 *
 * System properties: `drive.uri` (optional deep link), `drive.steps` (`;`-separated:
 * `tap:<text|hint|description|id name>`, `type:<text>`, `back`, `wait:<text>`, `sleep:<ms>`),
 * `drive.out` (folder, default target/screens), `drive.data` (stand-in data folder).
 * It is named so that `mvn test` leaves it out; the README gives the command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScreenDriver {
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    private val current get() = stack.last().get()
    private val out = File(System.getProperty("drive.out", "target/screens")).apply { deleteRecursively(); mkdirs() }

    @Test
    fun drive() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val data = System.getProperty("drive.data")?.let { Paths.get(it) } ?: StandInServer.sampleData()
        StandInServer.shared().load(data)
        val app = RuntimeEnvironment.getApplication()
        bindMediaServices(app)
        val uri = System.getProperty("drive.uri").orEmpty()
        val intent = if (uri.isEmpty()) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        }.setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(intent, 0) ?: error("no activity handles $intent")
        intent.setClassName(app, info.activityInfo.name)
        push(intent)
        settle()
        snapshot(0, "open ${uri.ifEmpty { "launcher" }}")
        val steps = System.getProperty("drive.steps").orEmpty().split(';').filter { it.isNotBlank() }
        steps.forEachIndexed { i, step ->
            when {
                step.startsWith("tap:") -> tap(step.removePrefix("tap:"))
                step.startsWith("type:") -> type(step.removePrefix("type:"))
                step == "back" -> back()
                step.startsWith("wait:") -> waitFor(step.removePrefix("wait:"))
                step.startsWith("sleep:") -> {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step.removePrefix("sleep:").toLong()))
                    settle()
                }
                else -> error("unknown step '$step'")
            }
            snapshot(i + 1, step)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun push(intent: Intent) {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        stack.addLast(Robolectric.buildActivity(type, intent).setup())
    }

    /** Runs posted work, then follows activities started meanwhile and drops finished ones. */
    private fun settle() {
        repeat(20) {
            frame()
            shadowOf(Looper.getMainLooper()).idle()
            if (current.isFinishing && stack.size > 1) {
                stack.removeLast().pause().stop().destroy()
                stack.last().restart().resume()
            }
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?: shadowOf(current).nextStartedActivity ?: return
            val component = next.component ?: RuntimeEnvironment.getApplication().packageManager
                .resolveActivity(next, 0)?.activityInfo?.let { next.setClassName(it.packageName, it.name).component }
            if (component == null || component.packageName != RuntimeEnvironment.getApplication().packageName) {
                println("leaves the app: $next")
                return
            }
            val finishing = current.isFinishing
            stack.last().pause().stop()
            if (finishing) stack.removeLast().destroy()
            push(next)
        }
    }

    private fun root(): View = current.window.decorView

    private var frameBitmap: Bitmap? = null

    /** Draws the window once, as a device's frame does, so scroll-driven animations (drawers) move on. */
    private fun frame() {
        val v = root()
        if (v.width == 0 || v.height == 0) return
        val bmp = frameBitmap?.takeIf { it.width == v.width && it.height == v.height }
            ?: Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { frameBitmap = it }
        v.draw(Canvas(bmp))
    }

    private fun views(v: View = root()): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun visible(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())

    private fun idName(v: View) =
        if (v.id == View.NO_ID) "" else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("")

    private fun tap(target: String) {
        val v = views().firstOrNull {
            visible(it) && ((it is TextView && (it.text.toString() == target || it.hint?.toString() == target)) ||
                it.contentDescription?.toString() == target || idName(it) == target)
        } ?: error("nothing to tap named '$target'")
        val loc = IntArray(2).also { v.getLocationInWindow(it) }
        val x = loc[0] + v.width / 2f
        val y = loc[1] + v.height / 2f
        val now = SystemClock.uptimeMillis()
        root().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        root().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    private fun type(text: String) {
        val e = (root().findFocus() as? EditText) ?: views().filterIsInstance<EditText>().first(::visible)
        e.requestFocus()
        e.text.insert(e.selectionEnd.coerceAtLeast(0), text)
        settle()
    }

    private fun back() {
        val a = current
        (a as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: a.onBackPressed()
        settle()
    }

    private fun waitFor(text: String) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            settle()
            if (views().any { it is TextView && visible(it) && it.text.contains(text) }) return
            Thread.sleep(50)
        }
        snapshot(99, "timeout waiting for $text")
        error("timeout waiting for '$text'")
    }

    private fun snapshot(n: Int, step: String) {
        val v = root()
        val name = "%02d".format(n)
        if (v.width > 0 && v.height > 0) {
            val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            v.draw(Canvas(bmp))
            FileOutputStream(File(out, "$name.png")).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val texts = views().filter { it is TextView && visible(it) }.map { t ->
            t as TextView
            if (t.text.isNullOrEmpty()) "[hint] ${t.hint ?: ""}" else t.text.toString()
        }
        File(out, "$name.txt").writeText(
            "# $step (${current.javaClass.simpleName}, ${v.width}x${v.height})\n" + texts.joinToString("\n") + "\n"
        )
        println("step $name: $step -> ${current.javaClass.simpleName}: ${texts.take(12)}")
    }
}

/** JUnit-free entry: java -cp ... com.cylario.app.ScreenDriverKt [deep-link uri|-] [step ...] */
fun main(args: Array<String>) {
    if (args.isNotEmpty() && args[0] != "-") System.setProperty("drive.uri", args[0])
    if (args.size > 1) System.setProperty("drive.steps", args.drop(1).joinToString(";"))
    val result = JUnitCore.runClasses(ScreenDriver::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
