/*
 * Holds a single analytics event's parameters as a flat bag of mutable fields, most of which start
 * at a placeholder value and not at a real one. The companion's isInitialized overloads, and their
 * property forms, report whether a value differs from its placeholder, so the params mappers can
 * tell set fields from unset ones. For most types, an unset value is null or the type's
 * placeholder: "-", -1, -1F, BigDecimal(-1) or the enum's UNDEFINED/NOT_SELECTED entry. Array,
 * Map, List and Boolean values are unset only when null. clone gives a field-by-field copy, so one
 * filled instance can seed others.
 */
package com.telvinor.android.analytics

import java.math.BigDecimal

/**
 * A caller sets only the fields that an event needs. The rest keep their placeholders and fail the
 * matching isInitialized check.
 */
class AnalyticsParams : Cloneable {
    companion object {
        /**
         * Placeholder for unset text fields. The String check also treats blank text as unset, so
         * "" and "  " are unset just like "-".
         */
        private const val DEFAULT_STRING_VALUE = "-"
        /**
         * Placeholder for unset Int fields. A real value of -1 can't be told apart from it, so
         * isInitialized reports a stored -1 as unset.
         */
        private const val DEFAULT_INT_VALUE = -1
        /**
         * Boolean fields have no placeholder besides null, so false is a real, set value.
         */
        private val DEFAULT_BOOLEAN_VALUE: Boolean? = null

        private const val DEFAULT_FLOAT_VALUE = -1F
        /**
         * Compared with BigDecimal.equals, which also checks scale. BigDecimal(-1) has scale 0, so
         * a value such as -1.00 with scale 2 counts as set, while BigDecimal(-1) or
         * BigDecimal("-1") counts as unset.
         */
        private val DEFAULT_BIG_DECIMAL_VALUE = BigDecimal(-1)
        private val DEFAULT_PAYMENT_VALUE = AnalyticsPaymentMethod.NOT_SELECTED
        private val DEFAULT_VOUCHER_TYPE = AnalyticsVoucherType.UNDEFINED
        private val DEFAULT_TAKEAWAYPAY_REFERENCE_NUMBER = AnalyticsTakeawayPayReferenceNumber.UNDEFINED
        private val DEFAULT_PAYMENT_STATUS = AnalyticsPaymentStatus.NOT_SELECTED
        private val DEFAULT_LOGIN_ERROR_STATUS = AnalyticsTwoFactorStatus.UNDEFINED
        /**
         * Only this entry's screenName string is stored in referralScreen. No overload takes
         * AnalyticsScreenName, so the String check alone decides whether referralScreen counts as
         * set.
         */
        private val DEFAULT_REFERRAL_TYPE = AnalyticsScreenName.UNDEFINED
        private val DEFAULT_ANALYTICS_RESTAURANT_LIST_TYPE = AnalyticsRestaurantListType.UNDEFINED

        /**
         * Example: null, "-", "" and "   " all give false. "-x" and "a" give true, because only
         * the exact "-" matches the placeholder.
         */
        fun isInitialized(property: String?): Boolean {
            return property != null && property != DEFAULT_STRING_VALUE && property.isNotBlank()
        }

        /**
         * Works for the nullable restaurantRatingAverage, whose default is null, as well as for
         * any Float left at -1F. Both give false.
         */
        fun isInitialized(property: Float?): Boolean {
            return property != null && property != DEFAULT_FLOAT_VALUE
        }

        /**
         * Fields that default to null, such as restaurantRatingCount, and fields that default to
         * -1 both read as unset. 0 reads as set.
         */
        fun isInitialized(property: Int?): Boolean {
            return property != null && property != DEFAULT_INT_VALUE
        }

        /**
         * Example: null gives false, BigDecimal(-1) gives false, and BigDecimal.ZERO gives true.
         */
        fun isInitialized(property: BigDecimal?): Boolean {
            return property != null && property != DEFAULT_BIG_DECIMAL_VALUE
        }

        /**
         * There is no placeholder array, so an empty array still counts as set.
         */
        fun isInitialized(property: Array<Any>?): Boolean {
            return property != null
        }

        /**
         * An empty map counts as set, because only null is checked.
         */
        fun isInitialized(property: Map<String, Any?>?): Boolean {
            return property != null
        }

        /**
         * Takes a non-null value, matching the non-null paymentMethod field, so only the
         * NOT_SELECTED entry reads as unset.
         */
        fun isInitialized(property: AnalyticsPaymentMethod): Boolean {
            return property != DEFAULT_PAYMENT_VALUE
        }

        /**
         * Non-null like voucherType, so only UNDEFINED reads as unset.
         */
        fun isInitialized(property: AnalyticsVoucherType): Boolean {
            return property != DEFAULT_VOUCHER_TYPE
        }

        /**
         * Nullable so that it accepts values of nullable type as well. onlinePaymentStatus and
         * tippingPaymentStatus themselves are non-null and start at NOT_SELECTED.
         */
        fun isInitialized(property: AnalyticsPaymentStatus?): Boolean {
            return property != null && property != DEFAULT_PAYMENT_STATUS
        }

        fun isInitialized(property: AnalyticsTakeawayPayReferenceNumber?): Boolean {
            return property != null && property != DEFAULT_TAKEAWAYPAY_REFERENCE_NUMBER
        }

        fun isInitialized(property: AnalyticsTwoFactorStatus?): Boolean {
            return property != null && property != DEFAULT_LOGIN_ERROR_STATUS
        }

        fun isInitialized(property: AnalyticsRestaurantListType?): Boolean {
            return property != null && property != DEFAULT_ANALYTICS_RESTAURANT_LIST_TYPE
        }

        /**
         * Example: null gives false, while both false and true give true.
         */
        fun isInitialized(property: Boolean?): Boolean {
            return property != null
        }

        /**
         * An empty list counts as set, because the check is only for null.
         */
        fun isInitialized(property: List<String>?): Boolean {
            return property != null
        }

        // Property forms of the checks above, read as `value.isInitialized` by the params mappers.
        @get:JvmName("isInitializedProperty") val String?.isInitialized: Boolean get() = isInitialized(this)
        /**
         * The getter of a property named isInitialized gets the JVM name isInitialized. For these
         * extensions it would take the receiver as its parameter and clash with the matching
         * isInitialized function. Renaming each getter avoids that JVM signature clash.
         */
        @get:JvmName("isInitializedProperty") val Float?.isInitialized: Boolean get() = isInitialized(this)
        @get:JvmName("isInitializedProperty") val Int?.isInitialized: Boolean get() = isInitialized(this)
        @get:JvmName("isInitializedProperty") val BigDecimal?.isInitialized: Boolean get() = isInitialized(this)
        /**
         * Kotlin arrays are invariant, so a value such as items (Array<Map<String, Any?>>) can't
         * be passed to the Array<Any> overload. This form does the null check itself for an array
         * of any element type.
         */
        @get:JvmName("isInitializedProperty") val Array<*>?.isInitialized: Boolean get() = this != null
        @get:JvmName("isInitializedProperty") val Map<String, Any?>?.isInitialized: Boolean get() = isInitialized(this)
        @get:JvmName("isInitializedProperty") val AnalyticsPaymentMethod.isInitialized: Boolean get() = isInitialized(this)
        @get:JvmName("isInitializedProperty") val AnalyticsVoucherType.isInitialized: Boolean get() = isInitialized(this)
        @get:JvmName("isInitializedProperty") val AnalyticsPaymentStatus?.isInitialized: Boolean get() = isInitialized(this)
        @get:JvmName("isInitializedProperty") val AnalyticsTakeawayPayReferenceNumber?.isInitialized: Boolean get() = isInitialized(this)
        @get:JvmName("isInitializedProperty") val AnalyticsTwoFactorStatus?.isInitialized: Boolean get() = isInitialized(this)
        @get:JvmName("isInitializedProperty") val AnalyticsRestaurantListType?.isInitialized: Boolean get() = isInitialized(this)
        @get:JvmName("isInitializedProperty") val Boolean?.isInitialized: Boolean get() = isInitialized(this)
        @get:JvmName("isInitializedProperty") val List<String>?.isInitialized: Boolean get() = isInitialized(this)
    }

