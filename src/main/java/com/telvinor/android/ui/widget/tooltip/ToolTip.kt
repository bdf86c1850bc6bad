package com.telvinor.android.ui.widget.tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.RectF
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.telvinor.android.ui.R

/**
 * A simple class for creating, displaying and interacting with a tooltip.
 */
class ToolTip : PopupWindow.OnDismissListener {
    /**
     * Context needed for creating and populating the popup.
     */
    private val context: Context

    /**
     * The anchor view for the tip.
     */
    private lateinit var anchorView: View

    /**
     * The gravity relative to the anchor.
     */
    private val gravity: Int

    /**
     * The dismiss listener set by the builder.
     */
    private val onDismissListener: OnDismissListener?

    /**
     * The show listener set by the builder.
     */
    private val onShowListener: OnShowListener?

    /**
     * The overlay background color for the Window.
     */
    private val overlayWindowBackgroundColor: Int

    /**
     * The popup view.
     */
    private val popupView: View?

    /**
     * The id of the text view inside the popup.
     */
    private val textViewId: Int

    /**
     * The Message View
     */
    private val messageId: Int

    /**
     * The popup title
     */
    private val popupTitle: CharSequence

    /**
     * The popup message
     */
    private val popupMessage: CharSequence

    /**
     * The popup window that serves as the backbone for holding the whole tooltip.
     */
    private lateinit var popupWindow: PopupWindow

    /**
     * The root view on which the tooltip is being shown.
     */
    private lateinit var rootView: ViewGroup

    /**
     * An overlay view that co-operates with the popup.
     */
    private lateinit var overlay: View

    /**
     * Whether the overlay consumes the next touch event; toggled on every touch.
     */
    private var interceptTouchEvent: Boolean

    /**
     * A boolean to ensure that callbacks are only triggered once.
     */
    private var dismissed: Boolean

    /**
     * The margin taken into consideration when the tooltip is being positioned.
     */
    private var margin: Float

    /**
     * The padding applied to the popup content.
     */
    private var padding: Float

    /**
     * Private constructor as we need to use the Builder.
     *
     * @param builder The builder.
     */
    private constructor(builder: Builder) {
        context = builder.context
        gravity = builder.gravity
        overlayWindowBackgroundColor = builder.overlayWindowBackgroundColor
        popupView = builder.popupView
        textViewId = builder.textViewId
        messageId = builder.messageId
        popupTitle = builder.title
        popupMessage = builder.message
        anchorView = builder.anchorView
        // The overlay is later added to this view, so it spans the anchor's window root or its
        // single FrameLayout child.
        rootView = findFrameLayout(anchorView!!)
        highlightShape = builder.highlightShape
        onDismissListener = builder.onDismissListener
        onShowListener = builder.onShowListener
        interceptTouchEvent = true
        dismissed = false
        // getDimension returns pixels, already scaled for the device density.
        margin = context.resources.getDimension(R.dimen.tooltip_margin)
        padding = context.resources.getDimension(R.dimen.tooltip_padding)
        init()
    }

    /**
     * The highlight shape of the anchor view on the number overlay.
     */
    private val highlightShape: Int

    private fun init() {
        configPopupWindow()
        configContentView()
    }

