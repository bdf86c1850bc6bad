/*
 * Singleton UserLocationResult case signalling that location permission is required first.
 */
package com.telvinor.android.repositories.userlocation

object LocationPermissionRequired : UserLocationResult()