    /**
     * Every field declared from here until items starts at its type's placeholder. A mapper sends
     * a field only when isInitialized reports it as changed.
     */
    var userId: String? = DEFAULT_STRING_VALUE
    var appVersion: String? = DEFAULT_STRING_VALUE
    var deviceType: String? = DEFAULT_STRING_VALUE

    var screenName: String? = DEFAULT_STRING_VALUE
    var screenNameCamelCase: String? = DEFAULT_STRING_VALUE

    var siteCode: String? = DEFAULT_STRING_VALUE
    var zipCode: String? = DEFAULT_STRING_VALUE
    var city: String? = DEFAULT_STRING_VALUE
    var countryCode: String? = DEFAULT_STRING_VALUE

    var restaurantName: String? = DEFAULT_STRING_VALUE
    var averageRestaurantRating: String? = DEFAULT_STRING_VALUE
    var restaurantReviews: String? = DEFAULT_STRING_VALUE
    var category: String? = DEFAULT_STRING_VALUE
    var restaurantId: String? = DEFAULT_STRING_VALUE
    var status: String? = DEFAULT_STRING_VALUE

    var cuisine: String? = DEFAULT_STRING_VALUE
    var basketPrice: String? = DEFAULT_STRING_VALUE
    var actionValue: String? = DEFAULT_STRING_VALUE
    var itemId: String? = DEFAULT_STRING_VALUE
    /**
     * BigDecimal fields such as price and transactionTotal start at BigDecimal(-1), so a real
     * price of -1 would read as unset.
     */
    var price: BigDecimal? = DEFAULT_BIG_DECIMAL_VALUE
    var itemName: String? = DEFAULT_STRING_VALUE
    var itemCategory: String? = DEFAULT_STRING_VALUE

