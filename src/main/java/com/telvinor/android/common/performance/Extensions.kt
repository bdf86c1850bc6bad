package com.telvinor.android.common.performance

import android.content.pm.PackageManager

inline fun <T> runInProduction(action: () -> T): T = action()

/**
 * False for an empty array, which the system delivers when the request was interrupted.
 */
fun IntArray.isPermissionGranted() = isNotEmpty() && all { it == PackageManager.PERMISSION_GRANTED }
