/*
 * Null-tolerant helpers: a result is on only when its value is true, and off otherwise, including
 * when the result is null.
 */
@file:JvmName("FeatureManagerKt")

package com.telvinor.android.optimizely.feature

val FeatureResult<Boolean>?.isTurnedOn
    get() = this?.value == true

val FeatureResult<Boolean>?.isTurnedOff
    get() = !isTurnedOn