    var authMethod: String? = DEFAULT_STRING_VALUE
    var openMethod: String? = DEFAULT_STRING_VALUE
    var deliveryType: String? = DEFAULT_STRING_VALUE
    var restaurantMov: String? = DEFAULT_STRING_VALUE
    var checkoutType: String? = DEFAULT_STRING_VALUE
    var eCommerceTransactionId: String? = DEFAULT_STRING_VALUE
    var transactionId: String? = DEFAULT_STRING_VALUE
    var transactionTotal: BigDecimal? = DEFAULT_BIG_DECIMAL_VALUE
    var transactionAffiliation: String? = DEFAULT_STRING_VALUE
    var transactionTax: String? = DEFAULT_STRING_VALUE
    var transactionShipping: String? = DEFAULT_STRING_VALUE
    var transactionCurrency: String? = DEFAULT_STRING_VALUE
    var productCount: Int? = DEFAULT_INT_VALUE
    var quantity: Int? = DEFAULT_INT_VALUE
    var transactionOID: String? = DEFAULT_STRING_VALUE
    var transactionCID: String? = DEFAULT_STRING_VALUE
    var uid: String? = DEFAULT_STRING_VALUE
    var isReorder: String? = DEFAULT_STRING_VALUE
    var productId: String? = DEFAULT_STRING_VALUE

    var voucherName: String? = DEFAULT_STRING_VALUE
    /**
     * Non-null enum fields can't hold null. Unset is shown only by the default entry, which the
     * matching overload rejects.
     */
    var voucherType: AnalyticsVoucherType = DEFAULT_VOUCHER_TYPE
    var voucherAmount: String? = DEFAULT_STRING_VALUE
    var voucherError: String? = DEFAULT_STRING_VALUE

    var keywordSearch: String? = DEFAULT_STRING_VALUE
    var searchViewType: String? = DEFAULT_STRING_VALUE

    /**
     * Starts at NOT_SELECTED, which isInitialized(AnalyticsPaymentMethod) reports as unset, so
     * only a chosen method counts as set.
     */
    var paymentMethod: AnalyticsPaymentMethod = DEFAULT_PAYMENT_VALUE
    var referenceNumber: AnalyticsTakeawayPayReferenceNumber =
        DEFAULT_TAKEAWAYPAY_REFERENCE_NUMBER
    var onlinePaymentStatus: AnalyticsPaymentStatus = DEFAULT_PAYMENT_STATUS

