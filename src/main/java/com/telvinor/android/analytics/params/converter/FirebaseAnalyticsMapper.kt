/*
 * Turns one AnalyticsParams object into the key/value map that FirebaseAnalyticsParams wraps. The
 * map method walks the params properties in a fixed order. For each property that passes its
 * isInitialized check, it stores the value under a string key from the companion object's
 * constants. A few values are reshaped on the way: a null or empty zip code becomes a dash, the
 * transaction total becomes a Double, and some wrapper properties give only their value or type
 * field. No state is kept between calls, and where two constants share a string, the later write
 * in that fixed order replaces the earlier one.
 */
package com.telvinor.android.analytics.params.converter

import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.AnalyticsParams.Companion.isInitialized
import com.telvinor.android.analytics.google.FirebaseAnalyticsParams
import javax.inject.Inject

/**
 * The constructor takes no arguments and is marked for injection, so the injection framework can
 * create the mapper without any other bindings. Callers can hold it through the generic
 * AnalyticsMapper interface, with AnalyticsParams as input and FirebaseAnalyticsParams as output,
 * and use it only through map.
 */
class FirebaseAnalyticsMapper @Inject constructor() :
    AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams> {
    /**
     * Only initialized properties are added to the map; non initialized ones are skipped.
     */
    override fun map(params: AnalyticsParams): FirebaseAnalyticsParams {
        // A new map is built on every call, so entries from one call never carry into the next.
        // The value type is Any? because the copied properties have differing types, and some
        // writes, such as the converted total, can store null. HashMap keeps no insertion order,
        // so the order of the checks below matters only when two keys collide.
        val hashMap: HashMap<String, Any?> = HashMap()
        // Inside with, bare names such as value, type, index and position resolve to properties of
        // params. Each check therefore reads the input object, not anything on the mapper.
        with(params) {
            // Every line repeats one pattern: test the property, then copy it under its constant
            // key. A property with no line here is never sent, whatever it holds, so adding a
            // field needs both a line here and a constant in the companion object.
            if (appVersion.isInitialized) hashMap[RELEASE_VERSION] = appVersion
            // screenName and screenNameCamelCase are separate properties with distinct keys,
            // screen_name and screenName, so both can appear in the same map.
            if (screenName.isInitialized) hashMap[SCREEN_NAME] = screenName
            if (screenNameCamelCase.isInitialized) hashMap[SCREEN_NAME_CAMEL_CASE] = screenNameCamelCase
            // An initialized zip code always produces an entry, even when it holds nothing.
            if (zipCode.isInitialized) {
                // takeIf keeps the string only when it is neither null nor empty, and the elvis
                // operator supplies the dash otherwise. For example, 1011 is sent as 1011, while
                // null and the empty string are both sent as a single dash.
                val value = zipCode.takeIf { !it.isNullOrEmpty() } ?: "-" // Sending zipcode/"-"
                hashMap[SEARCH_ZIP_CODE] = value
            }
            // eCommerceTransactionId goes to transaction_id and transactionId goes to
            // transactionId. The keys differ only by case and underscore, so both can be present
            // at once.
            if (eCommerceTransactionId.isInitialized) hashMap[ECOMMERCE_TRANSACTION_ID] = eCommerceTransactionId
            if (transactionId.isInitialized) hashMap[TRANSACTION_ID] = transactionId
            if (transactionTotal.isInitialized) hashMap[TRANSACTION_TOTAL] = transactionTotal?.toDouble()
            if (transactionAffiliation.isInitialized) hashMap[TRANSACTION_AFFILIATION] = transactionAffiliation
            if (transactionTax.isInitialized) hashMap[TRANSACTION_TAX] = transactionTax
            if (transactionShipping.isInitialized) hashMap[TRANSACTION_SHIPPING] = transactionShipping
            if (transactionCurrency.isInitialized) hashMap[TRANSACTION_CURRENCY] = transactionCurrency
            // Here the stored key does not follow the property name: transactionOID is sent as
            // uniqueTransactionID, and on the next line transactionCID is sent as encryptedMailID.
            // To match received data, search for the constant's string, not the property name.
            if (transactionOID.isInitialized) hashMap[TRANSACTION_UNIQUE_ID] = transactionOID
            if (transactionCID.isInitialized) hashMap[ENCRYPTED_MAIL_ID] = transactionCID
            if (deliveryType.isInitialized) hashMap[DELIVERY_TYPE] = deliveryType
            if (checkoutType.isInitialized) hashMap[CHECKOUT_TYPE] = checkoutType
            if (restaurantMov.isInitialized) hashMap[RESTAURANT_MOV] = restaurantMov
            if (price.isInitialized) hashMap[PRICE] = price
            if (isReorder.isInitialized) hashMap[IS_REORDER] = isReorder
            if (productId.isInitialized) hashMap[PRODUCT_ID] = productId
            if (productCount.isInitialized) hashMap[PRODUCT_COUNT] = productCount
            if (quantity.isInitialized) hashMap[QUANTITY] = quantity
            if (openMethod.isInitialized) hashMap[OPEN_METHOD] = openMethod
            if (authMethod.isInitialized) hashMap[AUTH_METHOD] = authMethod
            if (itemId.isInitialized) hashMap[ITEM_ID] = itemId
            if (itemName.isInitialized) hashMap[ITEM_NAME] = itemName
            if (itemCategory.isInitialized) hashMap[ITEM_CATEGORY] = itemCategory
            // keywordSearch is sent under the shorter key keyword.
            if (keywordSearch.isInitialized) hashMap[KEYWORD] = keywordSearch
            if (searchViewType.isInitialized) hashMap[SEARCH_VIEW_TYPE] = searchViewType
            // Only the value field of paymentMethod goes into the map, not the object itself.
            // voucherType, errorStatus, referenceNumber and onlinePaymentStatus are unwrapped the
            // same way further down, while restaurantListType gives its type field instead.
            if (paymentMethod.isInitialized) hashMap[PAYMENT_METHOD] = paymentMethod.value
            // allowanceAmount is sent as allowance. Likewise, tippingPercentage and tippingAmount
            // below are sent under the bare keys percentage and amount.
            if (allowanceAmount.isInitialized) hashMap[ALLOWANCE_AMOUNT] = allowanceAmount
            if (voucherAmount.isInitialized) hashMap[VOUCHER_AMOUNT] = voucherAmount
            if (voucherType.isInitialized) hashMap[VOUCHER_TYPE] = voucherType.value
            if (restaurantName.isInitialized) hashMap[RESTAURANT_NAME] = restaurantName
            if (restaurantId.isInitialized) hashMap[RESTAURANT_ID] = restaurantId
            if (tippingPercentage.isInitialized) hashMap[TIPPING_PERCENTAGE] = tippingPercentage
            if (abTestParticipated.isInitialized) hashMap[AB_TEST_PARTICIPATED] = abTestParticipated
            if (tippingAmount.isInitialized) hashMap[TIPPING_AMOUNT] = tippingAmount
            if (linkType.isInitialized) hashMap[LINK_TYPE] = linkType
            if (referralScreen.isInitialized) hashMap[REFERRAL_SCREEN] = referralScreen
            // errorStatus goes under the generic key status, which no other property in this
            // method uses.
            if (errorStatus.isInitialized) hashMap[STATUS] = errorStatus.value
            // The key constant is named TAKEAWAYPAY_NUMBER_STATUS, but its string is
            // referenceNumber, which matches the property rather than the constant name.
            if (referenceNumber.isInitialized) hashMap[TAKEAWAYPAY_NUMBER_STATUS] = referenceNumber.value
            if (voucherError.isInitialized) hashMap[VOUCHER_ERROR] = voucherError
            if (onlinePaymentStatus.isInitialized) hashMap[PAYMENT_STATUS] = onlinePaymentStatus.value
            if (enabled.isInitialized) hashMap[ENABLED] = enabled
            if (numberOfRestaurant.isInitialized) hashMap[NUMBER_OF_RESTAURANT] = numberOfRestaurant
            if (filterKitchenID.isInitialized) hashMap[FILTER_KITCHEN_ID] = filterKitchenID
            if (filterKitchenName.isInitialized) hashMap[FILTER_KITCHEN_NAME] = filterKitchenName
            if (position.isInitialized) hashMap[POSITION] = position
            if (restaurantCount.isInitialized) hashMap[RESTAURANT_COUNT] = restaurantCount
            // legacyOrderId and orderId use orderID and order_id. These are two separate keys, so
            // both entries stay when both properties are set.
            if (legacyOrderId.isInitialized) hashMap[LEGACY_ORDER_ID] = legacyOrderId
            if (orderId.isInitialized) hashMap[ORDER_ID] = orderId
            if (orderType.isInitialized) hashMap[ORDER_TYPE] = orderType
            if (page.isInitialized) hashMap[PAGE] = page
            if (itemsPerPage.isInitialized) hashMap[ITEMS_PER_PAGE] = itemsPerPage
            if (featureKey.isInitialized) hashMap[FEATURE_KEY] = featureKey
            if (featureEnabled.isInitialized) hashMap[FEATURE_ENABLED] = featureEnabled
            // restaurantListType is unwrapped through its type field rather than value, unlike the
            // other wrapper properties.
            if (restaurantListType.isInitialized) hashMap[RESTAURANT_LIST_TYPE] = restaurantListType.type
            if (imageType.isInitialized) hashMap[IMAGE_TYPE] = imageType
            if (sortType.isInitialized) hashMap[SORT_TYPE] = sortType
            // This value is params.value. It uses the same key string as the transaction total
            // written near the top. Because this line runs later, it overwrites the total whenever
            // both are initialized, and reordering the two lines would reverse which one is kept.
            if (value.isInitialized) hashMap[FILTER_VALUE] = value
            if (restaurantRank.isInitialized) hashMap[RESTAURANT_RANK] = restaurantRank
            if (openRestaurantCount.isInitialized) hashMap[OPEN_RESTAURANT_COUNT] = openRestaurantCount
            // actionValue is sent under action, and on the next line type is sent under type.
            if (actionValue.isInitialized) hashMap[ACTION] = actionValue
            if (type.isInitialized) hashMap[TYPE] = type
            if (fieldName.isInitialized) hashMap[FIELD_NAME] = fieldName
            if (errorMessage.isInitialized) hashMap[ERROR_MESSAGE] = errorMessage
            if (cardName.isInitialized) hashMap[CARD_NAME] = cardName
            if (formType.isInitialized) hashMap[FORM_TYPE] = formType
            if (formErrorType.isInitialized) hashMap[FORM_ERROR_TYPE] = formErrorType
            if (experimentId.isInitialized) hashMap[EXPERIMENT_ID] = experimentId
            if (variation.isInitialized) hashMap[VARIATION] = variation
            if (screenDepth.isInitialized) hashMap[SCREEN_DEPTH] = screenDepth
            if (supportType.isInitialized) hashMap[SUPPORT_TYPE] = supportType
            if (errorValue.isInitialized) hashMap[ERROR_VALUE] = errorValue
            if (numberOfRestaurants.isInitialized) hashMap[NUMBER_OF_RESTAURANTS] = numberOfRestaurants
            if (bannerType.isInitialized) hashMap[BANNER_TYPE] = bannerType
            if (bannerMessage.isInitialized) hashMap[BANNER_MESSAGE] = bannerMessage
            if (consentMessage.isInitialized) hashMap[CONSENT_MESSAGE] = consentMessage
            if (savedPaymentMethod.isInitialized) hashMap[SAVED_PAYMENT_METHOD] = savedPaymentMethod
            if (countryCode.isInitialized) hashMap[COUNTRY_CODE] = countryCode
            if (itemAgeRestricted.isInitialized) hashMap[ITEM_AGE_RESTRICTED] = itemAgeRestricted
            if (isOptIn.isInitialized) hashMap[IS_OPT_IN] = isOptIn
            if (fallbackType.isInitialized) hashMap[FALLBACK_TYPE] = fallbackType
            if (isSuccess.isInitialized) hashMap[IS_SUCCESS] = isSuccess
            if (reason.isInitialized) hashMap[REASON] = reason
            if (coordinates.isInitialized) hashMap[COORDINATES] = coordinates
            // The constant is named EMPTY_COORDINATES_REASON, but its string is
            // emptyCoordinatesMethod, which matches the property name.
            if (emptyCoordinatesMethod.isInitialized) hashMap[EMPTY_COORDINATES_REASON] = emptyCoordinatesMethod
            if (objectType.isInitialized) hashMap[OBJECT_TYPE] = objectType
            if (searchString.isInitialized) hashMap[SEARCH_STRING] = searchString
            if (designType.isInitialized) hashMap[DESIGN_TYPE] = designType
            if (numberOfItems.isInitialized) hashMap[NUMBER_OF_ITEMS] = numberOfItems
            if (itemListName.isInitialized) hashMap[ITEM_LIST_NAME] = itemListName
            if (itemListId.isInitialized) hashMap[ITEM_LIST_ID] = itemListId
            // This line and its neighbours do no conversion, so the object the property holds is
            // the value FirebaseAnalyticsParams receives.
            if (items.isInitialized) hashMap[ITEMS] = items
            if (index.isInitialized) hashMap[INDEX] = index
            if (affiliation.isInitialized) hashMap[AFFILIATION] = affiliation
            if (deeplinkType.isInitialized) hashMap[DEEPLINK_TYPE] = deeplinkType
            if (deeplinkDestination.isInitialized) hashMap[DEEPLINK_DESTINATION] = deeplinkDestination
            if (tapStatus.isInitialized) hashMap[TAP_STATUS] = tapStatus
            if (tapAllowanceType.isInitialized) hashMap[TAP_ALLOWANCE_TYPE] = tapAllowanceType
            // The selected contact reason and contact type are sent under contact_reason_select
            // and contact_type_select, not under their property names.
            if (selectedContactReason.isInitialized) hashMap[CONTACT_REASON] = selectedContactReason
            if (selectedContactType.isInitialized) hashMap[CONTACT_TYPE] = selectedContactType
            // isRestaurantAvailable is sent without the is prefix, as restaurant_available.
            if (isRestaurantAvailable.isInitialized) hashMap[IS_RESTAURANT_AVAILABLE] = isRestaurantAvailable
            if (addressType.isInitialized) hashMap[ADDRESS_TYPE] = addressType
            if (countsAvailable.isInitialized) hashMap[COUNTS_AVAILABLE] = countsAvailable
            if (countsUnavailable.isInitialized) hashMap[COUNTS_UNAVAILABLE] = countsUnavailable
            if (countsTotal.isInitialized) hashMap[COUNTS_TOTAL] = countsTotal
            if (eventId.isInitialized) hashMap[EVENT_ID] = eventId
            if (platformLanguage.isInitialized) hashMap[PLATFORM_LANGUAGE] = platformLanguage
            if (componentId.isInitialized) hashMap[COMPONENT_ID] = componentId
            // componentName and componentType share their key strings with oneAppComponentName and
            // oneAppComponentType, which are written later in this block. A set oneApp value
            // therefore replaces these.
            if (componentName.isInitialized) hashMap[COMPONENT_NAME] = componentName
            if (componentType.isInitialized) hashMap[COMPONENT_TYPE] = componentType
            if (dialogAction.isInitialized) hashMap[DIALOG_ACTION] = dialogAction
            if (dialogType.isInitialized) hashMap[DIALOG_TYPE] = dialogType
            if (dialogButtonText.isInitialized) hashMap[DIALOG_BUTTON_TEXT] = dialogButtonText
            if (discountType.isInitialized) hashMap[DISCOUNT_TYPE] = discountType
            // orderStatus shares order_status with oneAppOrderStatus, and the later oneApp write
            // is kept when both are initialized.
            if (orderStatus.isInitialized) hashMap[ORDER_STATUS] = orderStatus
            if (etaExceeded.isInitialized) hashMap[ETA_EXCEEDED] = etaExceeded
            if (partnerType.isInitialized) hashMap[PARTNER_TYPE] = partnerType
            if (apiErrorMessage.isInitialized) hashMap[API_ERROR_MESSAGE] = apiErrorMessage
            if (stepperValue.isInitialized) hashMap[STEPPER_VALUE] = stepperValue
            if (stepperStatus.isInitialized) hashMap[STEPPER_STATUS] = stepperStatus
            if (aanAvailability.isInitialized) hashMap[AAN_availability] = aanAvailability
            if (followingPage.isInitialized) hashMap[FOLLOWING_PAGE] = followingPage
            if (triggerType.isInitialized) hashMap[TRIGGER_TYPE] = triggerType
            if (itemStatus.isInitialized) hashMap[ITEM_STATUS] = itemStatus
            if (itemMov.isInitialized) hashMap[ITEM_MOV] = itemMov
            // itemLocationId is sent as location_id.
            if (itemLocationId.isInitialized) hashMap[ITEM_LOCATIONID] = itemLocationId
            if (restaurantPromoted.isInitialized) hashMap[RESTAURANT_PROMOTED] = restaurantPromoted
            if (restaurantStampcard.isInitialized) hashMap[RESTAURANT_STAMPCARD] = restaurantStampcard
            if (restaurantDeliveryTime.isInitialized) hashMap[RESTAURANT_DELIVERY_TIME] = restaurantDeliveryTime
            if (restaurantDeliveryCost.isInitialized) hashMap[RESTAURANT_DELIVERY_COST] = restaurantDeliveryCost
            // The key string spells isFavourite with a u, while the property name does not.
            if (restaurantIsFavorite.isInitialized) hashMap[RESTAURANT_IS_FAVORITE] = restaurantIsFavorite
            if (restaurantIsNew.isInitialized) hashMap[RESTAURANT_IS_NEW] = restaurantIsNew
            if (restaurantRating.isInitialized) hashMap[RESTAURANT_RATING] = restaurantRating
            if (restaurantPartnerType.isInitialized) hashMap[RESTAURANT_PARTNER_TYPE] = restaurantPartnerType
            if (listFiltersCuisine.isInitialized) hashMap[LIST_FILTERS_CUISINE] = listFiltersCuisine
            if (listFiltersSearch.isInitialized) hashMap[LIST_FILTERS_SEARCH] = listFiltersSearch
            if (listSortedBy.isInitialized) hashMap[LIST_SORTED_BY] = listSortedBy
            if (listFilters.isInitialized) hashMap[LIST_FILTERS] = listFilters
            if (listDeliveryType.isInitialized) hashMap[LIST_DELIVERY_TYPE] = listDeliveryType
            if (restaurantOpeningStatus.isInitialized) hashMap[RESTAURANT_OPENING_STATUS] = restaurantOpeningStatus
            if (listCountsTotal.isInitialized) hashMap[LIST_COUNTS_TOTAL] = listCountsTotal
            if (listCountsOpen.isInitialized) hashMap[LIST_COUNTS_OPEN] = listCountsOpen
            if (activeValidationActions.isInitialized) hashMap[ACTIVE_VALIDATION_ACTIONS] = activeValidationActions
            if (errorCode.isInitialized) hashMap[ERROR_CODE] = errorCode
            if (declineType.isInitialized) hashMap[DECLINE_TYPE] = declineType
            if (isScooberRestaurant.isInitialized) hashMap[IS_SCOOBER_RESTAURANT] = isScooberRestaurant
            if (menuCategoryCount.isInitialized) hashMap[MENU_CATEGORY_COUNT] = menuCategoryCount
            if (menuCategoryId.isInitialized) hashMap[MENU_CATEGORY_ID] = menuCategoryId
            if (menuCategoryName.isInitialized) hashMap[MENU_CATEGORY_NAME] = menuCategoryName
            if (contentPosition.isInitialized) hashMap[CONTENT_POSITION] = contentPosition
            if (isScooberTransaction.isInitialized) hashMap[IS_SCOOBER_TRANSACTION] = isScooberTransaction
            if (hasImage.isInitialized) hashMap[HAS_IMAGE] = hasImage
            if (totalSupportCategories.isInitialized) hashMap[TOTAL_SUPPORT_CATEGORIES] = totalSupportCategories
            if (bankName.isInitialized) hashMap[BANK_NAME] = bankName
            if (geocoderApi.isInitialized) hashMap[GEOCODER_API] = geocoderApi
            if (closeAction.isInitialized) hashMap[CLOSE_ACTION] = closeAction
            // consumerstatus is all lowercase, both as the property and as its key string.
            if (consumerstatus.isInitialized) hashMap[CONSUMER_STATUS] = consumerstatus
            // restaurantNameSnakeCase goes to restaurant_name, a different key from the one
            // restaurantName uses, so the two can coexist.
            if (restaurantNameSnakeCase.isInitialized) hashMap[RESTAURANT_NAME_SNAKE_CASE] = restaurantNameSnakeCase
            if (restaurantCuisines.isInitialized) hashMap[RESTAURANT_CUISINES] = restaurantCuisines
            if (restaurantRatingAverage.isInitialized) hashMap[RESTAURANT_RATING_AVERAGE] = restaurantRatingAverage
            if (restaurantRatingCount.isInitialized) hashMap[RESTAURANT_RATING_COUNT] = restaurantRatingCount
            if (restaurantStatus.isInitialized) hashMap[RESTAURANT_STATUS] = restaurantStatus
            if (orderMinimumOrderValue.isInitialized) hashMap[ORDER_MINIMUM_ORDER_VALUE] = orderMinimumOrderValue
            if (orderDeliveryFee.isInitialized) hashMap[ORDER_DELIVERY_FEE] = orderDeliveryFee
            if (orderTotal.isInitialized) hashMap[ORDER_TOTAL] = orderTotal
            if (menuType.isInitialized) hashMap[MENU_TYPE] = menuType
            if (menuItemListCountsTotal.isInitialized) hashMap[MENU_ITEM_LIST_COUNTS_TOTAL] = menuItemListCountsTotal
            // The oneApp group runs after the earlier lines. Where it reuses an earlier key string
            // (component_name, component_type and order_status), its value is the one left in the
            // map.
            if (oneAppEventName.isInitialized) hashMap[ONE_APP_EVENT_NAME] = oneAppEventName
            // oneAppRestaurantId uses restaurant_id, which is distinct from the restaurantID key
            // used for restaurantId, so the two do not collide.
            if (oneAppRestaurantId.isInitialized) hashMap[ONE_APP_RESTAURANT_ID] = oneAppRestaurantId
            if (oneAppComponentName.isInitialized) hashMap[ONE_APP_COMPONENT_NAME] = oneAppComponentName
            if (oneAppComponentType.isInitialized) hashMap[ONE_APP_COMPONENT_TYPE] = oneAppComponentType
            if (oneAppBasketAction.isInitialized) hashMap[ONE_APP_BASKET_ACTION] = oneAppBasketAction
            if (oneAppLocationPostcode.isInitialized) hashMap[ONE_APP_LOCATION_POSTCODE] = oneAppLocationPostcode
            if (oneAppLocationCity.isInitialized) hashMap[ONE_APP_LOCATION_CITY] = oneAppLocationCity
            // Latitude and longitude are stored here without rounding or formatting, in whatever
            // form the properties hold.
            if (oneAppLocationLatitude.isInitialized) hashMap[ONE_APP_LOCATION_LATITUDE] = oneAppLocationLatitude
            if (oneAppLocationLongitude.isInitialized) hashMap[ONE_APP_LOCATION_LONGITUDE] = oneAppLocationLongitude
            if (oneAppOrderStatus.isInitialized) hashMap[ONE_APP_ORDER_STATUS] = oneAppOrderStatus
            if (oneAppProductName.isInitialized) hashMap[ONE_APP_PRODUCT_NAME] = oneAppProductName
            if (oneAppProductId.isInitialized) hashMap[ONE_APP_PRODUCT_ID] = oneAppProductId
            // The oneApp product name, id, price and quantity are all sent under menuItem_ keys,
            // not under product keys.
            if (oneAppProductPrice.isInitialized) hashMap[ONE_APP_PRODUCT_PRICE] = oneAppProductPrice
            if (oneAppProductQuantity.isInitialized) hashMap[ONE_APP_PRODUCT_QUANTITY] = oneAppProductQuantity
            if (oneAppPaymentMethodName.isInitialized) hashMap[ONE_APP_PAYMENT_METHOD_NAME] = oneAppPaymentMethodName
            if (oneAppMenuItemCount.isInitialized) hashMap[ONE_APP_MENU_ITEM_COUNT] = oneAppMenuItemCount
            if (oneAppVoucherCode.isInitialized) hashMap[ONE_APP_VOUCHER_CODE] = oneAppVoucherCode
            if (oneAppViewType.isInitialized) hashMap[ONE_APP_VIEW_TYPE] = oneAppViewType
            if (oneAppOpenRestaurantCount.isInitialized) hashMap[ONE_APP_OPEN_RESTAURANT_COUNT] = oneAppOpenRestaurantCount
            if (oneAppPreOrderRestaurantCount.isInitialized) hashMap[ONE_APP_PRE_ORDER_RESTAURANT_COUNT] = oneAppPreOrderRestaurantCount
            if (oneAppClosedRestaurantCount.isInitialized) hashMap[ONE_APP_CLOSED_RESTAURANT_COUNT] = oneAppClosedRestaurantCount
            if (oneAppAPIConversationId.isInitialized) hashMap[ONE_APP_API_CONVERSATION_ID] = oneAppAPIConversationId
            if (oneAppAPIName.isInitialized) hashMap[ONE_APP_API_NAME] = oneAppAPIName
            if (oneAppFormAction.isInitialized) hashMap[ONE_APP_FORM_ACTION] = oneAppFormAction
            if (oneAppFormAction.isInitialized) hashMap[ONE_APP_FORM_ACTION] = oneAppFormAction
            // The final group follows the same pattern. Every key in it carries a common prefix
            // that no earlier key uses, so none of these writes replaces an earlier entry.
            if (brazeContentId.isInitialized) hashMap[BRAZE_CONTENT_ID] = brazeContentId
            if (brazeContentType.isInitialized) hashMap[BRAZE_CONTENT_TYPE] = brazeContentType
            if (brazeCampaignName.isInitialized) hashMap[BRAZE_CAMPAIGN_NAME] = brazeCampaignName
            if (brazeContentTitle.isInitialized) hashMap[BRAZE_CONTENT_TITLE] = brazeContentTitle
            if (brazeContentAction.isInitialized) hashMap[BRAZE_CONTENT_ACTION] = brazeContentAction
            if (brazeCampaignStartDate.isInitialized) hashMap[BRAZE_CAMPAIGN_START_DATE] = brazeCampaignStartDate
            if (brazeCampaignEndDate.isInitialized) hashMap[BRAZE_CAMPAIGN_END_DATE] = brazeCampaignEndDate
            if (brazeCampaignId.isInitialized) hashMap[BRAZE_CAMPAIGN_ID] = brazeCampaignId
            if (brazeCustomVoucherCode.isInitialized) hashMap[BRAZE_CUSTOM_VOUCHER_CODE] = brazeCustomVoucherCode
            if (brazeVariantName.isInitialized) hashMap[BRAZE_VARIANT_NAME] = brazeVariantName
            if (brazeCanvasName.isInitialized) hashMap[BRAZE_CANVAS_NAME] = brazeCanvasName
            if (brazeContentDeepLink.isInitialized) hashMap[BRAZE_CONTENT_DEEP_LINK] = brazeContentDeepLink
            if (brazeContentCTA.isInitialized) hashMap[BRAZE_CONTENT_CTA] = brazeContentCTA
        }
        // When no property is initialized, the result wraps an empty map rather than null. The map
        // is not touched again after it is handed over.
        return FirebaseAnalyticsParams(hashMap)
    }

    /**
     * The constants are public compile-time strings, and the string, not the constant name, is the
     * key written into the map. Renaming a constant changes nothing that is sent, while editing
     * its string changes the key for every use. Four strings appear under two names each: value,
     * component_name, component_type and order_status.
     */
    companion object {
        /**
         * releaseVersion is the key for the appVersion property.
         */
        const val RELEASE_VERSION = "releaseVersion"
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_NAME_CAMEL_CASE = "screenName"
        const val SEARCH_ZIP_CODE = "searchZipCode"
        /**
         * transaction_id and transactionId on the next line differ only in case and separator.
         * Editing either string to match the other would merge them into one key, and one value
         * would then overwrite the other.
         */
        const val ECOMMERCE_TRANSACTION_ID = "transaction_id"
        const val TRANSACTION_ID = "transactionId"
        /**
         * Same string as FILTER_VALUE; the write order in map decides which value is kept.
         */
        const val TRANSACTION_TOTAL = "value"
        const val TRANSACTION_AFFILIATION = "transactionAffiliation"
        const val TRANSACTION_TAX = "tax"
        const val TRANSACTION_SHIPPING = "shipping"
        const val TRANSACTION_CURRENCY = "currency"
        const val TRANSACTION_UNIQUE_ID = "uniqueTransactionID"
        const val ENCRYPTED_MAIL_ID = "encryptedMailID"

        const val DELIVERY_TYPE = "deliveryType"
        const val CHECKOUT_TYPE = "checkoutType"
        const val RESTAURANT_MOV = "restaurant_MOV"
        const val PRICE = "price"
        const val IS_REORDER = "isReorder"
        const val PRODUCT_ID = "productId"
        const val PRODUCT_COUNT = "productCount"
        const val QUANTITY = "quantity"
        const val OPEN_METHOD = "openMethod"
        const val AUTH_METHOD = "authMethod"

        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val ITEM_CATEGORY = "item_category"
        const val KEYWORD = "keyword"
        const val SEARCH_VIEW_TYPE = "searchViewType"
        const val PAYMENT_METHOD = "paymentMethod"
        const val ALLOWANCE_AMOUNT = "allowance"
        const val VOUCHER_AMOUNT = "voucherAmount"
        const val VOUCHER_TYPE = "voucherType"
        const val RESTAURANT_NAME = "restaurantName"

        /**
         * restaurantID differs from restaurant_id, the string of ONE_APP_RESTAURANT_ID, only in
         * case and separator.
         */
        const val RESTAURANT_ID = "restaurantID"
        const val TIPPING_PERCENTAGE = "percentage"
        const val AB_TEST_PARTICIPATED = "ab_test_participated"
        const val TIPPING_AMOUNT = "amount"
        const val LINK_TYPE = "linkType"
        const val REFERRAL_SCREEN = "referralScreen"
        const val STATUS = "status"
        /**
         * The string is referenceNumber, and map writes the value field of referenceNumber under
         * it.
         */
        const val TAKEAWAYPAY_NUMBER_STATUS = "referenceNumber"
        const val VOUCHER_ERROR = "voucherError"
        const val PAYMENT_STATUS = "paymentStatus"

        const val ENABLED = "enabled"
        const val NUMBER_OF_RESTAURANT = "numberOfRestaurant"
        const val FILTER_KITCHEN_ID = "filterKitchenID"
        const val FILTER_KITCHEN_NAME = "filterKitchenName"
        const val POSITION = "position"
        const val RESTAURANT_COUNT = "restaurantCount"
        /**
         * orderID and order_id on the next line are distinct keys, and both can be sent in one
         * map.
         */
        const val LEGACY_ORDER_ID = "orderID"
        const val ORDER_ID = "order_id"
        const val ORDER_TYPE = "orderType"
        const val PAGE = "page"

        const val ITEMS_PER_PAGE = "itemsPerPage"
        const val FEATURE_KEY = "featureKey"
        const val FEATURE_ENABLED = "featureEnabled"
        const val RESTAURANT_LIST_TYPE = "restaurantListType"
        const val IMAGE_TYPE = "imageType"
        const val SORT_TYPE = "sortType"
        /**
         * Shares the string value with TRANSACTION_TOTAL.
         */
        const val FILTER_VALUE = "value"
        const val RESTAURANT_RANK = "restaurantRank"
        const val OPEN_RESTAURANT_COUNT = "openRestaurantCount"
        const val ACTION = "action"

        const val TYPE = "type"
        const val FIELD_NAME = "fieldName"
        const val ERROR_MESSAGE = "errorMessage"
        const val CARD_NAME = "cardName"
        const val FORM_TYPE = "formType"
        const val FORM_ERROR_TYPE = "formErrorType"
        const val EXPERIMENT_ID = "experimentId"
        const val VARIATION = "variation"
        const val SCREEN_DEPTH = "screenDepth"
        const val SUPPORT_TYPE = "supportType"

        const val ERROR_VALUE = "error_value"
        const val NUMBER_OF_RESTAURANTS = "numberOfRestaurants"
        const val BANNER_TYPE = "bannerType"
        const val BANNER_MESSAGE = "bannerMessage"
        const val CONSENT_MESSAGE = "consentMessage"
        const val SAVED_PAYMENT_METHOD = "savedPaymentMethod"
        const val COUNTRY_CODE = "countryCode"
        const val ITEM_AGE_RESTRICTED = "itemAgeRestricted"
        const val IS_OPT_IN = "isOptIn"
        const val FALLBACK_TYPE = "fallbackType"

        const val IS_SUCCESS = "isSuccess"
        const val REASON = "reason"
        const val COORDINATES = "coordinates"
        const val EMPTY_COORDINATES_REASON = "emptyCoordinatesMethod"
        const val OBJECT_TYPE = "objectType"
        const val SEARCH_STRING = "searchString"
        const val DESIGN_TYPE = "designType"
        const val NUMBER_OF_ITEMS = "numberOfItems"
        const val ITEM_LIST_NAME = "item_list_name"
        const val ITEM_LIST_ID = "item_list_id"

        const val ITEMS = "items"
        const val INDEX = "index"
        const val AFFILIATION = "affiliation"
        const val ITEM_AFFILIATE = "item_affiliation"
        const val ITEM_PROMOTION_NAME = "promotion_name"
        const val DEEPLINK_TYPE = "deeplink_type"
        const val DEEPLINK_DESTINATION = "deeplink_destination"
        const val CONTACT_REASON = "contact_reason_select"
        const val CONTACT_TYPE = "contact_type_select"
        const val TAP_STATUS = "tap_status"
        const val TAP_ALLOWANCE_TYPE = "tap_allowanceType"

        const val IS_RESTAURANT_AVAILABLE = "restaurant_available"
        const val ADDRESS_TYPE = "addressType"
        const val COUNTS_AVAILABLE = "countsAvailable"
        const val COUNTS_UNAVAILABLE = "countsUnavailable"
        const val COUNTS_TOTAL = "countsTotal"
        const val EVENT_ID = "eventId"
        const val PLATFORM_LANGUAGE = "platform_language"

        //Dialog parameters
        const val COMPONENT_ID = "component_id"
        /**
         * Same string as ONE_APP_COMPONENT_NAME, and COMPONENT_TYPE below matches
         * ONE_APP_COMPONENT_TYPE. Each pair acts as a single key in the map.
         */
        const val COMPONENT_NAME = "component_name"
        const val COMPONENT_TYPE = "component_type"
        const val DIALOG_ACTION = "dialog_action"
        const val DIALOG_TYPE = "dialog_type"
        const val DIALOG_BUTTON_TEXT = "dialog_buttonText"

        const val DISCOUNT_TYPE = "discount_type"
        /**
         * Same string as ONE_APP_ORDER_STATUS.
         */
        const val ORDER_STATUS = "order_status"
        const val ETA_EXCEEDED = "etaExceeded"
        const val PARTNER_TYPE = "partner_type"
        const val API_ERROR_MESSAGE = "api_error_message"
        const val STEPPER_VALUE = "stepper_value"
        const val STEPPER_STATUS = "stepper_status"
        const val AAN_availability = "AAN_availability"
        const val FOLLOWING_PAGE = "followingPage"
        const val TRIGGER_TYPE = "trigger_type"

        const val ITEM_STATUS = "item_status"
        const val ITEM_MOV = "item_mov"
        const val ITEM_LOCATIONID = "location_id"
        const val RESTAURANT_PROMOTED = "restaurant_promoted"
        const val RESTAURANT_STAMPCARD = "restaurant_stampcard"
        const val RESTAURANT_DELIVERY_TIME = "restaurant_deliveryTime"
        const val RESTAURANT_DELIVERY_COST = "restaurant_deliveryCost"
        /**
         * The string spells Favourite with a u, unlike the property that map reads.
         */
        const val RESTAURANT_IS_FAVORITE = "restaurant_isFavourite"
        const val RESTAURANT_IS_NEW  = "restaurant_isNew"
        const val RESTAURANT_RATING = "restaurant_rating"
        const val RESTAURANT_PARTNER_TYPE  = "restaurant_partnerType"
        const val LIST_FILTERS_CUISINE = "list_filters_cuisine"
        const val LIST_FILTERS_SEARCH = "list_filters_search"
        const val LIST_SORTED_BY = "list_sortedBy"

        const val LIST_FILTERS = "list_filters"
        const val LIST_DELIVERY_TYPE = "list_deliveryType"
        const val RESTAURANT_OPENING_STATUS = "restaurant_openingStatus"
        const val LIST_COUNTS_TOTAL = "list_counts_total"
        const val LIST_COUNTS_OPEN = "list_counts_open"
        const val ACTIVE_VALIDATION_ACTIONS = "activeValidationActions"
        const val ERROR_CODE = "errorCode"
        const val DECLINE_TYPE = "declineType"
        const val IS_SCOOBER_RESTAURANT = "scooberRestaurant"
        const val MENU_CATEGORY_COUNT = "menuCategory_counts"

        const val MENU_CATEGORY_ID = "menuCategory_id"
        const val MENU_CATEGORY_NAME = "menuCategory_name"
        const val CONTENT_POSITION = "content_position"
        const val IS_SCOOBER_TRANSACTION = "transactionScooberRestaurant"
        const val HAS_IMAGE = "has_image"
        const val TOTAL_SUPPORT_CATEGORIES = "total_support_categories"
        const val BANK_NAME = "bank_name"
        const val GEOCODER_API = "geocoderAPI"
        const val CLOSE_ACTION = "closeAction"
        const val CONSUMER_STATUS = "consumerstatus"

        /**
         * This string differs from the one for RESTAURANT_NAME, so both keys can be sent in one
         * map.
         */
        const val RESTAURANT_NAME_SNAKE_CASE  = "restaurant_name"
        const val RESTAURANT_CUISINES = "restaurant_cuisines"
        const val RESTAURANT_RATING_AVERAGE = "restaurant_rating_average"
        const val RESTAURANT_RATING_COUNT = "restaurant_rating_count"
        const val RESTAURANT_STATUS = "restaurant_status"
        const val ORDER_MINIMUM_ORDER_VALUE = "order_minimumOrderValue"
        const val ORDER_DELIVERY_FEE = "order_deliveryFee"
        const val ORDER_TOTAL = "order_total"
        const val MENU_TYPE = "menu_type"
        const val MENU_ITEM_LIST_COUNTS_TOTAL = "menuItemList_counts_total"
        /**
         * oneAppEventName is sent under the bare key event.
         */
        const val ONE_APP_EVENT_NAME = "event"
        const val ONE_APP_RESTAURANT_ID = "restaurant_id"
        /**
         * Duplicates the COMPONENT_NAME string. Since map writes it later, its value is the one
         * kept.
         */
        const val ONE_APP_COMPONENT_NAME = "component_name"
        const val ONE_APP_COMPONENT_TYPE = "component_type"
        const val ONE_APP_BASKET_ACTION = "basket_action"
        const val ONE_APP_LOCATION_POSTCODE = "location_postalCode"

        const val ONE_APP_LOCATION_CITY = "location_city"
        const val ONE_APP_LOCATION_LATITUDE = "location_latitude"
        const val ONE_APP_LOCATION_LONGITUDE = "location_longitude"
        /**
         * Duplicates the ORDER_STATUS string. Since map writes it later, its value is the one
         * kept.
         */
        const val ONE_APP_ORDER_STATUS = "order_status"
        const val ONE_APP_PRODUCT_NAME = "menuItem_name"
        const val ONE_APP_PRODUCT_ID = "menuItem_id"
        const val ONE_APP_PRODUCT_PRICE = "menuItem_price"
        const val ONE_APP_PRODUCT_QUANTITY = "menuItem_quantity"
        const val ONE_APP_PAYMENT_METHOD_NAME = "order_paymentMethod"
        const val ONE_APP_MENU_ITEM_COUNT = "menuItemList_count"

        const val ONE_APP_VOUCHER_CODE = "voucher_code"
        const val ONE_APP_VIEW_TYPE = "view_type"
        const val ONE_APP_OPEN_RESTAURANT_COUNT = "restaurantList_counts_open"
        const val ONE_APP_PRE_ORDER_RESTAURANT_COUNT = "restaurantList_counts_preOrder"
        const val ONE_APP_CLOSED_RESTAURANT_COUNT  = "restaurantList_counts_closed"
        const val ONE_APP_API_CONVERSATION_ID  = "api_conversationId"
        const val ONE_APP_API_NAME  = "api_name"
        const val ONE_APP_FORM_ACTION  = "form_action"

        /**
         * All of the final constants share one prefix, which keeps them apart from every earlier
         * key.
         */
        const val BRAZE_CONTENT_ID = "braze_contentId"
        const val BRAZE_CONTENT_TYPE = "braze_contentType"
        const val BRAZE_CAMPAIGN_NAME = "braze_campaignName"
        const val BRAZE_CONTENT_TITLE = "braze_contentTitle"
        const val BRAZE_CONTENT_ACTION = "braze_contentAction"
        const val BRAZE_CAMPAIGN_START_DATE = "braze_campaignStartDate"
        const val BRAZE_CAMPAIGN_END_DATE = "braze_campaignEndDate"
        const val BRAZE_CAMPAIGN_ID = "braze_campaignId"
        const val BRAZE_CUSTOM_VOUCHER_CODE = "braze_customVoucherCode"
        const val BRAZE_VARIANT_NAME = "braze_variantName"
        const val BRAZE_CANVAS_NAME = "braze_canvasName"
        const val BRAZE_CONTENT_DEEP_LINK = "braze_contentDeepLink"
        const val BRAZE_CONTENT_CTA = "braze_contentCTA"
    }
}
