/*
 * Keys a checkout form mode by country code and delivery area id; callers need a fallback for
 * nullable get and remove results.
 */
package com.telvinor.android.domain.checkoutform.mode.repository

import com.telvinor.android.domain.checkoutform.mode.model.CheckoutFormMode

interface CheckoutFormModeRepository {
    fun set(countryIso: String, deliveryAreaId: String, formMode: CheckoutFormMode)
    fun get(countryIso: String, deliveryAreaId: String): CheckoutFormMode?
    fun remove(countryIso: String, deliveryAreaId: String): CheckoutFormMode?
    fun clearAll()
}
