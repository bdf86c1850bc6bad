/*
 * Renders the detail screen for one inbox message with Jetpack Compose. The entry composable
 * observes the view model's LiveData message and, once it is non-null, passes it to a scrollable
 * column. That column stacks an optional image, a selectable title, date and description, and an
 * optional call-to-action. The call-to-action is shown only when both ctaText and
 * defaultOnClickBehavior are non-empty, and ctaIsButton chooses between a filled button and an
 * underlined link. Either one checks that the target is a web URL or a deep link in the app's
 * scheme, converts it with toDeepLink(LocationType.INBOX), opens it through the URI handler and
 * then passes the message id to the caller's onClick.
 */
package com.telvinor.android.activity.content.inbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.skydoves.landscapist.glide.GlideImage
import com.telvinor.android.R
import com.telvinor.android.activity.content.inbox.viewmodel.BrazeInboxMessageDetailViewModel
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.enums.LocationType
import com.telvinor.android.braze.extensions.toDeepLink
import com.telvinor.android.common.isValidDeepLinkUrl
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.repositories.leanplum.model.BrazeInboxMessage
import com.telvinor.android.ui.compose.font.takeawaySans

import java.time.Instant
import java.util.Date

/**
 * Public entry point. It draws nothing until the view model holds a message, and onClick receives
 * the id of the message whose action was tapped.
 */
@Composable
fun SetUpBrazeInboxMessageScreen(
    viewModel: BrazeInboxMessageDetailViewModel,
    onClick: (String) -> Unit
) {
    // observeAsState starts from the LiveData's current value, which may be null, and recomposes
    // on each new emission, so the screen appears as soon as a message is posted.
    val brazeInboxMessage = viewModel.brazeInboxMessage.observeAsState().value
    brazeInboxMessage?.let {
        CreateBrazeInboxMessageScreen(it, onClick)
    }
}

/**
 * Takes a nullable message so the previews can call it directly. The caller in this file only
 * passes non-null values, and the inner null check keeps a null argument from drawing anything but
 * the empty white column.
 */
@Composable
private fun CreateBrazeInboxMessageScreen(
    brazeInboxMessage: BrazeInboxMessage?,
    onClick: (String) -> Unit,
) {
    // Modifier order matters: the 24dp side padding is applied outside verticalScroll, so the
    // margins stay fixed while the content scrolls between them.
    Column(
        modifier = Modifier
            .background(Color.White)
            .wrapContentSize(Alignment.TopStart)
            .padding(
                start = 24.dp,
                end = 24.dp
            )
            .verticalScroll(state = rememberScrollState())
    ) {
        brazeInboxMessage?.let {
            // Image
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                CreateImage(brazeInboxMessage)
            }
            // Title and body
            SelectionContainer {
               // The title and the body share one selectable region, so the user can select across
               // the title, date and description. The call-to-action below sits outside that
               // region.
               Column {
                   // Title
                   CreateTitle(brazeInboxMessage.title)
                   // Date and description
                   CreateBody(brazeInboxMessage)
               }
            }
            // Button or Url
            brazeInboxMessage.takeIf { !it.ctaText.isNullOrEmpty() && !it.defaultOnClickBehavior.isNullOrEmpty() }?.let {
                // This point is reached only when both ctaText and defaultOnClickBehavior are
                // non-empty. For example, ctaText "press me" with a null defaultOnClickBehavior
                // shows no action at all.
                val buttonOrUrl = brazeInboxMessage.ctaIsButton
                if (buttonOrUrl) {
                    CreateButton(brazeInboxMessage) {
                        // Here `it` is the String that CreateButton passes to its callback, which
                        // is the message id, not the message itself.
                        onClick(it)
                    }
                } else {
                    // Url
                    CreateUrl(brazeInboxMessage) {
                        onClick(it)
                    }
                }
            }
        }
    }
}

/**
 * Renders nothing when the target fails both checks, so a message with an invalid link shows no
 * button. On a click, the link is opened first and onClick(id) runs after openUri returns.
 */
