/*
 * Defines the closed set of rows an order-details list can show, each holding ready-formatted text
 * plus callbacks rather than raw domain data. Plain objects only mark a slot (banners, tipping,
 * support, skeletons), while the nested sealed families model the states of one card. Being
 * sealed, any exhaustive `when` over this type must handle every subtype, so adding a row breaks
 * those consumers until they cover it.
 */
package com.telvinor.android.orderdetails.uimodel

import java.math.BigDecimal

sealed class ListItemUiModel {

    /**
     * Data classes here compare all constructor values, lambdas by identity, so two rows with
     * equal text but freshly created lambdas are not equal.
     */
    data class EmptyScreen(
        val title: String,
        val message: String,
        val actionTitle: String,
        val action: () -> Unit
    ) : ListItemUiModel()

    /**
     * Singleton with no data: every use is the same instance, so it always equals itself.
     */
    object BrazeTopBannerContainer : ListItemUiModel()

    object BrazeBottomBannerContainer : ListItemUiModel()

    /**
     * onAppear and action are separate callbacks, so showing the banner and tapping it can be
     * handled differently; icon and iconTint may be null independently.
     */
    data class LoyaltyBannerUiModel(
        val title: LabelStyleUiModel,
        val subtitle: LabelStyleUiModel,
        val footer: LabelStyleUiModel,
        val backgroundColor: Int,
        val backgroundIcon: String,
        val icon: String?,
        val iconTint: Int?,
        val onAppear: () -> Unit,
        val action: () -> Unit
    ) : ListItemUiModel() {

        data class LabelStyleUiModel(
            val text: String,
            val textAccessibility: String,
            val color: Int,
            val style: TextStyleUiEnum?
        )

        /**
         * type holds the lowercase name of each style; a null style on a label means none of these
         * applies.
         */
        enum class TextStyleUiEnum(val type: String) {
            BOLD("bold"),
            UNDERLINE("underline"),
            ITALIC("italic"),
        }
    }

    /**
     * webViewTimeout defaults to 15000 when omitted; since it sits before shareButtonListener, a
     * caller skipping it must pass the listener by name.
     */
    data class FoodTracker(
        val errorStateTitle: String,
        val errorStateMessage: String,
        val errorStateActionTitle: String,
        val url: String,
        val webViewTimeout: Long = 15000L,
        val shareButtonListener: () -> Unit,
    ) : ListItemUiModel()

    object TippingContainer : ListItemUiModel()

    sealed class TippingUiModel : ListItemUiModel() {
        /**
         * subPaymentsList is nullable, so null and an empty list are distinct cases for consumers.
         */
        data class Card(
            val orderId: String?,
            val restaurantId: String?,
            val orderInformation: String?,
            val titleLabel: String,
            val tipDistribution: TipDistributionUiModel,
            val tipOptionsList: List<TipOptionUiModel>,
            val tipCourierButton: ButtonUiModel,
            val modalLabel: String,
            val paymentMethodsLabel: String,
            val paymentMethodsList: List<PaymentMethodUiModel>,
            val subPaymentsLabel: String,
            val subPaymentsList: List<SubPaymentUiModel>?,
            val ctaButton: ButtonUiModel,
            val onSelectOptionListener: (Int) -> Unit,
            val onPaymentMethodSpinnerClickListener: () -> Unit,
            val onSubPaymentSpinnerClickListener: () -> Unit
        ) : TippingUiModel() {

            data class TipDistributionUiModel(
                val label: String,
                val highlightText: String,
                val highlightAction: () -> Unit,
            )

            /**
             * Raw percentage and amount travel with their formatted strings; BigDecimal equality
             * includes scale, so amounts 1.0 and 1.00 make unequal options.
             */
            data class TipOptionUiModel(
                val percentage: Int,
                val amount: BigDecimal,
                val formattedPercentage: String,
                val formattedAmount: String,
                val contentDescription: String,
                val isSelected: Boolean,
            )

            data class PaymentMethodUiModel(
                val paymentMethodName: String,
                val isSelected: Boolean,
            )

            data class SubPaymentUiModel(
                val subPaymentName: String,
                val isSelected: Boolean,
            )

            data class ButtonUiModel(
                val label: String,
                val action: () -> Unit,
            )
        }

        data class Processing(
            val loadingLabel: String,
        ) : TippingUiModel()

        data class Success(
            val successTitleLabel: String,
            val successBodyData: String,
            val successIcon: Int
        ) : TippingUiModel()

        /**
         * Retry label and handler both default to null and are set independently, so either may be
         * present without the other.
         */
        data class Error(
            val errorTitleLabel: String,
            val errorBodyLabel: String,
            val errorIcon: Int,
            val retryButtonLabel: String? = null,
            val onClickTryAgain: (() -> Unit)? = null
        ) : TippingUiModel()
    }

    object CustomerSupportContainer : ListItemUiModel()

    object AddressSkeleton : ListItemUiModel()

    data class DeliveryInfo(
        val deliveryInfoTitle: String,
        val deliveryNotesTitle: String,
        val formattedAddress: String,
        val addressDetails: List<String>,
        val deliveryNote: String?,
    ) : ListItemUiModel()

    data class PickUpInfo(
        val pickupInfoTitle: String,
        val formattedAddress: String,
        val openMapTitle: String,
        val openMapButtonListener: () -> Unit,
    ) : ListItemUiModel()

    /**
     * Skeleton stands in for the receipt while it loads; Card replaces it with content.
     */
    sealed class ShortReceipt : ListItemUiModel() {
        object Skeleton : ShortReceipt()
        data class Card(
            val restaurantLogoUrl: String,
            val restaurantName: String,
            val orderNumber: String,
            val items: List<ReceiptItemUiModel>,
            val totalLabel: String,
            val totalAmount: String,
            val actionTitle: String,
            val action: () -> Unit,
            val orderAgain: OrderAgainUiModel?
        ) : ShortReceipt() {

            /**
             * A null orderAgain on the card means no order-again entry is offered.
             */
            data class OrderAgainUiModel(
                val title: String,
                val action: () -> Unit
            )
        }
    }

    /**
     * Card is its only subtype.
     */
    sealed class OutOfStockRefund : ListItemUiModel() {
        data class Card(
            val title: String,
            val items: List<ReceiptItemUiModel>,
            val totalLabel: String,
            val totalAmount: String,
            val refundSummary: String
        ) : OutOfStockRefund()
    }
}
