/*
 * Renders a loyalty modal as a Compose column built entirely from a LoyaltyModalUiModel: a close
 * icon, a title row with an icon, body text and a full-width button. The model supplies the texts,
 * colours as ARGB ints, weights mapped through getFontStyle, the icon resource and the close and
 * openLoyaltyShop callbacks. The screen holds no state, so what it shows changes only when it is
 * given a new model. A preview builds a sample model and wraps the screen in MaterialTheme.
 */
package com.telvinor.android.loyalty.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiModel
import com.telvinor.android.ui.compose.button.TakeawayButton
import com.telvinor.android.ui.compose.font.TakeawaySans

@Composable
fun LoyaltyScreen(uiModel: LoyaltyModalUiModel) {
    // Children stack in declaration order, so the spacers alone set the vertical gaps between
    // sections.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
    ) {
        // A tap calls uiModel.close directly; unlike the title-row icon, this tint is fixed here
        // rather than read from the model.
        IconButton(onClick = uiModel.close, content = {
            Icon(
                painter = painterResource(id = com.telvinor.android.baseui.R.drawable.ic_navbar_close),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color(android.graphics.Color.parseColor("#0A3847"))
            )
        })
        Spacer(modifier = Modifier.height(4.dp))
        // SpaceBetween pushes the title to the start edge and the icon to the end edge, and each
        // keeps 16dp from its edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Color(Int) reads the model's int as packed ARGB, such as a value returned by
            // parseColor.
            Text(
                text = uiModel.title.text,
                style = TextStyle(
                    color = Color(uiModel.title.color),
                    fontSize = 20.sp,
                    fontWeight = getFontStyle(uiModel.title.style),
                    fontFamily = TakeawaySans,
                    lineHeight = 36.sp
                ),
                modifier = Modifier.padding(start = 16.dp)
            )
            // Padding comes before size, so the icon draws at 28dp inside a 44dp-wide slot whose
            // extra 16dp lies at the end.
            Icon(
                painter = painterResource(id = uiModel.icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(28.dp),
                tint = Color(uiModel.iconTint)
            )
        }
        Spacer(modifier = Modifier.height(14.dp))
        // With a 14sp font on a 16sp line height, a double newline in the text, as in the preview,
        // leaves one blank line between paragraphs.
        Text(
            text = uiModel.body.text,
            style = TextStyle(
                color = Color(uiModel.body.color),
                fontSize = 14.sp,
                fontWeight = getFontStyle(uiModel.body.style),
                fontFamily = TakeawaySans,
                lineHeight = 16.sp
            ),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp)
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Only the text of buttonLabel reaches TakeawayButton, and its colour and style are not
        // passed.
        TakeawayButton(modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
            .fillMaxWidth(), onClick = uiModel.openLoyaltyShop, text = uiModel.buttonLabel.text, enabled = true)
    }
}

@Preview
@Composable
fun LoyaltyScreenPreview() {
    val title = LoyaltyModalUiModel.LabelStyleUiModel("Ready for a reward?", android.graphics.Color.parseColor("#0A3847"), LoyaltyModalUiModel.TextStyleUiEnum.BOLD)
    val body = LoyaltyModalUiModel.LabelStyleUiModel("Collect points with every order for offers on food, entertainment, shopping and more!\n\nGo to the points programma to check out our exclusieve offers.", android.graphics.Color.parseColor("#0A3847"), LoyaltyModalUiModel.TextStyleUiEnum.REGULAR)
    val buttonLabel = LoyaltyModalUiModel.LabelStyleUiModel("Redeem offers", android.graphics.Color.parseColor("#1574F5"), LoyaltyModalUiModel.TextStyleUiEnum.BOLD)
    val icon = com.telvinor.android.ui.R.drawable.ic_loyalty_gift_spruce
    val iconTint = android.graphics.Color.parseColor("#0A3847")
    // Arguments are positional: title, body, buttonLabel, icon and iconTint, then two empty
    // lambdas so taps do nothing in the preview.
    val uiModel = LoyaltyModalUiModel(title, body, buttonLabel, icon, iconTint, {}, {})
    MaterialTheme {
        LoyaltyScreen(uiModel)
    }
}

/**
 * BOLD maps to Bold; REGULAR, null and any other value fall through to Normal, so a missing style
 * still yields a usable weight.
 */
private fun getFontStyle(style: LoyaltyModalUiModel.TextStyleUiEnum?): FontWeight =
    when (style) {
        LoyaltyModalUiModel.TextStyleUiEnum.BOLD -> FontWeight.Bold
        LoyaltyModalUiModel.TextStyleUiEnum.REGULAR -> FontWeight.Normal
        else -> FontWeight.Normal
    }
