package com.telvinor.android.menu.viewmodel

import com.telvinor.android.domain.colophon.impressum.model.ImpressumDomainModel
import com.telvinor.android.repositories.impressum.ImpressumRequestParameters
import com.telvinor.android.util.successValue

/**
 * @return the colophon of the restaurant's impressum, or null if it could not be obtained
 */
internal suspend fun MenuViewModel.colophonRoutine(): String? {
    val result = getImpressum.execute(ImpressumRequestParameters(restaurantId))

    // A failed request and a success of another type both give null, and so does a missing
    // colophon.
    return (result.successValue<ImpressumDomainModel>())?.colophon
}