    var allowanceAmount: BigDecimal? = DEFAULT_BIG_DECIMAL_VALUE

    var tippingPercentage: Int? = DEFAULT_INT_VALUE
    var abTestParticipated: String? = DEFAULT_STRING_VALUE
    var tippingAmount: BigDecimal? = DEFAULT_BIG_DECIMAL_VALUE
    var tippingPaymentStatus: AnalyticsPaymentStatus = DEFAULT_PAYMENT_STATUS

    var linkType: String? = DEFAULT_STRING_VALUE
    /**
     * Stored as a plain String, so the String check applies, with "-" and blank as the unset
     * values.
     */
    var referralScreen: String = DEFAULT_REFERRAL_TYPE.screenName

    var errorStatus: AnalyticsTwoFactorStatus = DEFAULT_LOGIN_ERROR_STATUS
    var enabled: String? = DEFAULT_STRING_VALUE

    var numberOfRestaurant: Int? = DEFAULT_INT_VALUE

    var filterKitchenID: Int? = DEFAULT_INT_VALUE
    var filterKitchenName: String? = DEFAULT_STRING_VALUE

    var position: Int? = DEFAULT_INT_VALUE
    var restaurantCount: Int? = DEFAULT_INT_VALUE

    var legacyOrderId: String? = DEFAULT_STRING_VALUE
    var orderId: String? = DEFAULT_STRING_VALUE
    var orderType: String? = DEFAULT_STRING_VALUE

    var page: Int? = DEFAULT_INT_VALUE
    var itemsPerPage: Int? = DEFAULT_INT_VALUE

    var featureKey: String? = DEFAULT_STRING_VALUE
    var featureEnabled: String? = DEFAULT_STRING_VALUE

    var experimentId: String? = DEFAULT_STRING_VALUE
    var variation: String? = DEFAULT_STRING_VALUE

    var restaurantListType: AnalyticsRestaurantListType = DEFAULT_ANALYTICS_RESTAURANT_LIST_TYPE

    var imageType: String? = DEFAULT_STRING_VALUE
    var sortType: String? = DEFAULT_STRING_VALUE
    var value: String? = DEFAULT_STRING_VALUE
    var restaurantRank: Int? = DEFAULT_INT_VALUE

