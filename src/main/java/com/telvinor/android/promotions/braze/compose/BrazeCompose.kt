/*
 * Renders the building blocks of a promotional card: title and body text, a close button, small
 * and captioned banner images, a call-to-action button and an underlined link. Colours arrive as
 * nullable ARGB ints, either as direct parameters or from a StylingType, and each piece falls back
 * to white when the value is null. Pieces that depend on optional data (body text, image URL,
 * button text, dismissibility) emit nothing when that data is absent, so a caller can place all of
 * them unconditionally. The image pieces check LocalInspectionMode so that previews get a
 * placeholder instead of a network load.
 */
package com.telvinor.android.promotions.braze.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.skydoves.landscapist.glide.GlideImage
import com.telvinor.android.braze.card.cardInterface.ButtonCard
import com.telvinor.android.braze.card.cardInterface.UrlCard
import com.telvinor.android.braze.enums.StylingType
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.R
import com.telvinor.android.ui.compose.font.takeawaySans

/**
 * Renders the card title as bold 16sp text capped at two lines. A non-null color is read as an
 * ARGB int, so 0xFF000000 gives opaque black and null gives white.
 */
@Composable
fun Title(
    title: String,
    color: Int?
) {
    val textColor = if (color != null) Color(color!!) else Color.White
    val style = TextStyle(
        color = textColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = takeawaySans,
        lineHeight = 24.sp
    )
    // Text returns Unit, so returning it only ends the composable after the title has been
    // emitted.
    return Text(
        text = title,
        modifier = Modifier.wrapContentWidth(),
        maxLines = 2,
        style = style
    )
}

/**
 * Emits nothing when body is null. Otherwise it draws 12sp text 4dp below whatever precedes it,
 * cut off at maxLines, which is two unless the caller passes another value.
 */
@Composable
fun Body(
    body: String?,
    color: Int?,
    maxLines: Int = 2
) {
    if (body != null) {
        val textColor = if (color != null) Color(color!!) else Color.White
        val style = TextStyle(
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = takeawaySans,
            lineHeight = 16.sp
        )
        return Text(
            text = body,
            modifier = Modifier.padding(
                top = 4.dp
            ).wrapContentWidth(),
            style = style,
            maxLines = maxLines
        )
    }
}

/**
 * Shows a 16dp close icon only when dismissible is true. The clickable modifier supplies the
 * localized accessibility label for the action, while the icon itself has no content description.
 */
@Composable
fun CloseButton(
    iconColor: Int?,
    dismissible: Boolean,
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    if (dismissible) {
        // The caller's modifier is applied first, so its alignment or offsets act before the 8dp
        // top and end padding and the 17dp size are added.
        Column(
            modifier = modifier
                .padding(
                    top = 8.dp,
                    end = 8.dp
                )
                .size(17.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            IconButton(
                onClick = onClose,
                modifier = Modifier.clickable(
                    onClickLabel = TextProviderImpl.get(T.accessibility.general.close_button),
                    onClick = onClose
                )
            ) {
                Icon(
                    painter = painterResource(
                        id = R.drawable.ic_action_close
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.End),
                    tint = if (iconColor != null) Color(iconColor) else colorResource(R.color.white)
                )
            }
        }
    }
}

/**
 * Shows a fixed 64×64dp image at the top of a full-height column, using ContentScale.Fit so it is
 * scaled without cropping. A null URL emits nothing.
 */
@Composable
fun SmallBannerImage(imageUrl: String?) {
    if (imageUrl != null) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Previews cannot load remote images, so an empty box of the same height stands in.
            if (LocalInspectionMode.current.not()) {
                GlideImage(
                    imageModel = imageUrl,
                    modifier = Modifier
                        .heightIn(min = 64.dp, max = 64.dp)
                        .widthIn(min = 64.dp, max = 64.dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit
                )
            } else {
                Box(
                    modifier = Modifier
                        .heightIn(min = 64.dp, max = 64.dp)
                        .align(Alignment.CenterHorizontally)
                )
            }
        }
    }
}

