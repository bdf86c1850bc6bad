/*
 * Wraps an EditText in a vertical layout with a label, a link, an error line and an optional
 * character counter. It is configured from XML attributes in init, and from Kotlin or Java through
 * paired properties and setters. Text changes reach several watchers on the inner field: one built
 * in init clears the error state and updates the counter, one slot is replaced by
 * setTextChangedListener, and any number of debounced listeners are kept by an integer code. Only
 * this view saves instance state, holding the text and the focus. On restore the field is focused
 * again after a delay so the keyboard can appear on the recreated view.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.EdittextBinding

class TakeawayEditText
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding = EdittextBinding.inflate(LayoutInflater.from(context), this)
    // Writing this also clears any shown error, because the watcher added in init runs on every
    // change, including programmatic ones such as the restore path.
    var text: String
        get() = binding.internalEditText.text.toString()
        @JvmName("setTextValue")
        set(text) {
            binding.internalEditText.setText(text)
        }

    private var textWatcher: TextWatcher? = null
    // Keyed by the caller's code. Each entry holds the watcher to detach later and the pending
    // debounce runnable, if there is one.
    private val afterStopTypingCallbacks: MutableMap<Int, AfterStopTypingCallback> = mutableMapOf()

    // Read from XML in init. The label setter is the only reader, so the flag must be set before
    // label is assigned.
    private var isOptionalField = false

    // The getter returns the label view's text even while that view is hidden, so after setting
    // null it still returns the previous label.
    var label: String?
        get() = binding.editTextLabel.text.toString()
        @JvmName("setLabelValue")
        set(value) {
            if (value == null) {
                binding.editTextLabel.visibility = GONE
            } else {
                binding.editTextLabel.visibility = VISIBLE
                // With the flag on, a label of "Street" becomes "Street (" followed by the
                // localized optional text and ")".
                val labelText =
                    if (isOptionalField)
                        "$value (${TextProviderImpl.get(T.checkout2.delivery_address.placeholder_optional)})"
                    else value
                binding.editTextLabel.text = labelText
            }
        }

    var link: String?
        get() = binding.editTextLink.text.toString()
        @JvmName("setLinkValue")
        set(text) {
            binding.editTextLink.setTextOrHide(text)
        }

    var placeholder: String
        get() = binding.internalEditText.hint.toString()
        @JvmName("setPlaceholderValue")
        set(text) {
            binding.internalEditText.hint = text
        }

    // Shows or hides the error line and swaps the field background between the error and normal
    // drawables. The error message itself is set separately through setErrorText.
    var isErrorEnabled: Boolean = false
        @JvmName("setErrorEnabledValue")
        set(value) {
            field = value
            if (value) {
                binding.editTextError.visibility = VISIBLE
                binding.internalEditText.setBackgroundResource(R.drawable.edittext_background_error)
            } else {
                binding.editTextError.visibility = GONE
                binding.internalEditText.setBackgroundResource(R.drawable.edittext_background)
            }
        }

    // The text and whether the inner field has focus are stored together with the parent's state.
    // If the parent returns null, this returns null as well.
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return superState?.let {
            val ss = TakeawayEditTextSavedState(superState)
            ss.textState = text
            ss.focused = binding.internalEditText.isFocused
            return ss
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any state not made by this class, including null, goes straight to the parent.
        if (state !is TakeawayEditTextSavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        text = state.textState.orEmpty()

        // This delay adds to the one inside focus: 100 ms here plus 100 ms there, so the keyboard
        // shows about 200 ms after restore.
        if (state.focused) {
            postDelayed({ focus() }, WORKAROUND_DELAY_FOR_SHOWING_KEYBOARD)
        }
    }

    // Carries the text and the focus flag through a Parcel. The Parcel constructor must read the
    // fields in the order writeToParcel writes them: the string first, then an int that is 1 when
    // focused and 0 otherwise.
    class TakeawayEditTextSavedState : BaseSavedState {

        internal var textState: String? = null
        internal var focused: Boolean = false

        constructor(superState: Parcelable) : super(superState)

        constructor(source: Parcel) : super(source) {
            textState = source.readString()
            focused = source.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(textState)
            out.writeInt(if (focused) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TakeawayEditTextSavedState> =
                object : Parcelable.Creator<TakeawayEditTextSavedState> {
                    override fun createFromParcel(source: Parcel): TakeawayEditTextSavedState? =
                        TakeawayEditTextSavedState(source)

                    override fun newArray(size: Int): Array<TakeawayEditTextSavedState?> =
                        arrayOfNulls(size)
                }
        }
    }

    // Only the inner field is enabled or disabled and made touch-focusable. isEnabled reads the
    // value back from that field, so the outer layout's own enabled state is not consulted.
    override fun setEnabled(enabled: Boolean) {
        binding.internalEditText.isEnabled = enabled
        binding.internalEditText.isFocusableInTouchMode = enabled
    }

    override fun isEnabled(): Boolean = binding.internalEditText.isEnabled

    fun setOnLinkClickListener(listener: ((View) -> Unit)?) {
        binding.editTextLink.setOnClickListener(listener)
    }

    fun setSelection(selection: Int) {
        binding.internalEditText.setSelection(selection)
    }

    fun setText(text: String?) {
        this.text = text.orEmpty()
    }

    fun setLabel(label: String?) {
        this.label = label
    }

    fun setLink(link: String?) {
        this.link = link
    }

    fun setPlaceholder(placeholder: String?) {
        this.placeholder = placeholder.orEmpty()
    }

    fun setErrorEnabled(enabled: Boolean) {
        isErrorEnabled = enabled
    }

    fun setErrorText(string: String) {
        binding.editTextError.text = string
    }

    fun getErrorText(): CharSequence {
        return binding.editTextError.text
    }

    // Holds at most one watcher set through this method: a new one replaces the previous one,
    // while the init watcher and the debounced listeners stay attached.
    fun setTextChangedListener(textWatcher: TextWatcher) {
        this.textWatcher?.let { binding.internalEditText.removeTextChangedListener(it) }
        this.textWatcher = textWatcher
        binding.internalEditText.addTextChangedListener(textWatcher)
    }

    // Debounces input: each change cancels the pending runnable for this code and posts a new one,
    // so the callback runs delayMs after the last change. With 500 ms and edits at 0 and 300 ms,
    // the first post is cancelled and the callback runs at about 800 ms with the text from the 300
    // ms edit. The callback runs with this view as its receiver.
    fun addAfterStopTypingListener(
        callbackCode: Int = 0,
        delayMs: Long,
        callback: TakeawayEditText.(CharSequence) -> Unit
    ) {
        // The map entry is looked up when each change happens, so every change can store its new
        // runnable in the entry through copy.
        val textChangeListener = OnTextChangedListener { text ->
            afterStopTypingCallbacks[callbackCode]?.let {
                it.runnable?.let { runnable -> removeCallbacks(runnable) }
                val delayed = Runnable { callback(text) }
                postDelayed(delayed, delayMs)
                afterStopTypingCallbacks[callbackCode] = it.copy(runnable = delayed)
            }
        }
        binding.internalEditText.addTextChangedListener(textChangeListener)
        // Registered with no pending runnable; the first text change posts one.
        afterStopTypingCallbacks[callbackCode] = AfterStopTypingCallback(null, textChangeListener)
    }

    // An unknown code returns without effect. Otherwise the watcher is detached and any pending
    // callback is cancelled before the entry is dropped.
    fun removeAfterStopTypingListener(callbackCode: Int) {
        val callback = afterStopTypingCallbacks[callbackCode] ?: return
        val runnable = callback.runnable
        val textWatcher = callback.textWatcher
        binding.internalEditText.removeTextChangedListener(textWatcher)
        runnable?.let { removeCallbacks(it) }

        afterStopTypingCallbacks.remove(callbackCode)
    }

    // Focus is requested at once, but showing the keyboard and moving the cursor wait 100 ms, the
    // delay the companion comment ties to view recreation.
    fun focus() {
        binding.internalEditText.requestFocus()

        binding.internalEditText.postDelayed(
            {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.internalEditText, InputMethodManager.SHOW_FORCED)
                binding.internalEditText.setSelection(text.length) // Moves cursor to the end
            },
            WORKAROUND_DELAY_FOR_SHOWING_KEYBOARD,
        )
    }

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener) {
        binding.internalEditText.onFocusChangeListener = listener
    }

    override fun setContentDescription(contentDescription: CharSequence?) {
        binding.internalEditText.contentDescription = contentDescription
    }

    fun setInputType(inputType: Int) {
        binding.internalEditText.inputType = inputType
    }

    fun setRawInputType(inputType: Int) {
        binding.internalEditText.setRawInputType(inputType)
    }

    // Children neither save nor restore their own state; only this view does. Every instance
    // inflates the same child ids, so saving per child would let several instances on one screen
    // overwrite each other in the container. The text and focus travel in
    // TakeawayEditTextSavedState instead.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        super.dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        super.dispatchThawSelfOnly(container)
    }

    // While attached, the outer layout does not take focus in touch mode, which leaves focus to
    // the inner field. Detaching sets it back to true, the value init sets.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.isFocusableInTouchMode = false
    }

    override fun onDetachedFromWindow() {
        this.isFocusableInTouchMode = true
        super.onDetachedFromWindow()
    }

    init {
        orientation = LinearLayout.VERTICAL
        this.isFocusableInTouchMode = true
        // Attributes are read with no default style, and the TypedArray is recycled in finally
        // even if a read throws.
        context.theme?.obtainStyledAttributes(
                attrs,
                R.styleable.TakeawayEditText,
                0,
                0,
            )
            ?.apply {
                try {
                    isOptionalField = getBoolean(R.styleable.TakeawayEditText_isOptionalField, false)
                    // -1 marks an absent attribute. Only a maxLength that is set installs a
                    // LengthFilter, and that filter replaces any filters the inner field already
                    // had.
                    val maxLengthConfig = getInt(R.styleable.TakeawayEditText_android_maxLength, -1).takeIf { it != -1 }
                    maxLengthConfig?.let { maxLength -> (binding.internalEditText.setFilters(arrayOf(InputFilter.LengthFilter(maxLength)))) }

                    // The "current / max" character counter is only visible when maxLength is set
                    // and showMaxLengthIndicator is true.
                    val showMaxLengthIndicator =
                        getBoolean(R.styleable.TakeawayEditText_showMaxLengthIndicator, false)
                    binding.editTextMaxCharsIndicator.isVisible = maxLengthConfig != null && showMaxLengthIndicator
                    binding.internalEditText.isAllCaps = getBoolean(R.styleable.TakeawayEditText_android_textAllCaps, false)
                    getInt(R.styleable.TakeawayEditText_android_inputType, -1).takeIf { it != -1 }?.let {
                        binding.internalEditText.inputType = it
                    }
                    // Without the attribute, the IME is told to use neither extract mode nor
                    // fullscreen mode.
                    binding.internalEditText.imeOptions = getInt(
                        R.styleable.TakeawayEditText_android_imeOptions,
                        EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_FLAG_NO_FULLSCREEN
                    )
                    getInt(R.styleable.TakeawayEditText_android_maxLines, -1).takeIf { it != -1 }?.let {
                        binding.internalEditText.maxLines = it
                    }
                    getInt(R.styleable.TakeawayEditText_android_minLines, -1).takeIf { it != -1 }?.let {
                        binding.internalEditText.minLines = it
                    }
                    // Horizontal scrolling defaults to true when the attribute is absent.
                    binding.internalEditText.setHorizontallyScrolling(getBoolean(R.styleable.TakeawayEditText_android_scrollHorizontally, true))
                    binding.internalEditText.addTextChangedListener(
                        object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int,
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int,
                            ) {
                            }

                            // For maxLength 10, typing the 10th character shows "10 / 10" in light
                            // red, and any shorter text, such as 3 characters, shows "3 / 10" in
                            // brown grey. The counter text is updated even while the counter is
                            // hidden.
                            override fun afterTextChanged(s: Editable?) {
                                if (isErrorEnabled) {
                                    isErrorEnabled = false
                                }
                                val color =
                                    if (s?.length == maxLengthConfig) {
                                        R.color.light_red
                                    } else R.color.brown_grey
                                binding.editTextMaxCharsIndicator.setTextColor(ResourcesCompat.getColor(context.resources, color, null))
                                binding.editTextMaxCharsIndicator.text = "${s?.length} / $maxLengthConfig"
                            }
                        },
                    )
                } finally {
                    recycle()
                }
            }
    }

    // The runnable is null until the first change, and copy swaps in each new runnable while
    // keeping the same watcher.
    private data class AfterStopTypingCallback(val runnable: Runnable?, val textWatcher: TextWatcher)

    companion object {
        /**
         * Delay before showing the keyboard, needed after view recreation.
         */
        private const val WORKAROUND_DELAY_FOR_SHOWING_KEYBOARD = 100L
    }
}
