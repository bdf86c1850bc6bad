/*
 * Builds the full list of payment methods from fixed local tables, turning every
 * LocalPaymentMethod entry into a PaymentMethodDataModel. getPaymentMethods walks the enum and
 * fills each model from private `when` lookups for slug, type, order modes, feature and status
 * endpoint. The caller's parameters only decide which methods support recurring payment, and the
 * iDEAL bank list only fills iDEAL's sub-methods. Every `when` except the feature lookup is
 * exhaustive, so a new enum entry will not compile until slug, endpoint, type and order-mode cases
 * exist for it.
 */
package com.telvinor.android.local.payment

import com.telvinor.android.data.payment.datasource.LocalPaymentMethodsDataSource
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters
import com.telvinor.android.data.payment.model.FeatureDataModel
import com.telvinor.android.data.payment.model.IdealBanksDataModel
import com.telvinor.android.data.payment.model.OrderModeDataModel
import com.telvinor.android.data.payment.model.PaymentMethodDataModel
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel
import com.telvinor.android.data.payment.model.PaymentTypeDataModel
import com.telvinor.android.data.payment.model.StatusDataModel
import com.telvinor.android.data.payment.model.SubPaymentMethodDataModel
import javax.inject.Inject

/**
 * The constructor has no arguments, so Dagger can build this class without a module;
 * LocalDataSourcesModule binds it to LocalPaymentMethodsDataSource.
 */
class LocalPaymentMethodsDataSourceImpl @Inject constructor() : LocalPaymentMethodsDataSource {
    override fun getPaymentMethods(
        params: PaymentMethodsDataParameters,
        idealBanksDataModel: IdealBanksDataModel?
    ): PaymentMethodsDataModel {
        // values() follows declaration order, and toSet keeps insertion order, so PAYMENT_CHEQUE
        // ("17") comes after PAYMENT_TAKEAWAY_PAY ("34") rather than by id.
        val paymentMethods = LocalPaymentMethod.values().map { paymentMethod ->
            PaymentMethodDataModel(
                id = paymentMethod.id,
                slug = getSlug(paymentMethod),
                supportsRecurringPayment = params.recurringPaymentMethodIds.contains(
                    paymentMethod.id
                ),
                type = getPaymentType(paymentMethod),
                status = StatusDataModel(
                    isAvailable = true,
                    reason = null,
                    estimatedProcessingTime = DEFAULT_ESTIMATED_PROCESSING_TIME
                ),
                orderModes = getSupportedOrderModes(paymentMethod),
                feature = getSubPaymentDataModel(
                    paymentMethod,
                    idealBanksDataModel
                ),
                icon = null,
                statusEndpoint = getStatusEndpoint(paymentMethod)
            )
        }.toSet()
        return PaymentMethodsDataModel(
            methods = paymentMethods
        )
    }

    /**
     * Slugs do not always follow the enum names. For example, KLARNA maps to "sofort", BANCONTACT
     * to "mistercash", BANCONTACT_HOME to "bancontact" and GOOGLE_PAY to "androidpay".
     */
    private fun getSlug(paymentMethod: LocalPaymentMethod): String {
        return when (paymentMethod) {
            LocalPaymentMethod.PAYMENT_CASH -> "cash"
            LocalPaymentMethod.PAYMENT_PIN_HOME -> "home_debitcard"
            LocalPaymentMethod.PAYMENT_IDEAL -> "ideal"
            LocalPaymentMethod.PAYMENT_CC_HOME -> "home_creditcard"
            LocalPaymentMethod.PAYMENT_CREDITCARD -> "creditcard"
            LocalPaymentMethod.PAYMENT_VOUCHER -> "voucher"
            LocalPaymentMethod.PAYMENT_KLARNA -> "sofort"
            LocalPaymentMethod.PAYMENT_BANCONTACT -> "mistercash"
            LocalPaymentMethod.PAYMENT_PAYPAL -> "paypal"
            LocalPaymentMethod.PAYMENT_BANCONTACT_HOME -> "bancontact"
            LocalPaymentMethod.PAYMENT_POST_FINANCE -> "postfinance"
            LocalPaymentMethod.PAYMENT_GOOGLE_PAY -> "androidpay"
            LocalPaymentMethod.PAYMENT_PAYU -> "payu"
            LocalPaymentMethod.PAYMENT_TAKEAWAY_PAY -> "takeawaypay"
            LocalPaymentMethod.PAYMENT_CHEQUE -> "cheque"
            LocalPaymentMethod.PAYMENT_MEAL_VOUCHER -> "meal_voucher"
            LocalPaymentMethod.PAYMENT_SODEXO -> "sodexo"
            LocalPaymentMethod.PAYMENT_CONECS_UP -> "conecs_up"
            LocalPaymentMethod.PAYMENT_CONECS_BIMPLI -> "conecs_bimpli"
            LocalPaymentMethod.PAYMENT_CONECS_SODEXO -> "conecs_sodexo"
            LocalPaymentMethod.PAYMENT_MOBILEPAY -> "mobilepay"
            LocalPaymentMethod.PAYMENT_TWINT -> "twint"
        }
    }

