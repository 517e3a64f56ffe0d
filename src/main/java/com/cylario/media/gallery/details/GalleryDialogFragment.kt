/*
 * Shows the photos of a MediaEntity, passed in the fragment arguments, as a full-screen pager
 * dialog that opens at a given index. The inner adapter inflates one PhotoView page per photo, and
 * tapping any page toggles a zoom mode. Zoom mode hides the page counter and description and turns
 * pinch zoom on, both for pages already attached and for pages built later. Landscape forces zoom
 * mode on and stops taps from toggling it. Each page change rewrites the counter and the
 * description, and the activity is held at sensor orientation while the dialog exists.
 */
package com.cylario.media.gallery.details

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cylario.core.repositories.kentico.MediaEntity
import com.cylario.core.repositories.kentico.PhotoEntity
import com.cylario.core.utils.ImageType
import com.cylario.core.utils.getImageUrl
import com.cylario.media.R
import com.cylario.media.databinding.NewsGalleryDialogBinding
import com.github.chrisbanes.photoview.PhotoView
import com.galvimex.coreui.utils.ShareUtils
import com.galvimex.coreui.utils.extensions.addStatusBarTopPadding
import com.galvimex.coreui.utils.loadImage
import com.galvimex.coreui.views.HackyViewPager
import com.galvimex.kotlin.extensions.withArguments

class GalleryDialogFragment : DialogFragment() {

    companion object {
        private const val EXTRA_ENTITY = "entity"
        private const val EXTRA_POSITION = "position"
        var TAG = "FullScreenDialog"

        /**
         * Both values go into the arguments bundle, so the getters below read them again from the
         * arguments each time they are accessed.
         */
        fun newInstance(galleryEntity: MediaEntity, position: Int): GalleryDialogFragment {
            return GalleryDialogFragment().withArguments {
                putSerializable(EXTRA_ENTITY, galleryEntity)
                putInt(EXTRA_POSITION, position)
            }
        }
    }