@Composable
private fun CreateButton(
    brazeInboxMessage: BrazeInboxMessage,
    onClick: (String) -> Unit
) {
    val uriHandler = LocalUriHandler.current
    // Declared var because it is replaced by its deep-link form only after it passes validation.
    var url = brazeInboxMessage.defaultOnClickBehavior.orEmpty()

    val scheme = stringResource(R.string.scheme)
    // Validation runs on the raw value, before toDeepLink rewrites it. A deep link in the scheme
    // from R.string.scheme is accepted, and so is a general URL.
    val isValidUrl = url.isValidDeepLinkUrl(scheme) || url.isValidUrl()

    if (isValidUrl) {
        url = url.toDeepLink(LocationType.INBOX)
        Button(
            onClick = {
                uriHandler.openUri(url)
                onClick(brazeInboxMessage.id)
            },
            modifier = Modifier
                .padding(
                    top = 24.dp
                )
                .height(48.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(32.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.jet_brand_color)
            )
        ) {
            // ctaText is known to be non-empty from the caller's guard. orEmpty only satisfies the
            // nullable type.
            Text(
                text = brazeInboxMessage.ctaText.orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = takeawaySans,
                    lineHeight = 28.sp,
                ),
            )
        }
    }
}

/**
 * Applies the same acceptance test as CreateButton, checking the web URL first and the deep link
 * second. It shows ctaText as underlined clickable text instead of a button.
 */
@Composable
private fun CreateUrl(
    brazeInboxMessage: BrazeInboxMessage,
    onClick: (String) -> Unit
) {
    val scheme = stringResource(R.string.scheme)

    brazeInboxMessage.defaultOnClickBehavior.takeIf {
        // The `== true` comparisons treat a null defaultOnClickBehavior as invalid, which skips
        // the whole link.
        it?.isValidUrl() == true || it?.isValidDeepLinkUrl(scheme) == true
    }?.let { url ->
        brazeInboxMessage.ctaText.takeIf { !it.isNullOrEmpty() }?.let { ctaText ->
            val uri = url.toDeepLink(LocationType.INBOX).orEmpty()

            val annotatedString = buildAnnotatedString {
                append(ctaText)

                // The annotation covers the full text. For "press me" it spans offsets 0 to 8, so
                // a tap anywhere on the label finds the URL.
                addStringAnnotation(
                    tag = "URL",
                    annotation = uri,
                    start = 0,
                    end = ctaText.length
                )
            }

            // The handler is read here, in composable scope, because the click lambda below is not
            // composable and cannot read CompositionLocals.
            val uriHandler = LocalUriHandler.current

            ClickableText(
                text = annotatedString,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 24.dp
                    ),
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = takeawaySans,
                    textDecoration = TextDecoration.Underline,
                    lineHeight = 24.sp,
                )
            ) { offset ->
                annotatedString.getStringAnnotations("URL", offset, offset).firstOrNull()?.let {
                    // The URI is opened only when an annotation is found at the tapped offset.
                    uriHandler.openUri(it.item)
                }
                // This runs on every click, even one that found no annotation, so the caller
                // receives the id whether or not a link was opened.
                onClick(brazeInboxMessage.id)
            }
        }
    }
}

/**
 * Emits two Texts without a container of its own, so they stack inside the caller's Column. Only
 * the date gets the 24dp top gap, which places the description directly beneath it.
 */
@Composable
private fun CreateBody(brazeInboxMessage: BrazeInboxMessage) {
    // Body date
        Text(
            text = brazeInboxMessage.formattedDate,
            modifier = Modifier
                .padding(
                    top = 24.dp
                ),
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = takeawaySans,
                lineHeight = 24.sp,
            ),
        )

    // Body description
        Text(
            text = brazeInboxMessage.description,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = takeawaySans,
                lineHeight = 24.sp,
            ),
        )
}

/**
 * Uses the same 20sp bold style as the button label, with a 24dp gap above it.
 */
@Composable
private fun CreateTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(
            top = 24.dp
        ),
        style = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = takeawaySans,
            lineHeight = 28.sp,
        ),
    )
}

/**
 * Draws nothing unless imageUrl passes isValidUrl. The `== true` check also covers a null message
 * or a null URL.
 */
@Composable
private fun CreateImage(brazeInboxMessage: BrazeInboxMessage?) {
    val imageUrl = brazeInboxMessage?.imageUrl

    if (imageUrl?.isValidUrl() == true) {
        Column {
            val inspectionMode = LocalInspectionMode.current
            // In inspection mode, such as Compose previews, the Glide network load is skipped and
            // a light-gray 140dp box is drawn in its place.
            if (inspectionMode.not()) {
                // Setting min and max to 140dp fixes the height. ContentScale.Fit scales the image
                // to fit inside that height without cropping it.
                GlideImage(
                    imageModel = imageUrl,
                    modifier = Modifier
                        .padding(
                            top = 24.dp
                        )
                        .heightIn(
                            min = 140.dp,
                            max = 140.dp,
                        ),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit
                )
            } else {
                Box(modifier = Modifier
                    .padding(
                        top = 24.dp
                    )
                    .height(140.dp)
                    .align(Alignment.CenterHorizontally)
                    .background(Color.LightGray))
            }
        }
    }
}

