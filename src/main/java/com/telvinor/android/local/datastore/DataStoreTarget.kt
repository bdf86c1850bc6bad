/*
 * Names the ten preference stores, one per nested object in DataStoreConfiguration, for qualifier
 * lookup.
 */
package com.telvinor.android.local.datastore

@Suppress("EnumNaming")
enum class DataStoreTarget {
    RECENT_SEARCHES,
    CHAT_SESSION,
    SELECTED_PAYMENT,
    DISMISSED_PROMOTION,
    SELECTED_LOCATION,
    APP_RATING,
    SELECTED_RESTAURANT,
    PERSONAL_DETAILS,
    COST_PER_CLICK,
    APP_DEPRECATION,
}
