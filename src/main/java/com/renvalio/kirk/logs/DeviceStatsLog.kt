/*
 * Builds a device snapshot log once, at construction, by filling the inherited map with build
 * details, OS version, screen size in dp and the Play Services version when installed.
 */
package com.renvalio.kirk.logs

import android.content.Context
import android.os.Build
import java.util.Locale

class DeviceStatsLog(context: Context) :
    CaptainsLog() {
    init {
        // Stored as the enum's lowercase string, not the enum itself.
        fields[LOG_TYPE] = LogType.INFO.logType
        fields["Board"] = Build.BOARD
        fields["Bootloader"] = Build.BOOTLOADER
        fields["Brand"] = Build.BRAND
        fields["Device"] = Build.DEVICE
        fields["Display"] = Build.DISPLAY
        fields["Hardware"] = Build.HARDWARE
        fields["Id"] = Build.ID
        fields["Manufacturer"] = Build.MANUFACTURER
        fields["Model"] = Build.MODEL
        fields["Product"] = Build.PRODUCT
        // Example: release "14" with SDK 34 gives "14 (34)"; Locale.ROOT keeps the digit
        // formatting locale-independent.
        fields["AndroidVersion"] = String.format(
            Locale.ROOT, "%s (%d)",
            Build.VERSION.RELEASE, Build.VERSION.SDK_INT
        )
        val displayMetrics = context.resources.displayMetrics
        // Pixels divided by density give dp as a float string, e.g. 2400 px at density 3.0 gives
        // "800.0".
        fields["HeightDp"] = (displayMetrics.heightPixels / displayMetrics.density).toString()
        fields["WidthDp"] = (displayMetrics.widthPixels / displayMetrics.density).toString()

        // Play Services may be missing; the version is then simply left out
        try {
            // Any exception here is swallowed, so the record is still built without this key.
            val packageInfo = context.packageManager.getPackageInfo(PLAY_SERVICES_PACKAGE_NAME, 0)
            fields["PlayServicesVersion"] = packageInfo.versionCode.toString()
        } catch (nameNotFoundException: Exception) {
        }

    }

    companion object {
        private const val PLAY_SERVICES_PACKAGE_NAME = "com.google.android.gms"
    }
}
