package com.telvinor.android.domain.tipping.paymentstatus.model

enum class TippingPaymentStatusEnum(val status: String) {

    NEW("new"),
    OPEN("open"),
    PENDING("pending"),
    /**
     * The wire value is "failure", not "failed", so match on status, never on the entry name.
     */
    FAILED("failure"),
    CANCELLED("cancelled"),
    SUCCESS("success");

    companion object {

        // Returns null when no entry has the given status string
        @JvmStatic
        fun getStatus(status: String): TippingPaymentStatusEnum? = values().firstOrNull { it.status == status }
    }
}
