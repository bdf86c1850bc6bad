/*
 * Draws a static loading placeholder for the assistant overview, made of fixed-size blocks that
 * all use the very_light_pink_2 color resource. A header row pairs three stacked text-like bars
 * with a taller block at the right edge. Below it, three identical rows each hold a long bar on
 * the left and a small square on the right. There are no parameters, state or animation, so each
 * call draws the same layout.
 */
package com.telvinor.support.assistant.screen.overview.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.telvinor.android.ui.R

/**
 * Changing the placeholder's look means editing these dp constants and the color resource, since
 * nothing is passed in.
 */
@Composable
fun AssistantOverviewLoadingScreen() {
    // The 16dp horizontal padding applies to every section, so each fillMaxWidth child spans the
    // screen width minus 32dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // SpaceBetween pushes the text column to the start and the 106x120 block to the end,
        // leaving the remaining width between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            // The column is 24+12+24+12+16 = 88dp tall plus 12dp of top padding, giving 100dp,
            // which fits inside the 120dp block, so the block sets the row height.
            Column(modifier = Modifier.padding(top = 12.dp)) {

                Box(
                    modifier = Modifier
                        .size(206.dp, 24.dp)
                        .background(colorResource(R.color.very_light_pink_2), shape = RectangleShape)
                )

                Spacer(modifier = Modifier.height(12.dp))

                Box(
                    modifier = Modifier
                        .size(88.dp, 24.dp)
                        .background(colorResource(R.color.very_light_pink_2), shape = RectangleShape)
                )

                Spacer(modifier = Modifier.height(12.dp))

                Box(
                    modifier = Modifier
                        .size(182.dp, 16.dp)
                        .background(colorResource(R.color.very_light_pink_2), shape = RectangleShape)
                )
            }

            Box(
                modifier = Modifier
                    .size(106.dp, 120.dp)
                    .background(colorResource(R.color.very_light_pink_2), shape = RectangleShape)
            )
        }

        // The same 34dp gap separates the header row from each of the three bar rows.
        Spacer(modifier = Modifier.height(34.dp))

        // The bar is pinned to the top-start and the square to the top-end of the parent, with no
        // link between them, so the gap between them follows the available width.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // createRefs returns one reference per destructured name; refs are scoped to this
            // ConstraintLayout, so the later rows can reuse the names bar and dot.
            val (bar, dot) = createRefs()

            Box(
                modifier = Modifier
                    .size(278.dp, 16.dp)
                    .background(colorResource(R.color.very_light_pink_2), shape = RectangleShape)
                    .constrainAs(bar) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            )

            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(colorResource(R.color.very_light_pink_2), shape = RectangleShape)
                    .constrainAs(dot) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
            )
        }

        Spacer(modifier = Modifier.height(34.dp))

        // This row repeats the one above exactly, so a size change has to be made in all three
        // rows to keep them alike.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (bar, dot) = createRefs()

            Box(
                modifier = Modifier
                    .size(278.dp, 16.dp)
                    .background(colorResource(R.color.very_light_pink_2), shape = RectangleShape)
                    .constrainAs(bar) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            )

            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(colorResource(R.color.very_light_pink_2), shape = RectangleShape)
                    .constrainAs(dot) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
            )
        }

        Spacer(modifier = Modifier.height(34.dp))

        // This is the last row; no spacer follows it, so only the column's 12dp bottom padding
        // comes after.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (bar, dot) = createRefs()

            Box(
                modifier = Modifier
                    .size(278.dp, 16.dp)
                    .background(colorResource(R.color.very_light_pink_2), shape = RectangleShape)
                    .constrainAs(bar) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            )

            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(colorResource(R.color.very_light_pink_2), shape = RectangleShape)
                    .constrainAs(dot) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
            )
        }
    }
}

/**
 * Renders the placeholder in the IDE preview, and showBackground draws a backdrop behind it.
 */
@Preview(showBackground = true)
@SuppressLint("UnusedPrivateMember")
@Composable
private fun Preview() {
    AssistantOverviewLoadingScreen()
}
