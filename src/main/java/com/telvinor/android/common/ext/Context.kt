package com.telvinor.android.common.ext

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.accessibility.AccessibilityManager
import android.widget.Toast
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.telvinor.android.common.R
import com.telvinor.android.commonkotlin.logs.TakeawayLog

/**
 * Extension for [Context] that assesses if Google Play Services is installed & available on the device.
 *
 * @return `true` if Google Play Services is available, `false` otherwise.
 */
fun Context.isGooglePlayServicesAvailable(): Boolean =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS

/**
 * Extension for [Context] that assesses if the device has a tablet layout
 *
 * @return `true` if tablet, `false` otherwise.
 */
fun Context.isTablet(): Boolean = resources.getBoolean(R.bool.isTablet)

/**
 * Extension for [Context] that assesses if TalkBack is enabled on this device
 *
 * @return `true` if TalkBack is enabled, `false` otherwise.
 */

fun Context.isTalkbackEnabled(): Boolean {
    val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Both flags must be true: accessibility on alone, without touch exploration, returns false.
    return accessibilityManager.run { isEnabled && isTouchExplorationEnabled }
}

/**
 * Extension for [Context] that returns nullable package info.
 * If the call throws [PackageManager.NameNotFoundException], the exception is logged and `null` is returned.
 */
fun Context.getPackageInfoSafely(): PackageInfo? =
    try {
        // Flags 0 request only the basic package info.
        packageManager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        TakeawayLog.log(e)
        null
    }

/**
 * File-level state shared by all contexts; holds the last toast so the next call can cancel it.
 */
private var toast: Toast? = null

/**
 * Shows a short toast, cancelling the previously shown one.
 */
fun Context.cancellableToast(message: String) {
    // Cancelling first makes rapid calls replace the visible toast instead of queueing behind it.
    toast?.cancel()
    // The toast keeps the given context, so passing an Activity keeps it referenced until the next
    // call.
    toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
    toast?.show()
}
