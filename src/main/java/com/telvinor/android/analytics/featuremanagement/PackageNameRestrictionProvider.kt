/*
 * Supplies a restriction named "PackageName". Its value is read from the configuration's
 * applicationId each time provide is invoked, not once at construction.
 */
package com.telvinor.android.analytics.featuremanagement

import com.privomex.featuremanagement.core.RestrictionsProvider
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import javax.inject.Inject

/**
 * Provides the application id (package name) as a restriction property.
 */
class PackageNameRestrictionProvider @Inject constructor(
    private val takeawayConfiguration: TakeawayConfiguration
) : RestrictionsProvider {

    override val property = PACKAGE_NAME

    override val provide: () -> String = { takeawayConfiguration.applicationId }

    companion object {

        private const val PACKAGE_NAME = "PackageName"
    }
}
