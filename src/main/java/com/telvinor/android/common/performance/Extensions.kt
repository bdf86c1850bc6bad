package com.telvinor.android.common.performance

import android.content.pm.PackageManager

inline fun <T> runInProduction(action: () -> T): T = action()

/**
 * Also true for an empty array, because all() returns true when there are no elements.
 */
fun IntArray.isPermissionGranted() = all { it == PackageManager.PERMISSION_GRANTED }
