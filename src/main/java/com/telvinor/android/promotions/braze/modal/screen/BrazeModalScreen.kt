/*
 * Renders a promotional campaign modal as Jetpack Compose UI. BrazeModalScreen observes the view
 * model's campaign LiveData and, once a UiState carrying data arrives, hands the card to
 * BrazeModalContent. BrazeModalContent stacks image, title, body, button and link sections,
 * choosing them by which interfaces the card implements. All content sits inside a platform
 * ScrollView bridged through AndroidView, with a close button overlaid at the top-right. Button
 * and link taps go to the view model's handleOnClick and the close icon to onClose, while colors
 * come from the card's StylingType and fall back to white where null.
 */
package com.telvinor.android.promotions.braze.modal.screen

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.skydoves.landscapist.glide.GlideImage
import com.telvinor.android.braze.card.CustomBrazeCard
import com.telvinor.android.braze.card.cardInterface.ButtonCard
import com.telvinor.android.braze.card.cardInterface.ButtonModal
import com.telvinor.android.braze.card.cardInterface.RichModalInterface
import com.telvinor.android.braze.card.cardInterface.UrlModal
import com.telvinor.android.braze.card.serp.PlainButtonModal
import com.telvinor.android.braze.card.serp.PlainModal
import com.telvinor.android.braze.card.serp.PlainUrlModal
import com.telvinor.android.braze.card.serp.RichModal
import com.telvinor.android.braze.enums.StylingType
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.promotions.braze.modal.BrazeModalViewModel
import com.telvinor.android.ui.R
import com.telvinor.android.ui.compose.font.takeawaySans
import com.telvinor.android.uimodel.UiState

@Composable
fun BrazeModalScreen(
    viewModel: BrazeModalViewModel,
    textProvider: TextProvider
    ) {
    // observeAsState yields null until the LiveData first emits, so nothing is drawn before then;
    // the unchecked cast expects the view model to publish a UiState of CustomBrazeCard.
    val card = viewModel.campaignUiModel.observeAsState().value as UiState<CustomBrazeCard>?
    if (card != null) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // A UiState whose data is null leaves the Box empty. Otherwise the cast requires a
            // PlainModal, and the subtype checks in BrazeModalContent then pick the optional
            // sections.
            card.data?.let {
                BrazeModalContent(
                    modal = it as PlainModal,
                    provider = textProvider,
                    onClickAction = viewModel::handleOnClick,
                    onClose = viewModel::onClose
                )
            }
        }
    }
}

@Composable
private fun BrazeModalContent(
    modal: PlainModal,
    provider: TextProvider,
    onClickAction: () -> Unit,
    onClose: () -> Unit,
) {
    // The close button is part of the scrolled content too, so it scrolls away with the text
    // rather than staying fixed on screen.
    ScrollViewWithScrollbar(content = {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(modal.style.backgroundColor?.let { Color(it) } ?: Color.White)
                    .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 48.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // These are independent checks, not an else chain, so a card implementing several
                // interfaces shows each matching section, always in the order image, text, button,
                // link.
                if (modal is RichModalInterface) {
                    CreateImage(modal)
                }
                // Only title and body can be selected and copied; the button, link and close icon
                // stay outside the selection area.
                SelectionContainer {
                    Column {
                        Title(modal.modalTitle, modal.style.fontColor)
                        Body(modal.modalMessage, modal.style.fontColor)
                    }
                }

                if (modal is ButtonModal) {
                    CreateButton(
                        modal,
                        modal.style,
                        onClickAction
                    )
                }

                if (modal is UrlModal) {
                    CreateUrl(
                        urlModal = modal,
                        color = modal.style.fontColor,
                        handleOnClick = onClickAction
                    )
                }
            }
            // Declared after the Column, so it is drawn on top of it, and TopEnd pins it to the
            // Box's top-right corner whatever the content height.
            CloseButton(
                iconColor = modal.style.fontColor,
                modifier = Modifier.align(Alignment.TopEnd),
                provider = provider,
                onClose = onClose
            )
        }
    }, modifier = Modifier.fillMaxWidth())
}

@Composable
fun ScrollViewWithScrollbar(content: @Composable () -> Unit, modifier: Modifier) {
    // AndroidView runs factory once and no update block is given, so the content lambda captured
    // here is the one the inner ComposeView keeps showing.
    AndroidView(
        factory = { context ->
            val scrollView = ScrollView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                isVerticalFadingEdgeEnabled = false
                // With scrollbar fading off the scrollbar stays visible after scrolling stops, and
                // with the fading edge off there is no shading at the top and bottom edges.
                isScrollbarFadingEnabled = false
            }
            val innerView = ComposeView(context).apply {
                // The Compose content runs in its own ComposeView nested inside the ScrollView,
                // giving Compose, then View, then Compose again.
                setContent(content)
            }
            scrollView.addView(innerView)

            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView(scrollView)
            }
        }, modifier = modifier.background(Color.Transparent)
    )
}

