/*
 * Dialog names whose value text trackDialog sends as componentName.
 */
package com.telvinor.android.analytics

enum class DialogComponentNameTracking(val value: String) {
    RESTAURANT_LIST_INFO_MODAL("restaurantListInfoModal"),
    SEARCH_INFO_MODAL("searchInfoModal"),
    CREATE_ACCOUNT("createAccount"),
    DOUBLE_ORDER("doubleOrder");
}
