/*
 * Draws the after-order promotional banner from a content card held by the view model, plus a set
 * of design previews built from hand-made card JSON. BrazeAfterOrderScreen observes the campaign
 * model and the visibility flag, and draws nothing until the model has emitted and the flag is
 * true. BrazeBannerAfterOrderContent picks its layout from the card's concrete class: a large
 * image above the text, a small image before it, or a small image after it. Every click path ends
 * in the single handleOnClick callback, which the screen wires to the view model's handleOnClick.
 */
package com.telvinor.android.promotions.braze.afterorder.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.braze.enums.CardKey
import com.braze.models.cards.ShortNewsCard
import com.telvinor.android.braze.card.CustomBrazeCard
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.card.afterOrder.AfterOrderCaptionedContentCardButton
import com.telvinor.android.braze.card.afterOrder.AfterOrderCaptionedContentCardUrl
import com.telvinor.android.braze.card.afterOrder.AfterOrderPlainContentCard
import com.telvinor.android.braze.card.afterOrder.AfterOrderPlainContentCardButton
import com.telvinor.android.braze.card.afterOrder.AfterOrderPlainContentCardUrl
import com.telvinor.android.braze.card.afterOrder.AfterOrderRichContentCard
import com.telvinor.android.braze.card.afterOrder.AfterOrderRightRichContentCard
import com.telvinor.android.braze.card.afterOrder.AfterOrderRightRichContentCardButton
import com.telvinor.android.braze.card.afterOrder.AfterOrderRightRichContentCardUrl
import com.telvinor.android.braze.card.cardInterface.ButtonCard
import com.telvinor.android.braze.card.cardInterface.RichCard
import com.telvinor.android.braze.card.cardInterface.UrlCard
import com.telvinor.android.braze.card.serp.PlainContentCard
import com.telvinor.android.common.RandomStringGenerator
import com.telvinor.android.promotions.braze.afterorder.BrazeAfterOrderViewModel
import com.telvinor.android.promotions.braze.compose.Body
import com.telvinor.android.promotions.braze.compose.BrazeCardButton
import com.telvinor.android.promotions.braze.compose.BrazeCardUrl
import com.telvinor.android.promotions.braze.compose.CaptionedBannerImage
import com.telvinor.android.promotions.braze.compose.SmallBannerImage
import com.telvinor.android.promotions.braze.compose.Title

import org.json.JSONObject

@Composable
fun BrazeAfterOrderScreen(viewModel: BrazeAfterOrderViewModel) {
    val campaignUiModel = viewModel.campaignUiModel.observeAsState()
    val isBannerVisible = viewModel.isBannerVisible.observeAsState()

    // observeAsState starts at null, so the screen stays empty until the first campaign model
    // arrives.
    val uiState = campaignUiModel.value ?: return

    Box(modifier = Modifier.fillMaxWidth(1f)) {
        (uiState.data as CustomBrazeCard?)?.let {
            // Comparing to true treats a visibility value that has not arrived yet (null) as
            // hidden.
            if (isBannerVisible.value == true) {
                // The card must be a PlainContentCard here, because the cast is unchecked.
                BrazeBannerAfterOrderContent(it as PlainContentCard) {
                    viewModel.handleOnClick()
                }
            }
        }
    }
}

