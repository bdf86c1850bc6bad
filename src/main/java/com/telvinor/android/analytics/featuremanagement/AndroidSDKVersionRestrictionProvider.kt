/*
 * Supplies the device's Android API level as a string, for example "33", under the property
 * AndroidSDKVersion. It is read afresh each time provide is invoked.
 */
package com.telvinor.android.analytics.featuremanagement

import android.os.Build
import com.privomex.featuremanagement.core.RestrictionsProvider
import javax.inject.Inject

class AndroidSDKVersionRestrictionProvider @Inject constructor() : RestrictionsProvider {
    override val property = ANDROID_SDK
    override val provide = { Build.VERSION.SDK_INT.toString() }

    companion object {
        private const val ANDROID_SDK = "AndroidSDKVersion"
    }
}
