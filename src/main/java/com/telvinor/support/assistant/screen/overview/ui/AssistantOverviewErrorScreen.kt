/*
 * Renders the error state of the assistant overview as a white, full-width column. From top to
 * bottom it shows an error illustration, then the model's title and description in the spruce
 * colour, then two full-width buttons. The composable keeps no state of its own. Every text and
 * click handler comes from the Error model it is given, and the preview supplies sample text with
 * empty handlers.
 */
package com.telvinor.support.assistant.screen.overview.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvinor.android.ui.R
import com.telvinor.android.ui.compose.button.TakeawayButton
import com.telvinor.android.ui.compose.font.takeawaySans
import com.telvinor.support.assistant.screen.overview.model.AssistantOverviewUiModel

@Composable
@Suppress("LongMethod")
fun AssistantOverviewErrorScreen(model: AssistantOverviewUiModel.Error) {
    // Top padding is zero while the sides get 16dp and the bottom 12dp, so the illustration sits
    // flush with the column's top edge. Children stack from the top and align to the start edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it. Only its height is fixed, at 62dp.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_emptystate_error),
            contentDescription = null,
            modifier = Modifier.height(62.dp)
        )
        // The title is 24sp bold on a 30sp line height, while the description below uses 14sp
        // regular on 22sp, which sets up the visual hierarchy.
        Text(
            text = model.title,
            style = TextStyle(
                color = colorResource(com.telvinor.android.ui.R.color.spruce),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = takeawaySans,
                lineHeight = 30.sp
            )
        )
        // The same 12dp spacer separates each element after the title.
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = model.description,
            style = TextStyle(
                color = colorResource(com.telvinor.android.ui.R.color.spruce),
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                fontFamily = takeawaySans,
                lineHeight = 22.sp
            )
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Only this button passes isPrimary = true; the second one leaves the parameter at its
        // default. Each onClick is the model's lambda passed through unchanged, so a tap runs
        // whatever the caller put into the Action.
        TakeawayButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = model.primaryAction.action,
            text = model.primaryAction.title,
            isPrimary = true
        )
        Spacer(modifier = Modifier.height(12.dp))
        TakeawayButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = model.secondaryAction.action,
            text = model.secondaryAction.title,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The actions here are no-op lambdas, so tapping the buttons in the preview does nothing.
    AssistantOverviewErrorScreen(
        model = AssistantOverviewUiModel.Error(
            title = "How can we help?",
            description = "We couldn’t load the support articles due to a connection issue on our side. We are sorry for this inconvenience, but you can email our customer support with your question anyway and we will do everything to help you as soon as possible!",
            primaryAction = AssistantOverviewUiModel.Error.Action("Visit Help Center") {},
            secondaryAction = AssistantOverviewUiModel.Error.Action("Contact Us") {},
        )
    )
}
