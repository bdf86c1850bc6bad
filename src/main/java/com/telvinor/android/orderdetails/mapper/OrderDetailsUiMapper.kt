/*
 * Turns the fetched order details, the restaurant, plastic-bag product, loyalty banner copy and
 * locale into the model for the order details screen. mapToUiModel builds the header first. It
 * then returns one of three lists: skeleton rows while loading, a single retry row when details
 * are missing, or the full list of cards. The full list is assembled in any order, sorted by
 * itemOrderProvider, and only then is the loyalty banner inserted at its configured index. Every
 * callback passed in is wrapped into an item's action or listener, and none is invoked during
 * mapping, so the screen decides when they run.
 */
package com.telvinor.android.orderdetails.mapper

import android.graphics.Color
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerCopyDomainModel
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerDomainModel
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerTranslationTextDomainModel
import com.telvinor.android.domain.menu.model.PlasticBag
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.Refund
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.GroceriesOutOfStock
import com.telvinor.android.orderdetails.uimodel.CustomerSupportUiModel
import com.telvinor.android.orderdetails.uimodel.HeaderLogo
import com.telvinor.android.orderdetails.uimodel.HeaderUiModel
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.LoyaltyBannerUiModel
import com.telvinor.android.orderdetails.uimodel.OrderDetailsUiModel
import com.telvinor.android.orderdetails.uimodel.ReceiptItemUiModel
import com.telvinor.android.orderdetails.uimodel.ShareFoodTrackerUiModel
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.orderdetails.model.isActiveOrder
import com.telvinor.android.ui.R
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Holds no mutable state of its own, so one instance can be reused for every re-render; all
 * results come from the arguments and the injected collaborators.
 */
