/*
 * UserLocationResult case carrying the ResolvableApiException that can prompt enabling location
 * services.
 */
package com.telvinor.android.repositories.userlocation

import com.google.android.gms.common.api.ResolvableApiException

data class LocationServicesDisabled(
    val resolvable: ResolvableApiException
): UserLocationResult()
