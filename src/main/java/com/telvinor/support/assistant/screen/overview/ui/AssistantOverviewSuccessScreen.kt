/*
 * Renders the success state of the assistant overview: a white, padded column with a header above
 * a scrollable list of tappable question rows. AssistantOverviewSuccessScreen passes the whole
 * Success model to the header, which reads title, description and statusImage, and passes only
 * model.items to the list. Each row's only behaviour is its item's action lambda, run on tap. The
 * Preview feeds in seven sample items with no-op actions.
 */
package com.telvinor.support.assistant.screen.overview.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.skydoves.landscapist.glide.GlideImage
import com.telvinor.android.ui.R
import com.telvinor.android.ui.compose.font.takeawaySans
import com.telvinor.support.assistant.screen.overview.model.AssistantOverviewUiModel
import com.telvinor.support.assistant.screen.overview.model.AssistantOverviewUiModel.Success
import com.telvinor.support.assistant.screen.overview.model.AssistantOverviewUiModel.Success.Item

/**
 * Entry point for the Success model; the 16dp horizontal and 12dp vertical padding applies to the
 * header and the list alike, because both sit inside this one column.
 */
@Composable
fun AssistantOverviewSuccessScreen(
    model: Success
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        AssistantOverviewSuccessHeader(model)
        Spacer(modifier = Modifier.height(16.dp))
        // The header is drawn first and takes its own height. The list fills what remains below
        // it; it scrolls on its own and the header stays in place.
        AssistantOverviewSuccessContent(model.items)
    }
}

/**
 * Lays out title and italic description on the left and the status image on the right, with their
 * tops aligned.
 */
@Composable
private fun AssistantOverviewSuccessHeader(model: Success) {
    // IntrinsicSize.Min makes the row as tall as its tallest child. That is either the 120dp image
    // or the text column, whichever is taller.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text column all width left after the 16dp spacer and the 106dp
        // image. On the 400dp preview the row is 368dp wide after padding, so the text gets 368 −
        // 16 − 106 = 246dp. The 12dp top padding drops the title slightly below the image's top
        // edge.
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .weight(1f)
        ) {
            Text(
                modifier = Modifier.wrapContentWidth(),
                text = model.title,
                style = TextStyle(
                    color = colorResource(id = R.color.spruce),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = takeawaySans,
                    lineHeight = 26.sp
                )
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                modifier = Modifier.wrapContentWidth(),
                text = model.description,
                style = TextStyle(
                    color = colorResource(id = R.color.spruce),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    fontStyle = FontStyle.Italic,
                    fontFamily = takeawaySans,
                    lineHeight = 18.sp
                )
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        // Glide loads statusImage into a fixed 106×120dp box, so the header layout does not shift
        // while the image loads.
        GlideImage(
            imageModel = model.statusImage,
            modifier = Modifier.size(height = 120.dp, width = 106.dp)
        )
    }
}

/**
 * One LazyColumn entry per Item, in list order; an empty list shows no rows and leaves just the
 * header.
 */
@Composable
private fun AssistantOverviewSuccessContent(items: List<Item>) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth()
    ) {
        // clickable comes before padding in the chain, so the 12dp top and bottom padding lies
        // inside the touch target and the whole row reacts to taps.
        items(items) { item ->
            ConstraintLayout(
                modifier = Modifier
                    .fillParentMaxWidth()
                    .clickable(onClick = item.action)
                    .padding(
                        start = 0.dp,
                        top = 12.dp,
                        end = 0.dp,
                        bottom = 12.dp
                    )
            ) {
                // Two references let the arrow be positioned relative to the title instead of the
                // parent alone.
                val (title, icon) = createRefs()
                // The title spans the full parent width. Its 20dp end padding keeps wrapped text
                // clear of the 16dp arrow, which sits over the same right edge.
                Text(
                    modifier = Modifier
                        .constrainAs(title) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .fillParentMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = 4.dp,
                            end = 20.dp,
                            bottom = 4.dp,
                        ),
                    text = item.title,
                    style = TextStyle(
                        color = colorResource(id = R.color.spruce),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = takeawaySans,
                        textAlign = TextAlign.Start
                    )
                )
                // size(16.dp) followed by padding(1.dp) draws the arrow at 14dp inside a 16dp box.
                // Linking its top and bottom to the title centres it vertically on the title, even
                // when the title wraps to several lines. contentDescription is null, so
                // accessibility services read only the title text of the row.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .padding(1.dp)
                        .constrainAs(icon) {
                            top.linkTo(title.top)
                            bottom.linkTo(title.bottom)
                            end.linkTo(parent.end)
                        },
                    tint = colorResource(id = R.color.spruce),
                )
            }
        }
    }
}

/**
 * Previews the screen at a fixed 400dp width on a visible background, using sample text and seven
 * items whose actions do nothing.
 */
@Preview(
    showBackground = true,
    widthDp = 400
)
@Composable
private fun Preview() {
    AssistantOverviewSuccessScreen(
        AssistantOverviewUiModel.Success(
            title = "Hello Dev! How can we help?",
            description = "The restaurant is working on your order",
            statusImage = "/ghkW4WrIQDSf0IfWJOkE",
            items = listOf(
                Success.Item(
                    title = "Where is my order?",
                    contactUsUrl = "",
                    action = {}
                ),
                Success.Item(
                    title = "Can I modify my order after I've placed it?",
                    contactUsUrl = "",
                    action = {}
                ),
                Success.Item(
                    title = "I've used the wrong address in my order.",
                    contactUsUrl = "",
                    action = {}
                ),
                Success.Item(
                    title = "I've received my order, but there's a problem.",
                    contactUsUrl = "",
                    action = {}
                ),
                Success.Item(
                    title = "I'm not happy with the quality of the food.",
                    contactUsUrl = "",
                    action = {}
                ),
                Success.Item(
                    title = "I'm not happy with the courier service.",
                    contactUsUrl = "",
                    action = {}
                ),
                Success.Item(
                    title = "It's something else",
                    contactUsUrl = "",
                    action = {}
                ),
            )
        )
    )
}
