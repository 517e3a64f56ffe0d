/*
 * Renders a score card layout off-screen into a bitmap, saves it as a JPEG in the app cache, and
 * returns a chooser intent that shares the image together with a text message. share inflates the
 * layout and fills in the two counts. Because the view is never attached to a window, it measures
 * and lays out the root by hand and then draws it. It then calls saveBitmap and turns the saved
 * file into a content URI through FileProvider. The saved file's path depends only on a string
 * resource, so each call overwrites the previous image.
 */
package com.galvimex.trivia2.features.questions.ui.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.FrameLayout
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.galvimex.trivia2.databinding.ConstraintBinding
import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.trivia.ActivityTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import android.content.Intent

class TriviaShareHelper(
    private val contextHolder: ActivityTracker,
    private val stringResourceProvider: StringProvider,
) {

    suspend fun share(
        correctAnswersCount: Int,
        answersCount: Int,
        prefix: String,
        ioDispatcher: CoroutineDispatcher
    ): Intent = withContext(ioDispatcher) {
        val context = contextHolder.currentContext()

        // The throwaway FrameLayout parent, with attachToRoot false, still gives the root layout
        // params built from its XML width and height, which are read below.
        val binding = ConstraintBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)

        binding.run {
            secondTitle.run {
                // Nothing here sets this text, so the title is shown only when the layout itself
                // supplies it.
                isVisible = text.isNotBlank()
            }

            this.correctAnswersCount.text = correctAnswersCount.toString()
            this.answersCount.text = answersCount.toString()
        }

        val root = binding.root
        root.layoutParams.let {
            // Only a fixed positive size is enforced: a 360px width gives EXACTLY 360, while
            // match_parent (-1) or wrap_content (-2) fall to UNSPECIFIED and measure to content.
            val widthMeasureSpec = if (it.width > 0) makeMeasureSpec(it.width, EXACTLY) else makeMeasureSpec(0, UNSPECIFIED)
            val heightMeasureSpec = if (it.height > 0) makeMeasureSpec(it.height, EXACTLY) else makeMeasureSpec(0, UNSPECIFIED)
            root.measure(widthMeasureSpec, heightMeasureSpec)
            // Without layout, width and height stay 0 and Bitmap.createBitmap would throw on the
            // zero size.
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(
            root.width,
            root.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        root.draw(canvas)

        // getUriForFile throws unless this authority is declared for a FileProvider whose paths
        // cover the cache share directory.
        val authorities = context.packageName + ".trivia2.share.provider"
        val file = saveBitmap(contextHolder, bitmap)
        val uri = FileProvider.getUriForFile(context, authorities, file)
        // A prefix of "Score!" and a suffix of "Play" give "Score!\nPlay". A blank prefix yields
        // the suffix alone, even when the suffix is blank.
        val first = stringResourceProvider.shareExtraMessage().getString(context).let { suffix ->
            when {
                prefix.isNotBlank() && suffix.isNotBlank() -> "$prefix\n$suffix"
                prefix.isNotBlank() -> prefix
                else -> suffix
            }
        }
        val second = uri

        val shareIntent = ShareCompat.IntentBuilder(context)
            .setText(first)
            .setStream(second)
            .intent
            .setDataAndType(uri, "image/jpeg")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        Intent.createChooser(shareIntent, stringResourceProvider.shareTitle().getString(context))
    }

    fun saveBitmap(contextHolder: ActivityTracker, bitmap: Bitmap): File {
        val app = File(contextHolder.app.cacheDir, "share")

        // Recreates the directory when it is missing or when a plain file holds its name.
        if (!app.exists() || app.isFile) {
            app.delete()
            app.mkdirs()
        }
        val filenameSuffix = stringResourceProvider.shareFileName().getString(contextHolder.currentContext())
        // A blank resource string falls back to share.jpeg.
        val fileName = filenameSuffix.ifBlank { "share" }
        val file = File(app, "$fileName.jpeg")
        file.createNewFile()
        FileOutputStream(file).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }

        return file
    }
}
