/*
 * Composes a picker field: a bordered row, at least 48dp tall, with the label on the left and a
 * tinted icon on the right. A tap anywhere on the row invokes the given callback. The row itself
 * holds no selection state; the caller supplies the label again after each choice.
 */
package com.telvinor.android.ui.compose.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvinor.android.ui.R
import com.telvinor.android.ui.compose.font.takeawaySans

/**
 * A picker field: the selected [label] with a trailing icon; a tap calls [onClickListener],
 * which opens the choices.
 */
@Composable
fun TakeawaySpinner(
    label: String,
    @DrawableRes drawableResourceId: Int,
    onClickListener: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val spruce = colorResource(R.color.spruce)
    // Modifier order matters. Border and clickable come before padding, so both cover the full
    // row, padding included, while the padding insets only the content.
    Row(
        modifier = modifier
            .heightIn(min = 48.dp)
            .border(BorderStroke(1.dp, colorResource(R.color.very_light_pink)), RoundedCornerShape(8.dp))
            .clickable(onClick = onClickListener)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all the width the icon leaves. A long label ellipsizes on one
        // line instead of pushing the icon out.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = spruce,
            fontFamily = takeawaySans,
            fontSize = 16.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The null contentDescription keeps accessibility services from announcing the icon
        // separately from the row.
        Icon(
            painter = painterResource(drawableResourceId),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = spruce,
        )
    }
}