/**
 * Sample message with no action fields, so the action section is hidden. sentDate is never read by
 * the screen, which shows only the fixed formattedDate string.
 */
@Preview
@Composable
fun ShowMessageWithNoImage() {
    val dateCurrent = Date.from(
        Instant.now()
    )
    val cardType = CustomCardType.INBOX_MESSAGE
    val brazeInboxMessage = BrazeInboxMessage(
        id = "1",
        title = "Taste Magnum's new pint!",
        description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Mauris risus lacus, laoreet at lobortis id, congue eu erat. Vestibulum consequat rhoncus risus a maximus. In porttitor consectetur massa nec cursus. \n\n*The general terms and conditions apply",
        imageUrl = "",
        inboxCardType = cardType,
        isRead = false,
        sentDate = dateCurrent,
        formattedDate = "02/12/2023"
    )
    // The empty lambda means preview clicks report nothing.
    CreateBrazeInboxMessageScreen(brazeInboxMessage) {}
}

/**
 * Sample message with an image URL but without ctaText or defaultOnClickBehavior, so only the
 * image, title, date and description appear.
 */
@Preview
@Composable
fun ShowMessageWithNoButton() {
    val dateCurrent = Date.from(
        Instant.now()
    )
    val cardType = CustomCardType.INBOX_MESSAGE
    val brazeInboxMessage = BrazeInboxMessage(
        id = "1",
        title = "Taste Magnum's new pint!",
        description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Mauris risus lacus, laoreet at lobortis id, congue eu erat. Vestibulum consequat rhoncus risus a maximus. In porttitor consectetur massa nec cursus. \n\n*The general terms and conditions apply",
        imageUrl = "https://www.shop.example/consumer-web/production/images/cheeseburger_home_desktop.png",
        inboxCardType = cardType,
        isRead = false,
        sentDate = dateCurrent,
        formattedDate = "02/12/2023"
    )
    CreateBrazeInboxMessageScreen(brazeInboxMessage) {}
}

/**
 * Sample message with ctaIsButton true, which routes to CreateButton. The button still appears
 * only if the sample target passes the URL or deep-link check.
 */
@Preview
@Composable
fun ShowMessageWithButton() {
    val dateCurrent = Date.from(
        Instant.now()
    )
    val cardType = CustomCardType.INBOX_MESSAGE
    val brazeInboxMessage = BrazeInboxMessage(
        id = "1",
        title = "Taste Magnum's new pint!",
        description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Mauris risus lacus, laoreet at lobortis id, congue eu erat. Vestibulum consequat rhoncus risus a maximus. In porttitor consectetur massa nec cursus. \n\n*The general terms and conditions apply",
        imageUrl = "https://www.shop.example/consumer-web/production/images/cheeseburger_home_desktop.png",
        inboxCardType = cardType,
        isRead = false,
        sentDate = dateCurrent,
        formattedDate = "02/12/2023",
        defaultOnClickBehavior = "https://shop.example",
        ctaText = "press me",
        ctaIsButton = true
    )
    CreateBrazeInboxMessageScreen(brazeInboxMessage) {}
}

/**
 * Sample message with the same action fields but ctaIsButton false, which routes to CreateUrl and
 * its underlined clickable text.
 */
@Preview
@Composable
fun ShowMessageWithURL() {
    val dateCurrent = Date.from(
        Instant.now()
    )
    val cardType = CustomCardType.INBOX_MESSAGE
    val brazeInboxMessage = BrazeInboxMessage(
        id = "1",
        title = "Taste Magnum's new pint!",
        description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Mauris risus lacus, laoreet at lobortis id, congue eu erat. Vestibulum consequat rhoncus risus a maximus. In porttitor consectetur massa nec cursus. \n\n*The general terms and conditions apply",
        imageUrl = "https://www.shop.example/consumer-web/production/images/cheeseburger_home_desktop.png",
        inboxCardType = cardType,
        isRead = false,
        sentDate = dateCurrent,
        formattedDate = "02/12/2023",
        defaultOnClickBehavior = "https://shop.example",
        ctaText = "press me",
        ctaIsButton = false
    )
    CreateBrazeInboxMessageScreen(brazeInboxMessage) {}
}
