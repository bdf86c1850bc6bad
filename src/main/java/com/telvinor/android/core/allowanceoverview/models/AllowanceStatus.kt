/*
 * Maps each allowance state to the lowercase string kept in value.
 */
package com.telvinor.android.core.allowanceoverview.models

enum class AllowanceStatus(val value: String) {
    SUCCESS("success"),
    AVAILABLE("available"),
    UNAVAILABLE("unavailable"),
    ERROR("error:")
}
