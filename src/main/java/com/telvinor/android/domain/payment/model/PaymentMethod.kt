package com.telvinor.android.domain.payment.model

import com.telvinor.android.domain.fee.FeeType
import com.telvinor.android.domain.ordermode.OrderMode

/**
 * Sealed so that every payment method is one of the subclasses in this module, and a `when` over
 * it can be exhaustive.
 */
sealed class PaymentMethod {

    abstract val id: String

    abstract val slug: String

    abstract val status: Status

    abstract val orderModes: Set<OrderMode>

    /**
     * Null means the method has no icon to show.
     */
    abstract val icon: Icon?

    abstract val enabledFeeTypes: Set<FeeType>?

    // Null when the enabled fee types are unknown
    fun supportsServiceFee(): Boolean? = enabledFeeTypes?.contains(FeeType.SERVICE_FEE)
}
