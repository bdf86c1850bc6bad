/*
 * Tags a function with an expiry value and a cache policy type; runtime retention lets reflection
 * read both while the app runs.
 */
package com.telvinor.android.bff.common.annotations

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Cacheable(
    val expires: Long = 0,
    val type: CachePolicy.Type = CachePolicy.Type.ALWAYS
)
