/*
 * Builds Android share and store intents for news, videos, gallery images, feedback email and the
 * app itself. Each content share starts a background thread and composes a text from title,
 * subtitle and link. It then downloads a thumbnail through Glide into app storage, exposes it as a
 * content URI and hands everything to shareRegular. shareRegular opens a chooser with an extra
 * entry for PACKAGE_NAME_TWITTER when that app can take the intent. Analytics is injected through
 * Koin and records each content share.
 */
package com.galvimex.coreui.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.cylario.core.analytics.Analytics
import com.cylario.core.analytics.ShareType
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.core.repositories.kentico.PhotoEntity
import com.cylario.core.repositories.kentico.VideoEntity
import com.cylario.core.utils.ImageType
import com.cylario.core.utils.getImageUrl
import com.bumptech.glide.Glide
import com.galvimex.coreui.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File

object ShareUtils : KoinComponent {
    private const val PACKAGE_NAME_TWITTER = "com.twitter.android"
    /**
     * Appended to the app package name to form the FileProvider authority, so package a.b gives
     * a.b.share_photo; getUriForFile fails unless a provider is declared for that authority.
     */
    private const val FILE_PROVIDER_AUTHORITY = ".share_photo"
    private val analytics: Analytics by inject()

    // region Articles utils
    fun shareNews(context: Context, news: NewsEntity?) {
        // A null news item still shares, with an empty link that is then left out of the text.
        val url = news?.url ?: ""
        shareNews(url, news, context)
    }

    fun shareNews(url: String, news: NewsEntity?, context: Context) {
        // Runs on a new thread because getImageUri blocks on a Glide download.
        Thread {
            // Parts are joined with blank lines, e.g. title A, subtitle B and url u give
            // "A\n\nB\n\nu"; an empty subtitle or url is skipped.
            var text = news?.title ?: ""
            if (!news?.subTitle.isNullOrEmpty()) text += "\n\n${news?.subTitle}"
            if (url.isNotEmpty()) text += "\n\n$url"

            val title = news?.title
            val imagePath = getImageUri(context, news?.shareThumbnail)
            // Tracked before the chooser opens, whereas the video and gallery paths track after
            // it.
            analytics.trackShare(ShareType.NEWS, news?.id, news?.title, news?.language)
            shareRegular(context, imagePath, title, text)
        }.start()
    }
    // endregion

    // region Video utils
    fun shareVideo(context: Context, videoEntity: VideoEntity) {
        val url = videoEntity.shareUrl ?: ""
        shareVideo(url, videoEntity, context)
    }

    private fun shareVideo(url: String, videoEntity: VideoEntity, context: Context) {
        Thread {
            var text = videoEntity.title ?: ""
            if (!videoEntity.subTitle.isNullOrEmpty()) text += "\n\n${videoEntity.subTitle}"
            if (url.isNotEmpty()) text += "\n\n$url"

            val title = videoEntity.title
            // The thumbnail reference is first turned into a horizontal image URL by getImageUrl
            // and then downloaded.
            val imagePath = getImageUri(context, getImageUrl(videoEntity.horizontalThumbnail, ImageType.HORISONTAL))
            shareRegular(context, imagePath, title, text)
            analytics.trackShare(ShareType.VIDEO, videoEntity.id, videoEntity.title, videoEntity.language)
        }.start()
    }
    // endregion

    // region news image utils
    fun shareImageElement(context: Context, image: PhotoEntity?, title: String?) {
        // Returns without sharing when there is no image or no image URL, so the thread only
        // starts with a URL present.
        if (image == null || image.url == null) return
        Thread {
            val url = image.url
            shareImage(url ?: "", image, context, title)
        }.start()
    }

    private fun shareImage(url: String, image: PhotoEntity?, context: Context, title: String?) {
        val imagePath = getImageUri(context, url)
        // The caption prefers the image title, then the caller's title, then an empty string; the
        // image shareUrl, when present, follows after a blank line.
        var text = image?.title ?: title ?: ""
        if (!image?.shareUrl.isNullOrEmpty()) text += "\n\n${image?.shareUrl}"

        val resTitle = image?.title ?: title
        shareRegular(context, imagePath, resTitle, text)
        analytics.trackShare(ShareType.GALLERY, image?.id, image?.title ?: title, image?.language)
    }

