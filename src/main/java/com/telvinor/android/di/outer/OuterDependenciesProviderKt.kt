/*
 * Resolves OuterDependencies from any Context through its application object, which must implement
 * OuterDependenciesProvider.
 */
@file:JvmName("OuterDependenciesProviderKt")

package com.telvinor.android.di.outer

import android.content.Context

fun Context.outerDependencies(): OuterDependencies {
    val hostApp = applicationContext as OuterDependenciesProvider
    return hostApp.provideOuterDependencies()
}
