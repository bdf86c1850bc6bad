/*
 * Each allowance kind carries a lowercase value string; AllowanceOverviewMapper assigns DAILY and
 * MONTHLY.
 */
package com.telvinor.android.repositories.allowanceoverview.result

enum class AllowanceType(val value: String) {
    DAILY("daily"),
    MONTHLY("monthly"),
    COMBINED("combined")
}