@Composable
private fun CreateImage(rmi: RichModalInterface) {
    // When the URL fails isValidUrl nothing is emitted, including the 70dp top spacing, so the
    // title then begins just below the Column's zero top padding.
    if (rmi.modalImageUrl.isValidUrl()) {
        Column(
            modifier = Modifier.padding(top = 70.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // LocalInspectionMode is true in Android Studio previews, where no network image is
            // loaded, so a light-grey Box takes the image's place.
            if (!LocalInspectionMode.current) {
                GlideImage(
                    imageModel = rmi.modalImageUrl,
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(
                            min = 140.dp,
                            max = 280.dp,
                        ),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                )
            } else {
                Box(Modifier.background(Color.LightGray).align(Alignment.CenterHorizontally))
            }
        }
    }
}

@Composable
private fun Title(s: String, color: Int?) {
    // A null style color gives white title text.
    val textColor = color?.let { Color(it) } ?: Color.White
    Text(
        text = s,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        style = TextStyle(
            color = textColor,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = takeawaySans,
            textAlign = TextAlign.Center,
            lineHeight = 28.sp
        )
    )
}

@Composable
private fun Body(body: String?, color: Int?) {
    // A null body renders nothing, not even its 24dp top spacing.
    body?.let {
        val textColor = color?.let { body ->
            Color(body)
        } ?: Color.White

        // Turns the two-character sequence backslash plus n into a real line break, so a message
        // stored as "Hi\\nThere" shows on two lines; real newlines pass through unchanged.
        val bodyText = it.replace("\\n", "\n")

        Text(
            text = bodyText,
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            style = TextStyle(
                color = textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = takeawaySans,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        )
    }
}

@Composable
private fun CloseButton(
    iconColor: Int?,
    modifier: Modifier,
    provider: TextProvider,
    onClose: () -> Unit,
) {
    // After 24dp of top and end padding, the Column is sized to 17dp square, so the IconButton
    // inside is given at most that space.
    Column(
        modifier = modifier
            .padding(
                top = 24.dp,
                end = 24.dp
            )
            .size(17.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // onClose is wired both to the IconButton and to a clickable modifier whose onClickLabel
        // supplies the localized close label to accessibility services.
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .clickable(
                    onClickLabel = provider.get(T.accessibility.general.close_button),
                    onClick = onClose
                ),
        ) {
            // This fallback uses the white color resource, while the title and body fall back to
            // Color.White directly.
            val tint = iconColor?.let { color ->
                Color(color)
            } ?: colorResource(R.color.white)

            Icon(
                painter = painterResource(R.drawable.ic_action_close),
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.End),
                tint = tint,
                contentDescription = null // decorative icon
            )
        }
    }
}

@Composable
private fun CreateButton(
    type: ButtonCard,
    modalType: StylingType,
    onClickAction: () -> Unit
) {
    // When clickBehavior() is empty no button is drawn at all, so a ButtonModal without a
    // configured action shows only its text sections.
    if (type.clickBehavior().isNotEmpty()) {
        val buttonColor = modalType.buttonFontColor?.let { Color(it) } ?: Color.White
        // buttonStyle is used as the button's background color; buttonFontColor sets the label
        // color.
        val buttonStyle = modalType.buttonStyle?.let { Color(it) } ?: Color.White
        Button(
            modifier = Modifier
                .padding(top = 24.dp)
                .height(48.dp)
                .fillMaxWidth(),
            onClick = onClickAction,
            shape = RoundedCornerShape(32.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = buttonStyle)
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = type.buttonText(),
                color = buttonColor,
                style = TextStyle(
                    fontFamily = takeawaySans,
                    fontWeight = FontWeight.Bold,
                    fontSize = 20.sp,
                    lineHeight = 28.sp
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun CreateUrl(urlModal: UrlModal, color: Int?, handleOnClick: () -> Unit) {
    // The annotation spans offsets 0 up to length minus one with an exclusive end: a subtitle of
    // length 5 gets range 0 until 4, and an empty subtitle gets 0 until 0 so the builder still
    // receives a valid range.
    val annotatedLinkString = with(AnnotatedString.Builder()) {
        append(urlModal.urlSubtitle())
        addStringAnnotation(
            tag = "URL",
            annotation = urlModal.url(),
            start = 0,
            end = if (urlModal.urlSubtitle().isEmpty()) {
                0
            } else {
                urlModal.urlSubtitle().length - 1
            }
        )
        toAnnotatedString()
    }
    // Falls back to the white color resource when the style has no font color.
    val textColor = color?.let { Color(it) } ?: colorResource(R.color.white)
    // The click handler ignores the tapped offset and the URL annotation, so a tap anywhere on the
    // text calls handleOnClick.
    ClickableText(
        text = annotatedLinkString,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        style = TextStyle(
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = takeawaySans,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        ),
        onClick = {
            handleOnClick()
        }
    )
}

/**
 * Shows the plain variant with the Turmeric style; its message uses real newlines, which Body
 * leaves as they are.
 */
@Suppress("CyclomaticComplexMethod")
@Preview(name = "EN")
@Composable
private fun previewPlainModal() {
    // TextProviderImpl and no-op callbacks let the layout render without a view model.
    BrazeModalContent(
        modal = PlainModal(null).apply {
            title = "title"
            description = "description"
            modalTitle = "Taste Icecrest’s new pint!"
            style = StylingType.Turmeric
            modalMessage =
                "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
                "Mauris risus lacus, laoreet at lobortis id, congue eu erat. " +
                "Vestibulum consequat rhoncus risus a maximus.\n" +
                "\n" +
                "*The general terms and conditions apply"

            onClickBehavior = "https://wwww.google.nl"
        },
        provider = TextProviderImpl,
        onClickAction = {},
        onClose = {}
    )
}

@Suppress("CyclomaticComplexMethod")
@Preview(name = "EN")
@Composable
private fun previewRichModal() {
    // The rich variant additionally sets the image URL fields; in a preview the image slot, when
    // drawn, is the grey placeholder from CreateImage.
    BrazeModalContent(
        modal = RichModal(null).apply {
            title = "title"
            description = "description"
            modalTitle = "Taste Icecrest’s new pint!"
            style = StylingType.Turmeric
            modalMessage =
                "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
                "Mauris risus lacus, laoreet at lobortis id, congue eu erat. " +
                "Vestibulum consequat rhoncus risus a maximus.\n" +
                "\n" +
                "*The general terms and conditions apply"

            onClickBehavior = "https://wwww.google.nl"
            imageUrl = "https://wwww.google.nl"
            modalImageUrl = "https://wwww.google.nl"
        },
        provider = TextProviderImpl,
        onClickAction = {},
        onClose = {}
    )
}

@Suppress("CyclomaticComplexMethod")
@Preview(name = "EN")
@Composable
private fun previewBaseModalLaBotton() {
    // The button variant fills the button text and behavior fields that CreateButton reads through
    // the ButtonModal check.
    BrazeModalContent(
        modal = PlainButtonModal(null).apply {
            title = "title"
            description = "description"
            modalTitle = "Taste Icecrest’s new pint!"
            style = StylingType.Turmeric
            modalMessage =
                "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
                "Mauris risus lacus, laoreet at lobortis id, congue eu erat. " +
                "Vestibulum consequat rhoncus risus a maximus.\n" +
                "\n" +
                "*The general terms and conditions apply"

            onClickBehavior = "https://wwww.google.nl"
            modalButtonText = "https://wwww.google.nl"
            modalButtonBehavior = "https://wwww.google.nl"
        },
        provider = TextProviderImpl,
        onClickAction = {},
        onClose = {}
    )
}

@Suppress("CyclomaticComplexMethod")
@Preview(name = "EN")
@Composable
private fun previewBaseModalLaUrl() {
    // The link variant sets the link target and its subtitle, which CreateUrl shows as underlined
    // clickable text.
    BrazeModalContent(
        modal = PlainUrlModal(null).apply {
            title = "title"
            description = "description"
            modalTitle = "Taste Icecrest’s new pint!"
            style = StylingType.Turmeric
            modalMessage =
                "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
                "Mauris risus lacus, laoreet at lobortis id, congue eu erat. " +
                "Vestibulum consequat rhoncus risus a maximus.\n" +
                "\n" +
                "*The general terms and conditions apply"

            onClickBehavior = "https://wwww.google.nl"
            modalUrl = "https://wwww.google.nl"
            modalUrlSubtitle = "https://wwww.google.nl"
        },
        provider = TextProviderImpl,
        onClickAction = {},
        onClose = {}
    )
}
