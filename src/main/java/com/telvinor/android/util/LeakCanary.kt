package com.telvinor.android.util

/**
 * Switches leak detection on or off for debug builds. LeakCanary is not part of this build, so
 * there is nothing to configure and the call has no effect.
 */
@Suppress("UNUSED_PARAMETER")
fun configureLeakCanary(isEnabled: Boolean) = Unit