    /**
     * Cash is the only method with amount selection enabled. iDEAL is the only one with
     * sub-methods, built from the bank list. All others fall into the else branch, so a new enum
     * entry gets no feature without a compile error.
     */
    private fun getSubPaymentDataModel(
        paymentMethod: LocalPaymentMethod,
        idealBanksDataModel: IdealBanksDataModel?
    ) = when (paymentMethod) {
        LocalPaymentMethod.PAYMENT_CASH -> FeatureDataModel(
            isAmountSelectionEnabled = true,
            subPaymentMethods = null
        )
        // If idealBanksDataModel or its list is null, orEmpty yields an empty list. iDEAL then
        // reports no banks rather than null, unlike the other methods.
        LocalPaymentMethod.PAYMENT_IDEAL -> FeatureDataModel(
            isAmountSelectionEnabled = false,
            subPaymentMethods = idealBanksDataModel?.idealBanks?.map { idealBank ->
                SubPaymentMethodDataModel(
                    id = idealBank.id,
                    name = idealBank.name
                )
            }.orEmpty()
        )

        else -> FeatureDataModel(
            isAmountSelectionEnabled = false,
            subPaymentMethods = null
        )
    }

    /**
     * Offline-style methods, voucher and takeaway pay get no endpoint (null). The three CONECS
     * entries share "paymentstatus".
     */
    private fun getStatusEndpoint(paymentMethod: LocalPaymentMethod): String? {
        return when (paymentMethod) {
            LocalPaymentMethod.PAYMENT_CASH -> null
            LocalPaymentMethod.PAYMENT_PIN_HOME -> null
            LocalPaymentMethod.PAYMENT_IDEAL -> "idealmobiel"
            LocalPaymentMethod.PAYMENT_CC_HOME -> null
            LocalPaymentMethod.PAYMENT_CREDITCARD -> "creditcardmobiel"
            LocalPaymentMethod.PAYMENT_VOUCHER -> null
            LocalPaymentMethod.PAYMENT_KLARNA -> "sofortmobiel"
            LocalPaymentMethod.PAYMENT_BANCONTACT -> "mrcashmobiel"
            LocalPaymentMethod.PAYMENT_PAYPAL -> "paypalmobiel"
            LocalPaymentMethod.PAYMENT_BANCONTACT_HOME -> null
            LocalPaymentMethod.PAYMENT_POST_FINANCE -> "postfinancestatus"
            LocalPaymentMethod.PAYMENT_GOOGLE_PAY -> "androidpaymobiel"
            LocalPaymentMethod.PAYMENT_PAYU -> "payumobiel"
            LocalPaymentMethod.PAYMENT_TAKEAWAY_PAY -> null
            LocalPaymentMethod.PAYMENT_CHEQUE -> null
            LocalPaymentMethod.PAYMENT_MEAL_VOUCHER -> null
            LocalPaymentMethod.PAYMENT_SODEXO -> "sodexostatus"
            LocalPaymentMethod.PAYMENT_MOBILEPAY -> "mobilepaystatus"
            LocalPaymentMethod.PAYMENT_TWINT -> "twintstatus"
            LocalPaymentMethod.PAYMENT_CONECS_UP,
            LocalPaymentMethod.PAYMENT_CONECS_BIMPLI,
            LocalPaymentMethod.PAYMENT_CONECS_SODEXO -> "paymentstatus"
        }
    }

