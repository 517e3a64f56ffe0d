/*
 * Shows one news article: a collapsing toolbar over a header image, photo pager or video, followed
 * by a WebView body built from the article's HTML and its modular items. Setting `news` runs
 * updateUI, which binds header fields, configures the WebView and picks the header mode.
 * setContent rewrites each `<object>` placeholder in the article HTML into embeddable markup and
 * loads the result into the WebView. JavaScript bridges named "news" and "gallery" let that markup
 * call back into native code. `settingsRepository` must be set before `news` or `details`, and
 * `childFragmentManager` before any gallery opens.
 */
package com.cylario.media.news.details.item

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.viewpager.widget.ViewPager
import androidx.webkit.WebViewClientCompat
import com.cylario.core.analytics.Analytics
import com.cylario.core.analytics.GallerySource
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.deepLinks.DeepLinkEntity
import com.cylario.core.repositories.deepLinks.DeepLinkType
import com.cylario.core.repositories.deepLinks.DeepLinksRepository
import com.cylario.core.repositories.drawermenu.DrawerMenuRepository
import com.cylario.core.repositories.drawermenu.MenuId
import com.cylario.core.repositories.kentico.MediaEntity
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.core.repositories.kentico.PhotoEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.utils.ImageType
import com.cylario.core.utils.WebUtils
import com.cylario.core.utils.getImageUrl
import com.cylario.media.R
import com.cylario.media.databinding.NewsDetailItemViewBinding
import com.cylario.media.gallery.details.GalleryDialogFragment
import com.cylario.media.video.playlist.view.MilanVideoView
import com.galvimex.coreui.utils.ShareUtils
import com.galvimex.coreui.utils.getHtmlForGallery2
import com.galvimex.coreui.utils.extensions.addNavigationBarBottomPadding
import com.galvimex.coreui.utils.extensions.addStatusBarTopPadding
import com.galvimex.coreui.utils.loadCropImg
import com.galvimex.coreui.utils.readHtmlFromAssets
import com.galvimex.kotlin.extensions.getColorInt
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.roundToInt
import org.jsoup.Jsoup
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class NewsDetailItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

  /**
   * Assigning here sets `news` first, so updateUI runs, and then calls setContent for any non-null
   * value, even one whose content is empty.
   */
  var details: NewsEntity? = null
    set(value) {
      field = value
      news = value
      value?.let { setContent(value) }
    }

  /**
   * Assigning a non-null value rebuilds the whole screen through updateUI; null leaves the current
   * UI as it is.
   */
  var news: NewsEntity? = null
    set(value) {
      field = value
      updateUI()
    }

  /**
   * Read only when a gallery dialog opens; if it is still null then, requireNotNull throws.
   */
  var childFragmentManager: FragmentManager? = null

  /**
   * Its currentLanguage supplies both the date locale and the category lookup key, so a null
   * repository makes updateUI throw.
   */
  var settingsRepository: SettingsRepository? = null

  private val bindings = NewsDetailItemViewBinding.inflate(LayoutInflater.from(context), this, true)
  private val analytics: Analytics by inject()
  private val webUtils: WebUtils by inject()
  private val configProvider: ConfigProvider by inject()
  private val drawerRepository: DrawerMenuRepository by inject()
  /**
   * Unlike the lazily injected fields above, this dependency is resolved from Koin while the view
   * is being constructed.
   */
  private val deepLinksRepository: DeepLinksRepository = get()
  val videoView: MilanVideoView = bindings.videoView
  private val headerContainer: FrameLayout = bindings.headerContainer
  private val fragmentRoot: FrameLayout = bindings.fragmentRoot
  private val logo = findViewById<View>(R.id.logo)

  /**
   * A non-null value shows the "next news" card and binds it; null hides the card completely.
   */
  var nextNewsValue: NewsEntity? = null
    set(value) {
      field = value
      if (value != null) {
        bindings.nextNews.visibility = View.VISIBLE
        bindings.nextNews.news = value
      } else {
        bindings.nextNews.visibility = View.GONE
      }
    }

  var nextNewsClickListener: View.OnClickListener? = null
    set(value) {
      field = value
      bindings.nextNews.setOnClickListener(value)
    }

  init {
    bindings.share.setOnClickListener { ShareUtils.shareNews(context, news) }
    findViewById<View>(R.id.burgerIcon).setOnClickListener { findNavController().popBackStack() }
    // The logo starts invisible and fades in through the scroll listener set up in updateUI.
    logo.alpha = 0f
    bindings.toolbarContainer.addStatusBarTopPadding()
    bindings.contentContainer.addNavigationBarBottomPadding()
  }

  private fun updateUI() {
    val localNews = news ?: return
    // Alpha is the scroll distance as a fraction of the header image height minus the toolbar
    // height, snapped to 0 below 0.2 and to 1 above 0.8. With a 600 px image and a 100 px toolbar,
    // scrollY 250 gives 0.5 (background alpha 127), and scrollY 450 gives 0.9, which snaps to 1.
    bindings.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
      var alpha = abs(scrollY.toFloat() / (bindings.newsImage.height - bindings.toolbarContainer.height))
      if (alpha > 0.8f) alpha = 1f
      if (alpha < 0.2f) alpha = 0f
      bindings.toolbarContainer.setBackgroundColor(ColorUtils.setAlphaComponent(context.getColorInt(R.color.app_black), (255 * alpha).toInt()))
      logo.alpha = alpha
    })

    initWebView(bindings.content)

    bindings.category.text = getCategoryText(localNews.categoryId ?: "")
    bindings.title.text = localNews.title
    bindings.subTitle.text = localNews.subTitle
    if (!localNews.content.isNullOrEmpty()) {
      setContent(localNews)
    }

    // Locale is built from the current language, so this line needs a non-null settingsRepository.
    bindings.date.text = SimpleDateFormat("dd MMMM yyyy", Locale(settingsRepository?.currentLanguage)).format(localNews.date)

    when {
      localNews.hasGallery() -> {
        bindings.galleryPager.visibility = View.VISIBLE
        videoView.visibility = View.GONE
        // The pager's photos come from the modular item whose tag equals the article's
        // photoGallery value; if no item matches, the adapter gets null and the indicator stays
        // hidden.
        val entity = localNews.modularItems?.find { it.tag == localNews.photoGallery }

        val onItemClick = View.OnClickListener { entity?.let { openGallery(it, bindings.galleryPager.currentItem) } }
        bindings.galleryPager.adapter = PhotosGalleryPagerAdapter(entity?.photos, onItemClick)
        bindings.circleIndicator.setViewPager(bindings.galleryPager)
        bindings.indicatorContainer.visibility = if (entity?.photos?.isNotEmpty() == true) View.VISIBLE else View.GONE

        if (entity?.photos?.isNotEmpty() == true) {
          // The counter starts at "1" and onPageSelected turns the zero-based position into a
          // one-based page number.
          bindings.pages.text = context.getString(R.string.news_photo_gallery, "1", entity?.photos?.size.toString())
          bindings.galleryPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
              super.onPageSelected(position)
              bindings.pages.text = context.getString(R.string.news_photo_gallery, "${position + 1}", entity?.photos?.size.toString())
            }
          })
        }
      }
      localNews.hasVideo() -> {
        bindings.galleryPager.visibility = View.GONE
        bindings.indicatorContainer.visibility = View.GONE

        bindings.newsImage.loadCropImg(getImageUrl(localNews.verticalThumbnail, ImageType.VERTICAL), R.drawable.placeholder_news_large)
        videoView.visibility = View.VISIBLE
      }
      else -> {
        bindings.galleryPager.visibility = View.GONE
        bindings.indicatorContainer.visibility = View.GONE
        videoView.visibility = View.GONE

        bindings.newsImage.loadCropImg(getImageUrl(localNews.verticalThumbnail, ImageType.VERTICAL), R.drawable.placeholder_news_large)
        // An image-only article still opens in the gallery dialog, wrapped as a one-photo gallery.
        bindings.newsImage.setOnClickListener { openGallery(getGalleryFromNews(localNews), 0) }
      }
    }
  }

  /**
   * Builds a MediaEntity whose single photo is the article's vertical thumbnail and whose other
   * fields are copied from the article. A missing date becomes 0L.
   */
  private fun getGalleryFromNews(news: NewsEntity?): MediaEntity {
    val photos = listOf(PhotoEntity(news?.id, news?.verticalThumbnail, null, news?.title, news?.url, news?.language))
    return MediaEntity(news?.id, null, news?.title, news?.subTitle, news?.verticalThumbnail, news?.homeThumbnail, news?.date
      ?: 0L,  news?.content, news?.category,  news?.url, news?.tag, photos, null, null, false, false, news?.codename, news?.language)
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun initWebView(webView: DMWebVideoView) {
    webView.settings.allowContentAccess = true
    webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
    webView.settings.javaScriptCanOpenWindowsAutomatically = true
    webView.settings.javaScriptEnabled = true
    webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    // Every navigation the page tries is handed to webUtils.openCustomTab; returning true keeps
    // the WebView on the article.
    webView.webViewClient = object : WebViewClientCompat() {
      @Deprecated("Deprecated in Java")
      override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        webUtils.openCustomTab(url)
        return true
      }
    }
    webView.webChromeClient = WebChromeClient()

    // Resumes the WebView on each updateUI call.
    webView.onResume()

    // Exposed to page scripts as `news`. The "read also" blocks built in setContent call it with
    // their codeName, which is stored as a NEWS deep link before the news menu item opens.
    webView.addJavascriptInterface(
      object {
        @JavascriptInterface
        fun performClick(newsId: String) {
          deepLinksRepository.item = DeepLinkEntity(newsId, DeepLinkType.NEWS)
          drawerRepository.openMenuItem(MenuId.NEWS)
        }
      }, "news"
    )
    // Exposed as `gallery`. It opens the first modular item whose tag contains the given string,
    // so it is a substring match rather than an exact one, and starts at photo 0.
    webView.addJavascriptInterface(
      object {
        @JavascriptInterface
        fun performClick(tag: String) {
          val entity = news?.modularItems?.firstOrNull { (it.tag ?: "").contains(tag) }
          entity?.let { openGallery(it, 0) }
        }
      }, "gallery"
    )
  }

  /**
   * Returns the localized name of the configured category whose `api` equals the tag, or an empty
   * string when none matches. Requires settingsRepository and its currentLanguage to be non-null.
   */
  private fun getCategoryText(tag: String): String {
    return configProvider.config.newsCategories.firstOrNull { it.api == tag }?.localizedString?.getValue(requireNotNull(settingsRepository?.currentLanguage)) ?: ""
  }

  /**
   * Each `<object>` is matched to a modular item by its data-codename, and markup is then added
   * for each type found: HTML, NEWS, GALLERY or VIDEO. The styled page loads with a fixed https
   * base URL.
   */
  private fun setContent(init: NewsEntity) {
    val html = Jsoup.parse(init.content ?: "")
    val objectsElements = html.getElementsByTag("object")
    objectsElements.forEach {
      val objectTag = it.attr("data-codename")
      val item = init.modularItems?.find { it.tag ?: "" == objectTag }
      if (item != null && item.type2 == MediaEntity.MediaType.HTML) {
        val htmlObject = item.html ?: ""
        val replace = htmlObject.replace("<script(.+)>".toRegex(), "")
        val regex = "(height=\".*?\")".toRegex()
        // Takes the first height="..." value from the item's HTML and keeps it only if it is all
        // digits. For example, "300" gives 300, while "100%" or a missing height gives 0.
        var height = Pattern.compile("(height=\".*?\")").matcher(htmlObject).let {
          val value = if (it.find()) it.group(0).replace("height=\"", "").replace("\"", "") else ""
          if ("[0-9]+".toRegex().matches(value)) value.toInt() else 0
        }
        // The "cognito" object is replaced by the item's HTML body unchanged, with no script
        // stripping and no height change.
        if (objectTag == "cognito") {
          it.replaceWith(Jsoup.parse(htmlObject).body())
        } else {
          // Numeric heights are enlarged by 10% and rounded, so 300 becomes 330. That height is
          // written into the copy with its script tags removed. When the height is 0, the original
          // HTML is appended with only height="100%" removed.
          height = (height * 1.1).roundToInt()
          if (height > 0) {
            it.append(replace.replace(regex, "height=\"$height\""))
          } else {
            it.append(htmlObject.replace("height=\"100%\"", ""))
          }
        }
      }
      if (item != null && item.type2 == MediaEntity.MediaType.NEWS) {
        val codeName = item.codeName
        val views = item.title?.toUpperCase(Locale.getDefault())
        // The block's id is the item's codeName, which its onclick passes to the `news` bridge
        // registered in initWebView.
        it.append("<div class=\"embeded_news\" id=\"$codeName\" onclick=\"news.performClick(this.id);\"> <div style=\"margin-top: 14px; margin-bottom: 16px;\">\n" +
          "          <div style=\"height:1px; background-color:#33232323;\"/>\n" +
          "          <p class=\"referenced_news read_also\">" + context.getString(R.string.news_read_also) + "</p>\n" +
          "          <p class=\"referenced_news\">" + views + "</p>\n" +
          "          <div style=\"height:1px; background-color:#33232323;\"/>\n" +
          "          </div> </div>")
      }
      if (item != null && item.type2 == MediaEntity.MediaType.GALLERY) {
        val photos = item.photos
        val verticalThumbnail = item.verticalThumbnail
        it.append(getHtmlForGallery2(verticalThumbnail, photos, objectTag))
      }
      // Video items append an iframe built from the item's dailyMotionId that sizes itself to the
      // screen width when it loads.
      if (item?.type2 == MediaEntity.MediaType.VIDEO) {
        it.append("<iframe src=\"https://www.dailymotion.com/embed/video/${item?.dailyMotionId}\" frameborder=\"0\" allowfullscreen onload=\"this.width=screen.width;\"></iframe>")
      }
    }
    val links = html.getElementsByTag("a")
    links.forEach {
      val dataItem = it.attr("data-item-id")
      val item = init.links?.get(dataItem)
      if (item != null && item.type == "news") {
        item.codeName
      }
    }
    val replace = "<html>${readHtmlFromAssets(context, "news_details_style.html")}<body>${html}</body> </html>"
    bindings.content.loadDataWithBaseURL("https://embed.playbuzz.com", replace, "text/html", "UTF-8", null)
  }

  /**
   * The video view is always removed from its current parent before it is added to the other one,
   * because an Android view can have only one parent.
   */
  fun toggleFullScreen(isFullScreen: Boolean) {
    if (isFullScreen) {
      headerContainer.removeView(videoView)
      fragmentRoot.addView(videoView)
    } else {
      fragmentRoot.removeView(videoView)
      headerContainer.addView(videoView)
    }
  }

  /**
   * Logs gallery analytics first, then shows the dialog at the given photo index. Throws if
   * childFragmentManager is not set.
   */
  private fun openGallery(gallery: MediaEntity, position: Int) {
    analytics.trackGalleryDetails(GallerySource.GALLERY, gallery)
    GalleryDialogFragment
      .newInstance(gallery, position)
      .show(requireNotNull(childFragmentManager?.beginTransaction()), GalleryDialogFragment.TAG)
  }

  /**
   * Plays only when the article reports a video and some modular item's tag equals its `video`
   * value; otherwise it does nothing.
   */
  fun playVideoIfExist() {
    news?.let {
      if (it.hasVideo()) {
        val entity = it.modularItems?.firstOrNull { items -> items.tag == it.video }
        entity?.let { videoView.playDmVideo(entity) }
      }
    }
  }
}
