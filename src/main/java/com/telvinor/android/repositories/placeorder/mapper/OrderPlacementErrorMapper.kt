/*
 * Turns a failed order request's error into an OrderPlacementError from both its numeric code and
 * the parts of the payment composition that are selected. A code goes to the voucher, allowance or
 * payment mapper only when the matching part is present; everything else, including a null error,
 * goes to mapGeneralError. For a duplicate order, the general mapper hands the error's order to
 * OrderMapper, so that mapper's exceptions come out of mapError.
 */
package com.telvinor.android.repositories.placeorder.mapper

import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.domain.paymentmethod.model.SelectedPaymentMethod
import com.telvinor.android.domain.paymentmethod.model.SelectedVoucher
import com.telvinor.android.domain.placeorder.OrderPlacementError
import com.telvinor.android.repositories.service.OrderRequestError

import javax.inject.Inject

/**
 * Mapper responsible for converting [RequestError] to [OrderPlacementError] based on error context.
 *
 * Errors are categorized as:
 * 1. **Voucher errors** - When a voucher is selected and error is voucher-specific
 * 2. **Allowance errors** - When allowance is selected and error is allowance-specific
 * 3. **Payment errors** - When a payment method is selected and error is payment-specific
 * 4. **General errors** - For all remaining errors
 */
