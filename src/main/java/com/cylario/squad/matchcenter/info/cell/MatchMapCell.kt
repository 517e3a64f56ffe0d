/*
 * Binds a MatchMapUI to a list row holding a MapView and centres that map on the stored
 * coordinates.
 */
package com.cylario.squad.matchcenter.info.cell

import com.cylario.squad.R
import com.cylario.squad.databinding.MatchCenterMapItemBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapsInitializer
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder

class MatchMapCell(data: MatchMapUI) : Cell<MatchMapUI>(data.id, data, R.layout.match_center_map_item) {

    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)

        val binding = holder.bindings as MatchCenterMapItemBinding

        // Maps is initialized before the MapView is created, so the camera factory below can be
        // used.
        MapsInitializer.initialize(holder.context)

        // The MapView gets onCreate with no saved state on every bind, and onResume only once the
        // map is ready.
        binding.mapView.onCreate(null)
        binding.mapView.getMapAsync { googleMap ->
            binding.mapView.onResume()
            // Moves the camera at once, with no animation, to a fixed zoom of 15.
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    data.coordinates, 15F
                )
            )
        }
        binding.mapView.isClickable = false
    }
}