    var openRestaurantCount: Int? = DEFAULT_INT_VALUE
    var formErrorType: String? = DEFAULT_STRING_VALUE
    var formType: String? = DEFAULT_STRING_VALUE
    var cardName: String? = DEFAULT_STRING_VALUE
    var errorMessage: String? = DEFAULT_STRING_VALUE
    var fieldName: String? = DEFAULT_STRING_VALUE
    var type: String? = DEFAULT_STRING_VALUE
    var screenDepth: Int? = DEFAULT_INT_VALUE
    var numberOfRestaurants: Int? = DEFAULT_INT_VALUE
    var supportType: String? = DEFAULT_STRING_VALUE
    var errorValue: String? = DEFAULT_STRING_VALUE
    var bannerType: String? = DEFAULT_STRING_VALUE
    var bannerMessage: String? = DEFAULT_STRING_VALUE
    var consentMessage: String? = DEFAULT_STRING_VALUE
    /**
     * These String fields are non-null, so they can't be cleared with null. Writing "-" or a blank
     * string marks them unset again.
     */
    var savedPaymentMethod: String = DEFAULT_STRING_VALUE
    var itemAgeRestricted: String = DEFAULT_STRING_VALUE
    var isOptIn: String? = DEFAULT_STRING_VALUE
    var fallbackType: String = DEFAULT_STRING_VALUE
    var isSuccess: String = DEFAULT_STRING_VALUE
    var reason: String = DEFAULT_STRING_VALUE
    var coordinates: String = DEFAULT_STRING_VALUE
    var emptyCoordinatesMethod: String = DEFAULT_STRING_VALUE
    var objectType: String = DEFAULT_STRING_VALUE
    var searchString: String = DEFAULT_STRING_VALUE
    var numberOfItems: Int? = DEFAULT_INT_VALUE
    var designType: String = DEFAULT_STRING_VALUE
    var itemListName: String = DEFAULT_STRING_VALUE
    var itemListId: String = DEFAULT_STRING_VALUE
    /**
     * Uses a -1 literal instead of the constant. It has the same value, so isInitialized(index) is
     * false until a value other than -1 is assigned.
     */
    var index: Int = -1
    var affiliation: String? = DEFAULT_STRING_VALUE
    var deeplinkType: String? = DEFAULT_STRING_VALUE
    var deeplinkDestination: String = DEFAULT_STRING_VALUE
    var tapStatus: String = DEFAULT_STRING_VALUE
    var tapAllowanceType: String = DEFAULT_STRING_VALUE
    var selectedContactReason: String = DEFAULT_STRING_VALUE
    var selectedContactType: String = DEFAULT_STRING_VALUE
    var isRestaurantAvailable: String? = DEFAULT_STRING_VALUE
    var addressType: String = DEFAULT_STRING_VALUE
    var countsAvailable: Int? = DEFAULT_INT_VALUE
    var countsUnavailable: Int? = DEFAULT_INT_VALUE
    var countsTotal: Int? = DEFAULT_INT_VALUE
    var eventId: String? = DEFAULT_STRING_VALUE
    var platformLanguage: String = DEFAULT_STRING_VALUE
    var componentId: String? = DEFAULT_STRING_VALUE
    var componentName: String? = DEFAULT_STRING_VALUE
    var componentType: String? = DEFAULT_STRING_VALUE
    var dialogAction: String? = DEFAULT_STRING_VALUE
    var dialogType: String? = DEFAULT_STRING_VALUE
    var dialogButtonText: String? = DEFAULT_STRING_VALUE
    var discountType: String? = DEFAULT_STRING_VALUE
    var orderStatus: String? = DEFAULT_STRING_VALUE
    var etaExceeded: Int? = DEFAULT_INT_VALUE
    var partnerType: String? = DEFAULT_STRING_VALUE
    var stepperValue: String? = DEFAULT_STRING_VALUE
    var stepperStatus: String? = DEFAULT_STRING_VALUE
    var aanAvailability: String? = DEFAULT_STRING_VALUE

    var apiErrorMessage: String? = DEFAULT_STRING_VALUE
    var followingPage: String? = DEFAULT_STRING_VALUE
    var triggerType: String? = DEFAULT_STRING_VALUE

    var itemStatus: String? = DEFAULT_STRING_VALUE

    var itemMov: String? = DEFAULT_STRING_VALUE

    var activeValidationActions: String? = DEFAULT_STRING_VALUE

    var errorCode: String? = DEFAULT_STRING_VALUE

    var declineType: String? = DEFAULT_STRING_VALUE

    var deliveryTime: String? = DEFAULT_STRING_VALUE

    var itemLocationId: String? = DEFAULT_STRING_VALUE

