/*
 * Draws the header row of a Compose bottom sheet: a close icon button on the left, then the title
 * in bold spruce text. The row has a fixed height of 56dp and fills the width. The only behaviour
 * is the onClose callback; the caller decides what closing means.
 */
package com.telvinor.android.ui.compose.toolbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.R
import com.telvinor.android.ui.compose.font.takeawaySans

/**
 * The top bar of a Compose bottom sheet: a close button, then the [title].
 */
@Composable
fun TakeawayBottomSheetToolbar(title: String, onClose: () -> Unit) {
    val spruce = colorResource(R.color.spruce)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // IconButton gives the close icon its own touch target. The accessibility label is fetched
        // through TextProviderImpl on every composition.
        IconButton(onClick = onClose) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = TextProviderImpl.get(T.accessibility.general.close_button),
                tint = spruce,
            )
        }
        // The start padding spaces the title from the icon button.
        Text(
            text = title,
            modifier = Modifier.padding(start = 12.dp),
            color = spruce,
            fontFamily = takeawaySans,
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
        )
    }
}
