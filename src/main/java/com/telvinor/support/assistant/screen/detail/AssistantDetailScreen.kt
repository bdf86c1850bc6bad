/*
 * Builds a Compose detail screen from the view model's observed UI model. The top bar holds an up
 * icon that calls previous(). Below it, a scrolling column shows the title, the body, one control
 * for each action and, when present, a footer. Nothing appears in the content area until the
 * LiveData holds a non-null model. Which control an action gets depends on whether it has a
 * callback and whether the model carries a restaurant phone number.
 */
package com.telvinor.support.assistant.screen.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvinor.android.ui.R
import com.telvinor.android.ui.compose.button.TakeawayButton
import com.telvinor.android.ui.compose.font.takeawaySans
import com.telvinor.android.ui.compose.text.HtmlText
import com.telvinor.support.assistant.screen.detail.model.AssistantDetailUiModel

@Composable
fun AssistantDetailScreen(viewModel: AssistantDetailViewModel) {
    Scaffold(
        topBar = {
            TopAppBar(contentColor = colorResource(id = R.color.spruce), elevation = 0.dp) {
                // The modifier order matters here. size comes first, so the touch target covers
                // the full 48dp. clickable is next, and the padding after it insets only the drawn
                // icon, which leaves 28dp of visible glyph inside the tappable area.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_action_up),
                    contentDescription = null,
                    tint = colorResource(id = R.color.spruce),
                    modifier = Modifier.size(48.dp).clickable { viewModel.previous() }.padding(10.dp)
                )
            }
        },
        content = {
            viewModel.uiModel.observeAsState().value?.run {
                // Inside run, title, body, actions, restaurantPhoneNumber and footerUiModel
                // resolve against the observed model. Padding sits before verticalScroll, so the
                // 16dp/12dp inset stays fixed while the content scrolls inside it.
                Column(
                    modifier = Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 16.dp, vertical = 12.dp).verticalScroll(state = rememberScrollState())
                ) {
                    AssistantDetailTitle(title = title)
                    Spacer(modifier = Modifier.height(12.dp))
                    AssistantDetailBody(body = body)
                    Spacer(modifier = Modifier.height(12.dp))
                    // Only the first action is filled and the rest are outlined. With three
                    // actions, the result is filled, outlined, outlined. Every action shares the
                    // same restaurantPhoneNumber.
                    actions.forEachIndexed { index, action ->
                        AssistantDetailButton(
                            model = action,
                            isButtonOutlined = index != 0,
                            phoneNumber = restaurantPhoneNumber
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    // This adds to the 12dp spacer left by the last action, so the footer divider
                    // sits 28dp below the final control. With no actions, the gap is 12dp plus
                    // 16dp after the body.
                    Spacer(Modifier.height(16.dp))
                    // The divider and its spacer are drawn only together with a non-null footer.
                    footerUiModel?.let {
                        Divider(color = colorResource(id = R.color.very_light_pink), thickness = 1.dp)
                        Spacer(Modifier.height(16.dp))
                        AssistantDetailFooter(footerUiModel = it)
                    }
                }
            }
        }
    )
}

@Composable
fun AssistantDetailTitle(title: String) {
    Text(
        text = title,
        style = TextStyle(
            color = colorResource(id = R.color.spruce),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = takeawaySans,
            lineHeight = 30.sp
        )
    )
}

/**
 * The body goes through HtmlText rather than the plain Text used for the title.
 */
@Composable
fun AssistantDetailBody(body: String) {
    HtmlText(
        text = body,
        style = TextStyle(
            color = colorResource(id = R.color.spruce),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = takeawaySans,
            lineHeight = 18.sp
        )
    )
}

@Composable
fun AssistantDetailButton(model: AssistantDetailUiModel.Action, isButtonOutlined: Boolean, phoneNumber: String?) {
    with (model) {
        // A label becomes call-link text only when the action has no callback and a phone number
        // exists. The number itself is not passed on; only the label text with hasCallLinkPattern
        // is. If both the callback and the number are null, the else branch still draws a button.
        if (action == null && phoneNumber != null) {
            HtmlText(
                text = label,
                style = TextStyle(
                    color = colorResource(id = R.color.spruce),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = takeawaySans,
                    lineHeight = 18.sp
                ),
                hasCallLinkPattern = true
            )
        } else {
            // The safe call makes a button with a null action render normally but do nothing when
            // clicked.
            TakeawayButton(
                modifier = Modifier.fillMaxWidth(),
                text = label,
                outlined = isButtonOutlined,
                onClick = { action?.invoke() }
            )
        }
    }
}

@Composable
fun AssistantDetailFooter(footerUiModel: AssistantDetailUiModel.FooterUiModel) {
    // If footerAction is null, no highlighted text is passed and the highlight handler does
    // nothing. Otherwise, its label is the highlighted span, and tapping it invokes its action if
    // that action is non-null.
    HtmlText(
        text = footerUiModel.description,
        style = TextStyle(
            color = colorResource(id = R.color.spruce),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = takeawaySans,
            lineHeight = 22.sp
        ),
        linkTextColor = colorResource(id = R.color.jet_digital_orange),
        highlightedText = footerUiModel.footerAction?.label,
        onHighlightAction = { footerUiModel.footerAction?.action?.invoke() }
    )
}