    /**
     * Creates the popup window that needs to be setup.
     */
    private fun configPopupWindow() {
        val popupWindow = PopupWindow(context, null, mDefaultPopupWindowStyleRes)
        popupWindow.setOnDismissListener(this)
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(context.getDrawable(R.drawable.background_rounded_corners_white))
        popupWindow.elevation = 8f
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        // Any ACTION_UP, inside or outside the popup, dismisses it. Returning false still lets the
        // event reach the popup content.
        popupWindow.setTouchInterceptor { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                popupWindow.dismiss()
                view.performClick()
            }
            false
        }
        // Clipping is off so the placeholder position can lie off-screen without being clamped. It
        // is switched back on in locationLayoutListener before the real position is applied.
        popupWindow.isClippingEnabled = false
        // A focusable popup takes key events, so the back key can dismiss it.
        popupWindow.isFocusable = true
        this.popupWindow = popupWindow
    }

    /**
     * Shows the tooltip on screen.
     */
    fun show() {
        // show() on a dismissed tooltip throws IllegalArgumentException, so a tooltip cannot be
        // shown again once dismissed.
        verifyDismissed()
        contentLayout.viewTreeObserver?.addOnGlobalLayoutListener(locationLayoutListener)
        contentLayout.viewTreeObserver?.addOnGlobalLayoutListener(autoDismissLayoutListener)
        // Posted so the root has a chance to be attached and laid out. If it is not shown, nothing
        // is displayed and only an error is logged.
        rootView.post {
            if (dismissed) return@post
            if (rootView.isShown) {
                // The first show puts the popup at the root's bottom-right corner, which is only a
                // placeholder. locationLayoutListener moves it next to the anchor once the content
                // has been measured.
                popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, rootView.width, rootView.height)
            } else {
                Log.e(TAG, "Tooltip cannot be shown, root view is invalid or has been closed.")
            }
        }
    }

    /**
     * Called when a [PopupWindow] has been dismissed either by [ToolTip.dismiss] or because of a click outside its bounds.
     */
    override fun onDismiss() {
        // dismiss() sets dismissed and notifies the listener before calling popupWindow.dismiss(),
        // which ends up here. Reading the old flag keeps onDismissListener to exactly one call,
        // whichever path closed the popup.
        val wasDismissed = dismissed
        dismissed = true
        if (::overlay.isInitialized) rootView.removeView(overlay)
        if (!wasDismissed && onDismissListener != null) {
            onDismissListener!!.onDismiss(this)
        }
        // Removes whichever stage listeners are still registered, so none of them fires after
        // dismissal.
        removeOnGlobalLayoutListener(popupWindow.contentView, locationLayoutListener)
        removeOnGlobalLayoutListener(popupWindow.contentView, popupLayoutListener)
        removeOnGlobalLayoutListener(popupWindow.contentView, showLayoutListener)
        removeOnGlobalLayoutListener(popupWindow.contentView, autoDismissLayoutListener)
    }

    /**
     * Finds the first FrameLayout starting the hierarchy from the top.
     *
     * @param view The anchor view.
     * @return the first FrameLayout or the DecorView.
     */
    private fun findFrameLayout(view: View): ViewGroup {
        val rootView = view.rootView
        var viewGroup = rootView as ViewGroup
        // Descends only when the root has exactly one child and that child is a FrameLayout.
        // Otherwise the window's root view itself is used.
        if (viewGroup.childCount == 1 && viewGroup.getChildAt(0) is FrameLayout) {
            viewGroup = viewGroup.getChildAt(0) as ViewGroup
        }
        return viewGroup
    }

    /**
     * Calculates the correct location for the popup.
     *
     * @return The point with X and Y coordinates.
     */
    private fun calculatePopupLocation(): PointF {
        val result = PointF()
        // Window coordinates and measured size. For example, with an anchor from (100,200) to
        // (300,260), a 150x80 popup, margin 16 and BOTTOM gravity: x = 200 - 75 = 125 and y = 260
        // + 16 = 276.
        val anchorRect = getRectangularCropInWindow(anchorView!!)
        val anchorCenter = PointF(anchorRect.centerX(), anchorRect.centerY())
        val gravity = gravity
        val popupWidth = popupWindow.contentView.width
        val popupHeight = popupWindow.contentView.height
        // Gravity is matched exactly. Any value other than these five, including LEFT, RIGHT or
        // combined flags, leaves the result at (0,0).
        when (gravity) {
            Gravity.TOP -> {
                result.x = anchorCenter.x - popupWidth / 2.0f
                result.y = anchorRect.top - popupHeight - margin
            }
            Gravity.BOTTOM -> {
                result.x = anchorCenter.x - popupWidth / 2.0f
                result.y = anchorRect.bottom + margin
            }
            Gravity.START -> {
                result.x = anchorRect.left - popupWidth - margin
                result.y = anchorCenter.y - popupHeight / 2.0f
            }
            Gravity.END -> {
                result.x = anchorRect.right + margin
                result.y = anchorCenter.y - popupHeight / 2.0f
            }
            Gravity.CENTER -> {
                result.x = anchorCenter.x - popupWidth / 2.0f
                result.y = anchorCenter.y - popupHeight / 2.0f
            }
        }
        return result
    }

    /**
     * Configures the content of the PopupWindow.
     */
    private fun configContentView() {

        /**
         * Check if the passed view for the popup is not a simple TextView
         * In this case you must call the popupView function in the Builder to assign the title and message with specifies TextView ids from
         * the inflated layout
         */
        if (popupView is TextView)
            popupView.text = popupTitle
        else {
            (popupView?.findViewById<View>(textViewId) as TextView).text = popupTitle
            (popupView.findViewById<View>(messageId) as TextView).text = popupMessage
        }
        val padding = padding
        // Padding goes on popupView itself, and the wrapping LinearLayout gets none.
        popupView.setPadding(padding.toInt(), padding.toInt(), padding.toInt(), padding.toInt())
        val layout = LinearLayout(context)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(0, 0, 0, 0)
        layout.addView(this.popupView)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0f
        )
        layoutParams.gravity = Gravity.CENTER
        // Replaces any layout params, which also matters because the layout is inflated without a
        // parent.
        this.popupView.layoutParams = layoutParams
        contentLayout = layout
        // INVISIBLE rather than GONE, so the content is still measured on the first layout pass.
        // calculatePopupLocation needs its real width and height, and a GONE view would report
        // zero.
        contentLayout.visibility = View.INVISIBLE
        popupWindow.contentView = contentLayout
    }

    private fun createOverlay() {
        val overlay: View =
            OverlayView(context, anchorView!!, highlightShape, Color.BLACK)
        overlay.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        this.overlay = overlay
        this.overlay.setOnTouchListener(overlayTouchListener)
        // Added last, on top of the root's existing children.
        rootView.addView(this.overlay)
    }

    private lateinit var contentLayout: View

    /**
     * Dismisses the tooltip, detaching it from it's anchor view.
     */
    fun dismiss() {
        // Safe to call repeatedly: only the first call notifies the listener and closes the popup.
        if (dismissed) {
            return
        }
        dismissed = true
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this)
        }
        popupWindow.dismiss()
    }

    /**
     * Verifies if the tooltip has been dismissed. If it's true, an exception is thrown.
     */
    private fun verifyDismissed() {
        require(!dismissed) { "Tooltip has been dismissed." }
    }

    private fun getRectangularCropInWindow(view: View): RectF {
        val crop = IntArray(2)
        view.getLocationInWindow(crop)
        // Uses measured size, not laid-out size, offset by the view's position in its window.
        return RectF(
            crop[0].toFloat(), crop[1].toFloat(),
            (crop[0] + view.measuredWidth).toFloat(),
            (crop[1] + view.measuredHeight).toFloat()
        )
    }

    /**
     * A listener that allows checking if a Tooltip has been dismissed.
     */
    interface OnDismissListener {
        /**
         * Called when the tooltip has been dismissed.
         *
         * @param tooltip This tooltip.
         */
        fun onDismiss(tooltip: ToolTip?)
    }

    /**
     * A listener that allows checking if a Tooltip is shown.
     */
    interface OnShowListener {
        /**
         * Called when the tooltip has been shown an all layout properties set.
         *
         * @param tooltip This tooltip.
         */
        fun onShow(tooltip: ToolTip?)
    }

    /**
     * A helper class that is used to construct the Tooltip.
     */
    class Builder(val context: Context) {
        /**
         * The popup view to show in tooltip.
         */
        var popupView: View? = null

        /**
         * The id of the text view inside the popup calling popupView
         */
        var textViewId = android.R.id.text1

        /**
         * The id of the message text view inside the popup calling popupView
         */
        var messageId = android.R.id.text1

        /**
         * The Tooltip's text as CharSequence to pass to the text view
         */
        var title: CharSequence = ""

        /**
         * The Tooltip's text as CharSequence to pass to the text view
         */
        var message: CharSequence = ""

        /**
         * The anchor view of the Tooltip.
         */
        lateinit var anchorView: View

        /**
         * The Tooltip's gravity relative to the anchor.
         */
        var gravity = Gravity.BOTTOM

        /**
         * Any dismiss listener for the Tooltip.
         */
        var onDismissListener: OnDismissListener? = null

        /**
         * Any show listener for the Tooltip.
         */
        var onShowListener: OnShowListener? = null

        /**
         *  If this is 0, default background color [Color.BLACK] will be used.
         */
        var overlayWindowBackgroundColor = 0

        /**
         * If the highlight shape is not 0 or 1, then 0 will be used.
         */
        var highlightShape = 1

        /**
         * Generates the Tooltip that is fully configured.
         *
         * @return the Tooltip object.
         */
        fun build(): ToolTip {
            // 0 is also fully transparent ARGB, so a transparent overlay cannot be requested here;
            // it becomes black.
            if (overlayWindowBackgroundColor == 0)
                overlayWindowBackgroundColor = Color.BLACK
            if (popupView == null)
                popupView = TextView(context)
            // Anything outside 0..1 falls back to 0, so the default of 1 only survives if left in
            // range.
            if (highlightShape < 0 || highlightShape > 1)
                highlightShape = 0
            return ToolTip(this)
        }

        /**
         * Sets the popup view to show in tooltip and optionally specify ids for text view items inside the popupView param
         *
         * @param view     The popup view that will be shown.
         * @param textId   The id of the text view inside the popup. Used for the title
         * @param messageId   The id of the text view inside the popup. Used for the message in a bigger popup
         * @return The Builder.
         */
        fun popupView(view: Int, textId: Int, messageId: Int): Builder {
            // Inflated without a parent, so the layout's root params are not applied.
            popupView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                view,
                null,
                false
            )
            textViewId = textId
            this.messageId = messageId
            return this
        }

        /**
         * Sets the CharSequence title to show in the tooltip.
         *
         * @param text     The CharSequence
         * @return The Builder.
         */
        fun popupTitle(text: CharSequence): Builder {
            title = text
            return this
        }

        /**
         * Sets the CharSequence message to show in the tooltip; only used with an inflated popup layout.
         *
         * @param text     The CharSequence
         * @return The Builder.
         */
        fun popupMessage(text: CharSequence): Builder {
            message = text
            return this
        }

        /**
         * Sets the anchor view for the Tooltip.
         *
         * @param anchor   The anchor view that will be used.
         * @return The Builder.
         */
        fun anchorView(anchor: View): Builder {
            anchorView = anchor
            return this
        }

        /**
         * Sets the gravity to use for placing the tooltip relative to the anchor.
         *
         * @param gravity The gravity for the tooltip. Will be one of [Gravity.START], [Gravity.TOP],
         * [Gravity.END], [Gravity.BOTTOM] or [Gravity.CENTER].
         * @return The Builder.
         */
        fun gravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        /**
         * A dismiss listener for the Tooltip.
         *
         * @return The Builder.
         */
        fun onDismissListener(onDismissListener: OnDismissListener): Builder {
            this.onDismissListener = onDismissListener
            return this
        }

        /**
         * A show listener for the Tooltip.
         *
         * @return The Builder.
         */
        fun onShowListener(onShowListener: OnShowListener): Builder {
            this.onShowListener = onShowListener
            return this
        }

        /**
         * The highlight shape of the anchor view.
         *
         * @param shape The shape.
         * @return The Builder.
         */
        fun highlightShape(shape: Int): Builder {
            highlightShape = shape
            return this
        }

        /**
         * Sets the title from a string resource, the same as popupTitle.
         */
        fun text(text: Int): Builder {
            title = context.getString(text)
            return this
        }
    }

    fun removeOnGlobalLayoutListener(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    companion object {
        /**
         * Tooltip delay in milliseconds.
         */
        const val TOOLTIP_DELAY_MILLISECONDS: Long = 250

        /**
         * Default log cat tag.
         */
        private const val TAG = "ToolTip"

        /**
         * The default style resource to be applied to this popup window.
         */
        private val mDefaultPopupWindowStyleRes = android.R.attr.popupWindowStyle
    }

    /**
     * Returns the previous flag and flips it, so the overlay consumes every other touch event. For
     * example, the first event is consumed, the second passes through, and the third is consumed
     * again.
     */
    private val overlayTouchListener =
        View.OnTouchListener { v, event ->
            val intercept = interceptTouchEvent
            interceptTouchEvent = !intercept
            intercept
        }

    /**
     * An internal class representing a Tooltip global layout listener.
     */
    private val locationLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // First of three chained layout stages: location, then popup, then show. Each stage
        // removes itself and registers the next, so each runs once per show.
        override fun onGlobalLayout() {
            if (dismissed) return
            removeOnGlobalLayoutListener(popupWindow.contentView, this)
            popupWindow.contentView.viewTreeObserver.addOnGlobalLayoutListener(popupLayoutListener)
            val position = calculatePopupLocation()
            popupWindow.isClippingEnabled = true
            popupWindow.update(
                position.x.toInt(),
                position.y.toInt(),
                popupWindow.width,
                popupWindow.height
            )
            popupWindow.contentView.requestLayout()
            // The overlay is only created here, after the first layout pass. Until then, overlay
            // is uninitialized.
            createOverlay()
        }
    }

    /**
     * An internal class representing a Tooltip global layout listener.
     */
    private val popupLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Second stage: waits for the layout pass caused by the update. showLayoutListener then
        // runs against the final position and size.
        override fun onGlobalLayout() {
            if (dismissed) return
            removeOnGlobalLayoutListener(popupWindow.contentView, this)
            popupWindow.contentView.viewTreeObserver.addOnGlobalLayoutListener(showLayoutListener)
            popupWindow.contentView.requestLayout()
        }
    }

    /**
     * An internal class representing a Tooltip global layout listener.
     */
    private val showLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Last stage: onShow fires before the content becomes visible, so the listener runs while
        // the tooltip is still hidden.
        override fun onGlobalLayout() {
            if (dismissed) return
            onShowListener?.onShow(this@ToolTip)
            removeOnGlobalLayoutListener(popupWindow.contentView, this)
            contentLayout.visibility = View.VISIBLE
        }
    }

    /**
     * An internal class representing a Tooltip global layout listener.
     */
    private val autoDismissLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Stays registered for the whole show. If a layout pass finds the root no longer shown,
        // the tooltip is dismissed.
        if (dismissed) return@OnGlobalLayoutListener
        if (!rootView.isShown) {
            dismiss()
        }
    }
}
