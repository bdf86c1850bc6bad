/*
 * Builds the row shown when a further page fails to load: errorText, a space, then a bold
 * call-to-action whose tap runs onRetry. onBind makes the span, turns on link movement for the
 * text view, then builds the styled text.
 */
package com.telvinor.android.search.epoxy.models

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.PaginationErrorEpoxyModelBinding
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.widget.setSimpleClickListener

class PaginationErrorEpoxyModel(
    val errorText: String,
    val onRetry: NoHashCallback<() -> Unit>
) : KotlinEpoxyModel<PaginationErrorEpoxyModelBinding>(
    R.layout.pagination_error_epoxy_model,
    PaginationErrorEpoxyModelBinding::bind
) {
    override fun onBind(binding: PaginationErrorEpoxyModelBinding) {
        val tryAgainSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onRetry.value.invoke()
            }

            // Being empty, it leaves out the default link color and underline, so only the bold
            // span styles the call-to-action.
            override fun updateDrawState(ds: TextPaint) { /* skip the default link styling */ }
        }

        // Without LinkMovementMethod, taps are not routed to the ClickableSpan and the retry never
        // fires.
        binding.paginationErrorMessage.movementMethod = LinkMovementMethod.getInstance()

        val text: CharSequence = SpannableStringBuilder().apply {
            append(errorText)
            append(" ")
            val boldSpan = StyleSpan(Typeface.BOLD)
            // Both offsets are read after the space, so both spans cover just the call-to-action:
            // a 10-character errorText gives a range from 11 to the end.
            val bottomBoldStart = length
            val bottomClickLength = length
            append(TextProviderImpl.get(T.search.pagination.error_message_cta))
            setSpan(tryAgainSpan, bottomClickLength, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(boldSpan, bottomBoldStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        binding.paginationErrorMessage.apply {
            this.text = SpannedString(text)
            setSimpleClickListener { onRetry.value }
        }
    }

}
