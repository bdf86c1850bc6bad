/*
 * Fills an inflated bottom-sheet layout from a TakeawayBottomSheetUiModel and exposes click hooks
 * for its two buttons. The binding is created when the view is constructed, so setModel and both
 * listener setters can be called in any order after that. setModel only replaces the logo, texts
 * and button labels and leaves any listeners already set in place.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.telvinor.android.ui.databinding.BottomSheetViewBinding
import com.telvinor.android.ui.widget.model.TakeawayBottomSheetUiModel

open class BottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout root to this FrameLayout directly, so no
     * addView call is needed.
     */
    val binding = BottomSheetViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setModel(model: TakeawayBottomSheetUiModel) {
        with(binding) {
            bottomSheetViewLogo.setImageResource(model.image)
            bottomSheetViewTitleText.setText(model.titleText)
            bottomSheetViewBodyText.setMarkdownText(model.bodyText)
            bottomSheetViewNegativeButton.setTextOrHide(model.buttonNegativeText)
            bottomSheetViewPositiveButton.setTextOrHide(model.buttonPositiveText)
        }
    }

    fun setOnCancelButtonClickListener(onClickListener: View.OnClickListener) {
        binding.bottomSheetViewNegativeButton.setOnClickListener(onClickListener)
    }

    fun setOnPositiveButtonClickListener(onClickListener: View.OnClickListener) {
        binding.bottomSheetViewPositiveButton.setOnClickListener(onClickListener)
    }
}
