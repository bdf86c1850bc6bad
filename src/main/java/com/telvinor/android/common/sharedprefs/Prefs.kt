/*
 * A registry of typed preference entries grouped by area, each group backed by its own file, plus
 * the startup upgrade of stored data between schema versions. init must run before any group is
 * touched. It stores the context, records the API level once, runs one migrate step per version
 * from the stored version up to VERSION, and then wipes the legacy provider files once. Each
 * group's file is opened on the group's first use, because its Preference fields read prefs in
 * their initialisers. Files come from getSharedPreferences, which wraps them in
 * EncryptedPreferences unless told not to or running under Robolectric.
 */
package com.telvinor.android.common.sharedprefs

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.telvinor.android.common.security.EncryptedPreferences
import com.telvinor.android.common.sharedprefs.SharedPreferenceProvider.getData
import com.telvinor.android.common.sharedprefs.SharedPreferenceProvider.getUserData
import com.telvinor.android.common.sharedprefs.SharedPreferenceProvider.notificationPrefs
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.user.model.UserSocialType

@Suppress("MemberVisibilityCanBePrivate", "DEPRECATION")
object Prefs {
    /**
     * Set by init to the application context; opening any group's file before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    @get: Synchronized
    @set: Synchronized
    var initialized = false
    /**
     * Target schema version. Raising it needs a matching branch in migrate that saves the new
     * number, or every launch will repeat the step.
     */
    var VERSION = 8

    fun init(context: Context) {
        if (!initialized) {
            initialized = true
            this.context = context.applicationContext

            // Captured on the first run and kept after that, so later OS upgrades do not change
            // the API level handed to EncryptedPreferences.
            if (!Internal.apiLevel.exists()) {
                Internal.apiLevel.save(Build.VERSION.SDK_INT)
            }

            // clearCache forces a fresh read from storage. A fresh install reads the default 0 and
            // starts migrating from step 0.
            val oldVersion = Internal.version.clearCache().get()
            if (oldVersion < VERSION) {
                migrate(context.applicationContext, oldVersion, VERSION)
            }

            // Runs after migrate because step 0 reads the legacy data this call erases.
            clearProviderData()
        }
    }

    /**
     * Opens a private file by name. Encrypted files are wrapped, and the personal-details file
     * gets the PersonalDetailsPreferences subclass, whose getAll lists only its three keys.
     */
    fun getSharedPreferences(sharedPreferencesName: String, encrypted: Boolean = true): SharedPreferences {
        var sharedPreferences = context.applicationContext.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)

        // Encryption is skipped when running under Robolectric
        if (Build.FINGERPRINT != "robolectric" && encrypted) {
            sharedPreferences = if (sharedPreferencesName == "prefs_user_personal_details") {
                // Internal opens its own file unencrypted, so reading apiLevel here does not come
                // back through this wrapping.
                PersonalDetailsPreferences(context, sharedPreferencesName, Internal.apiLevel.get(), sharedPreferences)
            } else {
                EncryptedPreferences(context, sharedPreferencesName, Internal.apiLevel.get(), sharedPreferences)
            }
        }

