/*
 * Helpers that load HTML text from app assets, open a URL with a view intent, reduce a font
 * resource to its bare file name, and build HTML snippets that lay out gallery photos. Both
 * gallery builders return raw HTML whose img elements call gallery.performClick with the given
 * tag, so clicks only work in a page that exposes a gallery object, and the layout relies on the
 * page defining the CSS classes they name. None of the functions keeps state.
 */
package com.galvimex.coreui.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import com.cylario.core.repositories.kentico.PhotoEntity
import java.io.IOException
import kotlin.text.Charsets
import kotlin.text.substringAfterLast

fun readHtmlFromAssets(
    context: Context,
    path: String
) = try {
    val inputStream = context.assets.open(path)
    // available() is taken as the whole asset length and one read() fills the buffer; any
    // IOException, including a missing asset, makes the function return null.
    val size = inputStream.available()
    val buffer = ByteArray(size)
    inputStream.read(buffer)
    inputStream.close()
    String(buffer, Charsets.UTF_8)
} catch (e: IOException) {
    null
}

/**
 * Only ActivityNotFoundException is swallowed, so when no app handles the URL nothing happens;
 * other failures reach the caller.
 */
fun openUrl(context: Context, url: String) {
    try {
        val openUrlIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        context.startActivity(openUrlIntent)
    } catch (error: ActivityNotFoundException) {
        // ignore
    }
}

/**
 * Resolving with resolveRefs set to true leaves the resource's file path in outValue.string; only
 * the text after the last slash is kept, e.g. res/font/sample.ttf gives sample.ttf.
 */
fun getFontPath(context: Context, fontId: Int): String {
    val outValue = TypedValue()
    context.resources.getValue(fontId, outValue, true)
    return outValue.string.toString().substringAfterLast("/")
}

/**
 * Chooses a layout by photo count. Null or empty gives an empty string, and one photo gives a
 * single img that passes tag directly. Two photos give a side-by-side flex row, and three give a
 * left column beside a right column holding two images. More than three reuse the three-image
 * layout and add a +N overlay.
 */
fun getHtmlForGallery(galleryPhoto: List<PhotoEntity>?, tag: String): String = when {
    galleryPhoto.isNullOrEmpty() -> ""
    galleryPhoto.size == 1 -> {
        """<img src="${galleryPhoto[0]?.url}"   onclick="gallery.performClick('$tag')" >"""
    }
    galleryPhoto.size == 2 -> {
        """<div  id="banner" style="overflow: hidden; display: flex; justify-content:space-around;">
        <div class="" style="max-width: 50%; max-height: auto;">
<img src="${galleryPhoto[0]?.url}"  id="$tag"  onclick="gallery.performClick(this.id);" >        </div>

        <div class="" style="max-width: 50%; max-height: auto;">
<img src="${galleryPhoto[1]?.url}"   id="$tag"  onclick="gallery.performClick(this.id);" >        </div>

    </div>"""
    }
    galleryPhoto.size == 3 -> {
        """<div class="main-container">
  <div class="column">
     <img class="first-image" src="${galleryPhoto[0]?.url}"   id="$tag"  onclick="gallery.performClick(this.id);" />
  </div>
  <div class="column right">
    <img class="top-image" src="${galleryPhoto[1]?.url}"   id="$tag"  onclick="gallery.performClick(this.id);" />
    <div class="last-image-container">
        <img src="${galleryPhoto[2]?.url}"   id="$tag"  onclick="gallery.performClick(this.id);" />
    </div>
  </div>
</div>"""
    }
    else -> {
        // N counts every photo after the first two, including the third one shown, e.g. five
        // photos show three images and +3.
        val size = galleryPhoto.size - 2
        """<div class="main-container">
  <div class="column">
     <img class="first-image" src="${galleryPhoto[0].url}"   id="$tag"  onclick="gallery.performClick(this.id);" />
  </div>
  <div class="column right">
    <img class="top-image" src="${galleryPhoto[1].url}"   id="$tag"  onclick="gallery.performClick(this.id);" />
    <div class="last-image-container">
        <img src="${galleryPhoto[2].url}"   id="$tag"  onclick="gallery.performClick(this.id);"  />
 <span class="gradient"></span>        <span class="number">
          +$size
        </span>
    </div>
  </div>
</div>"""
    }
}

/**
 * Puts the thumbnail in the left column and the first two gallery photos stacked on the right; the
 * thumbnail is inserted as it is, so a null thumbnail becomes the text null in src.
 */
fun getHtmlForGallery2(
    thumbnail: String?,
    galleryPhoto: List<PhotoEntity>?,
    tag: String
): String {
    return when {
        galleryPhoto.isNullOrEmpty() -> ""
        // Fewer than two photos also give an empty string, because the layout always places two
        // gallery images.
        galleryPhoto.size < 2 -> ""
        else -> {
            // Photos beyond the two shown; e.g. four photos give + 2, while exactly two add no
            // counter.
            val size = galleryPhoto.size - 2
            val sb = StringBuilder()
            sb.append(
                """<div class="main-container">
  <div class="column">
    <img src="$thumbnail" id="$tag"  onclick="gallery.performClick(this.id);"  />
  </div>
  <div class="column">
    <div class="image-section">
      <img src="${galleryPhoto[0]?.url}" id="$tag"  onclick="gallery.performClick(this.id);"  />
    </div>
    <div class="image-section">
      <img src="${galleryPhoto[1]?.url}" id="$tag"  onclick="gallery.performClick(this.id);"  />
"""
            )
            if (size > 0) {
                sb.append(
                    """      <div class="images-count">+ $size</div>
"""
                )
            }
            // These closing tags match the wrappers opened in the first append, whether or not the
            // counter was added.
            sb.append(
                """    </div>
  </div>
</div>"""
            ).toString()
        }
    }
}
