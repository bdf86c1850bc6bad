package com.telvinor.android.common.tools

/**
 * Keys are mapped to platform permissions in requestPermissionsByKey.
 */
enum class PermissionKey {
    LOCATION,

    /**
     * Requesting runtime permission for receiving push notifications on Android 13+
     * No effect on older Android versions
     */
    NOTIFICATION,
}
