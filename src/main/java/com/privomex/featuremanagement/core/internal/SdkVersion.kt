/*
 * Holds the SDK version string as a compile-time constant.
 */
package com.privomex.featuremanagement.core.internal

const val SDK_VERSION: String = "2.0.0-beta02"
