/*
 * Lists two notification kinds, each keeping its raw code string in type.
 */
package com.telvinor.android.repositories.allowanceoverview.result

enum class AllowanceNotification(val type: String) {
    MONTHLY_LOWER_THAN_DAILY("Limitation_YourMonthlyBalanceLowerThanDailyBalance"),
    TIME_OR_LOCATION_LIMIT("Limitation_AllowanceIsUnavaliableDueToSetTimeOrLocationLimits")
}
