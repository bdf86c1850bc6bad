/*
 * Restyles a Material Snackbar in place and returns it for chaining. It takes the content layout
 * as the first child of the snackbar view, moves the background onto it, then pads and colours the
 * message text, adds an optional start icon, restyles the action button and adds vertical padding
 * on the outer view. If that first child is not a SnackbarContentLayout, it logs and returns the
 * snackbar untouched.
 */
package com.telvinor.android.ui.widget

import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.ui.R

@JvmOverloads
fun Snackbar.applyTakeawayStyle(
  @DrawableRes iconResource: Int? = null,
  maxLines: Int = 6,
): Snackbar {
  val layout = view.let {
    val contentView = (view as ViewGroup).getChildAt(0)
    if (contentView !is SnackbarContentLayout) {
      TakeawayLog.log(IllegalStateException("Could not get SnackbarContentLayout to apply Takeaway style to snackbar"))
      return this
    }

    contentView
  }

  layout.background = ResourcesCompat.getDrawable(context.resources, R.drawable.snackbar_background, null)

  // Remove native background that we don't use (only keep snackbar_background defined above)
  view.background = null

  val textView = layout.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
  val verticalPadding = context.resources.getDimensionPixelSize(R.dimen.snackbar_vertical_padding)
  val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.snackbar_horizontal_padding)
  val colorWhite = ContextCompat.getColor(context, android.R.color.white)

  textView.setPadding(
    horizontalPadding,
    verticalPadding,
    horizontalPadding,
    verticalPadding,
  )

  // Only horizontal padding changes on the layout; the vertical padding sits on the text view.
  layout.setPadding(
    horizontalPadding,
    layout.paddingTop,
    horizontalPadding,
    layout.paddingBottom,
  )

  textView.setTextColor(colorWhite)
  textView.maxLines = maxLines

  // Add icon
  iconResource?.let {
    textView.setCompoundDrawablesWithIntrinsicBounds(
      it,
      0,
      0,
      0,
    )

    // The icon spacing reuses the horizontal padding.
    textView.compoundDrawablePadding = horizontalPadding
  }

  textView.gravity = Gravity.CENTER_VERTICAL

  // Make SnackBar action button non-caps and bold
  val actionButton = layout.findViewById<AppCompatButton>(com.google.android.material.R.id.snackbar_action)
  actionButton.isAllCaps = false
  actionButton.setTextStyle(Typeface.BOLD)
  this.setActionTextColor(ContextCompat.getColor(context, R.color.jet_digital_orange))

  // Extra vertical padding around the snackbar content
  val smallMargin = context.resources.getDimensionPixelSize(R.dimen.small_margin)
  // Adds to the current padding, so each call on the same snackbar grows it by smallMargin again.
  this.view.setPadding(
    this.view.paddingLeft,
    this.view.paddingTop + smallMargin,
    this.view.paddingRight,
    this.view.paddingBottom + smallMargin,
  )
  return this
}
