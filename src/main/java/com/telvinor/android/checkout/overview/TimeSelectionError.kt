/*
 * Treats a null flag as false, so (null, true) yields true and (null, null) yields false.
 */
package com.telvinor.android.checkout.overview

internal fun CheckoutOverviewViewModel.hasTimeError(
    timeSelectionExpired: Boolean?,
    timeSelectionInvalid: Boolean?
): Boolean = timeSelectionExpired == true || timeSelectionInvalid == true
