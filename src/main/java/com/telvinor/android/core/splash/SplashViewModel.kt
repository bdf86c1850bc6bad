package com.telvinor.android.core.splash

/**
 * Splash delay floor in milliseconds, 750 ms.
 */
private const val DEFAULT_MIN_SPLASH_DELAY = 750L
