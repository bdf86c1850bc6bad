/*
 * Fee types with string values; SERVICE_FEE's value is "SERVICE", not its constant name.
 */
package com.telvinor.android.data.payment.model

enum class FeeTypeDataModel(val value: String) {
    SERVICE_FEE("SERVICE");
}
