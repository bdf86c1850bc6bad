/*
 * Supplies a fixed catalogue of analytics event titles, one property per tracked screen or user
 * action. Each property is an AnalyticsEventTitle that can name the event separately for each back
 * end. The adjust, googleAnalytics, firebase and leanplum slots take Android string resource
 * identifiers, while facebook takes a literal event name. Callers read a property through the
 * AnalyticsTitleManager interface and pass the title on to whatever sends the event. The class
 * itself sends nothing, keeps no mutable state, and needs no particular order of calls.
 */
package com.telvinor.android.analytics

/**
 * Property initializers run in the constructor, so creating an instance builds every title at
 * once, and each later read of a property returns that same object. Any argument left out of an
 * AnalyticsEventTitle call takes the default declared on that constructor, which this class does
 * not set. Because every member is an override, any property added to AnalyticsTitleManager
 * without a default must also be given a value here, or the class will not compile.
 */
class AnalyticsTitleManagerImpl : AnalyticsTitleManager {

    /**
     * This entry sets four slots. Its googleAnalytics slot uses the screen-visible resource that
     * showMenu, showBasket, showCheckout and showSuccess also use, so that title alone cannot tell
     * these five screens apart. The facebook value matches the Facebook SDK's standard search
     * event name.
     */
    override val showRestaurantList =
        AnalyticsEventTitle(
            adjust = R.string.adjust_service,
            googleAnalytics = R.string.google_analytics_screen_visible,
            firebase = R.string.firebase_service,
            facebook = "fb_mobile_search"
        )
    /**
     * The adjust and firebase resources here are specific to the menu, but the googleAnalytics
     * title is the shared screen-visible one. fb_mobile_content_view is the Facebook SDK's
     * standard content-view event name.
     */
    override val showMenu =
        AnalyticsEventTitle(
            adjust = R.string.adjust_menu,
            googleAnalytics = R.string.google_analytics_screen_visible,
            firebase = R.string.firebase_menu,
            facebook = "fb_mobile_content_view"
        )
    /**
     * Unlike showRestaurantList, showMenu and showCheckout, this entry passes no facebook
     * argument, so that slot keeps the AnalyticsEventTitle default.
     */
    override val showBasket =
        AnalyticsEventTitle(
            adjust = R.string.adjust_basket,
            googleAnalytics = R.string.google_analytics_screen_visible,
            firebase = R.string.firebase_basket
        )
    /**
     * The adjust slot points at adjust_contact, not a resource named for checkout. Editing that
     * resource therefore changes what adjust records for this screen. fb_mobile_initiated_checkout
     * is the Facebook SDK's standard initiated-checkout event name.
     */
    override val showCheckout =
        AnalyticsEventTitle(
            adjust = R.string.adjust_contact,
            googleAnalytics = R.string.google_analytics_screen_visible,
            firebase = R.string.firebase_checkout,
            facebook = "fb_mobile_initiated_checkout"
        )
    /**
     * Leaves out adjust and facebook, so only the googleAnalytics and firebase slots carry a name
     * here. The adjust_sale resource is set on transaction instead.
     */
    override val showSuccess =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_screen_visible,
            firebase = R.string.firebase_confirmation
        )
    /**
     * Unlike the screen entries above, its googleAnalytics slot has a transaction resource of its
     * own rather than the shared screen-visible one.
     */
    override val transaction =
        AnalyticsEventTitle(
            adjust = R.string.adjust_sale,
            googleAnalytics = R.string.google_analytics_transaction,
            firebase = R.string.firebase_transaction
        )
    /**
     * This entry and the ones after it, up to removeRestaurantFromFavorites, set only
     * googleAnalytics and firebase, each to a resource named for that action. The one exception is
     * showSidebarFavorites. In these entries adjust, leanplum and facebook keep their defaults.
     */
    override val switchCountry =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_switch_country,
            firebase = R.string.firebase_switch_country
        )
    override val switchOrderMode =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_switch_order_mode,
            firebase = R.string.firebase_switch_order_mode
        )
    override val switchLanguage =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_switch_language,
            firebase = R.string.firebase_switch_language
        )
    override val showSidebar =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_show_side_panel,
            firebase = R.string.firebase_show_side_panel
        )
    override val login =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_login,
            firebase = R.string.firebase_login
        )
    override val signInCta =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_signin_cta,
            firebase = R.string.firebase_signin_cta
        )
    override val changeLocation =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_change_location,
            firebase = R.string.firebase_change_location
        )
    override val showLoyaltyShop =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_show_loyalty_shop,
            firebase = R.string.firebase_show_loyalty_shop
        )
    override val showOrderHistory =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_show_order_history,
            firebase = R.string.firebase_show_order_history
        )
    override val showSidebarInfo =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_show_side_panel_info,
            firebase = R.string.firebase_show_side_panel_info
        )
    /**
     * Unlike the other sidebar entries, this one has no googleAnalytics resource, so only the
     * firebase slot names the event.
     */
    override val showSidebarFavorites =
        AnalyticsEventTitle(
            firebase = R.string.firebase_show_side_panel_favorites
        )

    override val showRestaurantInfo =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_show_restaurant_info,
            firebase = R.string.firebase_show_restaurant_info
        )
    override val showRestaurantReview =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_show_restaurant_reviews,
            firebase = R.string.firebase_show_restaurant_reviews
        )
    override val showRestaurantDiscounts =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_show_restaurant_discounts,
            firebase = R.string.firebase_show_restaurant_discounts
        )
    override val showAdditivesAllergens =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_show_additives_allergens,
            firebase = R.string.firebase_show_additives_allergens
        )
    /**
     * The firebase resource has a show_ prefix that the googleAnalytics resource lacks. Entries
     * refer to resources by exact identifier, so renaming either resource means editing this line
     * to match.
     */
    override val changeServiceViewType =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_change_service_view_type,
            firebase = R.string.firebase_show_change_service_view_type
        )
    override val productKeywordSearch =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_product_keyword_search,
            firebase = R.string.firebase_product_keyword_search
        )
    override val sortRestaurantList =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_sort_restaurant_list,
            firebase = R.string.firebase_sort_restaurant_list
        )
    override val addRestaurantToFavorites =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_add_restaurant_to_favorites,
            firebase = R.string.firebase_add_restaurant_to_favorites
        )
    override val removeRestaurantFromFavorites =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_remove_restaurant_from_favorites,
            firebase = R.string.firebase_remove_restaurant_from_favorites
        )
    /**
     * This entry and pickupOrderTablet are the only two that set nothing but the adjust slot.
     * Firebase and googleAnalytics get no name from them.
     */
    override val pickupOrderPhone =
        AnalyticsEventTitle(
            adjust = R.string.adjust_pickup_order_phone
        )
    /**
     * Uses a separate adjust resource from pickupOrderPhone, so phone and tablet pickups are
     * recorded under different names.
     */
    override val pickupOrderTablet =
        AnalyticsEventTitle(
            adjust = R.string.adjust_pickup_order_tablet
        )

    /**
     * Fills four slots, leaving out only adjust. Its leanplum resource, leanplum_cart_action, is
     * shared with removeFromCart, so on that back end adding and removing carry the same name.
     * fb_mobile_add_to_cart is the Facebook SDK's standard add-to-cart event name.
     */
    override val addToCart =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_add_to_cart,
            firebase = R.string.firebase_add_to_cart,
            leanplum = R.string.leanplum_cart_action,
            facebook = "fb_mobile_add_to_cart"
        )
    /**
     * Shares leanplum_cart_action with addToCart but sets no facebook name. Among the cart actions
     * here, only addToCart gives the facebook slot a value.
     */
    override val removeFromCart =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_remove_from_cart,
            firebase = R.string.firebase_remove_from_cart,
            leanplum = R.string.leanplum_cart_action
        )
    override val addProductRemarks =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_add_product_remarks,
            firebase = R.string.firebase_add_product_remarks
        )
    override val editProductRemarks =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_edit_product_remarks,
            firebase = R.string.firebase_edit_product_remarks
        )
    override val addDeliveryNote =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_add_delivery_note,
            firebase = R.string.firebase_add_delivery_note
        )
    override val saveDeliveryNote =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_save_delivery_note,
            firebase = R.string.firebase_save_delivery_note
        )
    override val reachMov =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_reach_mov,
            firebase = R.string.firebase_reach_mov
        )
    /**
     * Kept apart from showCheckout. This entry has its own googleAnalytics resource, while
     * showCheckout uses the shared screen-visible one, and this entry sets no adjust or facebook
     * name.
     */
    override val beginCheckout =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_begin_checkout,
            firebase = R.string.firebase_begin_checkout
        )
    override val clearCart =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_clear_cart,
            firebase = R.string.firebase_clear_cart
        )

    /**
     * Pairs a firebase resource with leanplum_order_confirmation and has no googleAnalytics name.
     * It is one of three entries that set leanplum; the other two are addToCart and
     * removeFromCart.
     */
    override val submittedOrder =
        AnalyticsEventTitle(
            firebase = R.string.firebase_submitted_order,
            leanplum = R.string.leanplum_order_confirmation
        )
    override val submittedVoucher =
        AnalyticsEventTitle(
            firebase = R.string.firebase_submitted_voucher
        )
    /**
     * Errors with vouchers, and with payments below, still go to both googleAnalytics and
     * firebase, unlike most entries further down.
     */
    override val voucherError =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_voucher_error,
            firebase = R.string.firebase_voucher_error
        )
    override val paymentError =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_payment_error,
            firebase = R.string.firebase_payment_error
        )

    override val hasClickedTerms =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_has_clicked_terms,
            firebase = R.string.firebase_has_clicked_terms
        )
    override val hasClickedPrivacyStatement =
        AnalyticsEventTitle(
            googleAnalytics = R.string.google_analytics_has_clicked_privacy_statement,
            firebase = R.string.firebase_has_clicked_privacy_statement
        )
    /**
     * From here on, most entries fill only the firebase slot, and the other four slots keep their
     * defaults. Exceptions such as orderNewCustomer and orderReturnCustomer state every slot they
     * add.
     */
    override val usedTakeawayPay =
        AnalyticsEventTitle(
            firebase = R.string.firebase_used_takeaway_pay
        )
    /**
     * hasAddedTip, hasClickedAddTip and, further down, hasConfirmAddTip each point at a distinct
     * resource. A click, a confirmation and an added tip therefore stay separate events.
     */
    override val hasAddedTip =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_added_tip
        )
    override val hasClickedAddTip =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_add_tip
        )
    override val hasClickedTryAgain =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_try_again
        )
    override val hasSeenClosedRestaurant =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_seen_closed_restaurant
        )
    override val hasCompletedKitchenSearch =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_completed_kitchen_search
        )
    override val hasClickedMoreKitchenType =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_more_kitchen_type
        )
    override val hasNoKitchenTypeSearchResult =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_no_kitchen_type_search_results
        )
    override val hasStartedKitchenTypeSearch =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_started_kitchen_type_search
        )
    override val hasFilteredKitchenType =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_filter_kitchen_type
        )
    /**
     * Resource identifiers here mix camelCase, as in signIn and clickedSubmit, with snake case.
     * Each must match the declared resource name exactly, or the generated R class will have no
     * such field and the build fails.
     */
    override val hasValidSignIn =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_valid_signIn
        )
    override val hasSeenVerificationCode =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_seen_verification_code
        )
    override val hasClickedSubmitVerificationCode =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clickedSubmit_verification_code
        )
    override val hasSubmitted2FA =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_submitted_2FA
        )
    override val hasSeenResendCode =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_seen_resend_code
        )
    override val hasClickedResendCode =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_resend_code
        )
    override val hasFilteredByStampCard =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_filtered_by_stamp_card
        )
    override val hasFilteredBySodexo =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_filtered_by_sodexo
        )
    /**
     * Shares its firebase resource with filterRestaurantListByMov further down, so both properties
     * give the same event name.
     */
    override val hasFilteredByMov =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_filtered_by_mov
        )
    override val hasFilteredByDeliveryCost =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_filtered_by_delivery_cost
        )
    override val hasFilteredByRating =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_filtered_by_rating
        )
    override val hasFilteredByDiscount =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_filtered_by_discount
        )
    /**
     * Shares its firebase resource with hasSelectedRestaurantClearFilter further down. Resetting
     * filters through either property is recorded under one name.
     */
    override val hasResetAllFilters =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_reset_all_filters
        )
    /**
     * Points at firebase_has_clicked_on_information, whose identifier does not mention dine-in. No
     * other entry in this class uses that resource.
     */
    override val hasClickedOnDineInInfo =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_on_information
        )
    override val hasSeenDineInSection =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_seen_dine_in_section
        )
    override val hasScrolledDineInSection =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_scrolled_dine_in_section
        )
    override val hasClickedDineInRestaurant =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_dine_in_restaurant
        )
    override val hasSelectedOrder =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_selected_order
        )
    override val hasScrolledOrders =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_scrolled_orders
        )
    /**
     * The tooltip resources behind this entry and hasClosedDineInTooltip have identifiers that do
     * not mention dine-in. Only these two properties refer to them here.
     */
    override val hasSeenDineInTooltip =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_seen_tooltip
        )
    override val hasClosedDineInTooltip =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_closed_tooltip
        )
    /**
     * Resolves to the same firebase resource as hasFilteredByMov, so both properties give the same
     * event name. The same sharing holds for the discount, rating and delivery-cost entries just
     * below, each paired with its hasFilteredBy counterpart.
     */
    override val filterRestaurantListByMov =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_filtered_by_mov
        )
    override val filterRestaurantListByDiscount =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_filtered_by_discount
        )
    override val filterRestaurantListByRating =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_filtered_by_rating
        )
    override val filterRestaurantByDeliveryCost =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_filtered_by_delivery_cost
        )
    /**
     * Uses the same resource as hasResetAllFilters. Changing that resource renames the event for
     * both properties at once.
     */
    override val hasSelectedRestaurantClearFilter =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_reset_all_filters
        )
    override val hasClickedTippingInfo =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_tipping_info
        )
    override val hasClickedCustomerSupportLink =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_customer_support_link
        )
    override val hasSelectedRestaurant =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_selected_restaurant
        )
    override val featureToggleAccessed =
        AnalyticsEventTitle(
            firebase = R.string.firebase_feature_toggle_accessed
        )
    override val hasOpenedBasket =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_opened_basket
        )
    override val hasClosedBasket =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_closed_basket
        )
    override val hasFormError =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_form_error
        )
    override val hasExpandedCard =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_expanded_card
        )
    override val hasClickedAddressCard =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_address_card
        )
    override val hasSeenErrorPopup =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_seen_error_popup
        )
    override val hasPickupOnlyItems =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_pickup_only_items
        )
    override val hasSeenErrorMessage =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_seen_error_message
        )
    override val hasSeenCardError =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_seen_card_error
        )
    override val hasEditedFieldInForm =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_edited_field_in_form
        )
    override val hasSelectedSavedAddress =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_selected_saved_address
        )
    override val hasUpdatedMarketingSubscription =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_updated_marketing_subscription
        )
    /**
     * The resource identifier puts its words in a different order from the property name. Search
     * for firebase_ab_test_participated, not the property name, when tracing it in resources.
     */
    override val hasParticipatedInAbTest =
        AnalyticsEventTitle(
            firebase = R.string.firebase_ab_test_participated
        )
    override val hasScrolledService =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_scrolled_service
        )
    /**
     * These banner entries (seen, clicked and closed) are separate from the braze banner entries
     * at the end of the class, which point at resources of their own.
     */
    override val hasSeenBanner =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_seen_banner
        )
    override val hasClickedBanner =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_banner
        )
    override val hasClosedBanner =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_closed_banner
        )
    override val hasSavedPaymentMethod =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_saved_payment_method
        )
    override val hasLoadedProductDetail =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_loaded_product_detail
        )
    override val hasClickedReorder =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_reorder
        )
    override val hasSeenRestrictionPopup =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_seen_restriction_popup
        )
    override val hasAcceptedRestrictionPopup =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_accepted_restriction_popup
        )
    override val hasClosedRestrictionPopup =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_closed_restriction_popup
        )
    override val hasSwitchedFreeDeliveryToggle =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_switched_free_delivery_toggle
        )
    override val hasUsedGeolocationFallback =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_used_geolocation_fallback
        )
    override val hasSwitchedSearchTab =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_switched_search_tab
        )
    override val hasStartedSearching =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_started_searching
        )
    override val hasResetSearching =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_reset_searching
        )
    override val hasClickedViewReceipt =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_view_receipt
        )
    override val hasClickedNewOrder =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_new_order
        )
    override val hasClickedOpenMaps =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_open_maps
        )
    override val hasAddedToFavorites =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_added_to_favorites
        )
    override val hasRemovedFromFavorites =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_removed_from_favorites
        )
    override val hasScrolledMenu =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_scrolled_menu
        )
    /**
     * Points at firebase_select_item. No other entry here uses that resource, so it is not tied to
     * any cart or menu entry.
     */
    override val selectItem =
        AnalyticsEventTitle(
            firebase = R.string.firebase_select_item
        )
    override val deeplinkSuccess =
        AnalyticsEventTitle(
            firebase = R.string.firebase_deeplink_success
        )
    override val deeplinkError =
        AnalyticsEventTitle(
            firebase = R.string.firebase_deeplink_error
        )
    override val hasClickedAddVoucher =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_add_voucher
        )
    override val tapAllowanceView =
        AnalyticsEventTitle(
            firebase = R.string.firebase_tap_allowance_view
        )
    override val hasClickedCallRestaurant =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_call_restaurant
        )
    override val hasClickedContactUs =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_contact_us
        )
    override val hasClickedVisitHelpCenter =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_visit_help_center
        )
    override val hasSelectedAssistantContactReason =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_selected_assistant_contact_reason
        )
    override val hasSearchedAddress =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_searched_address
        )
    override val hasCanceledAddressBar =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_canceled_address_bar
        )
    override val hasOpenedAddressBar =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_opened_address_bar
        )
    override val hasClickedOnAddressBar =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_on_address_bar
        )
    override val hasClearedAddressBar =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_cleared_address_bar
        )
    /**
     * The resource, firebase_has_viewed_item_list, has no search wording, although the property
     * name does.
     */
    override val hasViewedSearchItemList =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_viewed_item_list
        )
    override val hasClickedNeedHelp =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_need_help
        )

    /**
     * The four dialog entries (view, action, cancel and dismiss) each have their own resource, so
     * each stays a separate event name.
     */
    override val dialogView =
        AnalyticsEventTitle(
            firebase = R.string.firebase_dialog_view
        )
    /**
     * The action entry points at firebase_dialog_select. An action is therefore recorded under the
     * select resource, not one named for action.
     */
    override val dialogAction =
        AnalyticsEventTitle(
            firebase = R.string.firebase_dialog_select
        )
    override val dialogCancel =
        AnalyticsEventTitle(
            firebase = R.string.firebase_dialog_cancel
        )
    override val dialogDismiss =
        AnalyticsEventTitle(
            firebase = R.string.firebase_dialog_dismiss
        )
    override val hasClickedRecentSearch =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_recent_search
        )
    override val hasDeletedRecentSearchKeyword =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_deleted_recent_search_keyword
        )

    override val hasClearedAllSearchKeywords =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_cleared_all_search_keywords
        )

    /**
     * The courier link, gift card and stamp card entries below each name a single firebase
     * resource and set no other slot.
     */
    override val courierLinkView =
        AnalyticsEventTitle(
            firebase = R.string.firebase_courier_link_view
        )

    override val giftCardView =
        AnalyticsEventTitle(
            firebase = R.string.firebase_gift_card_view
        )

    override val stampCardsOverview =
        AnalyticsEventTitle(
            firebase = R.string.firebase_stamp_cards_overview
        )

    override val apiError =
        AnalyticsEventTitle(
            firebase = R.string.firebase_api_error
        )

    override val groceryImageSelect =
        AnalyticsEventTitle(
            firebase = R.string.firebase_grocery_image_select
        )

    /**
     * This resource and the one for itemDetailsDismiss carry a firebase_grocery_ prefix, while the
     * property names do not. Look them up by the resource identifier.
     */
    override val stepperSelect =
        AnalyticsEventTitle(
            firebase = R.string.firebase_grocery_stepper_select
        )

    override val itemDetailsDismiss =
        AnalyticsEventTitle(
            firebase = R.string.firebase_grocery_item_details_dismiss
        )

    /**
     * Points at firebase_has_seen_aa. It is separate from showAdditivesAllergens, which uses other
     * resources and also sets googleAnalytics.
     */
    override val hasSeenAllergensAndAdditives =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_seen_aa
        )

    override val hasClosedPayment =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_closed_payment
        )

    /**
     * Clicks on takeaway pay and on its business variant use two distinct resources.
     * usedTakeawayPay, further up, uses a third.
     */
    override val hasClickedTakeawayPay =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_takeaway_pay
        )

    override val hasClickedTakeawayPayForBusiness =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_takeaway_pay_for_business
        )

    override val hasChangedDeliveryAddress =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_changed_delivery_address
        )

    override val hasUsedDeliveryAreaValidation =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_used_delivery_area_validation
        )

    override val hasClosedErrorPopup =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_closed_error_popup
        )

    override val hasAcceptedErrorPopup =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_accepted_error_popup
        )

    override val hasSeenAssistant =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_seen_assistant
        )

    /**
     * The tipping entries here (percentage, payment method and confirm) each use their own
     * resource, and hasSelectedBank below uses firebase_has_selected_tipping_bank.
     */
    override val hasSelectedTipPercentage =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_selected_tip_percentage
        )
    override val hasSelectedTippingPaymentMethod =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_selected_tip_payment_method
        )
    override val hasConfirmAddTip =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_confirm_add_tip
        )

    /**
     * The property name has no tipping wording, but its resource identifier does. Only this
     * property refers to that resource here.
     */
    override val hasSelectedBank =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_selected_tipping_bank
        )

    /**
     * Sets adjust again, alongside firebase. New and returning customers have separate adjust and
     * firebase resources, so each back end can tell them apart by name.
     */
    override val orderNewCustomer =
        AnalyticsEventTitle(
            adjust = R.string.adjust_transaction_new_customer,
            firebase = R.string.firebase_order_new_customer
        )

    override val orderReturnCustomer =
        AnalyticsEventTitle(
            adjust = R.string.adjust_transaction_return_customer,
            firebase = R.string.firebase_order_return_customer
        )

    override val menuCategorySelect =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_selected_menu_category
        )
    /**
     * The two cost-per-click error entries use distinct resources, one for each failure kind.
     * Neither sets any slot other than firebase.
     */
    override val costPerClickInternalServerError =
        AnalyticsEventTitle(
            firebase = R.string.firebase_cpc_click_internal_server_error
        )

    override val costPerClickInternetConnectionError =
        AnalyticsEventTitle(
            firebase = R.string.firebase_cpc_click_internet_connection_error
        )
    /**
     * The one_app_ resources are passed in the firebase slot even though their identifiers lack
     * the firebase_ prefix. They sit beside entries such as showMenu and showBasket, not in place
     * of them, and each keeps its own resource.
     */
    override val oneAppViewMenu =
        AnalyticsEventTitle(
            firebase = R.string.one_app_view_menu
        )
    override val oneAppViewMenuCategory =
        AnalyticsEventTitle(
            firebase = R.string.one_app_view_menu_category
        )
    override val oneAppViewCheckout =
        AnalyticsEventTitle(
            firebase = R.string.one_app_view_checkout
        )
    override val oneAppViewBasket =
        AnalyticsEventTitle(
            firebase = R.string.one_app_view_basket
        )
    override val oneAppSubmitOrder =
        AnalyticsEventTitle(
            firebase = R.string.one_app_submit_order
        )
    override val oneAppAddToBasket =
        AnalyticsEventTitle(
            firebase = R.string.one_app_add_to_basket
        )
    override val oneAppViewRestaurantList =
        AnalyticsEventTitle(
            firebase = R.string.one_app_view_restaurant_list
        )
    /**
     * Five address-capture entries (view, start, submit, success and error) each name a separate
     * firebase resource. The property names carry a View segment that the resource identifiers do
     * not.
     */
    override val oneAppViewAddressCaptureView =
        AnalyticsEventTitle(
            firebase = R.string.one_app_address_capture_view
        )
    override val oneAppViewAddressCaptureStart =
        AnalyticsEventTitle(
            firebase = R.string.one_app_address_capture_start
        )
    override val oneAppViewAddressCaptureSubmit =
        AnalyticsEventTitle(
            firebase = R.string.one_app_address_capture_submit
        )
    override val oneAppViewAddressCaptureSuccess =
        AnalyticsEventTitle(
            firebase = R.string.one_app_address_capture_success
        )
    override val oneAppViewAddressCaptureError =
        AnalyticsEventTitle(
            firebase = R.string.one_app_address_capture_error
        )

    /**
     * The four feedback-survey entries (clicked, view, dismiss and submitted) each point at their
     * own resource, so every step stays a separate firebase event.
     */
    override val hasClickedFeedbackSurvey =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_feedback_survey
        )

    override val hasViewFeedbackSurvey =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_view_feedback_survey
        )

    override val hasDismissFeedbackSurvey =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_dismiss_feedback_survey
        )

    override val hasSubmittedFeedbackSurvey =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_submitted_feedback_survey
        )

    /**
     * The braze banner entries use resources that are separate from the hasSeenBanner,
     * hasClickedBanner and hasClosedBanner resources above. The dismiss entry is named dismissed
     * rather than closed.
     */
    override val hasClickedBrazeBanner =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_clicked_braze_banner
        )

    override val hasDismissedBrazeBanner =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_dismissed_braze_banner
        )

    /**
     * Last entry in the catalogue. Any event added after it needs both a property on
     * AnalyticsTitleManager and an override here with the resources it should use.
     */
    override val hasSeenBrazeBanner =
        AnalyticsEventTitle(
            firebase = R.string.firebase_has_seen_braze_banner
        )
}
