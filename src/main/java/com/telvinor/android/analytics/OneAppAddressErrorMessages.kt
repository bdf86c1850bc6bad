/*
 * Address error message keys, each carrying its analytics text in value.
 */
package com.telvinor.android.analytics

enum class OneAppAddressErrorMessages(val value: String) {
    MULTI_ROAD_CITY("multiRoadCity")
}