    /**
     * Splits the 22 entries into six OFFLINE, thirteen ONLINE and one each of VOUCHER, GOOGLE_PAY
     * and ALLOWANCE. MEAL_VOUCHER counts as OFFLINE, not VOUCHER.
     */
    private fun getPaymentType(paymentMethod: LocalPaymentMethod) = when (paymentMethod) {
        LocalPaymentMethod.PAYMENT_CASH,
        LocalPaymentMethod.PAYMENT_PIN_HOME,
        LocalPaymentMethod.PAYMENT_CC_HOME,
        LocalPaymentMethod.PAYMENT_BANCONTACT_HOME,
        LocalPaymentMethod.PAYMENT_CHEQUE,
        LocalPaymentMethod.PAYMENT_MEAL_VOUCHER -> PaymentTypeDataModel.OFFLINE

        LocalPaymentMethod.PAYMENT_IDEAL,
        LocalPaymentMethod.PAYMENT_CREDITCARD,
        LocalPaymentMethod.PAYMENT_KLARNA,
        LocalPaymentMethod.PAYMENT_BANCONTACT,
        LocalPaymentMethod.PAYMENT_PAYPAL,
        LocalPaymentMethod.PAYMENT_POST_FINANCE,
        LocalPaymentMethod.PAYMENT_PAYU,
        LocalPaymentMethod.PAYMENT_SODEXO,
        LocalPaymentMethod.PAYMENT_CONECS_UP,
        LocalPaymentMethod.PAYMENT_CONECS_BIMPLI,
        LocalPaymentMethod.PAYMENT_CONECS_SODEXO,
        LocalPaymentMethod.PAYMENT_MOBILEPAY,
        LocalPaymentMethod.PAYMENT_TWINT -> PaymentTypeDataModel.ONLINE

        LocalPaymentMethod.PAYMENT_VOUCHER -> PaymentTypeDataModel.VOUCHER
        LocalPaymentMethod.PAYMENT_GOOGLE_PAY -> PaymentTypeDataModel.GOOGLE_PAY
        LocalPaymentMethod.PAYMENT_TAKEAWAY_PAY -> PaymentTypeDataModel.ALLOWANCE
    }

    /**
     * Nineteen methods get every OrderModeDataModel value. Only the three home methods, PIN_HOME,
     * CC_HOME and BANCONTACT_HOME, are limited to DELIVERY.
     */
    private fun getSupportedOrderModes(paymentMethod: LocalPaymentMethod) = when (paymentMethod) {
        LocalPaymentMethod.PAYMENT_CASH,
        LocalPaymentMethod.PAYMENT_IDEAL,
        LocalPaymentMethod.PAYMENT_CREDITCARD,
        LocalPaymentMethod.PAYMENT_VOUCHER,
        LocalPaymentMethod.PAYMENT_KLARNA,
        LocalPaymentMethod.PAYMENT_BANCONTACT,
        LocalPaymentMethod.PAYMENT_PAYPAL,
        LocalPaymentMethod.PAYMENT_POST_FINANCE,
        LocalPaymentMethod.PAYMENT_GOOGLE_PAY,
        LocalPaymentMethod.PAYMENT_PAYU,
        LocalPaymentMethod.PAYMENT_TAKEAWAY_PAY,
        LocalPaymentMethod.PAYMENT_CHEQUE,
        LocalPaymentMethod.PAYMENT_MEAL_VOUCHER,
        LocalPaymentMethod.PAYMENT_SODEXO,
        LocalPaymentMethod.PAYMENT_CONECS_UP,
        LocalPaymentMethod.PAYMENT_CONECS_BIMPLI,
        LocalPaymentMethod.PAYMENT_CONECS_SODEXO,
        LocalPaymentMethod.PAYMENT_MOBILEPAY,
        LocalPaymentMethod.PAYMENT_TWINT -> OrderModeDataModel.values().toSet()

        LocalPaymentMethod.PAYMENT_PIN_HOME,
        LocalPaymentMethod.PAYMENT_CC_HOME,
        LocalPaymentMethod.PAYMENT_BANCONTACT_HOME -> setOf(OrderModeDataModel.DELIVERY)
    }

    /**
     * Each id is copied into the model and matched against recurringPaymentMethodIds. All 22 ids
     * are distinct, but their declaration order is not numeric.
     */
    enum class LocalPaymentMethod(val id: String) {
        PAYMENT_CASH("0"),
        PAYMENT_PIN_HOME("2"),
        PAYMENT_IDEAL("3"),
        PAYMENT_CC_HOME("4"),
        PAYMENT_CREDITCARD("6"),
        PAYMENT_VOUCHER("13"),
        PAYMENT_KLARNA("15"),
        PAYMENT_BANCONTACT("16"),
        PAYMENT_PAYPAL("18"),
        PAYMENT_BANCONTACT_HOME("20"),
        PAYMENT_POST_FINANCE("26"),
        PAYMENT_GOOGLE_PAY("30"),
        PAYMENT_PAYU("31"),
        PAYMENT_TAKEAWAY_PAY("34"),
        PAYMENT_CHEQUE("17"),
        PAYMENT_MEAL_VOUCHER("9"),
        PAYMENT_SODEXO("36"),
        PAYMENT_MOBILEPAY("37"),
        PAYMENT_TWINT("38"),
        PAYMENT_CONECS_UP("40"),
        PAYMENT_CONECS_BIMPLI("41"),
        PAYMENT_CONECS_SODEXO("42");
    }

    companion object {
        /**
         * Applied unchanged as estimatedProcessingTime to every method built above.
         */
        const val DEFAULT_ESTIMATED_PROCESSING_TIME = 30000L
    }
}