/**
 * Draws the call-to-action pill only when the card's button text is non-empty. Font and background
 * colours come from stylingType, and each one independently defaults to white when it is null.
 */
@Composable
fun BrazeCardButton(
    buttonCard: ButtonCard,
    stylingType: StylingType,
    handleOnClick: () -> Unit
) {
    if (buttonCard.buttonText().isNotEmpty()) {
        val fontColor = if (stylingType.buttonFontColor != null) {
            Color(stylingType.buttonFontColor!!)
        } else {
            Color.White
        }
        val backgroundColor = if (stylingType.buttonStyle != null) {
            Color(stylingType.buttonStyle!!)
        } else {
            Color.White
        }
        // Both elevations are zero, so the button stays flat even when pressed. A 32dp corner
        // radius on a 40dp-high button exceeds half its height, so the ends are fully rounded.
        FloatingActionButton(
            onClick = { handleOnClick() },
            modifier = Modifier
                .padding(
                    top = 12.dp
                ).wrapContentWidth()
                .height(
                    40.dp
                ),
            shape = RoundedCornerShape(
                32.dp
            ),
            backgroundColor = backgroundColor,
            elevation = FloatingActionButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
            )
        ) {
            Text(
                text = buttonCard.buttonText(),
                modifier = Modifier.padding(
                    start = 10.dp,
                    end = 10.dp,
                ),
                color = fontColor,
                style = TextStyle(
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = takeawaySans,
                    lineHeight = 24.sp,
                ),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Shows the card's URL subtitle as underlined, full-width 16sp text placed 24dp below the content
 * above it. Its colour comes from stylingType.fontColor and is white when that value is null.
 */
@Composable
fun BrazeCardUrl(
    urlCard: UrlCard,
    stylingType: StylingType,
    handleOnClick: () -> Unit
) {
    val fontColor = if (stylingType.fontColor != null) {
        Color(stylingType.fontColor!!)
    } else {
        Color.White
    }
    // Tags the subtitle with "URL" and the card's url. An empty subtitle gives the range 0..0;
    // otherwise the range ends at length - 1, so "Learn more" (10 chars) gets 0..9.
    val string = urlCard.let { urlCard ->
        buildAnnotatedString {
            append(urlCard.urlSubtitle())
            addStringAnnotation(
                tag = "URL",
                annotation = urlCard.url(),
                start = 0,
                end = if (urlCard.urlSubtitle().isEmpty()) 0 else urlCard.urlSubtitle().length - 1
            )
        }
    }
    // The onClick lambda ignores the tapped offset, so a tap anywhere on the text calls
    // handleOnClick whether or not it falls inside the annotated range.
    ClickableText(
        text = string,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 24.dp
            ),
        style = TextStyle(
            color = fontColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = takeawaySans,
            lineHeight = 24.sp,
            textDecoration = TextDecoration.Underline,
        ),
        onClick = {
            handleOnClick()
        }
    )
}

/**
 * Shows a full-width banner 160dp high, and a null URL emits nothing. Because the 16dp padding is
 * applied after heightIn and before clip, the visible image area is 128dp high with 4dp rounded
 * corners.
 */
@Composable
fun CaptionedBannerImage(imageUrl: String?) {
    if (imageUrl != null) {
        // Previews cannot load remote images, so an empty box of the same height stands in.
        if (LocalInspectionMode.current.not()) {
            GlideImage(
                imageModel = imageUrl,
                modifier = Modifier
                    .heightIn(min = 160.dp, max = 160.dp)
                    .fillMaxWidth()
                    .padding(16.dp)
                    .clip(RoundedCornerShape(4.dp)),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit
            )
        } else {
            // The preview box keeps the full 160dp height and width without padding, matching the
            // outer size of the real image.
            Box(
                modifier = Modifier
                    .height(160.dp)
                    .fillMaxWidth()
            )
        }
    }
}
