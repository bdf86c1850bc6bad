/*
 * Renders a tipping bottom sheet in Jetpack Compose from a view model's LiveData state.
 * TipBottomSheet observes that state and draws only when it is a Card, placing a toolbar above
 * BottomSheetContent. BottomSheetContent shows a payment-method spinner, an optional sub-payment
 * spinner and a call-to-action button. Spinner taps go to the Card's listener lambdas, while the
 * button runs the Card's action and then closes the sheet through onClose. A preview function
 * builds a sample Card and renders the same content.
 */
package com.telvinor.android.tipping.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvinor.android.orderdetails.R
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.TippingUiModel.Card
import com.telvinor.android.tipping.TipDriverViewModel
import com.telvinor.android.ui.compose.button.TakeawayButton
import com.telvinor.android.ui.compose.button.TakeawaySpinner
import com.telvinor.android.ui.compose.font.TakeawaySans
import com.telvinor.android.ui.compose.toolbar.TakeawayBottomSheetToolbar

import java.math.BigDecimal

/**
 * Entry point for the sheet; onClose is called from both the toolbar and the call-to-action
 * button.
 */
@Composable
fun TipBottomSheet(
    viewModel: TipDriverViewModel,
    onClose: () -> Unit
) {
    // observeAsState yields null until the LiveData emits, and the safe cast turns any state other
    // than a Card into null, so in either case nothing is drawn.
    val tipDriverUiModel = viewModel.uiState.observeAsState().value as? Card
    // run exposes the Card's members, such as modalLabel, directly inside the block.
    tipDriverUiModel?.run {
        // The test tag is the resolved title string, so tests find this node by its localized
        // text; animateContentSize animates height changes, such as the sub-payment section
        // appearing or disappearing.
        Column(
            modifier = Modifier
                .testTag(stringResource(R.string.bottomsheet_title))
                .animateContentSize()
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The toolbar's close callback simply forwards to onClose.
            TakeawayBottomSheetToolbar(modalLabel) { onClose() }
            BottomSheetContent(tipDriverUiModel, onClose)
        }
    }
}

/**
 * Lays out the body of the sheet from a Card; the caller decides what closing means through
 * onClose.
 */
@Composable
private fun BottomSheetContent(
    tipDriverUiModel: Card,
    onClose: () -> Unit
) {
    // The empty click handler makes taps on the column's background do nothing.
    Column(
        modifier = Modifier
            .clickable(
                onClick = {}
            )
            .testTag(stringResource(R.string.payment_card_title))
            .background(MaterialTheme.colors.surface)
            .padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = tipDriverUiModel.paymentMethodsLabel,
            modifier = Modifier.padding(bottom = 8.dp),
            style = TextStyle(
                color = colorResource(com.telvinor.android.ui.R.color.spruce),
                fontSize = 14.sp,
                fontFamily = TakeawaySans,
                lineHeight = 18.sp
            )
        )

        // The label is the name of the first payment method flagged isSelected, or an empty string
        // if none is flagged or the list is empty; for example, [("iDEAL", true)] gives "iDEAL".
        // The modifier's clickable is a no-op, so only onClickListener reaches the Card.
        TakeawaySpinner(
            modifier = Modifier
                .testTag("paymentMethodButton")
                .clickable(
                    onClick = {}
                )
                .fillMaxWidth(),
            label = tipDriverUiModel.paymentMethodsList.firstOrNull { it.isSelected }
                ?.paymentMethodName ?: "",
            drawableResourceId = com.telvinor.android.ui.R.drawable.ic_arrow_down_spruce,
            onClickListener = { tipDriverUiModel.onPaymentMethodSpinnerClickListener() }
        )
        Spacer(modifier = Modifier.height(18.dp))

        // The sub-payment label and spinner appear only when this nullable list is non-null and
        // has at least one entry; otherwise the button follows the first spacer directly.
        val subPayments = tipDriverUiModel.subPaymentsList
        if (subPayments.isNullOrEmpty().not()) {
            Text(
                text = tipDriverUiModel.subPaymentsLabel,
                modifier = Modifier.padding(bottom = 8.dp),
                style = TextStyle(
                    color = colorResource(com.telvinor.android.ui.R.color.spruce),
                    fontSize = 14.sp,
                    fontFamily = TakeawaySans,
                    lineHeight = 18.sp
                )
            )

            // As with payment methods, this shows the first selected sub-payment's name, or an
            // empty string when none is selected.
            TakeawaySpinner(
                modifier = Modifier
                    .fillMaxWidth(),
                label = subPayments?.firstOrNull { it.isSelected }?.subPaymentName ?: "",
                drawableResourceId = com.telvinor.android.ui.R.drawable.ic_arrow_down_spruce,
                onClickListener = { tipDriverUiModel.onSubPaymentSpinnerClickListener() }
            )
            Spacer(modifier = Modifier.height(18.dp))
        }

        // isLoading is fixed to false, so this button never shows a loading state. The Card's
        // action runs before onClose, so the action fires while the sheet is still open.
        TakeawayButton(
            modifier = Modifier.fillMaxWidth(),
            label = tipDriverUiModel.ctaButton.label,
            isLoading = false,
            onClickListener = {
                tipDriverUiModel.ctaButton.action()
                onClose()
            }
        )
    }
}

/**
 * Builds a fixed sample Card and renders the content without a view model; the first three
 * constructor arguments are passed as null.
 */
@Composable
private fun BottomSheetPreview() {
    val tipDriverUiModel = Card(
        null,
        null,
        null,
        titleLabel = "Would you like to tip the courier?",
        tipDistribution = Card.TipDistributionUiModel(
            label = "All tips go to the devs. Learn more.",
            highlightText = "Learn more",
            highlightAction = {}
        ),
        tipOptionsList = listOf(
            Card.TipOptionUiModel(
                percentage = 5,
                amount = BigDecimal.ZERO,
                formattedPercentage = "5%",
                formattedAmount = "0.0€",
                contentDescription = "",
                isSelected = false
            ),
            Card.TipOptionUiModel(
                percentage = 10,
                amount = BigDecimal.ZERO,
                formattedPercentage = "10%",
                formattedAmount = "0.0€",
                contentDescription = "",
                isSelected = false
            ),
            Card.TipOptionUiModel(
                percentage = 15,
                amount = BigDecimal.ZERO,
                formattedPercentage = "15%",
                formattedAmount = "0.0€",
                contentDescription = "",
                isSelected = false
            )
        ),
        ctaButton = Card.ButtonUiModel("Tip your devs") {},
        modalLabel = "Tip the courier",
        paymentMethodsLabel = "Choose your payment method",
        paymentMethodsList = listOf(Card.PaymentMethodUiModel("iDEAL", true)),
        subPaymentsLabel = "Choose a bank",
        subPaymentsList = listOf(Card.SubPaymentUiModel("Test Bank", true)),
        tipCourierButton = Card.ButtonUiModel("Tip!") {},
        onSelectOptionListener = {},
        onPaymentMethodSpinnerClickListener = {},
        onSubPaymentSpinnerClickListener = {}
    )
    // Mirrors TipBottomSheet's layout but without the test tag or size animation.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both close callbacks here are empty, so tapping them in the preview does nothing.
        TakeawayBottomSheetToolbar("Preview BottomSheet", {})
        BottomSheetContent(tipDriverUiModel) {}
    }
}
