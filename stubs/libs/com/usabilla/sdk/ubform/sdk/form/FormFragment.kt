// Stand-in for the Usabilla SDK (the form fragment behind com.usabilla.sdk.ubform.sdk.form.FormClient): shows the form id and a send button.
package com.usabilla.sdk.ubform.sdk.form

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.usabilla.sdk.ubform.sdk.entity.FeedbackResult
import com.usabilla.sdk.ubform.sdk.form.model.UsabillaTheme

class FormFragment : Fragment(), FormClient {

    override val fragment: Fragment
        get() = this

    /**
     * Only the form id and a send button are shown, whereas the SDK's fragment shows the form's
     * own fields for that id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val context = requireContext()
        val typeface = args.getInt(ARG_FONT).takeIf { it != 0 }?.let { ResourcesCompat.getFont(context, it) }
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()

        val formTitle = TextView(context).apply {
            text = args.getString(ARG_FORM_ID)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, args.getInt(ARG_TITLE_SIZE).toFloat())
            typeface?.let { setTypeface(it) }
        }
        val sendButton = Button(context).apply {
            text = SEND_BUTTON_TEXT
            setTextSize(TypedValue.COMPLEX_UNIT_SP, args.getInt(ARG_TEXT_SIZE).toFloat())
            typeface?.let { setTypeface(it) }
            setOnClickListener { sendForm() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(formTitle)
            addView(sendButton)
        }
    }

    /** Submits the form: the SDK reports the outcome with its close-form broadcast. */
    private fun sendForm() {
        // A send here always reports a sent form with no rating, whereas the SDK's form reports
        // the rating the user gave.
        val result = FeedbackResult(rating = NO_VALUE, abandonedPageIndex = NO_VALUE, isSent = true)
        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(Intent(ACTION_CLOSE_FORM).putExtra(EXTRA_FEEDBACK_RESULT, result))
    }

    companion object {
        internal const val SEND_BUTTON_TEXT = "Send"
        private const val ACTION_CLOSE_FORM = "com.usabilla.closeForm"
        private const val EXTRA_FEEDBACK_RESULT = "feedbackResult"
        private const val NO_VALUE = -1
        private const val ARG_FORM_ID = "formId"
        private const val ARG_FONT = "font"
        private const val ARG_TEXT_SIZE = "textSize"
        private const val ARG_TITLE_SIZE = "titleSize"

        internal fun newInstance(formId: String, theme: UsabillaTheme): FormFragment =
            FormFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_FORM_ID, formId)
                    putInt(ARG_FONT, theme.fonts.font)
                    putInt(ARG_TEXT_SIZE, theme.fonts.textSize)
                    putInt(ARG_TITLE_SIZE, theme.fonts.titleSize)
                }
            }
    }
}
