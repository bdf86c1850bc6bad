@file:JvmName("GetDeprecationActionKt")

package com.telvinor.android.domain.appdeprecation.usecase

import com.telvinor.android.domain.appdeprecation.repository.DeprecationDomainAction
import kotlin.math.max

fun DeprecationDomainAction.toUIAction(appName: String): DeprecationUIAction {
    return DeprecationUIAction.UpdateOrDeprecateAction(
        isDismissible,
        appName,
        appId,
        url
    )
}

/**
 * Checks whether the current app version is lesser than the version passed as parameter
 *
 * @param appVersion [String] The version to compare the current app version against
 *
 * @return [Boolean] true if lesser or false if otherwise
 */
fun String.isVersionLesser(appVersion: String): Boolean {
    val currentVersionStack = this.split(".")
    val appVersionStack = appVersion.split(".")

    // Compares dot-separated numeric fields from left to right. Missing trailing fields count as
    // 0, so "1.2" equals "1.2.0", and "1.2" is lesser than "1.10".
    for (index in 0 until max(currentVersionStack.size, appVersionStack.size)) {
        // Missing fields count as 0
        val currentVersionField: Int = currentVersionStack.getOrNull(index)?.toInt() ?: 0

        // Missing fields count as 0
        val appVersionField: Int = appVersionStack.getOrNull(index)?.toInt() ?: 0

        // Return true if the current version field is lower
        if (currentVersionField < appVersionField) {
            // The first unequal field decides the result, so later fields are never parsed.
            return true
        }

        // Return false if the current version field is higher
        if (currentVersionField > appVersionField) {
            return false
        }
    }

    // All fields are equal
    return false
}
