/*
 * Mutable result whose fields stay null, or zero, until something assigns them.
 */
package com.telvinor.android.requests.result

class OnlinePaymentStatusRequestResult : RequestResult() {
    var orderNumber: String? = null
    var clientId: String? = null
    var restaurantName: String? = null
    var restaurantFranchise: String? = null
    /**
     * Unlike the other fields, this one is a non-null Int that defaults to 0 rather than null.
     */
    var paymentReference: Int =
        0
    var cid: String? = null
    var orderId: String? = null
}