    /**
     * Blocks until Glide has the image as a file in its cache, so it must not run on the main
     * thread. The file is moved into filesDir/images under a name built from the hash of its
     * cached name, which may be negative, e.g. -1234.jpg. A content URI for that file is returned.
     * Any exception yields null, and callers then share text only.
     */
    private fun getImageUri(context: Context, imageUrl: String?): Uri? = try {
        val file = Glide.with(context)
                .asFile()
                .load(imageUrl)
                .submit()
                .get()
        val path = File(context.filesDir, "images")
        if (!path.exists()) {
            path.mkdirs()
        }
        val newFile = File(path, "${file.name.hashCode()}.jpg")
        file.renameTo(newFile)
        FileProvider.getUriForFile(
                context,
                "${context.packageName}$FILE_PROVIDER_AUTHORITY",
                newFile
        )
    } catch (ex: Exception) {
        null
    }
    // endregion

    // region other utils
    fun shareFeedback(context: Context, email: String) {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email addresses.
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        context.startActivity(Intent.createChooser(emailIntent, null))
    }

    fun shareApp(activity: Activity) {
        // Shares plain text only: the localized message on one line and the store link for this
        // package on the next.
        ShareCompat.IntentBuilder
                .from(activity)
                .setType("text/plain")
                .setText("${activity.getString(R.string.settings_share_app_text)}\n" +
                        "http://play.google.com/store/apps/details?id=${activity.packageName}")
                .startChooser()
    }

    /**
     * Tries the market scheme first; if no app handles it, startActivity throws, and the catch
     * opens the same page over https.
     */
    fun openAppOnGooglePlay(context: Context) {
        val appPackageName = context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: Exception) {
            context.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }
    // endregion

    // region general utils
    private fun shareRegular(context: Context, uri: Uri?, title: String?, text: String) {
        val packageManager = context.packageManager
        // The regular intent backs the chooser itself; the Twitter intent serves both as the query
        // and as the template for the extra chooser entry.
        val regularShareIntent = getRegularShareIntent(uri, title, text)
        val queryIntentActivities = getTwitterShareIntent(uri, title, text)
        // The query intent is bound to PACKAGE_NAME_TWITTER, so only that app's activities can
        // match; flags 0 means activities without the default category are also returned.
        val activities = packageManager.queryIntentActivities(queryIntentActivities, 0)

        val standardIntents = activities.sortedBy { it.priority }
                .mapNotNull { info ->
                    val packageName = info.activityInfo.packageName
                    // Only entries whose package equals PACKAGE_NAME_TWITTER yield an intent;
                    // every other package maps to null and is dropped by mapNotNull.
                    when (packageName) {
                        "com.whatsapp" -> null
                        PACKAGE_NAME_TWITTER -> getTwitterShareIntent(uri, title, text).apply {
                            setPackage(packageName)
                            // Pins the intent to the exact matched activity so the chooser entry
                            // opens it directly.
                            setClassName(packageName, info.activityInfo.name)
                        }
                        else -> null
                    }?.let {
                        // Carries the activity's own label and icon, so the entry looks like a
                        // normal chooser target.
                        LabeledIntent(it, packageName, info.loadLabel(packageManager), info.icon)
                    }
                }.toMutableList()

        // With no matching activity, the plain chooser is shown without extra entries.
        if (standardIntents.isEmpty()) {
            context.startActivity(Intent.createChooser(regularShareIntent, null))
            return
        }

        val chooserIntent = Intent.createChooser(regularShareIntent, null).apply {
            // EXTRA_INITIAL_INTENTS places the pinned entries ahead of the targets the chooser
            // resolves for regularShareIntent.
            putExtra(Intent.EXTRA_INITIAL_INTENTS, standardIntents.toTypedArray())
            // NEW_TASK lets the chooser start from a non-activity context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        context.startActivity(chooserIntent)
    }

    private fun getRegularShareIntent(uri: Uri?, title: String?, text: String): Intent =
            Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, text)
                putExtra(Intent.EXTRA_STREAM, uri)
                type = if (uri == null) "text/plain" else "image/*"
            }

    private fun getTwitterShareIntent(uri: Uri?, title: String?, text: String): Intent =
            Intent(Intent.ACTION_SEND).apply {
                // Same as the regular intent, except that a fixed handle is appended to the text
                // and the package is set.
                putExtra(Intent.EXTRA_TEXT, "$text @CylaRio")
                putExtra(Intent.EXTRA_STREAM, uri)
                type = if (uri == null) "text/plain" else "image/*"
                `package` = PACKAGE_NAME_TWITTER
            }
    // endregion
}
