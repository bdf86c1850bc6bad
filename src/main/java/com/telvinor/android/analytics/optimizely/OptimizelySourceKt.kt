package com.telvinor.android.analytics.optimizely

// Strips the "-debug" suffix so the app version is a plain semantic version.
internal fun String.toSemanticVersion(): String = replace("-debug", "")
