/*
 * Fee kinds, each paired with its string key.
 */
package com.telvinor.android.domain.fee

enum class FeeType(val value: String) {
    SERVICE_FEE("service_fee")
}