    private lateinit var pager: HackyViewPager
    private var textIndicator: TextView? = null
    private var description: TextView? = null
    private val adapter = GalleryDetailsPagerAdapter()
    /**
     * Starts false, so a first call with false does nothing because of the change guard in
     * setInZoomingMode.
     */
    private var isInZoomingMode = false
    private val galleryEntity: MediaEntity
        get() = (requireArguments().getSerializable(EXTRA_ENTITY) as MediaEntity)
    private val position: Int
        get() = requireArguments().getInt(EXTRA_POSITION)
    private var indicatorContainer: FrameLayout? = null
    private var windowInsetsControllerCompat: WindowInsetsControllerCompat? = null
    /**
     * Holds the portrait default until onConfigurationChanged runs for the first time.
     */
    private var currentOrientation: Int = Configuration.ORIENTATION_PORTRAIT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        // Lets the device sensor rotate the host activity while the gallery is open.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    private fun setInZoomingMode(value: Boolean) {
        if (isInZoomingMode != value) {
            isInZoomingMode = value
            // The counter reappears only when leaving zoom mode with at least two photos; with a
            // single photo it stays hidden.
            indicatorContainer?.visibility = if (!value && (galleryEntity.photos?.size ?: 0) > 1) View.VISIBLE else View.GONE
            description?.visibility = if (!value) View.VISIBLE else View.GONE
            updateZoomingModeForPager(value)
        }
    }

    private fun updateZoomingModeForPager(isZoomable: Boolean) {
        // The adapter flag covers pages created later, and the loop updates the pages the
        // ViewPager already has attached.
        adapter.zoomMode = isZoomable
        for (i in 0 until pager.childCount) {
            (pager.getChildAt(i).findViewById<View>(R.id.image) as PhotoView).isZoomable = isZoomable
        }
    }

    private fun onImageClicked() {
        // In landscape a tap does nothing, so zoom mode stays on.
        if (currentOrientation != Configuration.ORIENTATION_LANDSCAPE) {
            setInZoomingMode(!isInZoomingMode)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        currentOrientation = newConfig.orientation
        // Rotating back to portrait does not clear zoom mode; it stays on until the user taps.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setInZoomingMode(true)
        }
    }


    override fun onDestroy() {
        // Puts the host activity back to portrait once the dialog goes away.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Draws edge to edge, which is why the toolbar gets status bar padding in
            // onCreateView.
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = NewsGalleryDialogBinding.inflate(inflater, container, false)
        binding.toolbarContainer.addStatusBarTopPadding()
        pager = binding.pager
        textIndicator = binding.textIndicator
        description = binding.description
        indicatorContainer = binding.indicatorContainer
        binding.close.setOnClickListener { dialog?.dismiss() }
        binding.share.setOnClickListener {
            // The photo can be null if the current page has no matching entry in data.
            val imageElement = adapter.getImageElement(pager.currentItem)
            ShareUtils.shareImageElement(requireContext(), imageElement, galleryEntity.title)
        }
        // With null photos the pager gets no adapter and the indicator is never filled in. The
        // adapter is attached before currentItem is set, so the start index can land on a real
        // page.
        galleryEntity.photos?.let {
            indicatorContainer?.visibility =
                if ((galleryEntity.photos ?: emptyList()).size > 1) View.VISIBLE else View.GONE
            pager.adapter = adapter
            adapter.data = galleryEntity.photos!!
            pager.currentItem = position
            updateIndicators(position)
        }
        // The listener is added after the initial page is set, so the first indicator update comes
        // from the explicit call above.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateIndicators(position)
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = requireDialog().window!!
        // Created once a view exists so that onResume can show the status bar through it.
        windowInsetsControllerCompat = WindowInsetsControllerCompat(window, view)
    }

    /**
     * Passes a 1-based page number and the total count to the string resource. For example, index
     * 2 of 5 photos passes "3" and "5". The result is parsed as HTML and flattened to plain text,
     * using the legacy parser below API N.
     */
    fun updateIndicators(position: Int) {
        val indicatorText = requireContext().getString(
            R.string.news_photo_gallery,
            (position + 1).toString(),
            adapter.count.toString()
        )
        val indicatorTextSpanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(indicatorText, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Html.fromHtml(indicatorText).toString()
        }
        textIndicator?.text = indicatorTextSpanned
        // Falls back to the gallery title when photos are null or empty, when the index is out of
        // range, or when that photo has no description.
        description?.text = if (!galleryEntity.photos.isNullOrEmpty() &&
            (galleryEntity.photos ?: emptyList()).size > position
        ) {
            galleryEntity.photos?.get(position)?.description ?: galleryEntity.title
        } else {
            galleryEntity.title
        }
    }

    override fun onResume() {
        super.onResume()
        setupSystemBarsColors()
    }

    @Suppress("DEPRECATION")
    private fun setupSystemBarsColors() {
        dialog?.window?.apply {
            navigationBarColor = 0x7F000000
        }
        // Runs on every resume and shows the status bar again.
        windowInsetsControllerCompat?.show(WindowInsetsCompat.Type.statusBars())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowInsetsControllerCompat?.isAppearanceLightNavigationBars = false
        }
    }

    inner class GalleryDetailsPagerAdapter : PagerAdapter() {

        /**
         * Read only when a page is instantiated; pages that already exist are updated by
         * updateZoomingModeForPager.
         */
        var zoomMode = false
        var data: List<PhotoEntity> = emptyList()
            set(value) {
                field = value
                // Combined with POSITION_NONE in getItemPosition, this makes the pager rebuild
                // every page.
                notifyDataSetChanged()
            }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = LayoutInflater
                .from(container.context)
                .inflate(R.layout.gallery_details_item, container, false)
            val imageView = itemView.findViewById<PhotoView>(R.id.image)
            imageView.isZoomable = zoomMode
            val entity = data[position]

            imageView.loadImage(entity?.url.getImageUrl(ImageType.GALLERY_DIALOG))
            // Both the page and the image forward taps, so a tap anywhere on the page toggles zoom
            // mode.
            itemView.setOnClickListener { onImageClicked() }
            imageView.setOnClickListener { onImageClicked() }
            container.addView(itemView)
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as? View)
        }

        override fun isViewFromObject(view: View, item: Any): Boolean {
            // Each page key is the inflated view itself, as returned from instantiateItem.
            return view == item
        }

        override fun getCount(): Int = data.size

        fun getImageElement(position: Int): PhotoEntity? {
            // Returns null instead of throwing when the position is out of range.
            return data.getOrNull(position)
        }

        override fun getItemPosition(`object`: Any): Int {
            // Reports every page as gone, so notifyDataSetChanged destroys and recreates all
            // attached pages.
            return POSITION_NONE
        }
    }

}
