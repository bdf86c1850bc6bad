/*
 * Renders a promotional banner from a content card held by BrazeBannerViewModel. BrazeBannerScreen
 * observes three LiveData streams (the card UI state, visibility and dismissal) and draws content
 * only when a card is present, visibility is true and dismissal is false. BrazeBannerContent lays
 * out an optional image, a title and a body in a row, with a close button drawn over the top end.
 * It sends taps on the card and on the close button back to the view model through lambdas. The
 * preview functions build sample cards in different styles for the design tool.
 */
package com.telvinor.android.promotions.braze.banner.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import com.telvinor.android.braze.card.CustomBrazeCard
import com.telvinor.android.braze.card.cardInterface.PlainModalInterface
import com.telvinor.android.braze.card.cardInterface.RichCard
import com.telvinor.android.braze.card.serp.PlainContentCard
import com.telvinor.android.braze.card.serp.RichContentCard
import com.telvinor.android.braze.enums.StylingType
import com.telvinor.android.promotions.braze.banner.BrazeBannerViewModel
import com.telvinor.android.promotions.braze.compose.Body
import com.telvinor.android.promotions.braze.compose.CloseButton
import com.telvinor.android.promotions.braze.compose.SmallBannerImage
import com.telvinor.android.promotions.braze.compose.Title
import com.telvinor.android.uimodel.UiState

@Composable
fun BrazeBannerScreen(viewModel: BrazeBannerViewModel) {
    // observeAsState yields null until the LiveData first emits, so each of these three values is
    // nullable.
    val uiState = viewModel.campaignUiModel.observeAsState()
    val isBannerVisible = viewModel.isBannerVisible.observeAsState()
    // Because the checks below use == true and == false, a null dismissal state (nothing emitted
    // yet) hides the banner just as a dismissed one does.
    val isDismissed = viewModel.isDismissed.observeAsState()
    (uiState.value as UiState<CustomBrazeCard>?)?.let {
        // The Box stays in the layout while the card is hidden, and animateContentSize animates
        // its height as the banner appears or disappears.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
        ) {
            it.data?.let { card ->
                if (isBannerVisible.value == true && isDismissed.value == false) {
                    // The card is cast to PlainContentCard. The previews pass a RichContentCard to
                    // this same parameter, so that type is accepted through the cast as well.
                    BrazeBannerContent(
                        card = card as PlainContentCard,
                        handleOnClick = { viewModel.handleOnClick() },
                        onClose = { viewModel.onClose() }
                    )
                }
            }
        }
    }
}

@Composable
private fun BrazeBannerContent(
    card: PlainContentCard,
    handleOnClick: () -> Unit,
    onClose: () -> Unit
) {
    // IntrinsicSize.Min sizes the box to its children's minimum intrinsic height, and the 60dp
    // minimum keeps a card with short text from getting shorter than that.
    var modifier = Modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
        .defaultMinSize(minHeight = 60.dp)

    // A card becomes clickable only if it implements PlainModalInterface or reports a behavior.
    // Any other card gets no click handler and shows no ripple.
    if (card is PlainModalInterface || card.hasBehavior()) {
        modifier = modifier.clickable { handleOnClick() }
    }

    // Inside the Box, the Row is drawn first and the CloseButton after it. The button therefore
    // sits on top of the row's top-right corner.
    Box(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(
                    color = card.style.backgroundColor?.let { Color(it) } ?: MaterialTheme.colors.surface
                )
                .padding(
                    start = 8.dp,
                    top = 8.dp,
                    end = 20.dp,
                    bottom = 8.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is shown only for RichCard instances. The Column below adds 8dp of start
            // padding in the same case, so the text sits clear of the image.
            if (card is RichCard) {
                SmallBannerImage(card.imageUrl)
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = if (card is RichCard) 8.dp else 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                Title(card.title, card.style.fontColor)
                Body(card.description, card.style.fontColor)
            }
        }
        // dismissible may be null, and comparing it with true treats null the same as false.
        CloseButton(
            iconColor = card.style.fontColor,
            dismissible = card.dismissible == true,
            modifier = Modifier.align(Alignment.TopEnd),
            onClose = { onClose() }
        )
    }
}

/**
 * Each preview builds a card with PlainContentCard(null) and sets its fields in apply. The long
 * repeated-letter strings show how the title and body wrap at full length.
 */
@Preview("PromotionBannerTurmeric")
@Composable
private fun PromotionBannerTurmeric() {
    BrazeBannerContent(card = PlainContentCard(null).apply {
        title = "MMMMMMMMMMMMMMMMMMMMM"
        style = StylingType.Turmeric
        description = "MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM"
        dismissible = true
    }, handleOnClick = { }, onClose = {})
}

/**
 * This preview matches the one above except that dismissible is false, so it shows CloseButton in
 * its non-dismissible state.
 */
@Preview("PromotionBannerTurmericNotDismissible")
@Composable
private fun PromotionBannerTurmericNotDismissible() {
    BrazeBannerContent(card = PlainContentCard(null).apply {
        title = "MMMMMMMMMMMMMMMMMMMMM"
        style = StylingType.Turmeric
        description = "MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM"
        dismissible = false
    }, handleOnClick = { }, onClose = {})
}

@Preview("PromotionBannerCharcoal")
@Composable
private fun PromotionBannerCharcoal() {
    BrazeBannerContent(card = PlainContentCard(null).apply {
        title = "MMMMMMMMMMMMMMMMMMMMM"
        style = StylingType.Charcoal
        description = "MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM"
        dismissible = true
    }, handleOnClick = { }, onClose = {})
}

@Preview("PromotionBannerMozzarella")
@Composable
private fun PromotionBannerMozzarella() {
    BrazeBannerContent(card = PlainContentCard(null).apply {
        title = "MMMMMMMMMMMMMMMMMMMMM"
        style = StylingType.Mozzarella
        description = "MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM"
        dismissible = true
    }, handleOnClick = { }, onClose = {})
}

@Preview("PromotionBannerAubergine")
@Composable
private fun PromotionBannerAubergine() {
    BrazeBannerContent(card = PlainContentCard(null).apply {
        title = "MMMMMMMMMMMMMMMMMMMMM"
        style = StylingType.Aubergine
        description = "MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM"
        dismissible = true
    }, handleOnClick = { }, onClose = {})
}

@Preview("PromotionBannerBerry")
@Composable
private fun PromotionBannerBerry() {
    BrazeBannerContent(card = PlainContentCard(null).apply {
        title = "MMMMMMMMMMMMMMMMMMMMM"
        style = StylingType.Berry
        description = "MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM"
        dismissible = true
    }, handleOnClick = { }, onClose = {})
}

@Preview("PromotionBannerCupcake")
@Composable
private fun PromotionBannerCupcake() {
    BrazeBannerContent(card = PlainContentCard(null).apply {
        title = "MMMMMMMMMMMMMMMMMMMMM"
        style = StylingType.Cupcake
        description = "MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM"
        dismissible = true
    }, handleOnClick = { }, onClose = {})
}

/**
 * This preview builds a RichContentCard with an image URL and passes it through the same content
 * function, so it exercises the image branch.
 */
@Preview("PromotionBannerTurmeric")
@Composable
private fun PromotionBannerTurmericImage() {
    BrazeBannerContent(card = RichContentCard(null).apply {
        title = "MMMMMMMMMMMMMMMMMMMMM"
        style = StylingType.Turmeric
        description = "MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM"
        dismissible = true
        imageUrl = "https://wwww.google.nl"
    }, handleOnClick = { }, onClose = {})
}
