/*
 * Collects events, user ids and screen views into AnalyticsEvent objects and sends them to four
 * injected trackers. The track* builders only construct an event, and nothing is sent until the
 * caller invokes with() on it with the solutions to use. with() applies the user id first, then
 * the screen names, then the screen view that pairs a class with a name, and then the titled
 * event, each only for the solutions passed. trackFirebaseEvent and the user-property setters skip
 * AnalyticsEvent and call Firebase directly.
 */
package com.telvinor.android.analytics

import androidx.core.os.bundleOf
import com.telvinor.android.analytics.adjust.AdjustTracker
import com.telvinor.android.analytics.google.FirebaseTracker
import com.telvinor.android.analytics.google.GoogleTracker
import com.telvinor.android.analytics.leanplum.LeanplumTracker
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import javax.inject.Inject

class AnalyticsProxy @Inject constructor(
  private val adjustTracker: AdjustTracker,
  private val googleTracker: GoogleTracker,
  private val firebaseTracker: FirebaseTracker,
  private val leanplumTracker: LeanplumTracker,
) {

  /**
   * Builds an event but does not send it; clearAfterUpdate reaches only the Google Analytics and
   * Firebase trackers.
   */
  fun trackEvent(
    eventTitle: AnalyticsEventTitle,
    params: AnalyticsParams,
    clearAfterUpdate: Boolean = false,
  ): AnalyticsEvent {
    return AnalyticsEvent(analyticalData = AnalyticalData(eventTitle, params), clearAfterUpdate = clearAfterUpdate)
  }

  /**
   * Sends straight to Firebase and bypasses with(). Null values become empty strings, so {"step":
   * null} arrives as step="". A value of a type that bundleOf cannot store throws here, and
   * nothing here catches it.
   */
  fun trackFirebaseEvent(eventTitle: String, properties: Map<String, Any?>) {
      val params = properties.map {
          it.key to (it.value?: "")
      }.toTypedArray()
    firebaseTracker.trackEvent(eventTitle, bundleOf(*params))
  }

   /**
    * A null id still passes the emptiness check in with(), because the UserId wrapper itself is
    * non-null; only Firebase receives the id.
    */
   fun trackUser(userId: String?) = AnalyticsEvent(userId = UserId(userId))
   fun trackScreenView(screenName: Int) = AnalyticsEvent(screenName = screenName)
   fun trackFirebaseScreenView(screenName: String) {
      firebaseTracker.trackScreenView(screenName)
     }
   /**
    * When extraParams is given, analyticalData gets a default-constructed AnalyticsEventTitle, so
    * with() also fires a titled event on each chosen tracker.
    */
   fun trackScreenView(screenClass: Int, screenName: String, extraParams: AnalyticsParams?) = AnalyticsEvent(
    screenClass = screenClass,
    screenNameString = screenName,
    analyticalData = if (extraParams != null) AnalyticalData(AnalyticsEventTitle(), extraParams) else null
  )

  /**
   * All fields stay null, so with() logs an IllegalArgumentException and returns without calling
   * any tracker.
   */
  fun trackNull() = AnalyticsEvent()

  data class UserId(val value: String?)

  /**
   * Because the class is inner, it uses the trackers of the proxy that built it.
   */
  inner class AnalyticsEvent(
    val analyticalData: AnalyticalData? = null,
    val clearAfterUpdate: Boolean = false,
    val screenName: Int? = null,
    val screenClass: Int? = null,
    val screenNameString: String? = null,
    val userId: UserId? = null
  ) {

    fun with(vararg analyticsSolutions: AnalyticsSolutions) {

      // screenClass and screenNameString alone pass this check, so a screen view without extra
      // params is still tracked.
      if (analyticalData == null && userId == null && screenName == null && screenNameString == null) {
        TakeawayLog.log(IllegalArgumentException("analyticalData object is null"))
        return
      }

      // An exception from any tracker stops the remaining steps; for example, a failing user-id
      // update skips the screen views and the event.
      try {
        updateTrackerUserId(userId, analyticsSolutions)
        updateTrackerScreenName(screenName, screenNameString, analyticsSolutions)
        trackScreenView(screenClass, screenNameString, analyticalData?.params, analyticsSolutions)
        analyticalData?.let {
          analyticsSolutions.forEach { tracker ->
            when (tracker) {
              AnalyticsSolutions.GOOGLE_ANALYTICS -> googleTracker.trackEvent(it.eventTitle, it.params, clearAfterUpdate)
              AnalyticsSolutions.FIREBASE_ANALYTICS -> firebaseTracker.trackEvent(it.eventTitle, it.params, clearAfterUpdate)
              AnalyticsSolutions.ADJUST -> adjustTracker.trackEvent(it.eventTitle, it.params)
              AnalyticsSolutions.LEANPLUM -> leanplumTracker.trackEvent(it.eventTitle, it.params)
              else -> {
              }
            }
          }
        }
      } catch (e: Exception) {
        analyticalData?.let { TakeawayLog.log("AnalyticalData: $analyticalData") }
        TakeawayLog.log(e)
      }
    }
  }

  /**
   * Only Firebase receives the user id.
   */
  private fun updateTrackerUserId(userId: UserId?, analyticsSolutions: Array<out AnalyticsSolutions>) {
    userId?.let {
      analyticsSolutions.forEach { tracker ->
        when (tracker) {
          AnalyticsSolutions.FIREBASE_ANALYTICS -> firebaseTracker.trackUserId(it.value)
          else -> {
          }
        }
      }
    }
  }

  /**
   * Both forms may be set, and each is sent on its own, so Firebase can get two screen-view calls
   * for one event.
   */
  private fun updateTrackerScreenName(screenName: Int?, screenNameString: String?, analyticsSolutions: Array<out AnalyticsSolutions>) {
    screenName?.let {
      analyticsSolutions.forEach { tracker ->
        when (tracker) {
          AnalyticsSolutions.FIREBASE_ANALYTICS -> firebaseTracker.trackScreenView(it)
          else -> {
          }
        }
      }
    }
    screenNameString?.let {
      analyticsSolutions.forEach { tracker ->
        when (tracker) {
          AnalyticsSolutions.FIREBASE_ANALYTICS -> firebaseTracker.trackScreenView(it)
          else -> {
          }
        }
      }
    }
  }

  /**
   * Needs both screenClass and screenName; if either is null, nothing is sent here.
   */
  private fun trackScreenView(screenClass: Int?, screenName: String?, params: AnalyticsParams?, analyticsSolutions: Array<out AnalyticsSolutions>) {
    screenClass?.let {
      screenName?.let {
        analyticsSolutions.forEach { tracker ->
          if (tracker == AnalyticsSolutions.FIREBASE_ANALYTICS) firebaseTracker.trackScreenView(screenClass, screenName, params)
        }
      }
    }
  }

  /**
   * Firebase stores the id as the user property "sharedId" and Adjust as the session partner
   * parameter "shared_id"; Leanplum and Google Analytics only log a line.
   */
  fun setSharedId(sharedId: String, analyticsSolutions: Array<AnalyticsSolutions>) {
      analyticsSolutions.forEach { tracker ->
          when (tracker) {
              AnalyticsSolutions.FIREBASE_ANALYTICS -> firebaseTracker.setUserProperty(FIREBASE_SHARED_ID, sharedId)
              AnalyticsSolutions.ADJUST -> adjustTracker.setSessionPartnerParameter(ADJUST_SHARED_ID, sharedId)
              AnalyticsSolutions.LEANPLUM -> TakeawayLog.log("SharedId is not tracked by LeanPlum")
              AnalyticsSolutions.GOOGLE_ANALYTICS -> TakeawayLog.log("SharedId is not tracked by Google Analytics")
              else -> {
              }

          }
      }
  }

    /**
     * These setters always write a Firebase user property and take no solutions argument; every
     * value is a String, so callers convert counts to text first.
     */
    fun setCountry(country: String) = firebaseTracker.setUserProperty(COUNTRY, country)

    fun setAppName(appName: String) = firebaseTracker.setUserProperty(APP_NAME, appName)

    fun setLoginStatus(authMethod: String) = firebaseTracker.setUserProperty(LOGGED_IN, authMethod)

    fun setDeliveryType(deliveryType: String) = firebaseTracker.setUserProperty(DELIVERY_TYPE, deliveryType)

    fun setNumberSavedAddresses(savedAddressesCount: String) = firebaseTracker.setUserProperty(NUMBER_SAVED_ADDRESSES, savedAddressesCount)

    fun setLoyaltyPoints(loyaltyPoints: String) = firebaseTracker.setUserProperty(LOYALTY_POINTS, loyaltyPoints)

    /**
     * Keys exactly as the trackers receive them; changing one changes the property or parameter
     * name that gets reported.
     */
    companion object {
        const val FIREBASE_SHARED_ID = "sharedId"
        const val COUNTRY = "country"
        const val APP_NAME = "appName"
        const val LOGGED_IN = "isLoggedIn"
        const val DELIVERY_TYPE  = "deliveryType"
        const val NUMBER_SAVED_ADDRESSES = "numberOfSavedAddresses"
        const val LOYALTY_POINTS = "loyaltyPoints"

        // Adjust specific constants
        const val ADJUST_SHARED_ID = "shared_id"
    }

}
