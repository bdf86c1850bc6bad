/*
 * A Toolbar that switches between a normal mode, showing its own child views, and a search mode,
 * showing a text input with a clear button and a progress bar. The constructor reads one styleable
 * flag and inflates the binding, then waits for the first global layout before wiring anything. At
 * that point it moves the XML children into the binding's content container, installs the text and
 * click handlers, and applies the initial mode. setSearchModeEnabled drives the background
 * transition, the navigation icon, its description and click target, and three toggle helpers that
 * animate the views. VisibilityAnimatorListener sets each view's visibility at animation start or
 * end. Callbacks are stored in fields and read only when events fire, so they can be registered in
 * any order.
 */
package com.telvinor.android.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.SearchableToolbarBinding

@SuppressLint("RestrictedApi")
class SearchableToolbar : Toolbar {
    private lateinit var binding: SearchableToolbarBinding

    /**
     * The setter puts the cursor at the end of the new text; for example, setting "cafe" selects
     * position 4.
     */
    var searchQuery: String
        get() = binding.searchInput.text.toString()
        set(value) {
            binding.searchInput.setText(value)
            binding.searchInput.setSelection(value.length)
        }
    var hint: String
        get() = binding.searchInput.hint.toString()
        set(value) = binding.searchInput.setHint(value)

    /**
     * Stays null until setSearchModeEnabled runs. The first-layout handler checks for null so that
     * it does not override a mode a caller set before layout.
     */
    var searchModeEnabled: Boolean? = null
        private set

    private var searchQueryListener: ((
        query: String,
        start: Int,
        before: Int,
        count: Int
    ) -> Unit)? = null
    private var afterTextChangedListener: ((query: String) -> Unit)? = null
    private var searchConfirmListener: ((String) -> Unit)? = null
    private var clearButtonListener: ((query: String) -> Unit)? = null
    private var onDrawerButtonClickListener: (() -> Unit)? = null
    private var onUpButtonClickListener: ((query: String) -> Unit)? = null

    @SuppressLint("Recycle")
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Pads the toolbar by the left, top and right system window insets but never the bottom,
        // and returns the insets unconsumed so that other views still receive them.
        setOnApplyWindowInsetsListener { _, insets ->
            setPadding(
                insets.systemWindowInsetLeft,
                insets.systemWindowInsetTop,
                insets.systemWindowInsetRight,
                0
            )
            insets
        }