        return sharedPreferences
    }

    /**
     * Runs the branch for each step in order: a stored 5 with a newVersion of 8 runs branches 5, 6
     * and 7. Each branch saves its next version only after its work has succeeded. A return leaves
     * migrate entirely, so the remaining steps wait for the next init, which resumes from the
     * saved version.
     */
    private fun migrate(context: Context, oldVersion: Int, newVersion: Int) {
        for (version in oldVersion until newVersion) {
            when (version) {
                0 -> {
                    // Loads the legacy files and the in-memory copies that getData and getUserData
                    // read below.
                    SharedPreferenceProvider.init(context)

                    // With no legacy data there is nothing to copy, so the version becomes 1 and
                    // migration ends for this launch.
                    if (SharedPreferenceProvider.userDataSize() == 0 && SharedPreferenceProvider.mainDataSize() == 0) {
                        Internal.version.save(1)
                        return
                    }

                    // Each group is copied through one editor and committed synchronously. A
                    // failed commit stops before version 1 is saved, so all of step 0 repeats on
                    // the next init.
                    val foodTrackerEditor = FoodTracker.prefs.edit()
                    // set writes only values that differ from get(), so an absent legacy key that
                    // falls back to the same default leaves the new key unwritten.
                    FoodTracker.message.set(getData("foodtrackerMessage", ""), foodTrackerEditor)
                    FoodTracker.messageId.set(getData("messageId", -1L), foodTrackerEditor)
                    FoodTracker.messageTime.set(getData("foodtrackerTime", ""), foodTrackerEditor)
                    FoodTracker.messageOrderId.set(getData("orderid", ""), foodTrackerEditor)
                    if (!foodTrackerEditor.commit()) {
                        TakeawayLog.log("Failed to migrate FoodTracker")
                        return
                    }

                    val appPrefEditor = App.prefs.edit()
                    App.contactSignupChecked.set(getData("check_signup", false), appPrefEditor)
                    App.contactRemarksChecked.set(getData("check_remarks", false), appPrefEditor)
                    App.lastEmergencyTime.set(getData("lastemergency", ""), appPrefEditor)
                    App.preferredCountryCode.set(getData("preferredCountryCode", ""), appPrefEditor)
                    App.faqHintShown.set(getData("faqHint", false), appPrefEditor)
                    App.faqHintShownForEatCH.set(getData("faqHintForEatCH", false), appPrefEditor)
                    App.countryUrl.set(getData("countryUrl", "Countrysite.example"), appPrefEditor)
                    App.preInstall.set(getData("preinstall", false), appPrefEditor)
                    App.language.set(getData("language", ""), appPrefEditor)
                    App.showHistoryToast.set(getData("shouldShowHistoryToast", true), appPrefEditor)
                    App.deliveryHeroFirstMigrationTimestamp.set(getData("dh_migration_first_launch_timestamp", 0L), appPrefEditor)
                    App.orderMode.set(getData("ordermode", OrderMode.DELIVERY.type), appPrefEditor)
                    App.orderFlow.set(getData("order_flow", OrderFlow.REGULAR.name), appPrefEditor)
                    App.notificationCount.set(getData("notification_count", 0), appPrefEditor)
                    App.lastNotification.set(getData("current_notification", ""), appPrefEditor)

                    if (!appPrefEditor.commit()) {
                        TakeawayLog.log("Failed to migrate App")
                        return
                    }

                    val userPrefEditor = User.prefs.edit()
                    User.name.set(getUserData("Name", ""), userPrefEditor)
                    User.companyName.set(getUserData("Companyname", ""), userPrefEditor)
                    User.phone.set(getUserData("Phonenumber", ""), userPrefEditor)
                    User.email.set(getUserData("Mail", ""), userPrefEditor)
                    User.address.set(getUserData("FullAddress", ""), userPrefEditor)
                    User.postcode.set(getUserData("Postcode", ""), userPrefEditor)
                    User.city.set(getUserData("City", ""), userPrefEditor)
                    User.flatNumber.set(getUserData("Flatnumber", ""), userPrefEditor)
                    User.entrance.set(getUserData("Entrance", ""), userPrefEditor)
                    User.stock.set(getUserData("Stock", ""), userPrefEditor)
                    User.door.set(getUserData("Door", ""), userPrefEditor)
                    User.intercom.set(getUserData("Intercom", ""), userPrefEditor)
                    User.accessCode.set(getUserData("Accesscode", ""), userPrefEditor)
                    User.floor.set(getUserData("Floor", ""), userPrefEditor)
                    User.remarks.set(getUserData("Remarks", ""), userPrefEditor)
                    User.apartmentName.set(getUserData("ApartmentName", ""), userPrefEditor)
                    if (!userPrefEditor.commit()) {
                        TakeawayLog.log("Failed to migrate User")
                        return
                    }

                    val userInfoPrefEditor = UserInfo.prefs.edit()
                    UserInfo.username.set(getUserData("userInfo", ""), userInfoPrefEditor)
                    UserInfo.token.set(getUserData("userInfo_token", ""), userInfoPrefEditor)
                    UserInfo.id.set(getUserData("userInfo_id", ""), userInfoPrefEditor)
                    UserInfo.firstName.set(getUserData("userInfo_firstname", ""), userInfoPrefEditor)
                    UserInfo.lastName.set(getUserData("userInfo_lastname", ""), userInfoPrefEditor)
                    UserInfo.email.set(getUserData("userInfo_email", ""), userInfoPrefEditor)
                    UserInfo.socialType.set(getUserData("userInfo_socialType", UserSocialType.EMAIL.id), userInfoPrefEditor)
                    UserInfo.socialToken.set(getUserData("userInfo_socialToken", ""), userInfoPrefEditor)
                    UserInfo.migrated.set(getUserData("userInfo_isMigrated", false), userInfoPrefEditor)
                    // Read directly from the legacy notifications file, which init opened but did
                    // not copy into a map.
                    UserInfo.fcmToken.set(notificationPrefs.getString("registration_id", "")!!, userInfoPrefEditor)
                    if (!userInfoPrefEditor.commit()) {
                        TakeawayLog.log("Failed to migrate UserInfo")
                        return
                    }

                    val backupPrefEditor = Backup.prefs.edit()
                    // Copies one client ID per value in Country.COUNTRIES_MAP; a legacy ClientIDXX
                    // entry becomes client_id_XX through Backup's key builder.
                    for (countryCode in Country.COUNTRIES_MAP.values) {
                        // Passing the editor makes setClientId only put the value, leaving the
                        // commit below to write it.
                        Backup.setClientId(countryCode, getUserData("ClientID$countryCode", ""), backupPrefEditor)
                    }
                    if (!backupPrefEditor.commit()) {
                        TakeawayLog.log("Failed to migrate Backup")
                        return
                    }

                    Internal.version.save(1)
                }
                1 -> {
                    // The old User.email wins when non-empty. Otherwise an empty UserInfo.email is
                    // filled from username: with both emails empty and username "jo",
                    // UserInfo.email becomes "jo".
                    val email = User.email.get()
                    if (email.isEmpty()) {
                        if (UserInfo.email.get().isEmpty()) {
                            UserInfo.email.save(UserInfo.username.get(""))
                        }
                    } else {
                        UserInfo.email.save(email)
                    }

                    UserInfo.migrated.delete()
                    User.email.delete()

                    // delete uses apply, which updates the in-memory file at once, so exists
                    // already reflects the removal.
                    if (UserInfo.migrated.exists() || User.email.exists()) {
                        TakeawayLog.log("Failed to delete unused User and UserInfo prefs")
                        return
                    }

                    Internal.version.save(2)
                }
                2 -> {
                    App.showFavoritesToast.delete()

                    if (App.showFavoritesToast.exists()) {
                        TakeawayLog.log("Failed to delete from the prefs an unnecessary boolean to show toast on favorites screen")
                        return
                    }
                    Internal.version.save(3)

                }

                3 -> {
                    // Seeds the personal-details file from the User and UserInfo entries in one
                    // synchronous commit.
                    val editor = PersonalDetails.prefs.edit()
                    PersonalDetails.fullName.set(User.name.get(), editor)
                    PersonalDetails.emailAddress.set(UserInfo.email.get(), editor)
                    PersonalDetails.phoneNumber.set(User.phone.get(), editor)
                    if (!editor.commit()) {
                        TakeawayLog.log("Failed to migrate Personal Details")
                        return
                    }

                    Payment.favoriteBankId.delete()
                    if (Payment.favoriteBankId.exists()) {
                        TakeawayLog.log("Failed to delete unused favoriteBankId preference")
                        return
                    }

                    Internal.version.save(4)
                }

                4 -> {
                    // Copies the EatCH hint flag over the generic one, then copies the three
                    // personal details again through save.
                    val faqHintShownForEatchValue = App.faqHintShownForEatCH.get()

                    App.faqHintShown.save(faqHintShownForEatchValue)
                    App.faqHintShownForEatCH.delete()

                    val emailAddress = UserInfo.email.get("")
                    val fullName = User.name.get("")
                    val phoneNumber = User.phone.get("")

                    PersonalDetails.emailAddress.save(emailAddress)
                    PersonalDetails.fullName.save(fullName)
                    PersonalDetails.phoneNumber.save(phoneNumber)

                    Internal.version.save(5)
                }

                5 -> {
                    // Seeds the legacy selection only while it still holds the sentinel. With
                    // nothing stored, lastPaymentMethod reads "0", so the selection becomes "0".
                    if (Payment.legacySelectedPaymentMethodId.get() == Payment.INVALID_PAYMENT_METHOD) {
                        val lastPaymentMethodId = Payment.lastPaymentMethod.get()
                        Payment.legacySelectedPaymentMethodId.save(lastPaymentMethodId)
                    }

                    Internal.version.save(6)
                }

                6 -> {
                    // When the recently used bank name is also empty, save("") equals the current
                    // value and writes nothing.
                    if (Payment.selectedIdealBankName.get().isEmpty()) {
                        val recentlyUsedIdealBankName = Payment.recentlyUsedIDealBankName.get()
                        Payment.selectedIdealBankName.save(recentlyUsedIdealBankName)
                    }

                    Internal.version.save(7)
                }

                7 -> {
                    // Copies lastPaymentMethod into the string-typed selection when that selection
                    // reads as an empty string.
                    if (Payment.selectedPaymentMethodId.get().isEmpty()) {
                        val lastPaymentMethodId = Payment.lastPaymentMethod.get()
                        Payment.selectedPaymentMethodId.save(lastPaymentMethodId.toString())
                    }

                    Internal.version.save(8)
                }
            }
        }
    }

    private fun clearProviderData() {
        // Runs until a clear succeeds: a failed commit stores false and clearing is retried on the
        // next init. clearCache forces a fresh read of the flag.
        if (!Internal.providerCleared.clearCache().get()) {
            SharedPreferenceProvider.init(context)
            Internal.providerCleared.save(SharedPreferenceProvider.clear())
        }
    }

    /**
     * Encrypted file for the user's name, phone and address fields. email is read and deleted by
     * migration step 1.
     */
    @Suppress("MemberVisibilityCanBePrivate", "DEPRECATION")
    object User {
        val prefs: SharedPreferences by lazy { getSharedPreferences("prefs_user", true) }

        /**
         * Basic user info
         */
        @JvmStatic
        val name = Preference(prefs, "user_name", "")
        @JvmStatic
        val companyName = Preference(prefs, "user_company_name", "")
        @JvmStatic
        val phone = Preference(prefs, "user_phone", "")

        /**
         * Shipment address
         */
        @JvmStatic
        val address = Preference(prefs, "user_address", "")
        @JvmStatic
        val postcode = Preference(prefs, "user_postcode", "")
        @JvmStatic
        val city = Preference(prefs, "user_city", "")
        @JvmStatic
        val flatNumber = Preference(prefs, "user_flat_number", "")
        @JvmStatic
        val entrance = Preference(prefs, "user_entrance", "")
        @JvmStatic
        val stock = Preference(prefs, "user_stock", "")
        @JvmStatic
        val door = Preference(prefs, "user_door", "")
        @JvmStatic
        val intercom = Preference(prefs, "user_intercom", "")
        @JvmStatic
        val accessCode = Preference(prefs, "user_access_code", "")
        @JvmStatic
        val floor = Preference(prefs, "user_floor", "")
        @JvmStatic
        val remarks = Preference(prefs, "user_remarks", "")
        @JvmStatic
        val apartmentName = Preference(prefs, "user_apartment_name", "")
        @Deprecated("unused")
        @JvmStatic
        val email = Preference(prefs, "user_email", "")
    }

    /**
     * Encrypted file for account identity and tokens.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    object UserInfo {
        val prefs: SharedPreferences by lazy { getSharedPreferences("prefs_user_info", true) }

        @JvmStatic
        val username = Preference(prefs, "user_info_username", "")
        @JvmStatic
        val id = Preference(prefs, "user_info_id", "")
        @JvmStatic
        val token = Preference(prefs, "user_info_token", "")
        @JvmStatic
        val firstName = Preference(prefs, "user_info_first_name", "")
        @JvmStatic
        val lastName = Preference(prefs, "user_info_last_name", "")
        @JvmStatic
        val email = Preference(prefs, "user_info_email", "")
        @JvmStatic
        val socialType = Preference(prefs, "user_info_social_type", UserSocialType.EMAIL.id)
        @JvmStatic
        val socialToken = Preference(prefs, "user_info_social_token", "")
        @JvmStatic
        val fcmToken = Preference(prefs, "user_info_fcm_token", "")
        @JvmStatic
        val jwtToken = Preference(prefs, "user_info_jwt_token", "")
        @JvmStatic
        val jwtRefreshToken = Preference(prefs, "user_info_jwt_refresh_token", "")
        @JvmStatic
        val customerIsReturning = Preference(prefs, "user_info_customer_is_returning", false)

        @Deprecated("Unused")
        @JvmStatic
        val migrated = Preference(prefs, "user_info_migrated", false)
    }

    /**
     * The file name here must match the one getSharedPreferences checks, or the
     * PersonalDetailsPreferences wrapper is not applied.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    object PersonalDetails {
        val prefs: SharedPreferences by lazy { getSharedPreferences("prefs_user_personal_details", true) }

        @JvmStatic
        val fullName = Preference(prefs, "user_personal_details_full_name", "")
        @JvmStatic
        val emailAddress = Preference(prefs, "user_personal_details_email_address", "")
        @JvmStatic
        val phoneNumber = Preference(prefs, "user_personal_details_phone_number", "")
    }

    /**
     * Unencrypted; messageId uses -1L as its default.
     */
    object FoodTracker {
        val prefs: SharedPreferences by lazy { getSharedPreferences("prefs_food_tracker", false) }
        @JvmStatic
        val message = Preference(prefs, "message", "")
        @JvmStatic
        val messageId = Preference(prefs, "message_id", -1L)
        @JvmStatic
        val messageTime = Preference(prefs, "message_time", "")
        @JvmStatic
        val messageOrderId = Preference(prefs, "message_order_id", "")
    }

    @Suppress("MemberVisibilityCanBePrivate")
    object Payment {

        /**
         * Sentinel meaning no method is selected; migration step 5 compares against it.
         */
        const val INVALID_PAYMENT_METHOD = "-1"
        val prefs: SharedPreferences by lazy { getSharedPreferences("prefs_payment", true) }
        @JvmStatic
        val googlePaymentInProgress = Preference(prefs, "google_payment_in_progress", false)

        @Deprecated(
            """
            - We cannot assume CASH default under all conditions. 
            - Use selectedPaymentMethod below (implemented for Checkout Redesign Part 3)
            """
        )
        @JvmStatic
        val lastPaymentMethod = Preference(prefs, "last_paymentMethod", "0")

        @Deprecated(
            """
            - We shouldn't store Int values, use String instead
            """
        )
        @JvmStatic
        val legacySelectedPaymentMethodId = Preference(prefs, "selected_payment_method_id", INVALID_PAYMENT_METHOD)
        @JvmStatic
        val selectedPaymentMethodId = Preference(prefs, "favorite_payment_method_id", INVALID_PAYMENT_METHOD)
        @JvmStatic
        val favoriteBankId = Preference(prefs, "favorite_bank_id", "")

        @Deprecated("use selectedIdealBankName")
        @JvmStatic
        val recentlyUsedIDealBankName = Preference(prefs, "recently_used_ideal_bank_name", "")
        @JvmStatic
        val selectedIdealBankName = Preference(prefs, "selected_ideal_bank_name", "")
    }

    /**
     * Unencrypted file for app-wide flags, settings and timestamps.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    object App {
        val prefs: SharedPreferences by lazy { getSharedPreferences("prefs_app", false) }
        @JvmStatic
        val contactSignupChecked = Preference(prefs, "contact_signup_checked", false)
        @JvmStatic
        val contactRemarksChecked = Preference(prefs, "contact_remarks_checked", false)
        @JvmStatic
        val preferredCountryCode = Preference(prefs, "preferred_country_code", "")
        @JvmStatic
        val deliveryHeroFirstMigrationTimestamp = Preference(prefs, "dh_first_migration_timestamp", 0L)
        @JvmStatic
        val showHistoryToast = Preference(prefs, "show_history_toast", true)
        @JvmStatic
        val orderMode = Preference(prefs, "order_mode", OrderMode.DELIVERY.type)
        @JvmStatic
        val orderFlow = Preference(prefs, "order_flow", OrderFlow.REGULAR.name)
        @JvmStatic
        val lastEmergencyTime = Preference(prefs, "last_emergency_time", "")
        @JvmStatic
        val faqHintShown = Preference(prefs, "show_faq_hint", false)

        @Deprecated("unused")
        @JvmStatic
        val faqHintShownForEatCH = Preference(prefs, "show_faq_hint_eat_ch", false)
        @JvmStatic
        val countryUrl = Preference(prefs, "country_url", "Countrysite.example")
        @JvmStatic
        val language = Preference(prefs, "language", "")
        @JvmStatic
        val preInstall = Preference(prefs, "preinstall", false)
        @JvmStatic
        val notificationCount = Preference(prefs, "notification_count", 0)
        @JvmStatic
        val lastNotification = Preference(prefs, "last_notification", "")
        @JvmStatic
        val onPauseTimestamp = Preference(prefs, "onpause_timestamp", 0L)
        @JvmStatic
        val anonId = Preference(prefs, "optimizelyId", "")
        @JvmStatic
        val hasSeenPickupTooltip = Preference(prefs, "has_seen_pickup_tooltip", false)
        @JvmStatic
        val selectedBaseUrl = Preference(prefs, "selected_base_url", "https://www.mainsite.example")
        @JvmStatic
        val selectedBffBaseUrl = Preference(prefs, "selected_bff_base_url", "https://apps-api.bffhost.example/api/v1/")
        @JvmStatic
        val setStampCardUrl = Preference(prefs, "set_stamp_card_url", "")
        @JvmStatic
        val hasClickedDineInTabBadge = Preference(prefs, "has_clicked_dine_in_tab_badge", false)
        @JvmStatic
        val hasSignedOut = Preference(prefs, "has_user_signed_out", false)
        @JvmStatic
        val hasTestRestaurantsEnabled = Preference(prefs, "has_test_restaurants_enabled", false)
        @Deprecated("unused")
        @JvmStatic
        val showFavoritesToast = Preference(prefs, "show_favorites_toast", true)
        @JvmStatic
        val devMenuVisibility = Preference(prefs, "dev_menu_visible", false)
        @JvmStatic
        val useBrazeAnalytics = Preference(prefs, "use_braze_analytics", true)

        @JvmStatic
        fun setDevMenuVisibile() {
            devMenuVisibility.save(true)
        }

        @JvmStatic
        fun setOrderFlowTimeoutTimestamp() {
            // Stores wall-clock milliseconds.
            onPauseTimestamp.save(System.currentTimeMillis())
        }

        @JvmStatic
        fun getOrderFlowTimeoutTimestamp(): Long? {
            // An absent key and the stored default both read as 0, so either case returns null.
            val value = onPauseTimestamp.get(0L)
            return if (value == 0L) null else value
        }

        @JvmStatic
        fun resetOrderFlowTimeoutTimestamp() {
            onPauseTimestamp.delete()
        }

        @JvmStatic
        fun setHasSeenPickupTooltip() {
            hasSeenPickupTooltip.save(true)
        }
    }

    /**
     * Unencrypted file for client IDs, keyed as client_id_ followed by the country code.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    object Backup {
        const val FileName: String = "prefs_backup"
        val prefs: SharedPreferences by lazy { getSharedPreferences(FileName, false) }

        @JvmStatic
        @JvmOverloads
        fun setClientId(countryCode: String, value: String, transaction: SharedPreferences.Editor? = null) {
            val key = clientIdKey(countryCode)

            // With an editor, putString returns non-null and the caller commits. With a null
            // transaction, the safe call yields null and the value is committed synchronously on
            // its own.
            if (transaction?.putString(key, value) == null) {
                prefs.edit().putString(key, value).commit()
            }
        }

        @JvmStatic
        @JvmOverloads
        fun getClientId(countryCode: String, default: String = ""): String =
            prefs.getString(clientIdKey(countryCode), default)!!

        @JvmStatic
        fun clearClientId(countryCode: String) {
            prefs.edit().remove(clientIdKey(countryCode)).apply()
        }

        private fun clientIdKey(countryCode: String) = "client_id_$countryCode"
    }

    /**
     * Bookkeeping for init and migrate. It is unencrypted because getSharedPreferences reads
     * apiLevel from here while wrapping other files.
     */
    internal object Internal {
        private val internalPrefs: SharedPreferences by lazy { getSharedPreferences("prefs_internal", false) }
        /**
         * The default of 0 makes a fresh install start migrating from step 0.
         */
        val version = Preference(internalPrefs, "version", 0)
        /**
         * -1 means no level has been recorded yet; init replaces it with the running SDK_INT.
         */
        val apiLevel = Preference(internalPrefs, "apiLevel", -1)
        val providerCleared = Preference(internalPrefs, "provider_cleared", false)
    }
}
