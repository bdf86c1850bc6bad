/*
 * Builds an information card for payment flows from one inflated binding: a header, markdown
 * content, an extra-content line, three buttons, and an input field that is either editable or
 * locked. Every setter writes straight into the binding, so calls may come in any order after
 * construction, and the last call that touches a view decides its state. For example,
 * setHeaderType(COMPLEX) followed by setHeaderIcon(null) leaves the icon hidden. All button
 * setters go through onButton, which maps a ButtonType to one of three TakeawayButton views. A new
 * button type therefore needs only a new branch there.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.PaymentMethodInfoCardBinding

/**
 * Components:
 * - Header icon and text
 * - Content text with markdown
 * - 3 button types (Primary, secondary, destructive)
 * - Editable input field with change listener
 * - Static input field
 * - Extra content (Warning, Info, Plain text)
 **/
class PaymentMethodInfoCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {

    enum class HeaderType {
        COMPLEX, BASIC
    }

    enum class ButtonType {
        DESTRUCTIVE, PRIMARY, SECONDARY
    }

    enum class InputFieldType {
        EDITABLE, LOCKED
    }

    enum class ExtraContentType {
        WARNING, INFORMATIVE, PLAIN_TEXT
    }

    /**
     * Inflated with attachToParent true, so the layout's views become children of this card. It is
     * public, which lets callers reach views that have no setter.
     */
    val binding = PaymentMethodInfoCardBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * The binding is declared above, so it already exists when this block runs.
     */
    init {
        background = null
        cardElevation = 0f
        radius = resources.getDimensionPixelSize(R.dimen.button_corner_radius).toFloat()
    }

    /**
     * BASIC hides the header description and icon, and COMPLEX shows them. Later calls to
     * setHeaderSubtitle or setHeaderIcon can change that visibility again.
     */
    fun setHeaderType(type: HeaderType) {
        when (type) {
            HeaderType.BASIC -> {
                binding.paymentMethodInfoCardHeaderDescription.visibility = View.GONE
                binding.paymentMethodInfoCardHeaderIcon.visibility = View.GONE
            }
            HeaderType.COMPLEX -> {
                binding.paymentMethodInfoCardHeaderDescription.visibility = View.VISIBLE
                binding.paymentMethodInfoCardHeaderIcon.visibility = View.VISIBLE
            }
        }
    }

    fun setHeaderTitle(headerTitle: CharSequence?) =
        binding.paymentMethodInfoCardHeaderTitle.setTextOrHide(headerTitle)

    fun setHeaderSubtitle(headerSubtitle: CharSequence?) =
        binding.paymentMethodInfoCardHeaderDescription.setTextOrHide(headerSubtitle)

    /**
     * A null icon hides the view. A Url or Resource is handed to Glide, and the view is made
     * visible right away, while the image itself arrives asynchronously.
     */
    fun setHeaderIcon(headerIcon: ImageUiModel?) {
        if (headerIcon == null) {
            binding.paymentMethodInfoCardHeaderIcon.visibility = View.GONE
        } else {
            when (headerIcon) {
                is ImageUiModel.Url -> Glide
                    .with(context)
                    .load(headerIcon.url)
                    .into(binding.paymentMethodInfoCardHeaderIcon)
                is ImageUiModel.Resource -> Glide
                    .with(context)
                    .load(headerIcon.resource)
                    .into(binding.paymentMethodInfoCardHeaderIcon)
            }
            binding.paymentMethodInfoCardHeaderIcon.visibility = View.VISIBLE
        }
    }

    fun setContentText(content: String?) =
        binding.paymentMethodInfoCardContentText.setMarkdownTextOrHide(content)

    /**
     * A null text hides both the icon and the text. Otherwise the type picks the colour, icon and
     * icon visibility. For example, WARNING gives light_red with ic_warning_black shown, while
     * PLAIN_TEXT gives spruce with resource id 0 and the icon hidden.
     */
    fun setExtraContentText(extraContentText: String?, type: ExtraContentType) {
        if (extraContentText == null) {
            binding.paymentMethodInfoCardExtraContentIcon.visibility = View.GONE
            binding.paymentMethodInfoCardExtraContentText.visibility = View.GONE
        } else {
            val textColor: Int
            val iconId: Int
            when (type) {
                ExtraContentType.WARNING -> {
                    textColor = ContextCompat.getColor(context, R.color.light_red)
                    iconId = R.drawable.ic_warning_black
                    binding.paymentMethodInfoCardExtraContentIcon.visibility = View.VISIBLE
                }
                ExtraContentType.INFORMATIVE -> {
                    textColor = ContextCompat.getColor(context, R.color.spruce)
                    iconId = R.drawable.ic_info_additives
                    binding.paymentMethodInfoCardExtraContentIcon.visibility = View.VISIBLE
                }
                ExtraContentType.PLAIN_TEXT -> {
                    textColor = ContextCompat.getColor(context, R.color.spruce)
                    iconId = 0
                    binding.paymentMethodInfoCardExtraContentIcon.visibility = View.GONE
                }
            }
            binding.paymentMethodInfoCardExtraContentText.setTextColor(textColor)
            binding.paymentMethodInfoCardExtraContentIcon.setImageResource(iconId)
            // The icon is tinted with the same colour as the text, so the two always match.
            binding.paymentMethodInfoCardExtraContentIcon.imageTintList =
                ColorStateList.valueOf(textColor)

            // The text is made visible for any non-null value, so an empty string still shows an
            // empty line.
            binding.paymentMethodInfoCardExtraContentText.setMarkdownText(extraContentText)
            binding.paymentMethodInfoCardExtraContentText.visibility = View.VISIBLE
        }
    }