    /**
     * These Boolean fields start at null, and any assigned value, false included, makes
     * isInitialized true.
     */
    var restaurantPromoted: Boolean? = DEFAULT_BOOLEAN_VALUE
    var restaurantStampcard: Boolean? = DEFAULT_BOOLEAN_VALUE
    var restaurantDeliveryTime: String? = DEFAULT_STRING_VALUE
    var restaurantDeliveryCost: BigDecimal? = DEFAULT_BIG_DECIMAL_VALUE
    var restaurantIsFavorite: Boolean? = DEFAULT_BOOLEAN_VALUE
    var restaurantIsNew: Boolean? = DEFAULT_BOOLEAN_VALUE
    var restaurantRating: String? = DEFAULT_STRING_VALUE
    var restaurantPartnerType: String? = DEFAULT_STRING_VALUE
    var countsOpen: Int? = DEFAULT_INT_VALUE
    var listFiltersCuisine: String? = DEFAULT_STRING_VALUE
    var listFiltersSearch: String? = DEFAULT_STRING_VALUE
    var listSortedBy: String? = DEFAULT_STRING_VALUE
    var listFilters: String? = DEFAULT_STRING_VALUE
    var listDeliveryType: String? = DEFAULT_STRING_VALUE
    var restaurantOpeningStatus: String? = DEFAULT_STRING_VALUE
    var listCountsTotal: Int? = DEFAULT_INT_VALUE
    var listCountsOpen: Int? = DEFAULT_INT_VALUE
    var isScooberRestaurant: String? = DEFAULT_STRING_VALUE
    var menuCategoryCount: Int? = DEFAULT_INT_VALUE
    var menuCategoryName: String? = DEFAULT_STRING_VALUE
    var menuCategoryId: String? = DEFAULT_STRING_VALUE
    var contentPosition: Int? = DEFAULT_INT_VALUE
    var isScooberTransaction: String? = DEFAULT_STRING_VALUE
    var hasImage: String? = DEFAULT_STRING_VALUE
    var totalSupportCategories: Int? = DEFAULT_INT_VALUE
    var bankName: String? = DEFAULT_STRING_VALUE
    var geocoderApi: String? = DEFAULT_STRING_VALUE
    var oldValue: BigDecimal? = DEFAULT_BIG_DECIMAL_VALUE
    var newValue: BigDecimal? = DEFAULT_BIG_DECIMAL_VALUE
    var closeAction: String? = DEFAULT_STRING_VALUE
    var consumerstatus: String? = DEFAULT_STRING_VALUE
    var menuItemListCountsTotal: Int? = DEFAULT_INT_VALUE
    /**
     * Fields from here on start at null instead of a placeholder. The Array<*> property form
     * checks items only for null.
     */
    var items: Array<Map<String, Any?>>? = null
    var itemsNames: List<String>? = null
    /**
     * For these nullable String fields, null is the starting state, but a later "-" or blank value
     * also reads as unset.
     */
    var menuType: String? = null
    var orderTotal: BigDecimal? = null
    var restaurantNameSnakeCase: String? = null
    var restaurantCuisines: String? = null
    var restaurantRatingCount: Int? = null
    /**
     * Starts at null, and the Float check also treats -1F as unset.
     */
    var restaurantRatingAverage: Float? = null
    var restaurantStatus: String? = null
    var orderDeliveryFee: BigDecimal? = null
    var orderMinimumOrderValue: BigDecimal? = null
    var oneAppRestaurantId: String? = null
    var oneAppAPIName: String? = null
    var oneAppAPIConversationId: String? = null
    var oneAppBasketAction: String? = null
    var oneAppClosedRestaurantCount: Int? = null
    var oneAppProductId: String? = null
    var oneAppProductName: String? = null
    var oneAppProductPrice: BigDecimal? = null
    var oneAppProductQuantity: Int? = null
    var oneAppComponentName: String? = null
    var oneAppComponentType: String? = null
    var oneAppEventName: String? = null
    var oneAppFormAction: String? = null
    var oneAppLocationCity: String? = null
    var oneAppLocationLatitude: String? = null
    var oneAppLocationLongitude: String? = null
    var oneAppLocationPostcode: String? = null
    var oneAppMenuItemCount: Int? = null
    var oneAppOpenRestaurantCount: Int? = null
    var oneAppPaymentMethodName: String? = null
    var oneAppPreOrderRestaurantCount: Int? = null
    var oneAppViewType: String? = null
    var oneAppOrderStatus: String? = null
    var oneAppVoucherCode: String? = null
    var brazeCampaignName: String? = null
    var brazeCampaignId: String? = null
    var brazeCampaignStartDate: String? = null
    var brazeCampaignEndDate: String? = null
    var brazeContentId: String? = null
    var brazeContentTitle: String? = null
    var brazeContentType: String? = null
    var brazeContentAction: String? = null
    var brazeCustomVoucherCode: String? = null
    var brazeVariantName: String? = null
    var brazeCanvasName: String? = null
    var brazeContentCTA: String? = null
    var brazeContentDeepLink: String? = null

    /**
     * Creates and returns a copy of this instance.
     *
     * The copy created is a shallow copy, but its primitive properties are still _deep copied_.
     * [items] is carried over by reference.
     */
    public override fun clone(): AnalyticsParams {
        // Object.clone copies each field's value; the Cloneable marker on the class keeps it from
        // throwing CloneNotSupportedException. The itemsNames list is shared too, so a change
        // through either instance is visible in both. Strings, BigDecimals and enum values can't
        // change, so sharing them leaks nothing.
        return super.clone() as AnalyticsParams
    }
}
