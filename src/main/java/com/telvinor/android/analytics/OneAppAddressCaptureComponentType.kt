/*
 * Address capture component names, each carrying its analytics text in value.
 */
package com.telvinor.android.analytics

enum class OneAppAddressCaptureComponentType(val value: String) {
    LOCATION_SEARCH("locationSearch"),
    HOUSE_NAME_OR_NUMBER("houseNameOrNumber")
}
