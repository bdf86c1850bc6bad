/*
 * Declares the app's Jetpack preferences DataStore files, each in its own nested object as a
 * Context extension delegate beside the typed keys stored in it. The preferencesDataStore delegate
 * keeps one DataStore per file name for the process, so each name string here must be declared
 * only once. Renaming a file or key string leaves data already written under the old name unread.
 */
package com.telvinor.android.local.datastore

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.telvinor.android.common.sharedprefs.Prefs

@Suppress("MagicNumber")
object DataStoreConfiguration {
    object RecentSearches {
        /**
         * The file and its key share the name RecentSearches without clashing, because key names
         * are scoped to their file; the set value holds no duplicate entries.
         */
        val Context.recentSearchesDataStore by preferencesDataStore("RecentSearches")

        val recentSearches = stringSetPreferencesKey("RecentSearches")
    }

    object ChatSession {
        val Context.chatSessionDataStore by preferencesDataStore("ChatSession")

        val chatSession = stringPreferencesKey("ChatSession")
    }

    object SelectedPayment {
        val Context.selectedPaymentDataStore by preferencesDataStore("prefs_payment")
        val selectedPayment = stringPreferencesKey("favorite_payment_method_id")
    }

    object DismissedPromotion {
        val Context.dismissedPromotionDataStore by preferencesDataStore("prefs_promotions")
        val dismissedPromotion = stringPreferencesKey("dismissed_promotion")
    }

    object SelectedLocation {
        val Context.selectedLocationDataStore by preferencesDataStore("prefs_selected_location")
        val selectedLocation = stringPreferencesKey("selected_location")
    }

    object AppRating {
        val Context.appRating by preferencesDataStore("prefs_app_rating")
        /**
         * The last reviewed version is an Int key, while all rating dates share one String value,
         * so any list of dates needs its own encoding by the caller.
         */
        val appRatingLastReviewedVersion = intPreferencesKey("app_rating_last_reviewed_version")
        val appRatingLastRatingDates = stringPreferencesKey("app_rating_last_rating_dates")
    }

    object SelectedRestaurant {
        val Context.selectedRestaurantDataStore by preferencesDataStore("prefs_selected_restaurant")
        val selectedRestaurant = stringPreferencesKey("selected_restaurant")
    }

    object PersonalDetails {
        /**
         * These constants feed both keysToMigrate and the keys below, so migrated entries keep the
         * names that fullName, emailAddress and phoneNumber read; only these three keys are
         * copied, and the migration runs before the store's first read or write.
         */
        private const val FULL_NAME_KEY = "user_personal_details_full_name"
        private const val EMAIL_ADDRESS_KEY = "user_personal_details_email_address"
        private const val PHONE_NUMBER_KEY = "user_personal_details_phone_number"

        // Moves the personal details out of the old shared preferences on first access
        val Context.personalDetailsDataStore by preferencesDataStore(
            name = "prefs_personal_details",
            produceMigrations = {
                listOf(
                    SharedPreferencesMigration(
                        produceSharedPreferences = {
                            Prefs.getSharedPreferences("prefs_user_personal_details", true)
                        },
                        keysToMigrate = setOf(
                            FULL_NAME_KEY,
                            EMAIL_ADDRESS_KEY,
                            PHONE_NUMBER_KEY
                        )
                    )
                )
            }
        )
        val fullName = stringPreferencesKey(FULL_NAME_KEY)
        val emailAddress = stringPreferencesKey(EMAIL_ADDRESS_KEY)
        val phoneNumber = stringPreferencesKey(PHONE_NUMBER_KEY)
    }

    object CostPerClick {
        val Context.costPerClick by preferencesDataStore("cost_per_click")

        val funnelId = stringPreferencesKey("funnel_id")
    }

    object AppDeprecation {
        /**
         * No keys are declared for this store, so callers define their own.
         */
        val Context.appDeprecation by preferencesDataStore("app_deprecation")
    }
}
