/*
 * A two-position slider that moves a handle and shifts and fades two text labels between STATE_1
 * and STATE_2. Drags, taps, a styled attribute and setState can all change the state. Every visual
 * change goes through the fraction setter, which uses track widths computed in onMeasure. setState
 * records the previous state, animates fraction toward 0 or 1, can vibrate and notifies the
 * listener. The inflated layout must provide children with ids textState1, textState2 and handle,
 * or measuring throws; only the state is kept across save and restore.
 */
package com.telvinor.android.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.telvinor.android.ui.R
import kotlin.math.max
import kotlin.math.min

class TakeawaySwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Pixel distance a drag must pass on release to change the state; it is read once in init from
     * a dimension resource.
     */
    val slideThreshold: Int

    private var currentState = State.STATE_1
    /**
     * Null until the first setState, and passed as the second argument of onStateChangeListener.
     */
    private var previousState: State? = null

    /**
     * Both track widths stay 0 until the first onMeasure, so fraction changes before that move
     * nothing; onMeasure then reapplies fraction.
     */
    private var textTrackWidth = 0
    private var handleTrackWidth = 0

    var fraction = 0f
        private set(value) {
            // Clamps to 0..1. The handle moves field*handleTrackWidth. With factor 2, label 1's
            // alpha drops from 1 to 0 over the first half and label 2's rises from 0 to 1 over the
            // second half; at 0.5 both compute to 0. Label 1 slides left by up to textTrackWidth,
            // while label 2 slides from textTrackWidth to 0.
            field = min(1.0F, max(0.0F, value))
            this.findViewById<View>(R.id.handle).translationX = (field * this.handleTrackWidth).toFloat()
            this.findViewById<TakeawayTextView>(R.id.textState1).alpha =
                1.0F - field * ALPHA_ANIMATION_FACTOR
            this.findViewById<TakeawayTextView>(R.id.textState2).alpha =
                1.0F + field * ALPHA_ANIMATION_FACTOR - 2.0F
            this.findViewById<TakeawayTextView>(R.id.textState1).translationX =
                (-1.0F * field * this.textTrackWidth).toFloat()
            this.findViewById<TakeawayTextView>(R.id.textState2).translationX =
                ((1.0F - field) * this.textTrackWidth).toFloat()
            // Fires on every assignment, including each animation frame and the reapply in
            // onMeasure.
            onSlideListener?.invoke(field)
        }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        val wMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val hMode = View.MeasureSpec.getMode(heightMeasureSpec)
        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        var height = View.MeasureSpec.getSize(heightMeasureSpec)
        // The three required children are checked before any measuring uses them.
        if (findViewById<TakeawayTextView>(R.id.textState1) == null) {
            throw IllegalStateException("Must have child with id textState1")
        } else if (findViewById<TakeawayTextView>(R.id.textState2) == null) {
            throw IllegalStateException("Must have child with id textState2")
        } else if (findViewById<View>(R.id.handle) == null) {
            throw IllegalStateException("Must have child with id handle")
        } else {
            // Children are measured first so their measuredWidth and measuredHeight are valid
            // below.
            this.measureChildren(widthMeasureSpec, heightMeasureSpec)
            // With AT_MOST, the width fits the widest label plus the handle, capped by
            // resolveSize; labels of 120 and 90 with a 60 handle give 180. With EXACTLY or
            // UNSPECIFIED, the spec size is kept.
            if (wMode == MeasureSpec.AT_MOST) {
                width = resolveSize(
                    max(
                        findViewById<TakeawayTextView>(R.id.textState1).measuredWidth,
                        this.findViewById<TakeawayTextView>(R.id.textState2).measuredWidth
                    ) + this.findViewById<View>(R.id.handle).measuredWidth,
                    widthMeasureSpec
                )
            }

            // With AT_MOST, the height is the handle height plus its top and bottom margins, and
            // is not capped by the spec.
            if (hMode == MeasureSpec.AT_MOST) {
                height =
                    this.findViewById<View>(R.id.handle).measuredHeight + (this.findViewById<View>(R.id.handle).layoutParams as MarginLayoutParams).topMargin + (this.findViewById<View>(
                        R.id.handle
                    ).layoutParams as MarginLayoutParams).bottomMargin
            }

            this.setMeasuredDimension(width, height)
            // Handle travel distance: a width of 180, a handle of 60 and margins of 4 each give
            // 112.
            this.handleTrackWidth =
                measuredWidth - this.findViewById<View>(R.id.handle).measuredWidth - (this.findViewById<View>(
                    R.id.handle
                ).layoutParams as MarginLayoutParams).leftMargin - (this.findViewById<View>(R.id.handle).layoutParams as MarginLayoutParams).rightMargin
            // Label travel distance: a width of 180 minus the widest label of 120 gives 60.
            this.textTrackWidth = this.measuredWidth - max(
                this.findViewById<TakeawayTextView>(R.id.textState1).measuredWidth,
                this.findViewById<TakeawayTextView>(R.id.textState2).measuredWidth
            )
            // Self-assignment reruns the setter so children are repositioned with the new widths.
            this.fraction = this.fraction
        }
    }

    /**
     * Only currentState is saved; the in-between fraction is not.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = SavedState(super.onSaveInstanceState())
        bundle.switchState = this.currentState
        return bundle as Parcelable?
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            val bundle = state as SavedState?
            this.setState(bundle!!.switchState ?: State.STATE_1)
            // Sets fraction directly to the end position of the restored state.
            this.fraction = (if (this.currentState == State.STATE_1) 0.0F else 1.0F).toFloat()
            super.onRestoreInstanceState(bundle.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Runs even when the new state equals the current one: previousState becomes the current
     * state, the animation runs and the listener fires.
     */
    @JvmOverloads
    fun setState(state: State, ignoreListener: Boolean = false, vibrate: Boolean = false) {
        previousState = currentState
        currentState = state

        animateToCurrentState()

        // Vibrates only when the caller asks and haptic feedback is enabled on this view;
        // FLAG_IGNORE_GLOBAL_SETTING skips the system-wide haptic setting.
        if (isHapticFeedbackEnabled && vibrate) {
            performHapticFeedback(
                HapticFeedbackConstants.VIRTUAL_KEY,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
            )
        }

        if (!ignoreListener) {
            onStateChangeListener?.invoke(state, previousState)
        }
    }

    val state: State
        get() = this.currentState

    /**
     * Animates from the current fraction, so a released partial drag carries on from where the
     * finger left the handle.
     */
    private fun animateToCurrentState() {
        val animator: ValueAnimator = when (currentState) {
            State.STATE_1 -> ValueAnimator.ofFloat(
                fraction,
                0.0F
            )
            State.STATE_2 -> ValueAnimator.ofFloat(
                fraction,
                1.0F
            )
        }
        animator.interpolator = FastOutSlowInInterpolator()
        animator.addUpdateListener { animation -> fraction = animation.animatedValue as Float }
        animator.duration = ANIMATION_DURATION
        animator.start()
    }

    var state1Text: String
        get() = this.findViewById<TakeawayTextView>(R.id.textState1).text.toString()
        set(value) {
            this.findViewById<TakeawayTextView>(R.id.textState1).text = value
        }

    var state2Text: String
        get() = this.findViewById<TakeawayTextView>(R.id.textState2).text.toString()
        set(value) {
            this.findViewById<TakeawayTextView>(R.id.textState2).text = value
        }

    var onSlideListener: ((Float) -> Unit)? = null

    var onStateChangeListener: ((State, State?) -> Unit)? = null

    enum class State {
        STATE_1,
        STATE_2
    }

    /**
     * Writes the state after the superclass data, and the Parcel constructor reads it back in the
     * same order.
     */
    class SavedState : BaseSavedState {

        internal var switchState: State? = null

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            this.switchState = source.readSerializable() as State?
        }

        override fun writeToParcel(
            out: Parcel,
            flags: Int
        ) {
            super.writeToParcel(out, flags)
            out.writeSerializable(this.switchState)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            /**
             * Static creator that Android uses to rebuild SavedState from a Parcel.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(source: Parcel): SavedState {
                        return SavedState(source)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object {
        const val ALPHA_ANIMATION_FACTOR = 2.0f
        const val ANIMATION_DURATION = 500L
    }

    /**
     * The layout must be inflated before any fraction assignment, because the setter looks the
     * children up by id.
     */
    init {
        slideThreshold =
            context.resources.getDimensionPixelSize(R.dimen.ordermode_switch_slide_threshold)
        this.setBackgroundResource(R.drawable.ordermode_switch_background)
        LayoutInflater.from(context).inflate(R.layout.ordermode_switch, this)
        if (context.theme != null) {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.TakeawaySwitch,
                0,
                0
            )
            if (a != null) {
                try {
                    // The attribute defaults to 0. Fraction is set straight to the end position,
                    // then setState runs for 0 or 1; other values keep STATE_1 and a clamped
                    // fraction. The listeners are still null at this point.
                    val state = a.getInt(R.styleable.TakeawaySwitch_state, 0)
                    fraction = state.toFloat()
                    when (state) {
                        0 -> setState(State.STATE_1)
                        1 -> setState(State.STATE_2)
                    }
                } finally {
                    a.recycle()
                }
            }
        }

        this.setOnTouchListener(object : OnTouchListener {
            // Screen x at ACTION_DOWN, used as the origin for the drag delta.
            var downX = 0f

            override fun onTouch(
                v: View?,
                event: MotionEvent?
            ): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        this.downX = event.rawX
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Delta is scaled by the full view width: from STATE_1, dragging 90 px
                        // right on a 180 px view gives 0.5, while STATE_2 adds 1 so dragging left
                        // lowers fraction.
                        val delta = event.rawX - downX
                        val fraction = when (currentState) {
                            State.STATE_1 -> delta / measuredWidth
                            State.STATE_2 -> delta / measuredWidth + 1
                        }
                        this@TakeawaySwitch.fraction = fraction
                    }

                    // The state switches only if the drag passed the threshold in the direction
                    // away from the current state. Either way, fraction is animated to the current
                    // state's end.
                    MotionEvent.ACTION_UP -> {
                        val delta = event.rawX - downX
                        var consumed = true
                        when (this@TakeawaySwitch.currentState) {
                            State.STATE_1 -> consumed = if (delta > slideThreshold) {
                                setState(State.STATE_2, vibrate = true)
                                true
                            } else {
                                false
                            }
                            State.STATE_2 -> consumed = if (delta < -slideThreshold) {
                                setState(State.STATE_1, vibrate = true)
                                true
                            } else {
                                false
                            }
                        }
                        animateToCurrentState()
                        // Clearing pressed and returning true keeps the view's own touch handling
                        // from also firing a click.
                        if (consumed) {
                            isPressed = false
                            return true
                        }
                    }
                }
                // Returning false lets the view's onTouchEvent run, so taps and short drags reach
                // the click listener.
                return false
            }
        })

        // A click toggles the state with vibration.
        this.setOnClickListener {
            this.setState(
                when (currentState) {
                    State.STATE_1 -> {
                        State.STATE_2
                    }
                    State.STATE_2 -> {
                        State.STATE_1
                    }
                },
                vibrate = true
            )

            this.animateToCurrentState()
            // Clicks are blocked for ANIMATION_DURATION so a second tap cannot toggle again while
            // the animation runs.
            this@TakeawaySwitch.isClickable = false
            this@TakeawaySwitch.postDelayed({
                this@TakeawaySwitch.isClickable = true
            }, ANIMATION_DURATION)
        }
    }
}
