/*
 * Turns a legacy Takeaway Pay allowance record into the domain Allowance, copying its id, amount
 * and availability and attaching the separately supplied company name.
 */
package com.telvinor.android.repositories.userinfo.fallback

import com.telvinor.android.domain.allowance.model.Allowance
import com.telvinor.android.repositories.addresses.fallback.UserInfoLegacy

object TakeawayPayAllowanceConverter {

    /**
     * A null legacy record yields null, whatever company name is passed.
     */
    fun convert(
        webTakeawayPayAllowance: UserInfoLegacy.TakeawayPayAllowanceLegacy?,
        takeawayPayCompanyName: String?
    ): Allowance? = webTakeawayPayAllowance?.run {
        Allowance(
            id = id,
            amount = amount,
            isAvailable = isAvailable,
            companyName = takeawayPayCompanyName
        )
    }
}
