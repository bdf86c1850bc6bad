/*
 * Declares storage for one allowance selection per restaurant id and one reference string per
 * allowance id. The use cases here read a selection first, then read or remove the reference keyed
 * by its allowanceId.
 */
package com.telvinor.android.domain.allowance.repository

import com.telvinor.android.domain.allowance.model.AllowanceSelection

interface AllowanceRepository {

    fun setSelectedAllowance(restaurantId: String, allowanceId: String, allowancePaymentMethodId: String)

    fun removeSelectedAllowance(restaurantId: String)

    fun clearSelectedAllowances()

    fun getSelectedAllowance(restaurantId: String): AllowanceSelection?

    fun getAllowanceReference(allowanceId: String): String?

    fun setAllowanceReference(allowanceId: String, reference: String)

    fun removeAllowanceReference(allowanceId: String)
}
