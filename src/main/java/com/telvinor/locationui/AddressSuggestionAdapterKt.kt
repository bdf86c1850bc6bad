/*
 * Tells ListAdapter how to match old and new Nominatim items when a list is submitted, so
 * RecyclerView can animate changes instead of redrawing every row.
 */
package com.telvinor.locationui

import androidx.recyclerview.widget.DiffUtil
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.NominatimListDecoration
import com.telvinor.android.repositories.location.model.PostcodeNominatim
import com.telvinor.android.repositories.location.model.UserLocationNominatim

/**
 * Items match only when they are of the same class, and are then compared by a key specific to
 * each subtype.
 */
internal val diffCallback = object : DiffUtil.ItemCallback<Nominatim>() {
    override fun areItemsTheSame(oldItem: Nominatim, newItem: Nominatim): Boolean {
        // Don't allow changes in type
        return if (oldItem.javaClass != newItem.javaClass) {
            false
        } else if (newItem is UserLocationNominatim) {
            // Any two UserLocationNominatim items match, so the current-location row is treated as
            // one item that is updated in place as its state changes.
            true
        } else if (newItem is NominatimListDecoration && oldItem is NominatimListDecoration) {
            newItem.type == oldItem.type
        } else if (newItem is LocationHistoryNominatim && oldItem is LocationHistoryNominatim) {
            newItem.id == oldItem.id
        } else if (newItem is PostcodeNominatim && oldItem is PostcodeNominatim) {
            newItem.postcode == oldItem.postcode
        } else {
            // Other subtypes fall back to formattedAddress, so two distinct items with equal text
            // are treated as the same row.
            newItem.formattedAddress == oldItem.formattedAddress
        }
    }

    override fun areContentsTheSame(oldItem: Nominatim, newItem: Nominatim): Boolean {
        // Always false, so every matched item is reported as changed and rebound on each
        // submitList, which picks up state such as locationResult that the matching keys ignore.
        return false
    }
}
