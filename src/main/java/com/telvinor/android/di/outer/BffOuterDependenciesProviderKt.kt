/*
 * Resolves BffOuterDependencies from any Context through its application object, which must
 * implement BffOuterDependenciesProvider or the cast throws.
 */
@file:JvmName("BffOuterDependenciesProviderKt")

package com.telvinor.android.di.outer

import android.content.Context

fun Context.bffOuterDependencies(): BffOuterDependencies {
    val hostApp = applicationContext as BffOuterDependenciesProvider
    return hostApp.provideBffOuterDependencies()
}