@Composable
private fun BrazeBannerAfterOrderContent(card: PlainContentCard, handleOnClick: () -> Unit) {
    // A card whose custom type is EMPTY renders nothing at all, not even the background box.
    if (card.customCardType() == CustomCardType.EMPTY) {
        return
    }

    // The captioned, right-rich and rich-uncaptioned flags come only from class checks; together
    // they choose where, and whether, an image is drawn.
    val cardIsCaptioned: Boolean = card is AfterOrderCaptionedContentCardButton ||
        card is AfterOrderCaptionedContentCardUrl

    val cardIsRightRich: Boolean = card is AfterOrderRightRichContentCard ||
        card is AfterOrderRightRichContentCardButton ||
        card is AfterOrderRightRichContentCardUrl

    val cardIsRichUncaptioned: Boolean = card is AfterOrderRichContentCard &&
        !cardIsCaptioned

    // IntrinsicSize.Min lets the box and the inner Row take their content's minimum height, with
    // 60dp as the floor. The whole-card click only fires for cards that are neither UrlCard nor
    // ButtonCard and whose onClickBehavior passes hasValidBehavior.
    val modifier = Modifier
        .height(IntrinsicSize.Min)
        .defaultMinSize(minHeight = 60.dp)
        .clickable {
            // Url and button cards handle clicks through their own link or button
            if (card !is UrlCard && card !is ButtonCard &&
                card.hasValidBehavior(card.onClickBehavior, false)
            ) {
                handleOnClick.invoke()
            }
        }

    // The card style's background colour is used when present, otherwise the theme's surface
    // colour.
    val backgroundColor = card.style.backgroundColor?.let { Color(it) }
        ?: MaterialTheme.colors.surface
    Box(modifier = modifier.background(backgroundColor)) {
        Column(modifier = Modifier.padding(16.dp)) {
            // When Card is Captioned
            if (cardIsCaptioned) {
                // Captioned cards get their image above the text row, spanning the column instead
                // of sitting beside the text.
                CaptionedBannerImage(imageUrl = (card as RichCard).imageUrl)
            }
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When Card is Not Captioned
                if (cardIsRichUncaptioned &&
                    !cardIsRightRich
                ) {
                    SmallBannerImage(imageUrl = (card as RichCard).imageUrl)
                }
                Column(
                    modifier = Modifier.weight(1f).fillMaxWidth()
                        .padding(start = if (cardIsRichUncaptioned) 16.dp else 0.dp)
                ) {
                    Title(card.title, card.style.fontColor)
                    // Captioned cards pass 5 to Body and all others pass 2, so captioned cards get
                    // room for a longer description.
                    Body(card.description, card.style.fontColor, if (cardIsCaptioned) 5 else 2)

                    // The URL and button checks are independent, so a card that implements both
                    // interfaces shows both controls under the body.
                    if (card is UrlCard) {
                        BrazeCardUrl(card, card.style) {
                            handleOnClick()
                        }
                    }

                    if (card is ButtonCard) {
                        BrazeCardButton(card, card.style) {
                            handleOnClick()
                        }
                    }
                }
                // When Card is Right Rich
                if (cardIsRightRich) {
                    // Right-rich cards put the small image after the weighted text column, so it
                    // sits at the end of the row.
                    SmallBannerImage(imageUrl = (card as RichCard).imageUrl)
                }
            }
        }
    }
}

/**
 * Each preview writes a card_type code and a background name into the extras, then wraps the
 * generated card in one of the after-order card classes.
 */
@Composable
@Preview
private fun PlainAOAubergine() {
    val extraJSONObject = createExtra("TA-CC-AO-P-1", "Aubergine")
    BrazeBannerAfterOrderContent(
        card = AfterOrderPlainContentCard(generateShortNewsCard(extraJSONObject)),
        handleOnClick = { }
    )
}

@Composable
@Preview
private fun RichAOAubergine() {
    val extraJSONObject = createExtra("TA-CC-AO-R-1", "Aubergine")
    BrazeBannerAfterOrderContent(
        card = AfterOrderPlainContentCard(generateShortNewsCard(extraJSONObject)),
        handleOnClick = { }
    )
}

@Composable
@Preview()
private fun RichAOButtonAubergine() {
    val extraJSONObject = createExtra("TA-CC-AO-P-3", "Aubergine")
    // Button previews add button_text and button_behavior to the extras before the card is built,
    // so the button wrapper has them when it is constructed.
    extraJSONObject.put("button_text", "Go to Home")
    extraJSONObject.put("button_behavior", "https://www.shop.example")
    BrazeBannerAfterOrderContent(
        card = AfterOrderPlainContentCardButton(generateShortNewsCard(extraJSONObject)),
        handleOnClick = { }
    )
}

