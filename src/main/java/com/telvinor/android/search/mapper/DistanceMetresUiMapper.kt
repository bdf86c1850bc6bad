/*
 * Formats a distance in metres as a display string for the given language code.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.common.ext.formatMetresToString
import javax.inject.Inject

class DistanceMetresUiMapper @Inject constructor() {

    fun mapToUi(distanceMetres: Int, languageCode: String): String = distanceMetres.formatMetresToString(languageCode)
}
