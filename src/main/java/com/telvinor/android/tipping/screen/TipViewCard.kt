/*
 * Draws a tipping card from a single `ListItemUiModel.TippingUiModel.Card`: a title, a description
 * with one tappable highlighted phrase, a row of tip option buttons and a full-width button to
 * send the tip. The card holds no state of its own. Each tap is passed back through the model's
 * callbacks, and which option is selected is read from each option's `isSelected` flag. The
 * private `getButtonPosition` extension tells each option button whether it sits at the start,
 * middle or end of the row, and a preview feeds the card fixed sample data.
 */
package com.telvinor.android.tipping.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvinor.android.orderdetails.R
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.ui.compose.button.TakeawayButton
import com.telvinor.android.ui.compose.font.takeawaySans
import com.telvinor.android.ui.compose.text.HtmlText

import java.math.BigDecimal

private const val INITIAL_POSITION = 0
private const val OFFSET_POSITION = 1

@Composable
fun TipViewCard(
    uiModel: ListItemUiModel.TippingUiModel.Card
) {
    // The colour is resolved once here and shared by the title and the description, so both always
    // use the same text colour.
    val spruce = colorResource(id = com.telvinor.android.ui.R.color.spruce)
    // `IntrinsicSize.Max` makes the box exactly as tall as the largest intrinsic height of its
    // content, so the white surface background covers the whole column.
    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
            // The test tag is the resolved text of a string resource, so a UI test has to look up
            // the same resource to find this node.
            Text(
                text = uiModel.titleLabel,
                modifier = Modifier.testTag(
                    stringResource(id = R.string.tipping_overview_text)
                ),
                style = TextStyle(
                    color = spruce,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = takeawaySans,
                    lineHeight = 24.sp
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row {
                // The highlight action is wrapped in a lambda, so `highlightAction` is read from
                // the model and called only when the highlighted phrase is tapped.
                HtmlText(
                    modifier = Modifier.testTag(
                        stringResource(id = R.string.tipping_overview_description_text)
                    ),
                    text = uiModel.tipDistribution.label,
                    textStyle = TextStyle(
                        color = spruce,
                        fontSize = 14.sp,
                        fontFamily = takeawaySans,
                        lineHeight = 18.sp
                    ),
                    linkTextColor = colorResource(id = com.telvinor.android.ui.R.color.jet_digital_orange),
                    highlightedText = uiModel.tipDistribution.highlightText,
                    onHighlightAction = { uiModel.tipDistribution.highlightAction() }
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // `weight(1f)` gives every option an equal share of the row width. The click
                // handler sends back the option's index in `tipOptionsList`, not the option model
                // itself. If the list is empty, no buttons are drawn.
                uiModel.tipOptionsList.forEachIndexed { index, model ->
                    TakeawayTipButton(
                        modifier = Modifier.weight(1f),
                        formattedPercentage = model.formattedPercentage,
                        formattedAmount = model.formattedAmount,
                        position = uiModel.tipOptionsList.size.getButtonPosition(index),
                        isSelected = model.isSelected,
                        onClick = { uiModel.onSelectOptionListener(index) }
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // `any` returns false for an empty list or when no option is selected. In both cases
            // the tip button below is disabled and shown in its secondary style.
            val isTipSelected = uiModel.tipOptionsList.any { it.isSelected }

            // The button's action is read from the model only when it is tapped. It can fire only
            // when at least one option is selected.
            TakeawayButton(
                modifier = Modifier
                    .testTag(
                        stringResource(id = R.string.tip_your_courier_button_text)
                    )
                    .fillMaxWidth(),
                onClick = { uiModel.tipCourierButton.action() },
                label = uiModel.tipCourierButton.label,
                isEnabled = isTipSelected,
                isSecondary = !isTipSelected
            )
        }
    }
}

// Receiver is the number of tip options.
private fun Int.getButtonPosition(index: Int): TakeawayTipButtonPosition = when (index) {
    // Index 0 is checked before the last index, so a single option gets START rather than END.
    // With three options, index 0 gets START, index 1 gets MIDDLE, and index 2 equals 3 − 1, so it
    // gets END. With two options, the result is START and then END, with no MIDDLE.
    INITIAL_POSITION -> TakeawayTipButtonPosition.START
    this - OFFSET_POSITION -> TakeawayTipButtonPosition.END
    else -> TakeawayTipButtonPosition.MIDDLE
}

/**
 * The preview needs no parameters and runs no real logic. All of its callbacks are empty lambdas.
 */
@Preview
@Composable
private fun TipViewCardPreview() {
    // The first three constructor arguments are passed by position as null. Every amount is zero,
    // and each formatted string is fixed sample text rather than being worked out from
    // `percentage` or `amount`.
    val listItemUiModel =
        ListItemUiModel.TippingUiModel.Card(
            null,
            null,
            null,
            titleLabel = "Would you like to tip the courier?",
            tipDistribution = ListItemUiModel.TippingUiModel.Card.TipDistributionUiModel(
                label = "All tips go to the devs. Learn more.",
                highlightText = "Learn more",
                highlightAction = {}
            ),
            tipOptionsList = listOf(
                ListItemUiModel.TippingUiModel.Card.TipOptionUiModel(
                    percentage = 5,
                    amount = BigDecimal.ZERO,
                    formattedPercentage = "5%",
                    formattedAmount = "0.0€",
                    contentDescription = "",
                    isSelected = false
                ),
                ListItemUiModel.TippingUiModel.Card.TipOptionUiModel(
                    percentage = 10,
                    amount = BigDecimal.ZERO,
                    formattedPercentage = "10%",
                    formattedAmount = "0.0€",
                    contentDescription = "",
                    isSelected = false
                ),
                ListItemUiModel.TippingUiModel.Card.TipOptionUiModel(
                    percentage = 15,
                    amount = BigDecimal.ZERO,
                    formattedPercentage = "15%",
                    formattedAmount = "0.0€",
                    contentDescription = "",
                    isSelected = false
                )
            ),
            tipCourierButton = ListItemUiModel.TippingUiModel.Card.ButtonUiModel(
                label = "Tip your devs",
                action = {}
            ),
            modalLabel = "Tip!",
            paymentMethodsLabel = "Choose your payment method",
            paymentMethodsList = listOf(
                ListItemUiModel.TippingUiModel.Card.PaymentMethodUiModel(
                    paymentMethodName = "iDEAL",
                    isSelected = true
                )
            ),
            subPaymentsLabel = "Choose a bank",
            subPaymentsList = listOf(
                ListItemUiModel.TippingUiModel.Card.SubPaymentUiModel(
                    subPaymentName = "Test Bank",
                    isSelected = true
                )
            ),
            ctaButton = ListItemUiModel.TippingUiModel.Card.ButtonUiModel(
                label = "Tip!",
                action = {}
            ),
            onSelectOptionListener = {},
            onPaymentMethodSpinnerClickListener = {},
            onSubPaymentSpinnerClickListener = {}
        )
    // The card reads `MaterialTheme.colors.surface`, so the preview wraps it in `MaterialTheme` to
    // give that colour a value.
    MaterialTheme {
        TipViewCard(uiModel = listItemUiModel)
    }
}
