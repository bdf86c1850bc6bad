package com.telvinor.android.ui.widget.tooltip

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.telvinor.android.ui.R

/**
 * Tooltip shown in a PopupWindow next to an anchor view, with an optional arrow and an overlay
 * added to the anchor's root view. Three layout listeners run in a chain: location, then popup
 * (arrow), then show. Each one removes itself and registers the next, so each step runs on its own
 * layout pass. A tooltip can be shown only once; dismissed is never reset.
 */
class ArrowToolTip private constructor(builder: Builder) : PopupWindow.OnDismissListener {
    private var context: Context
    private val gravity: Int
    private val overlayWindowBackgroundColor: Int
    private val popupView: View?
    private val textViewId: Int
    private val messageId: Int
    private val popupTitle: CharSequence
    private val popupMessage: CharSequence
    private lateinit var popupWindow: PopupWindow
    private var anchorView: View

    /* The root view that will contain the overlay as its child. Normally it is a FrameLayout.*/
    private var rootView: ViewGroup
    private val highlightShape: Int
    private val onDismissListener: OnDismissListener?
    private val onShowListener: OnShowListener?

    /**
     * Extra space between the anchor and the tooltip.
     */
    private var margin = 0f

    /* Padding around the popup content.*/
    private var padding = 0f
    private var highlightView: View
    private var showArrow: Boolean
    private var arrowWidth: Float
    private var arrowHeight: Float
    private var arrowDrawable: Drawable?
    private var arrowDirection: Int
    private lateinit var overlay: View

    // Whether the tooltip has been dismissed.
    private var dismissed = false
    private var interceptTouchEvent = true

