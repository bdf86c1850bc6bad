/*
 * Requests and checks runtime permissions from an Activity. Location and key-based requests all go
 * through requestRuntimePermissions, which the global showPermissionsDialog switch can turn off.
 * Results arrive in the Activity's own permission callback under the given request code.
 * openAppSettings opens this app's system settings page instead of showing a dialog.
 */
@file:JvmName("PermissionUtils")

package com.telvinor.android.common.tools

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

private val testing by lazy { false }

// This is used to disable dialogs behaviour during testing
var showPermissionsDialog = !testing

fun Activity.requestRuntimePermissions(permissions: Array<String>, requestCode: Int) {
    // When the switch is off, nothing is requested, so no result callback follows for that request
    // code.
    if (!showPermissionsDialog) return
    requestPermissions(permissions, requestCode)
}

fun Activity.requestLocationPermission(requestCode: Int) {
    requestRuntimePermissions(arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), requestCode)
}

fun Activity.requestPermissionsByKey(requestCode: Int, vararg permissionKeys: PermissionKey) {
    // Expands each key to its manifest permissions. On API 33, LOCATION plus NOTIFICATION gives
    // three strings; below 33, NOTIFICATION adds none.
    val permissionList = permissionKeys.flatMap { key ->
        when (key) {
            PermissionKey.NOTIFICATION -> if (Build.VERSION.SDK_INT >= 33) listOf(POST_NOTIFICATIONS) else emptyList()
            PermissionKey.LOCATION -> listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        }
    }.toTypedArray()

    // Skips the call when nothing is left, as with NOTIFICATION alone on an older device.
    if (permissionList.isNotEmpty()) {
        requestRuntimePermissions(permissionList, requestCode)
    }
}

/**
 * Returns true unless the system would show a rationale for both location permissions.
 */
fun Activity.isLocationPermissionDeniedWithDoNotAskAgain(): Boolean =
    !(
        shouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION) &&
            shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)
        )

fun Context.isLocationPermissionGranted() =
    (checkSelfPermission(ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) && (
        checkSelfPermission(
            ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        )

fun Activity.openAppSettings(requestCode: Int) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", packageName, null)
    }
    startActivityForResult(intent, requestCode)
}