    /**
     * The same text is also used as the content description, so screen readers announce the button
     * label.
     */
    fun setButtonText(button: ButtonType, buttonText: CharSequence?) =
        onButton(button) {
            it.text = buttonText
            it.contentDescription = buttonText
        }

    fun setButtonClickListener(button: ButtonType, listener: (View) -> Unit) =
        onButton(button) { takeawayButton ->
            takeawayButton.setOnClickListener { listener.invoke(it) }
        }

    fun setButtonEnabled(button: ButtonType, isEnabled: Boolean) =
        onButton(button) { it.isEnabled = isEnabled }

    fun setButtonLoading(button: ButtonType, isLoading: Boolean) =
        onButton(button) { it.setLoading(isLoading) }

    fun setButtonVisible(type: ButtonType, isVisible: Boolean) =
        onButton(type) { it.visibility = if (isVisible) View.VISIBLE else View.GONE }

    /**
     * A null type hides both fields. EDITABLE shows only the input field and LOCKED shows only the
     * locked field.
     */
    fun setInputFieldType(type: InputFieldType?) {
        binding.paymentMethodInfoCardInputField.visibility =
            if (type == InputFieldType.EDITABLE) View.VISIBLE else View.GONE
        binding.paymentMethodInfoCardLockedField.visibility =
            if (type == InputFieldType.LOCKED) View.VISIBLE else View.GONE
    }

    fun setInputFieldPlaceholder(placeholder: String?) {
        // A null placeholder becomes an empty string before it is passed on.
        binding.paymentMethodInfoCardInputField.setPlaceholder(placeholder.orEmpty())
    }

    fun setInputFieldText(text: String) {
        binding.paymentMethodInfoCardInputField.setText(text)
    }

    fun setLockedInputFieldText(text: String) {
        binding.paymentMethodInfoCardLockedField.text = text
    }

    /**
     * A null error text only turns error display off. Otherwise the text is set first and error
     * display is switched on after.
     */
    fun setInputFieldErrorText(errorText: String?) {
        if (errorText == null) {
            binding.paymentMethodInfoCardInputField.isErrorEnabled = false
        } else {
            binding.paymentMethodInfoCardInputField.setErrorText(errorText)
            binding.paymentMethodInfoCardInputField.isErrorEnabled = true
        }
    }

    fun setInputFieldLabel(label: String?) {
        binding.paymentMethodInfoCardInputField.setLabel(label)
    }

    fun setInputFieldInputType(inputType: Int) {
        binding.paymentMethodInfoCardInputField.setInputType(inputType)
    }

    fun getInputFieldText(): CharSequence? {
        return binding.paymentMethodInfoCardInputField.text
    }

    fun setInputFieldChangeListener(listener: (text: CharSequence) -> Unit) {
        binding.paymentMethodInfoCardInputField.setTextChangedListener(
            OnTextChangedListener(listener))
    }

    /**
     * After requesting focus, the method asks the input method service to show the keyboard. The
     * as? cast yields null if the service is not an InputMethodManager, and the ?. call then does
     * nothing.
     */
    fun focusInputField() {
        binding.paymentMethodInfoCardInputField.requestFocus()
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    /**
     * Maps each ButtonType to its own button view and runs the action on it. The when is
     * exhaustive, so a new enum value will not compile until it is mapped.
     */
    private fun onButton(buttonType: ButtonType, action: (TakeawayButton) -> Unit) {
        val button = when (buttonType) {
            ButtonType.DESTRUCTIVE -> binding.paymentMethodInfoCardDestructiveButton
            ButtonType.PRIMARY -> binding.paymentMethodInfoCardPrimaryButton
            ButtonType.SECONDARY -> binding.paymentMethodInfoCardSecondaryButton
        }
        action(button)
    }
}