    /* Alternately consumes and passes through touches on the overlay.*/
    private val overlayTouchListener: View.OnTouchListener = object : View.OnTouchListener{
        // Returns the value from before the flip, so the first event on a new overlay is consumed.
        // Events 1, 3 and 5 are consumed; events 2 and 4 pass through.
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            /* Consume every other touch event.*/
            val wasInterceptTouchEvent = interceptTouchEvent
            interceptTouchEvent = !interceptTouchEvent
            return wasInterceptTouchEvent
        }
    }

    /**
     * Positions the popup once its content has been laid out and adds the overlay.
     */
    private val locationLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val popupWindow = popupWindow
            if (dismissed) {
                return
            }
            // Removing itself first makes positioning and createOverlay run once per show.
            // Otherwise every global layout would move the popup again and add another overlay.
            removeOnGlobalLayoutListener(popupWindow.contentView, this)
            popupWindow.contentView.viewTreeObserver.addOnGlobalLayoutListener(popupLayoutListener)
            val location = calculatePopupLocation()
            // Clipping was turned off in configPopupWindow for the first, off-position show. It is
            // turned back on now that the real position is known.
            popupWindow.isClippingEnabled = true
            // Width and height are the WRAP_CONTENT values already set, so only the position
            // changes.
            popupWindow.update(
                location.x.toInt(),
                location.y.toInt(),
                popupWindow.width,
                popupWindow.height
            )
            // Forces another layout pass, which runs popupLayoutListener.
            popupWindow.contentView.requestLayout()
            createOverlay()
        }
    }
    private val popupLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val popupWindow = popupWindow
            if (dismissed) {
                return
            }
            removeOnGlobalLayoutListener(popupWindow.contentView, this)
            popupWindow.contentView.viewTreeObserver.addOnGlobalLayoutListener(showLayoutListener)
            if (showArrow) {
                val arrow = arrowView
                if (arrow != null) {
                    // Both rects are in screen coordinates, so their centre offset can be applied
                    // inside the content.
                    val anchorRect = calculateRectOnScreen(anchorView)
                    val popupContentRect = calculateRectOnScreen(contentLayout)

                    // Center the arrow on the anchor while keeping it inside the content edges.
                    val arrowX: Float
                    val arrowY: Float
                    if (arrowDirection == Companion.ARROW_UP || arrowDirection == Companion.ARROW_DOWN) {
                        val minArrowX =
                            contentLayout.paddingLeft + ArrowToolTip.Companion.pxFromDp(MINIMUM_EDGE_PADDING_DP.toFloat())
                        // Example: content width 300, arrow width 20, content centerX 500, anchor
                        // centerX 450. That gives 150 - 10 - 50 = 90, so the arrow's centre sits
                        // at 100, right under the anchor's centre.
                        val centeredArrowX = popupContentRect.width() / 2.0f - arrow.width / 2.0f -
                            (popupContentRect.centerX() - anchorRect.centerX())
                        arrowX = if (centeredArrowX > minArrowX) {
                            // Keeps the arrow at least minArrowX from the right edge. Example:
                            // width 300, arrow 20, minArrowX 4, centred value 290, so it is pinned
                            // at 300 - 20 - 4 = 276.
                            if (arrow.width + centeredArrowX + minArrowX > popupContentRect.width()) {
                                popupContentRect.width() - arrow.width - minArrowX
                            } else {
                                centeredArrowX
                            }
                        } else {
                            minArrowX
                        }
                        // Shifts the arrow one pixel from its laid-out top: up for ARROW_DOWN,
                        // where the arrow follows the popup view, and down otherwise.
                        arrowY = arrow.top.toFloat() + (if (arrowDirection == Companion.ARROW_DOWN) -1 else 1)
                    } else {
                        val minArrowY =
                            contentLayout.paddingTop + ArrowToolTip.Companion.pxFromDp(MINIMUM_EDGE_PADDING_DP.toFloat())
                        val centeredArrowY = popupContentRect.height() / 2.0f - arrow.height / 2.0f -
                            (popupContentRect.centerY() - anchorRect.centerY())
                        arrowY = if (centeredArrowY > minArrowY) {
                            if (arrow.height + centeredArrowY + minArrowY > popupContentRect.height()) {
                                popupContentRect.height() - arrow.height - minArrowY
                            } else {
                                centeredArrowY
                            }
                        } else {
                            minArrowY
                        }
                        // Shifts the arrow one pixel from its laid-out left: -1 for ARROW_RIGHT,
                        // where the arrow is added after the popup view, and +1 otherwise.
                        arrowX = arrow.left.toFloat() + (if (arrowDirection == Companion.ARROW_RIGHT) -1 else 1)
                    }
                    // Setting x/y stores a translation over the laid-out position, so the
                    // following requestLayout keeps it.
                    arrow.x = arrowX
                    arrow.y = arrowY
                }
            }
            popupWindow.contentView.requestLayout()
        }
    }
    private val showLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val popupWindow = popupWindow
            if (dismissed) {
                return
            }
            // onShow runs before the content becomes visible.
            if (onShowListener != null) {
                onShowListener.onShow(this@ArrowToolTip)
            }
            removeOnGlobalLayoutListener(popupWindow.contentView, this)
            // The content stayed INVISIBLE, though still measured and laid out, until it was
            // positioned and the arrow placed.
            contentLayout.visibility = View.VISIBLE
        }
    }
    private lateinit var contentLayout: View
    private var arrowView: ImageView? = null

    /**
     * Automatic dismiss when the root view is not displayed.
     */
    private val autoDismissLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =

        ViewTreeObserver.OnGlobalLayoutListener {
            // Stays registered until onDismiss and runs on every layout of the content's view
            // tree.
            if (dismissed) {
                return@OnGlobalLayoutListener
            }
            /* Dismiss the popup window when the root view is not shown.*/
            if (!rootView.isShown) {
                dismiss()
            }
        }

    init {
        this.context = builder.context
        this.gravity = builder.gravity
        this.overlayWindowBackgroundColor = builder.overlayWindowBackgroundColor
        this.popupView = builder.popupView
        this.textViewId = builder.textViewId
        this.messageId = builder.messageId
        this.popupTitle = builder.title
        this.popupMessage = builder.message
        this.anchorView = builder.anchorView
        // The overlay is added to this view; it is fixed when the tooltip is built.
        this.rootView = findFrameLayout(anchorView)
        this.highlightShape = builder.highlightShape
        this.onDismissListener = builder.onDismissListener
        this.onShowListener = builder.onShowListener
        this.margin = 0f
        this.padding = 0f
        this.highlightView = builder.highlightView
        this.showArrow = builder.showArrow
        // Arrow size always comes from resources. For ARROW_LEFT and ARROW_RIGHT, width and height
        // are swapped in configContentView.
        this.arrowWidth = context.resources.getDimension(R.dimen.tooltip_arrow_width)
        this.arrowHeight = context.resources.getDimension(R.dimen.tooltip_arrow_height)
        this.arrowDrawable = builder.arrowDrawable
        this.arrowDirection = builder.arrowDirection
        init()
    }

    private fun init() {
        configPopupWindow()
        configContentView()
        setClickListener()
    }

    private fun setClickListener() {
        // Has an effect only if the content holds R.id.tooltipCloseButton; the default TextView
        // does not.
        popupView?.findViewById<ImageView>(R.id.tooltipCloseButton)?.setOnClickListener{
            this.dismiss()
        }
    }

    private fun configPopupWindow() {
        val window = PopupWindow(context, null, mDefaultPopupWindowStyleRes)
        popupWindow = window
        window.setOnDismissListener(this)
        window.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Elevation is in pixels.
        window.elevation = 8f
        window.isOutsideTouchable = true
        window.isTouchable = true
        // Calls performClick on ACTION_UP but always returns false, so the popup still handles
        // every event.
        window.setTouchInterceptor { popup, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                popup.performClick()
            }
            false
        }
        // Lets the first showAtLocation place the still-invisible popup at the root's bottom-right
        // corner. Clipping is re-enabled in locationLayoutListener.
        window.isClippingEnabled = false
        window.isFocusable = true
    }

    fun show() {
        // Throws IllegalArgumentException if the tooltip was already dismissed.
        verifyDismissed()
        /* Listen for layout and move the tooltip if it appeared  in the wrong place.*/
        contentLayout.viewTreeObserver?.addOnGlobalLayoutListener(locationLayoutListener)
        contentLayout.viewTreeObserver?.addOnGlobalLayoutListener(autoDismissLayoutListener)
        // Deferred so isShown reflects the root view after the current frame.
        rootView.post {
            if (dismissed) return@post
            if (rootView.isShown) {
                val anchor = rootView
                // Temporary position. locationLayoutListener moves the popup once its content is
                // measured.
                popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, anchor.width, anchor.height)
            } else {
                Log.e(
                    TAG,
                    "Tooltip cannot be shown, root view is invalid or has been closed."
                )
            }
        }
    }

    private fun verifyDismissed() {
        require(!dismissed) { "Tooltip has been dismissed." }
    }

    private fun createOverlay() {
        val overlayView = OverlayView(
            context, highlightView,
            highlightShape, Color.BLACK
        )
        val params =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        overlayView.layoutParams = params
        overlay = overlayView

        overlay.setOnTouchListener(overlayTouchListener)
        // Added as the last child, so the overlay is drawn above the root's other children.
        rootView.addView(overlay)
    }

    private fun calculatePopupLocation(): PointF {
        val outPosition = PointF()
        // Window coordinates, matching the coordinates used by PopupWindow.update.
        val anchorRect = getRectangularCropInWindow(anchorView)
        val anchorCenter = PointF(anchorRect.centerX(), anchorRect.centerY())
        // Any other gravity leaves the popup at (0, 0).
        when (gravity) {
            Gravity.START -> {
                outPosition.x = anchorRect.left - popupWindow.contentView.width - margin
                outPosition.y = anchorCenter.y - popupWindow.contentView.height / 2.0f
            }

            Gravity.END -> {
                outPosition.x = anchorRect.right + margin
                outPosition.y = anchorCenter.y - popupWindow.contentView.height / 2.0f
            }

            Gravity.TOP -> {
                outPosition.x = anchorCenter.x - popupWindow.contentView.width / 2.0f
                outPosition.y = anchorRect.top - popupWindow.contentView.height - margin
            }

            Gravity.BOTTOM -> {
                // Example: anchor centre x 200, bottom 400, content width 180. Result is x = 110,
                // y = 400 + margin.
                outPosition.x = anchorCenter.x - popupWindow.contentView.width / 2.0f
                outPosition.y = anchorRect.bottom + margin
            }

            Gravity.CENTER -> {
                outPosition.x = anchorCenter.x - popupWindow.contentView.width / 2.0f
                outPosition.y = anchorCenter.y - popupWindow.contentView.height / 2.0f
            }
        }
        return outPosition
    }

    private fun configContentView() {
        // The default TextView shows only the title; the message is ignored.
        if (popupView is TextView) {
            val textView = popupView
            textView.text = popupTitle
        } else {
            // Both ids must exist in the content, or the cast throws. Both ids default to
            // android.R.id.text1; when they are equal, the message overwrites the title.
            val title = popupView?.findViewById<View>(textViewId) as TextView
            title.text = popupTitle
            val message = popupView!!.findViewById<View>(messageId) as TextView
            message.text = popupMessage
        }
        popupView!!.setPadding(
            padding.toInt(),
            padding.toInt(),
            padding.toInt(),
            padding.toInt()
        )
        val contentLayout = LinearLayout(context)
        contentLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        contentLayout.orientation =
            if (arrowDirection == Companion.ARROW_LEFT || arrowDirection == Companion.ARROW_RIGHT) {
                LinearLayout.HORIZONTAL
            } else {
                LinearLayout.VERTICAL
            }
        contentLayout.setPadding(0, 0, 0, 0)

        if (showArrow) {
            // arrowView stays null when showArrow is false, so popupLayoutListener skips arrow
            // placement.
            arrowView = ImageView(context)
            arrowView!!.setImageDrawable(arrowDrawable)
            val arrowLayoutParams: LinearLayout.LayoutParams
            if (arrowDirection == Companion.ARROW_DOWN || arrowDirection == Companion.ARROW_UP) {
                arrowLayoutParams = LinearLayout.LayoutParams(
                    arrowWidth.toInt(),
                    arrowHeight.toInt(),
                    0.0f
                )
            } else {
                arrowLayoutParams = LinearLayout.LayoutParams(
                    arrowHeight.toInt(),
                    arrowWidth.toInt(),
                    0.0f
                )
            }
            arrowLayoutParams.gravity = Gravity.CENTER
            arrowLayoutParams.bottomMargin = 0
            arrowView?.layoutParams = arrowLayoutParams

            // ARROW_DOWN and ARROW_RIGHT place the arrow after the content; ARROW_UP and
            // ARROW_LEFT place it before.
            if (arrowDirection == Companion.ARROW_DOWN || arrowDirection == Companion.ARROW_RIGHT) {
                contentLayout.addView(popupView)
                contentLayout.addView(arrowView)
            } else {
                contentLayout.addView(arrowView)
                contentLayout.addView(popupView)
            }
        } else {
            contentLayout.addView(popupView)
        }
        val linearLayoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0.0f
            )
        linearLayoutParams.gravity = Gravity.CENTER
        popupView.layoutParams = linearLayoutParams
        this.contentLayout = contentLayout
        // Made visible only by showLayoutListener.
        this.contentLayout.visibility = View.INVISIBLE
        this.popupWindow.contentView = this.contentLayout
    }

    /**
     * If not already dismissed, this will dismiss the tooltip.
     */
    fun dismiss() {
        // Repeated calls do nothing.
        if (dismissed) {
            return
        }
        dismissed = true
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this)
        }
        // PopupWindow then calls onDismiss, which removes the overlay and the layout listeners.
        popupWindow.dismiss()
    }

    /**
     * Called when the popup window is dismissed; removes the overlay and the layout listeners.
     */
    override fun onDismiss() {
        // Also reached when the popup closes itself, for example by an outside touch, so the flag
        // is set here too.
        val notifyListener = !dismissed
        dismissed = true
        if (::overlay.isInitialized) rootView.removeView(overlay)
        if (notifyListener && onDismissListener != null) {
            onDismissListener.onDismiss(this)
        }
        // Listeners may already have removed themselves; removing one again has no effect.
        removeOnGlobalLayoutListener(popupWindow.contentView, locationLayoutListener)
        removeOnGlobalLayoutListener(popupWindow.contentView, popupLayoutListener)
        removeOnGlobalLayoutListener(popupWindow.contentView, showLayoutListener)
        removeOnGlobalLayoutListener(popupWindow.contentView, autoDismissLayoutListener)
    }

    /**
     * A builder for [ArrowToolTip].
     */
    class Builder(val context: Context) {
        // Shape of the highlight drawn around the highlight view.
        var highlightShape: Int
        /**
         * Both lateinit views must be set before build(), or the ArrowToolTip constructor throws
         * UninitializedPropertyAccessException.
         */
        lateinit var highlightView: View
        lateinit var anchorView: View
        var popupView: View? = null

        // Title text view id in the custom content.
        @IdRes
        var textViewId = android.R.id.text1

        // Message text view id in the custom content.
        @IdRes
        var messageId = android.R.id.text1

        // Tooltip content title.
        var title: CharSequence = ""

        // Tooltip content message.
        var message: CharSequence = ""

        // Where to place the tooltip relative to its anchor.
        var gravity: Int
        var overlayWindowBackgroundColor: Int

        var showArrow = DEFAULT_SHOW_ARROW
        var arrowDrawable: Drawable? = null
        var arrowDirection: Int
        var onDismissListener: OnDismissListener? = null
        var onShowListener: OnShowListener? = null


        init {
            // Valid range is 0..1. build() resets out-of-range values to 0, not to this default.
            highlightShape = 1
            gravity = Gravity.BOTTOM
            // 0 means unset and build() replaces it with black, so an explicit Color.TRANSPARENT
            // also becomes black.
            overlayWindowBackgroundColor = 0
            arrowDirection = ARROW_AUTO
        }

        /**
         * A convenience method to set the layout resource id for the content and the
         * underlying [TextView] ids.
         *
         * @param contentViewId The layout resource id of the tooltip content.
         * @param textViewId    The underlying title [TextView] id in the content.
         * @param messageId     The underlying message [TextView] id in the content.
         * @return This Builder object to allow for chaining of calls to set methods
         */
        fun popupView(
            @LayoutRes contentViewId: Int,
            @IdRes textViewId: Int,
            @IdRes messageId: Int
        ): Builder {
            // Inflated without a parent, so the root's XML layout params are dropped;
            // configContentView sets its own.
            this.popupView =
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(contentViewId, null, false)
            this.textViewId = textViewId
            this.messageId = messageId
            return this
        }

        fun popupTitle(text: CharSequence): Builder {
            this.title = text
            return this
        }

        fun popupMessage(text: CharSequence): Builder {
            this.message = text
            return this
        }

        /**
         * Sets the title, not the message.
         */
        fun text(@StringRes textRes: Int): Builder {
            this.title = context.getString(textRes)
            return this
        }

        /**
         * Sets the view the tooltip is anchored to.
         */
        fun anchorView(anchorView: View): Builder {
            this.anchorView = anchorView
            return this
        }

        fun highlightView(highlightView: View): Builder {
            this.highlightView = highlightView
            return this
        }

        /**
         * Sets where the tooltip is placed relative to its anchor.
         */
        fun gravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        /**
         * Sets the listener notified when the tooltip is dismissed.
         */
        fun onDismissListener(onDismissListener: OnDismissListener): Builder {
            this.onDismissListener = onDismissListener
            return this
        }

        fun onShowListener(onShowListener: OnShowListener): Builder {
            this.onShowListener = onShowListener
            return this
        }

        fun highlightShape(highlightShape: Int): Builder {
            this.highlightShape = highlightShape
            return this
        }

        fun showArrow(showArrow: Boolean): Builder {
            this.showArrow = showArrow
            return this
        }

        /**
         * Builds the tooltip, filling in defaults for options that were not set.
         */
        fun build(): ArrowToolTip {
            // 1. Set a default color for overlay background if it is not set.
            if (overlayWindowBackgroundColor == 0) {
                overlayWindowBackgroundColor = Color.BLACK
            }

            // 2. Set the default popup view to a TextView if it is not set.
            if (popupView == null) {
                popupView = TextView(context)
            }

            // 3. Reset the highlight shape to the default if it is out of range.
            if (highlightShape < 0 || highlightShape > 1) {
                highlightShape = 0
            }

            // 4. Arrow creation
            if (showArrow) {
                if (arrowDirection == ARROW_AUTO) {
                    // Throws IllegalArgumentException for gravities other than the five supported,
                    // but only when showArrow is true.
                    arrowDirection = ArrowToolTip.Companion.tooltipGravityToArrowDirection(gravity)
                }
                if (arrowDrawable == null) {
                    arrowDrawable = ArrowDrawable(
                        getColor(context, android.R.color.white),
                        arrowDirection
                    )
                }
            }
            return ArrowToolTip(this)
        }
    }

    interface OnShowListener {
        /**
         * Called when a tooltip is shown.
         *
         * @param tooltip the [ArrowToolTip] that was shown
         */
        fun onShow(tooltip: ArrowToolTip)
    }

    interface OnDismissListener {
        /**
         * Called when a tooltip is dismissed.
         *
         * @param tooltip the [ArrowToolTip] that was dismissed
         */
        fun onDismiss(tooltip: ArrowToolTip)
    }

    companion object {
        private const val ARROW_LEFT: Int = 0
        private const val ARROW_UP: Int = 1
        private const val ARROW_RIGHT: Int = 2
        private const val ARROW_DOWN: Int = 3

        // The arrow direction is derived from the gravity when the tooltip is built.
        private const val ARROW_AUTO: Int = 4
        private const val MINIMUM_EDGE_PADDING_DP = 2
        private const val DEFAULT_SHOW_ARROW = true

        const val PICKUP_TOOLTIP_DELAY_MILLISECONDS: Long = 0


        private const val TAG = "ArrowToolTip"


        // Default style of the popup window.
        private val mDefaultPopupWindowStyleRes = android.R.attr.popupWindowStyle

        /**
         * Returns the root view of the anchor, or its only child if that child is a [FrameLayout].
         *
         * @param anchorView from which to look.
         * @return rootView
         */
        private fun findFrameLayout(anchorView: View): ViewGroup {
            // The top of the anchor's hierarchy; the cast assumes it is a ViewGroup.
            var vg = anchorView.rootView as ViewGroup
            // Use the single FrameLayout child of the root view if there is one.
            if (vg.childCount == 1 && vg.getChildAt(0) is FrameLayout) {
                vg = vg.getChildAt(0) as ViewGroup
            }
            return vg
        }

        /**
         * Converts the anchor gravity to a suitable arrow direction based on the gravity direction.
         *
         * @param tooltipGravity Using the gravity defined by the builder.
         * @return The corresponding arrow direction.
         */
        fun tooltipGravityToArrowDirection(tooltipGravity: Int): Int {
            when (tooltipGravity) {
                Gravity.TOP -> return ARROW_DOWN
                // CENTER is treated like BOTTOM.
                Gravity.BOTTOM, Gravity.CENTER -> return ARROW_UP
                Gravity.START -> return ARROW_RIGHT
                Gravity.END -> return ARROW_LEFT
                else -> throw IllegalArgumentException("Gravity must have be CENTER, START, END, TOP or BOTTOM.")
            }
        }

        fun getColor(context: Context, colorRes: Int): Int {
            return context.getColor(colorRes)
        }

        /**
         * Conversion from dp to pixels.
         *
         * @param dp The measurement in dp to be converted.
         * @return The measurement in dp to be converted to pixels.
         */
        fun pxFromDp(dp: Float): Float {
            // Uses the system display density rather than the context's resources.
            return (dp * Resources.getSystem().displayMetrics.density)
        }

        /**
         * Calculates the screen rectangle of a given view.
         *
         * @param view from which the rectangle must be calculated.
         * @return The calculated screen rectangle.
         */
        fun calculateRectOnScreen(view: View): RectF {
            val location = IntArray(2)
            // Uses measured size, so the result is valid only after the view has been measured.
            view.getLocationOnScreen(location)
            return RectF(
                location[0].toFloat(),
                location[1].toFloat(),
                (location[0] + view.measuredWidth).toFloat(),
                (location[1] + view.measuredHeight).toFloat()
            )
        }
    }

    /**
     * Retrieves the rectangle of a view relative to its window.
     *
     * @param view from which the rectangle must be calculated.
     * @return The calculated rectangle in window coordinates.
     */
    private fun getRectangularCropInWindow(view: View): RectF {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return RectF(
            location[0].toFloat(),
            location[1].toFloat(),
            (location[0] + view.measuredWidth).toFloat(),
            (location[1] + view.measuredHeight).toFloat()
        )
    }

    /**
     * Removes a global layout listener from the view tree observer of the given view.
     *
     * @param view     View on which to remove the listener from.
     * @param listener Layout listener that must be removed.
     */
    fun removeOnGlobalLayoutListener(
        view: View,
        listener: ViewTreeObserver.OnGlobalLayoutListener?
    ) {
        view.viewTreeObserver
            .removeOnGlobalLayoutListener(listener)
    }

}
