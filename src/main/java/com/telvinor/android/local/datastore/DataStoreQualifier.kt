/*
 * Qualifier that marks injection points with a DataStoreTarget, so each store resolves separately.
 */
package com.telvinor.android.local.datastore

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DataStoreQualifier(
    val target: DataStoreTarget
)
