/*
 * Shows a confirmation screen listing the price and availability changes that come with switching
 * to another order mode, and reports the user's choice as the activity result. The companion's
 * starterIntent packs the change lists, country and language data and the target mode into extras
 * under fixed keys, which onCreate reads back under the same keys. onCreate sets titles from
 * localized text with the mode's title substituted, builds one row per change, and wires the
 * buttons. Confirm finishes with RESULT_OK, while cancel, the up arrow and back finish without
 * setting a result, so the caller sees a cancellation.
 */
package com.telvinor.android.activity.basket

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.isVisible
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.asCurrencyString
import com.telvinor.android.databinding.ActivityBasketProductWarningBinding
import com.telvinor.android.databinding.RowProductChangeBinding
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.menu.uimodel.ProductAvailabilityChangeUiModel
import com.telvinor.android.menu.uimodel.ProductPriceChangeUiModel
import com.telvinor.android.util.title

class SwitchOrderModeActivity : BaseActivity() {

    lateinit var binding: ActivityBasketProductWarningBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so fields are set before the base activity's setup;
        // when no order-flow component exists the safe call skips it.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityBasketProductWarningBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.basketProductWarningToolbar)

        // A missing or non-OrderMode extra falls back to DELIVERY, so the title placeholders
        // always get a mode.
        val newOrderMode = intent.getSerializableExtra("ordermode") as? OrderMode
            ?: OrderMode.DELIVERY

        // The literal $ordermode token in the localized text is replaced case-sensitively by the
        // target mode's title; the same text also labels the confirm button.
        title =
            TextProviderImpl.get(T.basket.switch_order_mode.button_confirm).replace("\$ordermode", newOrderMode.title, false)

        val productPriceChanges =
            intent.getParcelableArrayListExtra<ProductPriceChangeUiModel>("prices_changed")

        val productAvailabilityChanges =
            intent.getParcelableArrayListExtra<ProductAvailabilityChangeUiModel>("availability_changed")

        // Without a country ISO, onCreate returns here, before any list is filled or any button
        // gets its text and listener.
        val countryIso = intent.getStringExtra("country_iso") ?: return
        val countryLanguage = intent.getSerializableExtra("country_language") as Language
        val language = intent.getSerializableExtra("language") as Language

        // Zero changes hide the title and container, and one change picks the singular wording;
        // any other count, including a null list whose size is null, picks the plural wording.
        when (productPriceChanges?.size) {
            0 -> {
                binding.basketProductPriceChangesTitle.isVisible = false
                binding.basketProductPriceChangesContainer.isVisible = false
            }
            1 -> {
                binding.basketProductPriceChangesTitle.text = TextProviderImpl.get(T.basket.switch_order_mode.price_changes_single)
                    .replace("\$ordermode", newOrderMode.title, false)
            }
            else -> {
                binding.basketProductPriceChangesTitle.text = TextProviderImpl.get(T.basket.switch_order_mode.price_changes_plural)
                    .replace("\$ordermode", newOrderMode.title, false)
            }
        }

        // Clearing first makes the container hold exactly one row per price change.
        binding.basketProductPriceChangesContainer.removeAllViews()
        productPriceChanges?.forEach {
            val row: RowProductChangeBinding =
                RowProductChangeBinding.inflate(layoutInflater, binding.basketProductPriceChangesContainer, false)
            row.priceChangeProductName.text = it.productName
            row.root.tag = it.productName
            // Both prices are formatted with the basket's country ISO plus the user's and the
            // country's language codes.
            row.priceChangeNewPrice.text = it.newPrice.asCurrencyString(countryIso, language.iso, countryLanguage.iso)
            row.priceChangeOldPrice.apply {
                text = it.oldPrice.asCurrencyString(countryIso, language.iso, countryLanguage.iso)
                // OR-ing keeps the view's existing paint flags while adding the strike-through
                // that marks the old price.
                this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            binding.basketProductPriceChangesContainer.addView(row.root)
        }
        // The same size rule as for price changes applies here.
        when (productAvailabilityChanges?.size) {
            0 -> {
                binding.basketProductAvailabilityChangesTitle.isVisible = false
                binding.basketProductAvailabilityChangesContainer.isVisible = false
            }
            1 -> {
                binding.basketProductAvailabilityChangesTitle.text =
                    TextProviderImpl.get(T.basket.switch_order_mode.availability_changes_single)
                        .replace("\$ordermode", newOrderMode.title, false)
            }
            else -> {
                binding.basketProductAvailabilityChangesTitle.text =
                    TextProviderImpl.get(T.basket.switch_order_mode.availability_changes_plural)
                        .replace("\$ordermode", newOrderMode.title, false)
            }
        }

        binding.basketProductAvailabilityChangesContainer.removeAllViews()
        // Availability rows reuse the price-change row layout with both price views hidden, so
        // only the product name shows.
        productAvailabilityChanges?.forEach {
            val row: RowProductChangeBinding = RowProductChangeBinding
                .inflate(layoutInflater, binding.basketProductPriceChangesContainer, false)
            row.priceChangeProductName.text = it.productName
            row.priceChangeNewPrice.isVisible = false
            row.priceChangeOldPrice.isVisible = false
            binding.basketProductAvailabilityChangesContainer.addView(row.root)
        }

        binding.basketProductWarningCancelButton.apply {
            text = TextProviderImpl.get(T.takeaway.dialog.cancel_dialog)
            setOnClickListener {
                finish()
            }
        }
        // Only this button sets RESULT_OK, so it is the only way the caller receives a positive
        // result.
        binding.basketProductWarningConfirmButton.apply {
            text = TextProviderImpl.get(T.basket.switch_order_mode.button_confirm).replace("\$ordermode", newOrderMode.title, false)
            setOnClickListener {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * The up arrow closes the screen like cancel; super is still called and its return value
     * passed back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * Generate an intent to start this activity to inform user about changes introduced by switching an order mode.
         *
         * @param context where the [Intent] should be created.
         * @param productPriceChanges changes in price due to the order mode switch
         * @param productAvailabilityChanges changes in availability due to the order mode switch
         * @param countryIso iso representing the country of basket being edited
         * @param countryLanguage language for the country basket being edited
         * @param language user language
         * @param newOrderMode this is the order mode that the customer wants to switch to.
         */
        fun starterIntent(
            context: Context,
            productPriceChanges: List<ProductPriceChangeUiModel>,
            productAvailabilityChanges: List<ProductAvailabilityChangeUiModel>,
            countryIso: String,
            countryLanguage: Language,
            language: Language,
            newOrderMode: OrderMode
        ): Intent {
            // Each list is copied into an ArrayList, the type the matching
            // getParcelableArrayListExtra reads back; these keys must stay in step with those read
            // in onCreate.
            return Intent(context, SwitchOrderModeActivity::class.java)
                .putExtra("prices_changed", ArrayList(productPriceChanges))
                .putExtra("availability_changed", ArrayList(productAvailabilityChanges))
                .putExtra("country_iso", countryIso)
                .putExtra("country_language", countryLanguage)
                .putExtra("language", language)
                .putExtra("ordermode", newOrderMode)
        }
    }
}
