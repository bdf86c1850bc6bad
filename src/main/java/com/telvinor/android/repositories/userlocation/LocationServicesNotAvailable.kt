/*
 * Singleton UserLocationResult case reporting that location services are not available.
 */
package com.telvinor.android.repositories.userlocation

object LocationServicesNotAvailable : UserLocationResult()