class OrderDetailsUiMapper @Inject constructor(
    private val addressFormatter: AddressFormatter,
    val textProvider: TextProvider,
    private val domainConstants: DomainConstants,
    private val featureManager: FeatureManager,
    private val itemOrderProvider: OrderDetailsListItemOrderProvider
) {
    /**
     * isLoading is checked before orderDetails, so a loading state shows skeletons even when stale
     * details are passed. The customer support model is non-null only on the full-details path.
     */
    fun mapToUiModel(
        referralScreen: OrderDetailsReferralScreen,
        orderDetails: OrderDetails?,
        restaurant: Restaurant?,
        plasticBag: PlasticBag?,
        isLoading: Boolean,
        isReorderAvailable: Boolean?,
        loyaltyBannerDomain: LoyaltyBannerDomainModel?,
        country: Country,
        language: Language,
        logoLastModified: String?,
        retry: () -> Unit,
        reorder: () -> Unit,
        shareOrder: (ShareFoodTrackerUiModel) -> Unit,
        openDetailedReceipt: () -> Unit,
        openMap: (String) -> Unit,
        onClickLoyaltyBanner: (hasModal: Boolean) -> Unit,
        onLoyaltyBannerShown: () -> Unit
    ): OrderDetailsUiModel {
        // Built before branching so the loading, error and content lists all share the same
        // header.
        val headerUiModel = generateHeaderUiModel(referralScreen, country, logoLastModified)
        val orderListItems = mutableListOf<ListItemUiModel>()
        // Loading yields exactly two placeholders, one for the address and one for the receipt,
        // and no support model.
        if (isLoading) {
            orderListItems += ListItemUiModel.AddressSkeleton
            orderListItems += ListItemUiModel.ShortReceipt.Skeleton
            return OrderDetailsUiModel(headerUiModel, orderListItems, null)
        }
        // A null orderDetails while not loading means the fetch produced nothing, so the list
        // holds only the error row whose button calls retry.
        if (orderDetails == null) {

            orderListItems += generateEmptyScreenUiModel(retry)
            return OrderDetailsUiModel(headerUiModel, orderListItems, null)
        } else {
            // The tracker is added only for a non-blank URL; the same check later gates the
            // loyalty banner.
            if (orderDetails.foodTrackerUrl.isNotBlank()) {
                orderListItems += generateFoodTrackerUiModel(orderDetails, country, language, shareOrder)
            }
            // Added unconditionally with no data; its final position comes from the sort below,
            // like the other containers.
            orderListItems += ListItemUiModel.BrazeTopBannerContainer
            // Tipping is offered only for delivery orders whose tipping window has not expired;
            // pickup orders never get it.
            if (!orderDetails.tippingStatus.expired && orderDetails.orderMode == OrderMode.DELIVERY) {
                orderListItems += ListItemUiModel.TippingContainer
            }
            // Delivery always yields an info card. Pickup yields one only when restaurant is
            // non-null, because generatePickupInfoUiModel returns null otherwise. Any other mode
            // adds nothing.
            val orderInfoItem = when (orderDetails.orderMode) {
                OrderMode.DELIVERY -> generateDeliveryInfoUiModel(orderDetails, country)
                OrderMode.PICKUP -> generatePickupInfoUiModel(orderDetails, restaurant, openMap)
                else -> null
            }
            if (orderInfoItem != null) {
                orderListItems += orderInfoItem
            }
            // The first let keeps the refund only when the GroceriesOutOfStock flag is on and at
            // least one item was refunded. The second let adds the card and returns Unit, which is
            // non-null, so the != null result is true exactly when the card was added. That flag
            // later feeds the sort key.
            val hasOutOfStockRefund = orderDetails.outOfStockRefund?.let { outOfStockRefund ->
                val showGroceriesOutOfStockRefund = featureManager.get(GroceriesOutOfStock()).value &&
                    outOfStockRefund.refundedItems.isNotEmpty()
                if (showGroceriesOutOfStockRefund) outOfStockRefund else null
            }?.let { validOutOfStockRefund ->
                orderListItems += generateOutOfStockRefundUiModel(validOutOfStockRefund, country, language)
            } != null
            // distinct() collapses equal product entries into one row, and
            // generateReceiptItemUiModel counts the duplicates back as the quantity. For example,
            // [A, A, B] becomes A with quantity 2 and B with quantity 1. mapNotNull drops the
            // plastic bag product.
            val orderItems = mutableListOf<ReceiptItemUiModel>()
            orderDetails.products
                .distinct()
                .mapNotNull { product -> generateReceiptItemUiModel(orderDetails, product, plasticBag, country, language) }
                .toCollection(orderItems)
            // A null isReorderAvailable is treated as false, so the reorder button is hidden
            // unless availability is known to be true.
            orderListItems += generateShortReceiptUiModel(
                orderDetails,
                isReorderAvailable == true,
                country,
                language,
                orderItems,
                openDetailedReceipt,
                reorder
            )
            // This is only a placeholder in the list; the support data itself travels separately
            // in customerSupportUiModel.
            orderListItems += ListItemUiModel.CustomerSupportContainer

            val customerSupportUiModel = CustomerSupportUiModel(
                orderDetails.orderNumber,
                orderDetails.identifier,
                orderDetails.userFullName,
                orderDetails.userEmail,
                orderDetails.restaurantId,
                orderDetails.orderMode.typeName
            )

            // Every item is in the list at this point, so the sort below sees the full set.
            orderListItems += ListItemUiModel.BrazeBottomBannerContainer
            // sortBy on a MutableList is stable, so items that get the same order key keep their
            // insertion order. Keys may change with whether the order is still active and whether
            // the refund card was shown.
            if (orderListItems.size > 1) {
                orderListItems.sortBy { itemOrderProvider.getOrder(it, orderDetails.isActiveOrder(), hasOutOfStockRefund) }
            }

            // Loyalty Banner
            // This should be the last type on the item list to produce the correct order
            if (orderDetails.foodTrackerUrl.isNotBlank() && loyaltyBannerDomain != null) {
                // The banner is placed after sorting, so its position is an index into the already
                // sorted list. It needs both a non-blank tracker URL and non-null banner copy;
                // without copy nothing is added.
                loyaltyBannerDomain.copy?.let { bannerContent ->
                    val actualPosition = loyaltyBannerDomain.position
                    val loyaltyBannerUiModel =
                        generateLoyaltyBannerUiModel(
                            bannerContent,
                            language,
                            orderDetails.isWebOrder,
                            onLoyaltyBannerShown,
                            onClickLoyaltyBanner
                        )
                    // A position up to the current size inserts the banner there and shifts later
                    // items down; a larger or null position appends it. With 6 items, position 2
                    // puts it at index 2, while position 9 puts it at index 6.
                    actualPosition?.let { position ->
                        if (position <= orderListItems.size) {
                            orderListItems.add(position, loyaltyBannerUiModel)
                        } else {
                            orderListItems.add(orderListItems.size, loyaltyBannerUiModel)
                        }
                    } ?: orderListItems.add(orderListItems.size, loyaltyBannerUiModel)
                }
            }
            // End Loyalty Banner
            return OrderDetailsUiModel(headerUiModel, orderListItems, customerSupportUiModel)
        }
    }

    /**
     * Opening from checkout gives a close icon and the country logo with its last-modified value.
     * Every other referral screen gets an up arrow and no logo.
     */
    private fun generateHeaderUiModel(
        referralScreen: OrderDetailsReferralScreen,
        country: Country,
        logoLastModified: String?
    ) = HeaderUiModel(
        title = textProvider.get(T.order_details.header.title),
        upActionIcon = if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
            R.drawable.ic_action_close_white
        } else {
            R.drawable.ic_action_up_white
        },
        logo = if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) HeaderLogo(country.logoUrl, logoLastModified) else null
    )

    /**
     * Uses the same three strings as the food tracker's error state, so both failures read alike.
     */
    private fun generateEmptyScreenUiModel(retry: () -> Unit) = ListItemUiModel.EmptyScreen(
        title = textProvider.get(T.order_details.empty_state.details_error_title),
        message = textProvider.get(T.order_details.empty_state.error_message),
        actionTitle = textProvider.get(T.order_details.empty_state.error_button),
        action = retry
    )

    /**
     * Appends a lang parameter with the language ISO code to the tracker URL. The share listener
     * builds its text only when tapped, filling the $restaurantname, $sitename and $link
     * placeholders from the order and the country.
     */
    private fun generateFoodTrackerUiModel(
        orderDetails: OrderDetails,
        country: Country,
        language: Language,
        shareOrder: (ShareFoodTrackerUiModel) -> Unit
    ) = ListItemUiModel.FoodTracker(
        errorStateTitle = textProvider.get(T.order_details.empty_state.details_error_title),
        errorStateMessage = textProvider.get(T.order_details.empty_state.error_message),
        errorStateActionTitle = textProvider.get(T.order_details.empty_state.error_button),
        url = orderDetails.foodTrackerUrl + orderDetails.foodTrackerUrl.getQueryCharacter() + "lang=${language.iso}",
        shareButtonListener = {
            shareOrder.invoke(
                ShareFoodTrackerUiModel(
                    text = textProvider
                        .get(T.foodtracker.social_media.share_url_message)
                        .replace("\$restaurantname", orderDetails.restaurantName)
                        .replace("\$sitename", country.platformName)
                        .replace("\$link", orderDetails.foodTrackerSharableUrl),
                    title = textProvider.get(T.foodtracker.social_media.share_tracking_link)
                )
            )
        }
    )

    /**
     * Chooses the separator for one more query parameter. "track" becomes "track?lang=xx", while
     * "track?id=5" becomes "track?id=5&lang=xx".
     */
    private fun String.getQueryCharacter() = if (contains("?")) "&" else "?"

    /**
     * The title switches between present and past wording by isActiveOrder. A missing delivery
     * address gives an empty address string and an empty details list rather than null.
     */
    private fun generateDeliveryInfoUiModel(orderDetails: OrderDetails, country: Country) =
        ListItemUiModel.DeliveryInfo(
            deliveryInfoTitle = if (orderDetails.isActiveOrder()) {
                textProvider.get(T.order_details.details.delivery_title_present)
            } else {
                textProvider.get(T.order_details.details.delivery_title_past)
            },
            deliveryNotesTitle = textProvider.get(T.order_details.details.notes),
            formattedAddress = orderDetails.deliveryAddress?.let { getFormattedAddress(it, country) }.orEmpty(),
            addressDetails = orderDetails.deliveryAddress?.let { getAddressExtraDetails(it) }.orEmpty(),
            deliveryNote = orderDetails.deliveryNote
        )

    /**
     * Returns null when no restaurant is known, so the caller adds no pickup card. The geo URI
     * joins latitude, longitude and the formatted address as the query, and is captured for
     * openMap on tap.
     */
    private fun generatePickupInfoUiModel(orderDetails: OrderDetails, restaurant: Restaurant?, openMap: (String) -> Unit) =
        restaurant?.let {
            val address = restaurant.getFormattedAddress(true)
            val mapUri = "geo:" + restaurant.address.latitude + "," + restaurant.address.longitude + "?q=$address"
            ListItemUiModel.PickUpInfo(
                pickupInfoTitle = if (orderDetails.isActiveOrder()) {
                    textProvider.get(T.order_details.details.pickup_title_present)
                } else {
                    textProvider.get(T.order_details.details.pickup_title_past)
                },
                formattedAddress = address,
                openMapTitle = textProvider.get(
                    T.order_details.details.button_open_in_maps
                ),
                openMapButtonListener = { openMap(mapUri) }
            )
        }

    /**
     * Returns null for the plastic bag product, so mapNotNull removes it. When plasticBag is null,
     * the comparison is against a null id. Quantity counts equal entries in the whole product
     * list, and the price line is totalPrice times that count: 4.50 with quantity 2 gives 9.00,
     * formatted for the country and language.
     */
    private fun generateReceiptItemUiModel(
        orderDetails: OrderDetails,
        product: OrderDetailsProduct,
        plasticBag: PlasticBag?,
        country: Country,
        language: Language
    ) =
        if (product.productId != plasticBag?.id) {
            val quantity = orderDetails.products.count { it == product }
            ReceiptItemUiModel(
                quantity = quantity,
                name = product.productName,
                additions = product.additions.joinToString(", ") { it.name },
                note = product.remark,
                price = product.totalPrice.multiply(BigDecimal.valueOf(quantity.toLong())).asCurrencyString(country, language),
            )
        } else {
            null
        }

    /**
     * refundDays comes from a feature variable, with domainConstants.defaultRefundDays as the
     * default, and is truncated by toInt before filling {days}.
     */
    private fun generateOutOfStockRefundUiModel(
        outOfStockRefund: Refund,
        country: Country,
        language: Language
    ): ListItemUiModel.OutOfStockRefund.Card {
        val refundDays = featureManager.getVariable(GroceriesOutOfStock(), domainConstants.defaultRefundDays).value
        // The singular title needs exactly one refunded item with quantity 1. One item with
        // quantity 2, or two items, gets the plural title. Each row shows itemPrice as given,
        // without multiplying by quantity.
        return ListItemUiModel.OutOfStockRefund.Card(
            title = if (outOfStockRefund.refundedItems.size == 1 && outOfStockRefund.refundedItems.first().itemQuantity == 1) {
                textProvider.get(T.groceries.out_of_stock.out_of_stock_title)
            } else {
                textProvider.get(T.groceries.out_of_stock.out_of_stock_title_plural)
            },
            items = outOfStockRefund.refundedItems.map { refundedItem ->
                ReceiptItemUiModel(
                    quantity = refundedItem.itemQuantity,
                    name = refundedItem.itemName,
                    additions = null,
                    note = null,
                    price = refundedItem.itemPrice.asCurrencyString(country, language)
                )
            },
            totalLabel = textProvider.get(T.groceries.out_of_stock.total_to_be_refunded),
            totalAmount = outOfStockRefund.refundedAmount.asCurrencyString(country, language),
            refundSummary = textProvider.get(T.groceries.out_of_stock.refund_summary)
                .replace("{days}", refundDays.toInt().toString())
        )
    }

    /**
     * Fills the $order placeholder with the order number. The card's total is the order's
     * totalPrice, not a sum of the item rows.
     */
    private fun generateShortReceiptUiModel(
        orderDetails: OrderDetails,
        isReorderAvailable: Boolean,
        country: Country,
        language: Language,
        orderItems: List<ReceiptItemUiModel>,
        openDetailedReceipt: () -> Unit,
        reorder: () -> Unit
    ): ListItemUiModel.ShortReceipt.Card {
        return ListItemUiModel.ShortReceipt.Card(
            restaurantLogoUrl = orderDetails.restaurantLogoUrl,
            restaurantName = orderDetails.restaurantName,
            orderNumber = textProvider.get(T.order_details.details.order_no)
                .replace("\$order", orderDetails.orderNumber),
            items = orderItems,
            totalLabel = textProvider.get(T.order_details.details.total),
            totalAmount = orderDetails.totalPrice.asCurrencyString(country, language),
            actionTitle = textProvider.get(T.order_details.details.view_receipt),
            action = openDetailedReceipt,
            orderAgain = if (isReorderAvailable) {
                ListItemUiModel.ShortReceipt.Card.OrderAgainUiModel(
                    title = textProvider.get(T.order_details.details.button_reorder),
                    action = reorder
                )
            } else {
                null
            }
        )
    }

    /**
     * Builds the title, subtitle and footer the same way: translated text, accessibility text, a
     * parsed colour and a style. Only the title has its $num placeholder filled, with a value that
     * depends on isWebOrder.
     */
    private fun generateLoyaltyBannerUiModel(
        domainModel: LoyaltyBannerCopyDomainModel,
        language: Language,
        isWebOrder: Boolean,
        onLoyaltyBannerShown: () -> Unit,
        onClickLoyaltyBanner: (hasModal: Boolean) -> Unit
    ): LoyaltyBannerUiModel {
        val title = getLoyaltyBannerTitle(domainModel.title.text, language, isWebOrder)
        val titleAccessibility = getLoyaltyBannerTitle(domainModel.titleAccessibility.text, language, isWebOrder)
        val titleTextColor = getColorResource(domainModel.title.color)
        // The style is null when no TextStyleUiEnum type matches the domain style string.
        val titleStyle = LoyaltyBannerUiModel.TextStyleUiEnum.values().find {
            it.type == domainModel.title.style
        }
        val titleUiModel = LoyaltyBannerUiModel.LabelStyleUiModel(
            text = title,
            textAccessibility = titleAccessibility,
            color = titleTextColor,
            style = titleStyle
        )
        val subtitle = getTranslationFor(
            domainModel.subtitle.text,
            language
        )
        val subtitleAccessibility = getTranslationFor(
            domainModel.subtitleAccessibility.text,
            language
        )
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // colour in the banner copy fails the whole mapping call.
        val subtitleTextColor = getColorResource(domainModel.subtitle.color)
        val subtitleStyle = LoyaltyBannerUiModel.TextStyleUiEnum.values().find {
            it.type == domainModel.subtitle.style
        }
        val subtitleUiModel = LoyaltyBannerUiModel.LabelStyleUiModel(
            text = subtitle,
            textAccessibility = subtitleAccessibility,
            color = subtitleTextColor,
            style = subtitleStyle
        )
        val footer = getTranslationFor(
            domainModel.footer.text,
            language
        )
        val footerAccessibility = getTranslationFor(
            domainModel.footerAccessibility.text,
            language
        )
        val footerTextColor = getColorResource(domainModel.footer.color)
        val footerStyle = LoyaltyBannerUiModel.TextStyleUiEnum.values().find {
            it.type == domainModel.footer.style
        }
        val footerUiModel = LoyaltyBannerUiModel.LabelStyleUiModel(
            text = footer,
            textAccessibility = footerAccessibility,
            color = footerTextColor,
            style = footerStyle
        )
        val backgroundColor = getColorResource(domainModel.background.color)
        // Web orders use iconVariant and app orders use icon, but the tint is always read from
        // icon, even for web orders.
        val iconVariant = if (isWebOrder) domainModel.iconVariant?.value else domainModel.icon?.value
        val iconTint = domainModel.icon?.tint?.let { getColorResource(it) }
        return LoyaltyBannerUiModel(
            title = titleUiModel,
            subtitle = subtitleUiModel,
            footer = footerUiModel,
            backgroundColor = backgroundColor,
            backgroundIcon = domainModel.background.icon,
            icon = iconVariant,
            iconTint = iconTint,
            onAppear = onLoyaltyBannerShown,
            action = { onClickLoyaltyBanner(domainModel.modal != null) },
        )
    }

    /**
     * A null result from the formatter becomes an empty string, matching the empty fallback used
     * for a missing address.
     */
    private fun getFormattedAddress(deliveryAddress: DeliveryAddress, country: Country) =
        addressFormatter.invoke(
            street = deliveryAddress.streetAndHouseNumber.text,
            postcode = deliveryAddress.postcode?.text,
            city = deliveryAddress.city.text,
            countryIso = country.isoCode
        ).orEmpty()

    /**
     * Adds only non-blank fields, in the fixed order written below, each as "Label: value". Absent
     * or blank fields are skipped, so the list can be empty.
     */
    private fun getAddressExtraDetails(deliveryAddress: DeliveryAddress) = mutableListOf<String>().apply {
        deliveryAddress.apartmentName?.takeIf { it.isNotBlank() }?.run {
            add(
                getFormattedLabel(
                    textProvider.get(T.order_details.details.address_apartment),
                    this
                )
            )
        }
        deliveryAddress.intercom?.takeIf { it.isNotBlank() }?.run {
            add(
                getFormattedLabel(
                    textProvider.get(T.order_details.details.address_intercom),
                    this
                )
            )
        }
        deliveryAddress.accessCode?.takeIf { it.isNotBlank() }?.run {
            add(
                getFormattedLabel(
                    textProvider.get(T.checkout2.delivery_address.label_access_code),
                    this
                )
            )
        }
        deliveryAddress.entrance?.takeIf { it.isNotBlank() }?.run {
            add(
                getFormattedLabel(
                    textProvider.get(T.order_details.details.address_entrance),
                    this
                )
            )
        }
        deliveryAddress.floor?.takeIf { it.isNotBlank() }?.run {
            add(
                getFormattedLabel(
                    textProvider.get(T.order_details.details.address_floor),
                    this
                )
            )
        }
        deliveryAddress.flatNumber?.takeIf { it.isNotBlank() }?.run {
            add(
                getFormattedLabel(
                    textProvider.get(T.checkout2.delivery_address.label_flat_number),
                    this
                )
            )
        }
        deliveryAddress.door?.takeIf { it.isNotBlank() }?.run {
            add(
                getFormattedLabel(
                    textProvider.get(T.checkout2.delivery_address.label_door),
                    this
                )
            )
        }
        deliveryAddress.stock?.takeIf { it.isNotBlank() }?.run {
            add(
                getFormattedLabel(
                    textProvider.get(T.order_details.details.address_floor),
                    this
                )
            )
        }
        deliveryAddress.companyName?.takeIf { it.isNotBlank() }?.run {
            add(
                getFormattedLabel(
                    textProvider.get(T.order_details.details.address_company),
                    this
                )
            )
        }
    }

    /**
     * For example, the label "Floor" and the value "3" give "Floor: 3".
     */
    private fun getFormattedLabel(label: String, info: String) = "$label: $info"

    private fun getColorResource(value: String) = Color.parseColor(value)

    /**
     * The only difference between web and app orders is the value substituted for
     * LOYALTY_TITLE_PARAM.
     */
    private fun getLoyaltyBannerTitle(
        text: List<LoyaltyBannerTranslationTextDomainModel>,
        language: Language,
        isWebOrder: Boolean
    ) = if (isWebOrder) {
        getTranslationFor(text, language, LOYALTY_TITLE_PARAM, LOYALTY_TITLE_WEB_ORDER_VALUE)
    } else {
        getTranslationFor(text, language, LOYALTY_TITLE_PARAM, LOYALTY_TITLE_APP_ORDER_VALUE)
    }

    /**
     * Picks the first entry whose language equals the language ISO code and replaces every
     * occurrence of param. For example, "Get $num" becomes "Get 15" for an app order. A missing
     * translation or a null text gives an empty string.
     */
    private fun getTranslationFor(
        text: List<LoyaltyBannerTranslationTextDomainModel>,
        language: Language,
        param: String,
        value: String
    ) = text.firstOrNull {
        it.language == language.iso
    }?.text?.replace(param, value) ?: ""

    /**
     * Same lookup without substitution; when several entries share a language, only the first one
     * counts.
     */
    private fun getTranslationFor(
        text: List<LoyaltyBannerTranslationTextDomainModel>,
        language: Language
    ) = text.firstOrNull {
        it.language == language.iso
    }?.text ?: ""

    /**
     * The two values are plain strings substituted into the title text as they stand.
     */
    companion object {
        private const val LOYALTY_TITLE_PARAM = "\$num"
        private const val LOYALTY_TITLE_WEB_ORDER_VALUE = "10"
        private const val LOYALTY_TITLE_APP_ORDER_VALUE = "15"
    }
}
