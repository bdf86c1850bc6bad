/*
 * Clears the pending country-change notice by setting its value to null.
 */
package com.telvinor.android.core.location

internal fun AddressSearchViewModel.clearNotifyCountryChanged() {
    notifyCountryChanged.mutable().value = null
}
