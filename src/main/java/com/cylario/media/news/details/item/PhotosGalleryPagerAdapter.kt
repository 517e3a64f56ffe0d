/*
 * Pager adapter for a photo gallery. It maps the photos to their URLs once at construction, gives
 * every page the same layout, and puts one shared click listener on each page's image.
 */
package com.cylario.media.news.details.item

import android.view.View
import androidx.databinding.ViewDataBinding
import com.cylario.core.repositories.kentico.PhotoEntity
import com.cylario.media.R
import com.cylario.media.databinding.NewsDetailsGalleryItemBinding
import com.galvimex.components.adapter.pager.BaseViewPagerBindingAdapter

class PhotosGalleryPagerAdapter(
    items: List<PhotoEntity?>?,
    private val clickListener: View.OnClickListener?,
) : BaseViewPagerBindingAdapter<String>() {

    init {
        // A null list gives no pages. A null photo or URL becomes an empty string, so [photoA,
        // null] becomes [urlA, ""] and still makes two pages.
        setData(items?.map { it?.url.orEmpty() } ?: emptyList())
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.news_details_gallery_item
    }

    override fun bindItem(bindings: ViewDataBinding, position: Int) {
        // The cast depends on getLayoutId returning news_details_gallery_item for every position.
        super.bindItem(bindings, position)
        (bindings as NewsDetailsGalleryItemBinding).image.setOnClickListener(clickListener)
    }
}
