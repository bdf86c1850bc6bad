/*
 * Declares typed feature lookups by feature key and composite key, each taking a fallback lambda
 * and returning a nullable value.
 */
package com.telvinor.android.analytics.featuremanagement

interface FeatureManagementDataSource {
    fun getBooleanWithFallback(featureKey: String, compositeKey: String, fallback: () -> Boolean?): Boolean?
    fun getStringWithFallback(featureKey: String, compositeKey: String, fallback: () -> String?): String?
    fun getIntWithFallback(featureKey: String, compositeKey: String, fallback: () -> Int?): Int?
}