@Composable
@Preview
private fun PlainAOButtonCharcoal() {
    val extraJSONObject = createExtra("TA-CC-AO-P-3", "Charcoal")
    extraJSONObject.put("button_text", "Go to Home")
    extraJSONObject.put("button_behavior", "https://www.shop.example")
    BrazeBannerAfterOrderContent(
        card = AfterOrderPlainContentCardButton(generateShortNewsCard(extraJSONObject)),
        handleOnClick = { }
    )
}

@Composable
@Preview
private fun RichAOButtonCharcoal() {
    val extraJSONObject = createExtra("TA-CC-AO-R-3", "Charcoal")
    extraJSONObject.put("button_text", "Go to Home")
    extraJSONObject.put("button_behavior", "https://www.shop.example")
    BrazeBannerAfterOrderContent(
        card = AfterOrderPlainContentCardButton(generateShortNewsCard(extraJSONObject)),
        handleOnClick = { }
    )
}

@Composable
@Preview
private fun PlainAOUrlTurmeric() {
    val extraJSONObject = createExtra("TA-CC-AO-P-2", "turmeric")
    // URL previews add url_subtitle and url to the extras before the card is wrapped in the URL
    // card class.
    extraJSONObject.put("url_subtitle", "Go to Home")
    extraJSONObject.put("url", "https://www.shop.example")
    BrazeBannerAfterOrderContent(
        card = AfterOrderPlainContentCardUrl(generateShortNewsCard(extraJSONObject)),
        handleOnClick = { }
    )
}

@Composable
@Preview
private fun RichAOUrlTurmeric() {
    val extraJSONObject = createExtra("TA-CC-AO-R-2", "aubergine")
    extraJSONObject.put("url_subtitle", "Go to Home")
    extraJSONObject.put("url", "https://www.shop.example")
    BrazeBannerAfterOrderContent(
        card = AfterOrderPlainContentCardUrl(generateShortNewsCard(extraJSONObject)),
        handleOnClick = { }
    )
}

@Composable
@Preview
private fun CaptionedAOUrlTurmeric() {
    val extraJSONObject = createExtra("TA-CC-AO-RI-2", "turmeric")
    extraJSONObject.put("url_subtitle", "Go to Home")
    extraJSONObject.put("url", "https://www.shop.example")
    BrazeBannerAfterOrderContent(
        card = AfterOrderPlainContentCardUrl(generateShortNewsCard(extraJSONObject)),
        handleOnClick = { }
    )
}

/**
 * Builds a ShortNewsCard from a JSON root holding created, expiresAt, id, description, title,
 * image and extras. The id and description are random on every call, and so is the title unless
 * one is passed, so preview text changes between renders.
 */
private fun generateShortNewsCard(
    extraObject: JSONObject = JSONObject(),
    title: String = RandomStringGenerator.generateRandomString(20),
    image: String = "https://www.shop.example",
    creationTime: Long = 1677657600,
    url: String? = null
): ShortNewsCard {
    val rootJson = JSONObject()
    rootJson.put("created", creationTime)
    rootJson.put("expiresAt", 1680332400)
    rootJson.put("id", RandomStringGenerator.generateRandomString(20))
    rootJson.put("description", RandomStringGenerator.generateRandomString(20))
    rootJson.put("title", title)
    rootJson.put("image", image)
    rootJson.put("extras", extraObject)
    // The url key is written only when a url is passed, so by default the card JSON has no url
    // entry.
    url?.let {
        rootJson.put("url", it)
    }
    return ShortNewsCard(rootJson, CardKey.Provider(false))
}

/**
 * Builds the extras object with only card_type and background_color; callers add any type-specific
 * keys afterwards.
 */
private fun createExtra(cardType: String, backgroundStyle: String): JSONObject {
    val rootExtraJson = JSONObject()
    rootExtraJson.put("card_type", cardType)
    rootExtraJson.put("background_color", backgroundStyle)
    return rootExtraJson
}
