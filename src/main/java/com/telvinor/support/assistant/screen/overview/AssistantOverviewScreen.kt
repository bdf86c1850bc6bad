/*
 * Draws the assistant overview screen: a flat top bar whose close icon calls viewModel.close(),
 * and a body picked from the current value of the view model's uiModel LiveData. Loading, Success
 * and Error models each go to their own sub-screen. The three previews render those sub-screens
 * directly from fixed sample models, so they need no view model.
 */
package com.telvinor.support.assistant.screen.overview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telvinor.android.ui.R
import com.telvinor.support.assistant.screen.overview.model.AssistantOverviewUiModel
import com.telvinor.support.assistant.screen.overview.ui.AssistantOverviewErrorScreen
import com.telvinor.support.assistant.screen.overview.ui.AssistantOverviewLoadingScreen
import com.telvinor.support.assistant.screen.overview.ui.AssistantOverviewSuccessScreen

/**
 * Reads uiModel through observeAsState, which yields null until the LiveData holds a value; that
 * null reaches the else branch, so the body stays empty until init posts Loading.
 */
@Composable
internal fun AssistantOverviewScreen(viewModel: AssistantOverviewViewModel) {
    Scaffold(
        topBar = {
            TopAppBar(
                contentColor = colorResource(id = R.color.spruce),
                elevation = 0.dp
            ) {
                // Modifier order matters here: size fixes a 48dp box, clickable makes that whole
                // box the touch area, and the padding applied after it draws the icon at 32dp
                // inside that box.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .clickable { viewModel.close() }
                        .padding(8.dp),
                    tint = colorResource(id = R.color.spruce)
                )
            }
        },
        content = {
            when (val model = viewModel.uiModel.observeAsState().value) {
                is AssistantOverviewUiModel.Loading -> AssistantOverviewLoadingScreen()
                is AssistantOverviewUiModel.Success -> AssistantOverviewSuccessScreen(model)
                is AssistantOverviewUiModel.Error -> AssistantOverviewErrorScreen(model)
                else -> {}
            }
        }
    )
}

/**
 * Shows the loading sub-screen with no model.
 */
@Composable
@Preview(widthDp = 320, heightDp = 640, showBackground = true)
fun AssistantOverviewLoadingScreenPreview() {
    AssistantOverviewLoadingScreen()
}

/**
 * Builds a Success model by hand with two items, so the list layout can be seen without loading
 * content.
 */
@Composable
@Preview(widthDp = 320, heightDp = 640, showBackground = true)
fun AssistantOverviewSuccessScreenPreview() {
    // The empty statusImage and contactUsUrl strings and the no-op item actions mean that tapping
    // in the preview does nothing.
    val succesModel = AssistantOverviewUiModel.Success(
        title = "Hi! How can we help?",
        description = "We’re working on your order.",
        statusImage = "",
        items = listOf(
            AssistantOverviewUiModel.Success.Item(
                title = "Can I modify my order after I’ve placed it?",
                contactUsUrl = "",
                action = {}
            ),
            AssistantOverviewUiModel.Success.Item(
                title = "I’ve used the wrong address in my order.",
                contactUsUrl = "",
                action = {}
            )
        )
    )

    AssistantOverviewSuccessScreen(succesModel)
}

/**
 * Shows the error sub-screen with both a primary and a secondary button.
 */
@Preview(widthDp = 320, heightDp = 640, showBackground = true)
@Composable
fun AssistantOverviewErrorScreenPreview() {
    // Each Action pairs a button label with a lambda; both lambdas here are empty.
    val errorModel = AssistantOverviewUiModel.Error(
        title = "Oops Something went wrong!",
        description = "We are having problems with our system",
        primaryAction = AssistantOverviewUiModel.Error.Action("Try Again", {}),
        secondaryAction = AssistantOverviewUiModel.Error.Action("Cancel", {})
    )

    AssistantOverviewErrorScreen(errorModel)
}