class OrderPlacementErrorMapper @Inject constructor(
    private val orderMapper: OrderMapper,
) {

    fun mapError(
        error: RequestError?,
        paymentComposition: PaymentComposition,
    ): OrderPlacementError {
        // A null error becomes code -1, which is in none of the sets, so mapGeneralError returns
        // Unknown(-1, "Unknown error").
        val errorCode = error?.errorCode ?: -1
        // Destructuring is positional: the first three components of PaymentComposition are read
        // as payment method, allowance and voucher.
        val (paymentMethod, allowance, voucher) = paymentComposition

        // The first true branch wins, and a code whose part is absent drops through to the later
        // checks; e.g. 1302 with no voucher selected matches no other set and becomes
        // Unknown(1302, message).
        return when {
            voucherErrorCodes.contains(errorCode) && voucher != null -> {
                mapVoucherError(error, voucher)
            }
            allowanceErrorCodes.contains(errorCode) && allowance != null -> {
                // Every allowance code gives the same result, carrying only the selected
                // allowance.
                OrderPlacementError.TakeawayPay(allowance)
            }
            paymentErrorCodes.contains(errorCode) && paymentMethod != null -> {
                mapPaymentError(error, paymentMethod)
            }
            else -> {
                // Only the payment method id is passed on; it is needed to rebuild the order for
                // error 10001.
                mapGeneralError(error, paymentComposition.paymentMethod?.id)
            }
        }
    }

    private fun mapVoucherError(error: RequestError?, voucher: SelectedVoucher): OrderPlacementError {
        val errorCode = error?.errorCode ?: -1
        val message = error?.message ?: "Unknown error"

        return when (errorCode) {
            // Unknown keeps the raw code and message for codes without a dedicated voucher type,
            // as it does for 1334 and any unlisted code.
            1301, 1305, 1307, 1308, 1313, 1316, 1318, 1319, 1321, 1322, 1323 -> {
                OrderPlacementError.Voucher.Unknown(voucher, errorCode, message)
            }
            1302 -> OrderPlacementError.Voucher.Expired(voucher, message)
            1303 -> OrderPlacementError.Voucher.NoneRemaining(voucher)
            1304 -> OrderPlacementError.Voucher.InsufficientCredit(voucher)
            1306 -> OrderPlacementError.Voucher.MinimumNotReached(voucher, message)
            1309, 1314, 1315, 1320 -> OrderPlacementError.Voucher.AlreadyUsed(voucher)
            1310 -> OrderPlacementError.Voucher.RequiredProductMissing(voucher, message)
            1311, 1312 -> OrderPlacementError.Voucher.WrongRestaurant(voucher, message)
            1317 -> OrderPlacementError.Voucher.NotStarted(voucher, message)
            1334 -> OrderPlacementError.Voucher.Unknown(voucher, errorCode, message)
            else -> OrderPlacementError.Voucher.Unknown(voucher, errorCode, message)
        }
    }

    private fun mapPaymentError(error: RequestError?, paymentMethod: SelectedPaymentMethod): OrderPlacementError {
        val errorCode = error?.errorCode ?: -1
        val message = error?.message ?: "Unknown error"

        return when (errorCode) {
            3620 -> OrderPlacementError.Payment.InsufficientFunds(paymentMethod.paymentMethod)
            1901 -> OrderPlacementError.Payment.InvalidIdealBankSelected(paymentMethod.paymentMethod)
            // These three codes give Payment.CallCenterClosed, while 3113 below gives the separate
            // PayU.CallCenterClosed. A null start or end message becomes an empty string.
            610, 1810, 3013 -> OrderPlacementError.Payment
                .CallCenterClosed(
                    paymentMethod = paymentMethod.paymentMethod,
                    startMessage = error?.startMessage ?: "",
                    endMessage = error?.endMessage ?: "",
                )
            3112 -> OrderPlacementError.Payment.NotAccepted(paymentMethod.paymentMethod)
            3113 -> OrderPlacementError.PayU.CallCenterClosed(
                paymentMethod = paymentMethod.paymentMethod,
                startMessage = error?.startMessage ?: "",
                endMessage = error?.endMessage ?: "",
            )
            3114 -> OrderPlacementError.Payment.Network(paymentMethod.paymentMethod)
            3115 -> OrderPlacementError.Payment.Unavailable(paymentMethod.paymentMethod)
            else -> OrderPlacementError.Unknown(errorCode, message)
        }
    }

    /**
     * paymentMethod here is the method id string, not the selected method object.
     */
    private fun mapGeneralError(error: RequestError?, paymentMethod: String?): OrderPlacementError {
        val errorCode = error?.errorCode ?: -1
        val message = error?.message ?: "Unknown error"

        return when {
            // Internal codes are tested before the specific codes below.
            internalErrorCodes.contains(errorCode) -> OrderPlacementError.Payment.InternalError(errorCode, message)
            errorCode == 9001 -> OrderPlacementError.RestaurantClosed
            errorCode == 9002 -> OrderPlacementError.ProductNotAvailable
            errorCode == 10001 -> {
                // A DuplicateOrderError needs an OrderRequestError, whose smart cast exposes its
                // order, plus a payment method id; without either, the code stays Unknown. Google
                // Pay data is passed as null, so mapToDomain cannot return
                // GooglePayVerificationRequired here, and any UnmappablePropertyException it
                // throws is not caught.
                if (error is OrderRequestError && paymentMethod != null) {
                    OrderPlacementError.DuplicateOrderError(
                        orderMapper.mapToDomain(
                            data = error.order,
                            paymentMethodId = paymentMethod,
                            googlePayRequestData = null,
                        ),
                    )
                } else {
                    OrderPlacementError.Unknown(errorCode, message)
                }
            }
            // 10002 and 10003 give the same Unknown result as the fallback.
            errorCode == 10002 -> OrderPlacementError.Unknown(errorCode, message)
            errorCode == 10003 -> OrderPlacementError.Unknown(errorCode, message)
            errorCode == 5103 -> OrderPlacementError.UserTokenExpired
            else -> OrderPlacementError.Unknown(errorCode, message)
        }
    }

    companion object {
        /**
         * Membership here gates the voucher branch: a code absent from this set never reaches
         * mapVoucherError, even if that method's when lists it.
         */
        val voucherErrorCodes = setOf(
            1301, 1305, 1307, 1308, 1313,
            1316, 1318, 1319, 1321, 1322, 1323, 1334,
            1306, 1311, 1312, 1317,
            1309, 1314, 1315, 1320,
            1302, 1303, 1304, 1310,
        )

        /**
         * Any of these codes, with an allowance selected, yields TakeawayPay.
         */
        val allowanceErrorCodes = setOf(3401, 3402, 3403, 3404, 3405, 3406, 3407)

        /**
         * Each code here has its own case in mapPaymentError.
         */
        val paymentErrorCodes = setOf(3620, 1901, 610, 1810, 3013, 3113, 3112, 3114, 3115)

        /**
         * Checked only after the first three sets fail to apply; these codes become
         * Payment.InternalError with the code and message.
         */
        val internalErrorCodes = setOf(
            1903, 303, 1803, 1603, 2603, 603, 1503, 2203, 3012,
            1904, 304, 1804, 1604, 2604, 604, 1504, 2204,
            1905, 1999, 399, 1805, 1806, 1809, 605, 606, 2205, 2207, 3032, 3117,
            300, 901, 902, 1422, 3197,
        )
    }
}
