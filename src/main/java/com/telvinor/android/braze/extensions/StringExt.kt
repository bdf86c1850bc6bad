package com.telvinor.android.braze.extensions

import android.net.Uri
import com.telvinor.android.braze.enums.DeepLinkScheme
import com.telvinor.android.braze.enums.LocationType
import com.telvinor.android.common.isValidDeepLinkUrl

/**
 * To identify if the given string is a valid deep link or not depending on the schemes given in the DeepLinkScheme.
 */
internal fun String.isDeepLink(): Boolean {
    // Without "://" the whole string is taken as the scheme, so an unmatched value maps to
    // UNKNOWN's empty scheme.
    val scheme = this.split("://").firstOrNull() ?: return false
    return this.isValidDeepLinkUrl(DeepLinkScheme.getValue(scheme).scheme)
}

/**
 * Adding a query parameter with the location type to the string, if it is a deep link.
 */
fun String.toDeepLink(locationType: LocationType): String {
    // Non deep links, such as web URLs, are returned unchanged without the location parameter.
    return if (this.isDeepLink()) {
        Uri.parse(this)
            .buildUpon()
            .appendQueryParameter("appDeepLinkLocation", locationType.value)
            .toString()
    } else {
        this
    }
}
