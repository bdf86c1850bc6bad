/*
 * Supplies each screen identifier as a string resource id. The ids are fixed values, and turning
 * one into text happens wherever the id is resolved later, not here. Each property is set once at
 * construction and never changes.
 */
package com.telvinor.android.analytics

/**
 * Takes no constructor parameters, so it can be created directly wherever an
 * AnalyticsScreenNameManager is needed.
 */
class AnalyticsScreenNameManagerImpl : AnalyticsScreenNameManager {

    /**
     * Backed by the service screen-name resource, so editing that resource changes what the
     * restaurant list reports.
     */
    override val restaurantList = R.string.firebase_service_screen_name
    override val cuisineList = R.string.firebase_cuisine_screen_name
    override val filters = R.string.firebase_filter_screen_name
    override val orderNumber = R.string.firebase_order_number_screen_name
    override val tippingInfo = R.string.firebase_tipping_info_screen_name
    override val menu = R.string.firebase_menu_screen_name
    /**
     * Uses a resource without the _screen_name suffix that the other properties follow.
     */
    override val menuCategory =  R.string.firebase_menu_categories
    override val itemDetails = R.string.firebase_item_details_screen_name
    override val basket = R.string.firebase_basket_screen_name
    override val checkout = R.string.firebase_checkout_screen_name
    override val reviews = R.string.firebase_reviews_screen_name
    override val info = R.string.firebase_info_screen_name
    override val discounts = R.string.firebase_discounts_screen_name
    override val voucher = R.string.firebase_voucher_screen_name
    override val personalData = R.string.firebase_personal_data_screen_name
    override val favorites = R.string.firebase_favorites_screen_name
    override val faq = R.string.firebase_faq_screen_name
    override val privacyStatement = R.string.firebase_privacy_statement_screen_name
    override val termsAndConditions = R.string.firebase_terms_and_conditions_screen_name
    override val colophon = R.string.firebase_colophon_screen_name
    override val country = R.string.firebase_country_screen_name
    override val language =  R.string.firebase_language_screen_name
    override val createAccount = R.string.firebase_create_account_screen_name
    override val signIn = R.string.firebase_sign_in_screen_name
    override val resetPassword = R.string.firebase_reset_password_screen_name
    override val signIn2fa = R.string.firebase_signin_2fa_screen_name
    override val confirmation = R.string.firebase_confirmation_screen_name
    override val inbox =  R.string.firebase_inbox_screen_name
    override val message = R.string.firebase_message_screen_name
    override val orderHistory = R.string.firebase_order_history_screen_name
    override val orderDetail =  R.string.firebase_order_detail_screen_name
    override val search =  R.string.firebase_search_screen_name
    override val sidePanel =  R.string.firebase_side_panel_screen_name
    override val createAccountVerification = R.string.firebase_create_account_verification_screen_name
    override val allowanceOverview = R.string.firebase_allowance_overview_screen_name
    /**
     * Adding a screen needs a property in the interface, an override here and a matching string
     * resource.
     */
    override val stampcard = R.string.firebase_stampcard_screen_name

}
