/*
 * Posts a history entry as the selected location; the true result reports an initial selection.
 */
package com.telvinor.android.core.location

import com.telvinor.android.repositories.location.model.LocationHistoryNominatim

internal fun AddressSearchViewModel.selectInitialLocationHistory(nominatim: LocationHistoryNominatim): Boolean {
    selectedLocation.mutable().postValue(nominatim)
    return true
}
