/*
 * Shows one checkout step as a flat card with a title, description, icon, a completed or error
 * status icon, an optional button, and optional extra-info and switch rows. Setters write into the
 * views inflated from checkout_card. Most of them then call updateContentDescription, which
 * rebuilds the accessibility text from whatever those views hold at that moment. setCompletedState
 * and setEnabled both set the description colour through updateDescriptionColor, so that colour
 * always reflects both flags, whichever was set last.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton

import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat

import com.bumptech.glide.Glide
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.ui.R

import kotlinx.android.synthetic.main.checkout_card.view.*

class CheckoutCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {

    // Backs completedState and is read by updateDescriptionColor. Init sets it to true, so a new
    // card counts as completed until setCompletedState says otherwise.
    private var isCompleted = false

    init {
        background = null // remove the card background
        cardElevation = 0F // remove the shadow
        radius = resources.getDimensionPixelSize(R.dimen.button_corner_radius).toFloat()

        // Inflating with this card as root makes the synthetic accessors below resolve to its
        // children, so none of them can be used before this line.
        LayoutInflater.from(context).inflate(R.layout.checkout_card, this)

        // Toggle SwitchCompat when clicking container
        checkoutCardExtraSwitchContainer.setOnClickListener {
            // Toggling the switch fires its OnCheckedChangeListener if one was set through
            // setExtraSwitch.
            checkoutCardExtraSwitch.toggle()
        }

        isCompleted = true

        // Both extra rows start hidden; setExtraInfo and setExtraSwitch show them again only for
        // non-blank text.
        checkoutCardExtraInfoContainer.isVisible = false
        checkoutCardExtraSwitchContainer.isVisible = false
    }

    /** Property forms of setTitle / setDescription / setCompletedState. */
    var title: CharSequence
        get() = checkoutCardTitle.text
        // The JvmName keeps this property setter's JVM signature from clashing with the explicit
        // setTitle(CharSequence) method; the same applies to the two setters below.
        @JvmName("setTitleValue")
        set(value) = setTitle(value)

    var description: CharSequence?
        get() = checkoutCardDescription.text
        @JvmName("setDescriptionValue")
        set(value) = setDescription(value)

    var completedState: Boolean
        get() = isCompleted
        @JvmName("setCompletedStateValue")
        set(value) = setCompletedState(value)

    fun setTitle(title: CharSequence) {
        checkoutCardTitle.setTextOrHide(title)

        updateContentDescription()
    }

    fun setDescription(description: CharSequence?) {
        checkoutCardDescription.setTextOrHide(description)

        updateContentDescription()
    }

    fun setButtonText(text: CharSequence?) {
        checkoutCardButton.setTextOrHide(text)
    }

    fun setButtonClickListener(listener: ((View) -> Unit)?) {
        checkoutCardButton.setOnClickListener(listener)
    }

    fun setCompletedState(completed: Boolean) {
        isCompleted = completed

        // A completed step gets the completed icon and any other step gets the error icon. The
        // description colour is then recomputed, e.g. an enabled card that is not completed turns
        // light_red.
        val statusIcon = if (completed) {
            R.drawable.ic_checkout_state_completed
        } else {
            R.drawable.ic_checkout_state_error
        }
        checkoutCardStatusIcon.setImageResource(statusIcon)

        updateDescriptionColor()
        updateContentDescription()
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        checkoutCardIcon.setImageResource(iconRes)
    }

    // Glide loads asynchronously into checkoutCardIcon, so the image may appear after this method
    // returns.
    fun setIcon(icon: ImageUiModel) {
        when (icon) {
            is ImageUiModel.Resource -> Glide.with(context).load(icon.resource).into(checkoutCardIcon)
            is ImageUiModel.Url -> Glide.with(context).load(icon.url).into(checkoutCardIcon)
        }
    }

    fun setExtraInfo(extraInfo: CharSequence?) {
        checkoutCardExtraInfo.text = extraInfo
        // Null, empty or whitespace-only text hides the row. The text is still assigned, and
        // updateContentDescription reads it either way.
        checkoutCardExtraInfoContainer.isVisible = (!extraInfo.isNullOrBlank())
        updateContentDescription()
    }

    fun setExtraSwitch(extraSwitchText: CharSequence?, onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null) {
        checkoutCardExtraSwitchText.text = extraSwitchText
        // This replaces any earlier listener, and passing null (the default) clears it.
        checkoutCardExtraSwitch.setOnCheckedChangeListener(onCheckedChangeListener)
        checkoutCardExtraSwitchContainer.isVisible = (!extraSwitchText.isNullOrBlank())
        updateContentDescription()
    }

    // Changing the checked state does not rebuild the content description. The selected or
    // unselected wording is refreshed by the next title, description, completed, extra-info or
    // extra-switch setter.
    fun setExtraSwitchChecked(checked: Boolean) {
        checkoutCardExtraSwitch.isChecked = checked
    }

    // When disabled, all three icons are tinted brown_grey and every text turns brown_grey. When
    // enabled, the icon tints are cleared so the drawables show their own colours.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        if (enabled) {
            ImageViewCompat.setImageTintList(checkoutCardIcon, null)
            ImageViewCompat.setImageTintList(checkoutCardStatusIcon, null)
            ImageViewCompat.setImageTintList(checkoutCardCaret, null)
        } else {
            ImageViewCompat.setImageTintList(checkoutCardIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.brown_grey)))
            ImageViewCompat.setImageTintList(checkoutCardStatusIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.brown_grey)))
            ImageViewCompat.setImageTintList(checkoutCardCaret, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.brown_grey)))
        }

        checkoutCardTitle.setTextColor(ContextCompat.getColor(context, if (enabled) R.color.spruce else R.color.brown_grey))

        // The description colour goes through the shared helper because it also depends on
        // isCompleted.
        updateDescriptionColor()

        checkoutCardExtraInfo.setTextColor(ContextCompat.getColor(context, if (enabled) R.color.brownish_grey else R.color.brown_grey))
        checkoutCardExtraSwitchText.setTextColor(ContextCompat.getColor(context, if (enabled) R.color.brownish_grey else R.color.brown_grey))
        checkoutCardExtraSwitchContainer.isEnabled = enabled
        checkoutCardExtraSwitch.isEnabled = enabled
    }

    // Disabled takes priority over completed: a disabled card gets brown_grey, an enabled
    // completed card gets spruce, and an enabled card that is not completed gets light_red. This
    // reads isEnabled, so in setEnabled it must run after super.setEnabled.
    private fun updateDescriptionColor() {
        val colorRes = when {
            !isEnabled -> R.color.brown_grey
            isCompleted -> R.color.spruce
            else -> R.color.light_red
        }
        checkoutCardDescription.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    // Builds "title: description," and then appends the extra info with no separator. When the
    // switch text is non-blank it also appends "switchText: selected" or "switchText: unselected".
    // For example, title Pay, description Done and empty extras give "Pay: Done,".
    private fun updateContentDescription() {
        val sb = StringBuilder("${checkoutCardTitle.text}: ${checkoutCardDescription.text},")

        checkoutCardExtraInfo.text?.apply {
            sb.append(this)
        }

        checkoutCardExtraSwitchText.text?.takeIf { it.isNotBlank() }?.apply {
            val selectedText = if (checkoutCardExtraSwitch.isChecked) {
                // The wording comes from TextProviderImpl and reflects the switch state at the
                // moment of the rebuild.
                TextProviderImpl.get(T.accessibility.general.selected)
            } else {
                TextProviderImpl.get(T.accessibility.general.unselected)
            }
            sb.append("$this: $selectedText")
        }

        contentDescription = sb.toString()
    }
}