        // If the theme is null, the attrs keep enabled = null, which later falls back to false.
        // The TypedArray is recycled in finally even if reading it throws.
        @Suppress("DiscouragedPrivateApi")
        val a = context.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.SearchableToolbar,
            0,
            0
        )?.run {
            try {
                SearchableToolbarAttrs(
                    enabled = getBoolean(
                        R.styleable.SearchableToolbar_searchViewEnabled,
                        false
                    )
                )
            } finally { recycle() }
        } ?: SearchableToolbarAttrs()
        val searchEnabled = a.enabled

        // attachToRoot is false because the root is added only after the XML children have been
        // moved into toolbarContents at the first layout.
        binding = SearchableToolbarBinding.inflate(LayoutInflater.from(context), this, false)

        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // Removes itself first, so the children are moved and the listeners installed only
                // once.
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Only children with an id are moved. Iterating in reverse and inserting at index
                // 0 keeps their order: for A, B it adds B, then A before it, giving A, B.
                val children = children.reversed().filter { it.id != View.NO_ID }
                children.forEach {
                    removeView(it)
                    binding.toolbarContents.addView(it, 0)
                }

                binding.searchInput.setText(searchQuery)

                binding.searchInput.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        s?.let {
                            afterTextChangedListener?.invoke(s.toString())
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    // Every edit animates the clear button: it scales to 1 when the text is
                    // non-empty and to 0 when it is empty, and the listener sets its visibility.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        s?.let {
                            val query = s.toString()
                            val isNotEmpty = query.isNotEmpty()

                            searchQueryListener?.invoke(query, start, before, count)

                            binding.searchClearButton
                                .animate()
                                .scaleX(if (isNotEmpty) 1f else 0f)
                                .scaleY(if (isNotEmpty) 1f else 0f)
                                .setDuration(100L)
                                .setListener(VisibilityAnimatorListener(
                                    binding.searchClearButton,
                                    isNotEmpty
                                ))
                                .start()
                        }
                    }
                })

                // Returns true (the action is handled) only when a confirm listener is set.
                // Otherwise the editor's default action also runs. The keyboard is hidden either
                // way.
                binding.searchInput.setOnEditorActionListener { view, _, _ ->
                    searchConfirmListener?.invoke(view.text.toString())
                    hideKeyboard()
                    searchConfirmListener != null
                }

                // The listener receives the text before it is cleared. Clearing then fires
                // onTextChanged, which hides the button.
                binding.searchClearButton.setOnClickListener {
                    clearButtonListener?.invoke(binding.searchInput.text.toString())
                    binding.searchInput.setText("")
                }

                addView(binding.root)

                // Applies the styleable default without animation or focus, but only if no caller
                // chose a mode earlier.
                if (searchModeEnabled == null) {
                    setSearchModeEnabled(searchEnabled ?: false, animate = false, focusEditText = false)
                }
            }
        })
    }

    /**
     * Both constructors pass searchableToolbarStyle as the default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.searchableToolbarStyle)
    constructor(context: Context) : this(context, null, R.attr.searchableToolbarStyle)

    @JvmOverloads
    fun setSearchModeEnabled(searchEnabled: Boolean, animate: Boolean = true, focusEditText: Boolean = true) {
        searchModeEnabled = searchEnabled
        navigationContentDescription = if (searchEnabled) {
            TextProviderImpl.get(T.accessibility.header.back_button) + ". " +
                TextProviderImpl.get(T.accessibility.header.back_hint)
        } else {
            TextProviderImpl.get(T.accessibility.header.menu_button) + ". " +
                TextProviderImpl.get(T.accessibility.header.menu_hint)
        }
        // Leaving search mode empties the query, which fires the text watchers and the registered
        // listeners.
        if (!searchEnabled) {
            binding.searchInput.setText("")
        }

        // The background must be a TransitionDrawable; any other background makes this cast throw.
        val backgroundTransition = background as TransitionDrawable

        // To exit search mode, the transition first jumps instantly to its end state and then
        // reverses. The reverse therefore always starts from the search background, even if the
        // forward transition never ran.
        when (searchEnabled) {
            true -> backgroundTransition.startTransition(if (animate) 500 else 0)
            false -> {
                backgroundTransition.startTransition(0)
                backgroundTransition.reverseTransition(if (animate) 500 else 0)
            }
        }

        toggleToolbarContent(searchEnabled, animate)
        // When animating, the icon is a morph between menu and arrow. Otherwise the matching
        // static icon is set directly.
        if (animate) {
            val animationResource = if (searchEnabled) R.drawable.menu_to_arrow_white_to_spruce else R.drawable.arrow_to_menu_spruce_to_white
            val animatedIcon = AnimatedVectorDrawableCompat.create(context, animationResource)
            navigationIcon = animatedIcon
            animatedIcon?.start()
        } else {
            if (searchEnabled) {
                setNavigationIcon(R.drawable.ic_action_up)
            } else {
                setNavigationIcon(R.drawable.ic_action_menu_white)
            }
        }
        toggleInput(searchEnabled, animate)
        toggleClearButton(searchEnabled, animate)

        // The keyboard is shown only when entering search mode with focus requested. In every
        // other case it is hidden.
        if (searchEnabled && focusEditText) {
            focusSearchView()
        } else {
            hideKeyboard()
        }

        // In search mode the navigation button hides the keyboard and passes the current query to
        // the up listener. Otherwise it calls the drawer listener.
        if (searchEnabled) {
            setNavigationOnClickListener{
                hideKeyboard()
                onUpButtonClickListener?.invoke(binding.searchInput.text.toString())
            }
        } else {
            setNavigationOnClickListener{ onDrawerButtonClickListener?.invoke() }
        }
    }

    /**
     * The content fades out over 150 ms. toggleInput delays its fade-in by 150 ms, so on entering
     * search mode the content and the input do not overlap.
     */
    private fun toggleToolbarContent(searchEnabled: Boolean, animate: Boolean) {
        val animationTarget = if (searchEnabled) 0f else 1f
        if (animate) {
            binding.toolbarContents.animate()
                .alpha(animationTarget)
                .setListener(
                    VisibilityAnimatorListener(
                        binding.toolbarContents,
                        !searchEnabled
                    )
                )
                .setDuration(150L)
                .start()
        } else {
            binding.toolbarContents.alpha = animationTarget
            binding.toolbarContents.visibility = if (searchEnabled) GONE else VISIBLE
        }
    }

    private fun toggleInput(searchEnabled: Boolean, animate: Boolean) {
        val animationTarget = if (searchEnabled) 1f else 0f
        if (animate) {
            binding.searchInput
                .animate()
                .alpha(animationTarget)
                .setDuration(350L)
                .setStartDelay(if (searchEnabled) 150L else 0L)
                .setListener(VisibilityAnimatorListener(binding.searchInput, searchEnabled))
                .start()
        } else {
            binding.searchInput.alpha = animationTarget
            binding.searchInput.visibility = if (searchEnabled) VISIBLE else GONE
        }
    }

    private fun toggleClearButton(searchEnabled: Boolean, animate: Boolean) {
        // The button is shown only in search mode with non-empty text. When shown, it appears
        // after a 250 ms delay, once the input has begun fading in.
        val showClearButton = searchEnabled && binding.searchInput.text?.isNotEmpty() == true
        val animationTarget = if (showClearButton) 1f else 0f
        if (animate) {
            binding.searchClearButton
                .animate()
                .scaleX(animationTarget)
                .scaleY(animationTarget)
                .setStartDelay(if (showClearButton) 250L else 0L)
                .setListener(VisibilityAnimatorListener(
                    binding.searchClearButton,
                    showClearButton
                ))
                .setDuration(100L)
                .start()
        } else {
            binding.searchClearButton.scaleX = animationTarget
            binding.searchClearButton.scaleY = animationTarget
            binding.searchClearButton.visibility = if (showClearButton) VISIBLE else GONE
        }

    }

    /**
     * Clearing the editable fires the text watchers, so the clear button hides and the query
     * listeners see an empty string.
     */
    fun clear() {
        getSearchInput().text?.clear()
    }

    fun getSearchInput(): EditText = binding.searchInput

    fun setOnSearchQueryChangeListener(listener: ((String, Int, Int, Int) -> Unit)?) {
        searchQueryListener = listener
    }

    fun setAfterTextChangedListener(listener: ((String) -> Unit)?) {
        afterTextChangedListener = listener
    }

    fun setClearButtonListener(listener: ((String) -> Unit)?) {
        clearButtonListener = listener
    }

    fun setOnDrawerButtonClickListener(listener: (() -> Unit)?) {
        onDrawerButtonClickListener = listener
    }

    fun setOnUpButtonClickListener(listener: ((String) -> Unit)?) {
        onUpButtonClickListener = listener
    }

    fun setOnSearchQueryConfirmListener(listener: ((String) -> Unit)?) {
        searchConfirmListener = listener
    }

    /**
     * Positions past the end are clamped. For example, 10 on a four-character query puts the
     * cursor at 4.
     */
    fun setSearchInputCursorPosition(position: Int) {
        getSearchInput().requestFocus()
        getSearchInput().setSelection(if (position >= searchQuery.length) searchQuery.length else position)
    }

    fun setProgressBarVisibility(visibility: Int) {
        binding.progressBar.visibility = visibility
    }

    fun setClearButtonVisibility(visibility: Int) {
        binding.searchClearButton.visibility = visibility
    }

    /**
     * The context must be an Activity. When nothing has focus, a new detached View supplies the
     * window token.
     */
    private fun hideKeyboard() {
        val activity = context as Activity
        val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view: View = activity.currentFocus ?: View(activity)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Each call posts its own delayed runnable, and earlier posts are not cancelled.
     */
    fun focusSearchView() {
        // post a delayed runnable to focus the input and show the keyboard
        binding.searchInput.postDelayed({
            binding.searchInput.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
        }, 300L)
    }

    /**
     * A view being shown becomes VISIBLE when its animation starts, so its fade or scale-in can be
     * seen. A view being hidden becomes GONE only when the animation ends. Passing a new listener
     * to setListener replaces the one from the previous animation.
     */
    class VisibilityAnimatorListener(
        val view: View,
        val visible: Boolean
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (!visible) {
                view.visibility = View.GONE
            }
        }

        override fun onAnimationStart(animation: Animator) {
            if (visible) {
                view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Holds the attributes read from XML. A null enabled means they could not be read.
     */
    private data class SearchableToolbarAttrs(
        val enabled: Boolean? = null
    )
}
