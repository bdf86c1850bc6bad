/*
 * Publishes location results to observers as LiveData and also returns single results on demand.
 * While the LiveData has active observers and permission is granted, a shared callback receives
 * balanced-power updates from the fused provider. getCurrentLocation suspends while the location
 * settings are checked, then uses the last known location unless it is expired, or else makes a
 * one-shot high-accuracy request. Each outcome other than a timeout is both posted to observers
 * and returned to the caller. Both paths update lastSuccessfulLocation, which callers can read but
 * not set.
 */
package com.telvinor.android.repositories.userlocation

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.telvinor.android.common.tools.isLocationPermissionGranted
import com.telvinor.android.isExpired
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/*
Creates location listeners and provides access to location data
 */
@Singleton
class UserLocationProvider @Inject constructor(private val context: Context): LiveData<UserLocationResult>() {
    /**
     * Each read goes through the injected context's application context, and both Play services
     * clients below are created from it.
     */
    private val applicationContext: Context
        get() = context.applicationContext

    companion object {
        /**
         * This 10,000 ms (10 s) limit serves as the coroutine timeout in getCurrentLocation and as
         * the expiration of the one-shot request.
         */
        private const val TIMEOUT_MILLISECONDS = 10000L
    }

    /**
     * The newest fix from either the periodic callback or getCurrentLocation; it stays null until
     * one arrives.
     */
    var lastSuccessfulLocation: Location? = null
        private set

    private val fusedLocationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(applicationContext)

    /**
     * Used only while observers are active: updates come about every 10 s and never faster than
     * every 5 s.
     */
    private val locationUpdatesRequest: LocationRequest = LocationRequest().apply {
        priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        interval = 10 * 1000 // 10 seconds
        fastestInterval = 5 * 1000 // 5 seconds
    }

    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(applicationContext)

    /**
     * Built from the high-accuracy one-shot request, so the settings check asks whether that
     * stricter request can be served.
     */
    private val settingsRequest =
        LocationSettingsRequest.Builder().addLocationRequest(getImmediateLocationRequest()).build()

    /**
     * A new request on every call, limited to one update and expiring after 10 s so the provider
     * stops even if no fix arrives.
     */
    private fun getImmediateLocationRequest(): LocationRequest {
        return LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 2 * 1000 // 2 seconds
            numUpdates = 1
            setExpirationDuration(TIMEOUT_MILLISECONDS)
        }
    }

    /**
     * The same instance is passed to requestLocationUpdates in both onActive and
     * notifyPermissionGranted, so the single removeLocationUpdates call in onInactive stops it.
     */
    private val callback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            locationResult?.lastLocation?.let { location ->
                postValue(UserLocationSuccess(location))
                lastSuccessfulLocation = location
            }
        }
    }

    /**
     * Without permission nothing is requested; notifyPermissionGranted starts the updates if
     * permission is granted later.
     */
    override fun onActive() {
        if (applicationContext.isLocationPermissionGranted()) {
            fusedLocationProviderClient
                .requestLocationUpdates(locationUpdatesRequest, callback, Looper.getMainLooper())
        }
    }

    override fun onInactive() {
        fusedLocationProviderClient.removeLocationUpdates(callback)
    }

    /**
     * Starts updates only when observers are already active; if there are none, onActive starts
     * them once an observer appears.
     */
    fun notifyPermissionGranted() {
        if (applicationContext.isLocationPermissionGranted() && hasActiveObservers()) {
            fusedLocationProviderClient.requestLocationUpdates(
                locationUpdatesRequest,
                callback,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * The permission is checked at runtime with isLocationPermissionGranted before any fused
     * provider call, so the lint check is suppressed.
     */
    @SuppressLint("MissingPermission")
    suspend fun getCurrentLocation(): UserLocationResult {

        // withTimeoutOrNull returns null after 10 s, and the elvis operator turns that into
        // TimeoutError, which is returned but not posted.
        return withTimeoutOrNull(TIMEOUT_MILLISECONDS) {
            suspendCancellableCoroutine { continuation ->

                // At first checking location settings...
                checkLocationSettings({
                    if (applicationContext.isLocationPermissionGranted()) {
                        // Fetching location...
                        fusedLocationProviderClient.lastLocation.addOnCompleteListener { lastLocation ->
                            // Last known location request has completed
                            try {
                                // If the task failed with an ApiException, getResult rethrows it,
                                // and the catch below sends it to handleException.
                                val location = lastLocation.getResult(ApiException::class.java)

                                // If a last known location exists and is not expired...
                                if (location != null && !location.isExpired()) {
                                    lastSuccessfulLocation = location
                                    UserLocationSuccess(location).also {
                                        postValue(it)
                                        continuation.resume(it)
                                    }
                                } else {
                                    // Fetching current location
                                    val locationCallback = object : LocationCallback() {
                                        // Because the request allows only one update, this
                                        // callback resumes the continuation once, with the first
                                        // non-null fix.
                                        override fun onLocationResult(result: LocationResult?) {
                                            result?.lastLocation?.let { location ->
                                                lastSuccessfulLocation = location
                                                UserLocationSuccess(location).also {
                                                    postValue(it)
                                                    continuation.resume(it)
                                                }
                                            }
                                        }
                                    }

                                    // Play services delivers the complete listener on the main
                                    // thread by default, so myLooper here is the main looper.
                                    fusedLocationProviderClient.requestLocationUpdates(
                                        getImmediateLocationRequest(),
                                        locationCallback,
                                        Looper.myLooper()
                                    )
                                }

                            } catch (e: ApiException) {
                                // Handling location API errors...
                                handleException(e, continuation)
                            }

                        }
                    } else {
                        // Location permission has not been granted
                        LocationPermissionRequired.let {
                            // Without permission, the caller receives LocationPermissionRequired
                            // and observers get the same value.
                            continuation.resume(it)
                            postValue(it)
                        }
                    }
                }, { exception ->
                    // Handling location settings errors...
                    handleException(exception, continuation)
                })
            }
        } ?: TimeoutError
    }

    /**
     * Turns an ApiException into a result. When the status code is RESOLUTION_REQUIRED, the
     * exception is cast to ResolvableApiException and wrapped in LocationServicesDisabled. Any
     * other status code gives LocationServicesNotAvailable. The result both resumes the coroutine
     * and is posted.
     */
    private fun handleException(
        exception: ApiException,
        coroutine: CancellableContinuation<UserLocationResult>
    ) {
        // If location services are disabled...
        if (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            // Getting the corresponding error model
            val locationServicesDisabled =
                LocationServicesDisabled(exception as ResolvableApiException)
            coroutine.resume(locationServicesDisabled)
            postValue(locationServicesDisabled)
        } else {
            // Location service is not available for any other reason
            coroutine.resume(LocationServicesNotAvailable)
            postValue(LocationServicesNotAvailable)
        }
    }

    /**
     * Sends the settings response to exactly one of the two callbacks. A successful task calls
     * success; a task that failed with an ApiException calls failure.
     */
    fun checkLocationSettings(success: (Unit) -> Unit, failure: (ApiException) -> Unit) {
        settingsClient.checkLocationSettings(settingsRequest).addOnCompleteListener {
            try {
                it.getResult(ApiException::class.java)
                success(Unit)
            } catch (exception: ApiException) {
                failure(exception)
            }
        }
    }
}
