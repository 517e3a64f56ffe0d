/*
 * Defines a recycler cell that shows a medium-rectangle ad from the Google Mobile Ads SDK inside
 * the item's container. Binding builds a new ad view whose ad unit id is the tag of the item's
 * entity. It removes and destroys any earlier view with the same fixed id, shows the container,
 * and registers a failure listener that hides the container. Only after those steps does it ask
 * AdsUtils to load the ad using the stored preferences.
 */
package com.cylario.home.home.cells

import android.view.View

import com.cylario.core.prefs.PrefsUtils
import com.cylario.core.repositories.home.GoogleAdItemEntity
import com.cylario.home.R
import com.cylario.home.databinding.HomeAdBigboxListItemBinding
import com.cylario.home.home.models.HomeGoogleAdUI
import com.cylario.home.home.models.HomeUI
import com.cylario.home.utils.AdsUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.components.adapter.recycler.holder.ClickItem

class HomeAdBigboxCell(
    data: HomeGoogleAdUI,
    clickListener: (ClickItem<HomeUI>) -> Unit,
    private val prefUtils: PrefsUtils
) : Cell<HomeUI>(
    id = data.toString(),
    data = data,
    layout = R.layout.home_ad_bigbox_list_item,
    clickListener = clickListener
) {
    /**
     * Each bind replaces any earlier ad view in a recycled holder's container with a fresh one.
     */
    override fun onBind(holder: BindableViewHolder, position: Int) {
        val binding = holder.bindings as HomeAdBigboxListItemBinding

        val adView = AdManagerAdView(binding.adContainer.context).apply {
            // MEDIUM_RECTANGLE is the only size requested, so the ad will not fill at any other
            // size.
            setAdSizes(
                AdSize.MEDIUM_RECTANGLE
            )
            // This throws ClassCastException if the item's entity is some other type than
            // GoogleAdItemEntity.
            adUnitId = (data.itemEntity as GoogleAdItemEntity).tag
            // Giving every ad view the same id is how the lookup below finds the view from an
            // earlier bind.
            this.id = R.id.ad_view
        }

        // The old view is destroyed before removal, so only one live ad view stays in the
        // container.
        binding.adContainer.findViewById<AdManagerAdView>(R.id.ad_view)?.let { old ->
            old.destroy()
            binding.adContainer.removeView(old)
        }
        // An earlier failure may have left this recycled container GONE, so it is made visible
        // again here.
        binding.adContainer.visibility = View.VISIBLE
        binding.adContainer.addView(adView)

        // Registered before the load call, so no failure callback is missed.
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                // On a failed load the whole container is hidden until the next bind.
                binding.adContainer.visibility = View.GONE
            }
        }

        // The load starts only after the view is attached and its listener is set.
        AdsUtils().loadAdRequest(adView, prefUtils)
    }
}
