/*
 * A number stepper. The decrement and increment buttons only report clicks, and the caller pushes
 * the resulting value back through setNumber. The first value is shown directly. Each later change
 * fades and slides the old text out, swaps the text while it is invisible, then slides it back in
 * from the opposite side. The last value is stored in SavedState across state saving.
 */
package com.telvinor.android.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telvinor.android.ui.databinding.NumberSelectorViewBinding

class NumberSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = NumberSelectorViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until the first setNumber, and null means the next change is shown without animation.
     */
    private var number: Int? = null

    override fun onSaveInstanceState(): Parcelable? {
        return NumberSelectorView.SavedState(super.onSaveInstanceState(), number)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        (state as SavedState).let { savedState ->
            number = savedState.number
        }

        super.onRestoreInstanceState(state)
    }

    fun setNumber(newNumber: Int) {
        if (number == null) {
            binding.numberSelectorNumber.text = newNumber.toString()
        } else {
            // Tracing the numbers: 3 to 2 gives +50, so the text leaves towards x=50 and re-enters
            // from -50. 2 to 3 gives -50, and an unchanged number also gives -50.
            val translationAnimation = if (shouldTranslateLeft(number!!, newNumber)) TRANSLATION else -TRANSLATION

            binding.numberSelectorNumber.apply {
                // Resetting these first makes a call during a running animation start again from a
                // fully visible, unshifted text.
                alpha = 1f
                translationX = 0f
                animate()
                    .alpha(0f)
                    .translationX(translationAnimation)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // The text is swapped only here, when alpha has reached 0, so the new
                            // value never appears mid-slide.
                            binding.numberSelectorNumber.text = newNumber.toString()
                            binding.numberSelectorNumber.translationX = -translationAnimation
                            binding.numberSelectorNumber.animate()
                                .alpha(1f)
                                .translationX(0f)
                                .setListener(null)
                                .setDuration(ANIMATION_DURATION)
                                .start()
                        }
                    })
                    .setDuration(ANIMATION_DURATION)
                    .start()
            }
        }
        // This is stored at once, before the animation ends, so a quick next call compares against
        // the newest value.
        number = newNumber
    }

    fun setOnDecrementClicked(listener: () -> Unit) {
        binding.numberSelectorDecrementButton.setOnClickListener { listener() }
    }

    fun setOnIncrementClicked(listener: () -> Unit) {
        binding.numberSelectorIncrementButton.setOnClickListener { listener() }
    }

    private fun shouldTranslateLeft(oldNumber: Int, newNumber: Int) = oldNumber > newNumber

    data class SavedState(val state: Parcelable?, val number: Int?) : BaseSavedState(state) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order must match the read order in createFromParcel.
            parcel.writeParcelable(state, flags)

            // A presence flag precedes the number, which is only written when set
            if (number == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(number)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                // The flag is read first, and the second readInt runs only when the flag is
                // nonzero, just as the writer only writes the number then.
                return SavedState(parcel.readParcelable(SavedState::class.java.classLoader), if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * Each half of the animation lasts 100 ms, so a change takes about 200 ms.
         */
        const val ANIMATION_DURATION = 100L
        /**
         * This offset is in pixels, because it is applied directly to translationX.
         */
        const val TRANSLATION = 50f
    }
}
