/*
 * Drives a checkout screen for an allowance payment: it loads the selected allowance and its
 * payment method, then posts a title, a summary card, a reference card and the reference input and
 * button states to LiveData fields. Each field is exposed read-only and written through mutable()
 * with postValue, so coroutines can update it off the main thread. Reference actions store or
 * remove the reference through use cases and then repost the input and button states, while
 * removing the allowance fires a one-shot close event. No card appears until loadInitialData is
 * called, and each helper fetches the allowance and payment method again instead of caching them.
 */
package com.telvinor.android.checkout.allowance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.getName
import com.telvinor.android.common.ext.getPaymentImage
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.allowance.usecase.GetAllowanceReference
import com.telvinor.android.domain.allowance.usecase.GetSelectedAllowance
import com.telvinor.android.domain.allowance.usecase.RemoveAllowanceReference
import com.telvinor.android.domain.allowance.usecase.RemoveSelectedAllowance
import com.telvinor.android.domain.allowance.usecase.SetAllowanceReference
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.payment.model.AllowancePaymentMethod
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.ui.util.getPaymentMethodFallbackIcon
import com.telvinor.android.usecase.GetPaymentMethod
import com.telvinor.android.util.SingleLiveEvent
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

class AllowanceViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    val getSelectedAllowance: GetSelectedAllowance,
    val removeSelectedAllowance: RemoveSelectedAllowance,
    val getPaymentMethod: GetPaymentMethod,
    val getAllowanceReference: GetAllowanceReference,
    val setAllowanceReference: SetAllowanceReference,
    val removeAllowanceReference: RemoveAllowanceReference
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    private lateinit var restaurantId: String

    val allowanceFragmentTitle: LiveData<String> = MutableLiveData<String>()

    val allowanceCard: LiveData<AllowanceSummaryUiModel> = MutableLiveData<AllowanceSummaryUiModel>()

    val allowanceReferenceCard: LiveData<AllowanceReferenceUiModel> = MutableLiveData<AllowanceReferenceUiModel>()

    val allowanceReferenceButtonState: LiveData<ReferenceButtonUiModel> = MutableLiveData<ReferenceButtonUiModel>()

    val allowanceReferenceInputFieldState: LiveData<ReferenceInputUiModel> = MutableLiveData<ReferenceInputUiModel>()

    /**
     * Fired only after the selected allowance has been removed; it carries no data, so observers
     * learn only that the screen should close.
     */
    val closeFragment: LiveData<Unit> = SingleLiveEvent<Unit>()

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    fun loadInitialData() {
        launch {
            // getPaymentMethod returns null both when no allowance is selected and when the method
            // found is not an AllowancePaymentMethod, so this one log covers both cases and
            // nothing is posted.
            when (val paymentMethod = getPaymentMethod()) {
                null -> {
                    TakeawayLog.log(IllegalStateException("could not init allowance without allowance or payment method"))
                }
                else -> {
                    allowanceFragmentTitle.mutable().postValue(paymentMethod.getName(getCountry().isoCode))
                    // The info card and the reference interactions run one after the other in this
                    // coroutine, but the reference card starts its own coroutine, so its post may
                    // arrive before or after theirs.
                    initAllowanceInfoCard()
                    initAllowanceReferenceCard()
                    initAllowanceReferenceInteractions()
                }
            }
        }
    }

    private suspend fun initAllowanceInfoCard() {
        // Either lookup failing makes this return quietly without posting the summary card.
        val selectedAllowance = getAllowance() ?: return
        val allowancePaymentMethod = getPaymentMethod() ?: return
        val formattedAmount = getFormattedAllowanceAmount(selectedAllowance.amount)
        val message = TextProviderImpl
            .getPaymentMethodText(allowancePaymentMethod.slug, "allowance_added", allowancePaymentMethod.getName(getCountry().isoCode))
            .replace("\$amount", formattedAmount)
        // A company name is appended after a dash, so name "Meal allowance" with company "X" gives
        // "Meal allowance - X"; a null company leaves just the name.
        val title = "${allowancePaymentMethod.getName(getCountry().isoCode)}${selectedAllowance.companyName?.let { " - $it" } ?: ""}"
        // A fallback icon chosen from the payment method id is passed along with the method's own
        // icon.
        val icon = allowancePaymentMethod.icon.getPaymentImage(getPaymentMethodFallbackIcon(allowancePaymentMethod.id))
        val header = TextProviderImpl.getPaymentMethodText(allowancePaymentMethod.slug, "allowance")
        val buttonText = TextProviderImpl.getPaymentMethodText(allowancePaymentMethod.slug, "button_remove_allowance")

        allowanceCard.mutable().postValue(
            AllowanceSummaryUiModel(
                icon,
                formattedAmount,
                header,
                message,
                title,
                buttonText
            )
        )
    }

    /**
     * Collapses a failed result to null, so callers treat errors and a missing allowance the same
     * way.
     */
    private suspend fun getAllowance() =
        getSelectedAllowance.execute().getSuccessValueOrNull()

    /**
     * Needs a selected allowance first, because the payment method is looked up by the allowance's
     * payment method id.
     */
    private suspend fun getPaymentMethod(): AllowancePaymentMethod? {
        val selectedAllowance = getAllowance() ?: return null
        // The safe cast turns any other kind of payment method into null.
        return getPaymentMethod.execute(GetPaymentMethod.Parameters(selectedAllowance.allowancePaymentMethodId))
            .getSuccessValueOrNull() as? AllowancePaymentMethod
    }

    private fun initAllowanceReferenceCard() {
        launch {
            val paymentMethod = getPaymentMethod() ?: return@launch
            val allowanceReferenceUiModel = AllowanceReferenceUiModel(
                title = TextProviderImpl.getPaymentMethodText(paymentMethod.slug, "add_reference_number_title"),
                contentText = TextProviderImpl.getPaymentMethodText(paymentMethod.slug, "add_reference_number_body"),
                primaryButtonText = TextProviderImpl.getPaymentMethodText(paymentMethod.slug, "add_reference_button"),
                destructiveButtonText = TextProviderImpl.getPaymentMethodText(paymentMethod.slug, "button_remove_reference_number")
            )
            allowanceReferenceCard.mutable().postValue(allowanceReferenceUiModel)
        }
    }

    private suspend fun initAllowanceReferenceInteractions() {
        val paymentMethod = getPaymentMethod() ?: return
        val allowanceReference = getAllowanceReference.execute().getSuccessValueOrNull()

        // A missing or empty stored reference gives an empty editable field; otherwise the stored
        // value is shown locked.
        val allowanceReferenceInputFieldState =
            if (allowanceReference.isNullOrEmpty()) {
                generateAllowanceReferenceInputFieldState(paymentMethod)
            } else {
                generateAllowanceReferenceInputFieldState(paymentMethod = paymentMethod, value = allowanceReference, isEditable = false)
            }

        val allowanceReferenceButtonState =
            if (allowanceReference.isNullOrEmpty()) {
                // With no reference yet, the add button starts disabled until
                // onReferenceInputTextChanged sees non-blank text.
                generateAllowanceReferenceButtonState(isDestructive = false, isEnabled = false)
            } else {
                generateAllowanceReferenceButtonState(isDestructive = true)
            }

        this.allowanceReferenceInputFieldState.mutable().postValue(allowanceReferenceInputFieldState)
        this.allowanceReferenceButtonState.mutable().postValue(allowanceReferenceButtonState)
    }

    fun setAllowanceReference(referenceNumber: String) {
        launch {
            // The reference is trimmed before it is stored, and the states below are posted
            // without checking the result of this call.
            setAllowanceReference.execute(SetAllowanceReference.Parameters(referenceNumber.trim()))
            // If the payment method can't be resolved, the reference is still stored but the input
            // and button states are left unchanged.
            val paymentMethod = getPaymentMethod() ?: return@launch
            allowanceReferenceInputFieldState.mutable().postValue(generateAllowanceReferenceInputFieldState(paymentMethod, value = referenceNumber, isEditable = false))
            allowanceReferenceButtonState.mutable().postValue(generateAllowanceReferenceButtonState(isDestructive = true))
        }
    }

    fun removeAllowanceReference() {
        launch {
            removeAllowanceReference.execute()
            val paymentMethod = getPaymentMethod() ?: return@launch
            // Resets to the same state as having no stored reference: an editable field and a
            // disabled, non-destructive button.
            allowanceReferenceInputFieldState.mutable().postValue(generateAllowanceReferenceInputFieldState(paymentMethod))
            allowanceReferenceButtonState.mutable().postValue(generateAllowanceReferenceButtonState(isDestructive = false, isEnabled = false))
        }
    }

    fun onReferenceInputTextChanged(text: CharSequence?) {
        // Null or whitespace-only text disables the button, so "  " disables it and " 12 " enables
        // it; the button is always posted as non-destructive here.
        val enabled = text?.isNotBlank() ?: false
        allowanceReferenceButtonState.mutable().postValue(generateAllowanceReferenceButtonState(isDestructive = false, isEnabled = enabled))
    }

    fun removeAllowance() {
        launch {
            removeSelectedAllowance.execute()
            // Runs only after removal finishes, so the screen closes once the allowance is gone.
            closeFragment.invoke()
        }
    }

    /**
     * The button is enabled unless the caller says otherwise; isDestructive switches it to the
     * remove-reference role.
     */
    private fun generateAllowanceReferenceButtonState(isDestructive: Boolean, isEnabled: Boolean = true) = ReferenceButtonUiModel(isDestructive, isEnabled)

    /**
     * The label and placeholder default to per-method texts looked up by slug, so callers pass
     * only the value and editability they need.
     */
    private fun generateAllowanceReferenceInputFieldState(
        paymentMethod: PaymentMethod,
        label: String = TextProviderImpl.getPaymentMethodText(paymentMethod.slug, "add_reference_number_input_title"),
        value: String = "",
        hint: String = TextProviderImpl.getPaymentMethodText(paymentMethod.slug, "add_reference_number_input_placeholder"),
        isEditable: Boolean = true
    ) = ReferenceInputUiModel(
        label = label,
        value = value,
        placeholder = hint,
        editable = isEditable
    )

    /**
     * A null amount is formatted as zero, using the current country and language.
     */
    private suspend fun getFormattedAllowanceAmount(amount: BigDecimal?) = (amount ?: BigDecimal.ZERO).asCurrencyString(getCountry(), language)
}
