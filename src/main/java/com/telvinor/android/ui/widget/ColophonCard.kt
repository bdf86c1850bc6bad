/*
 * Fills the menu's colophon card, which holds a colophon header and text, a trader declaration
 * rendered as markdown with a link callback, and an optional send-email button. setup can be
 * called repeatedly. Every call explicitly shows or hides each section, so content from an earlier
 * call is hidden when its input is now missing.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.databinding.MenuCardColophonBinding

/**
 * Card showing the colophon section of the menu.
 */
class ColophonCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * The layout is inflated without attaching and added in init, so its root becomes a direct
     * child of this FrameLayout.
     */
    val binding = MenuCardColophonBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun setup(colophon: String?, traderDeclaration: String?, brandName: String?, emailUri: Uri?, emailFailureDialogTitle: String?, emailFailureDialogMessage: String?, onTraderDeclarationLinkClicked: (String?) -> Unit, onSendEmail: (Uri, String, String) -> Unit) = with(binding) {
        // Null, empty or blank colophon text hides both the header and the text, but the header
        // text is still set below.
        if (colophon.isNullOrBlank()) {
            menucardColophonHeader.gone()
            menucardColophonText.gone()
        } else {
            menucardColophonHeader.visible()
            menucardColophonText.visible()

            menucardColophonText.text = colophon
        }
        menucardColophonHeader.text = TextProviderImpl.get(T.menu.colophon.colophon)

        // render trader declaration
        omnibusTextDivider.isVisible = colophon != null && traderDeclaration != null
        if (traderDeclaration != null) {
            omnibusText.visible()
            // The lambda ignores which link was clicked, forwards brandName to the callback and
            // returns true.
            omnibusText.setMarkdownText(traderDeclaration) {
                onTraderDeclarationLinkClicked(brandName)
                true
            }
        } else {
            omnibusText.gone()
        }

        // The email button appears only when the URI, dialog title and dialog message are all
        // non-null, and a click passes all three unchanged to onSendEmail.
        if (emailUri != null && emailFailureDialogTitle != null && emailFailureDialogMessage != null) {
            colophonRestaurantEmail.visible()
            colophonRestaurantEmail.text = TextProviderImpl.get(T.menu.colophon.send_us_an_email)
            colophonRestaurantEmail.setOnClickListener {
                onSendEmail(emailUri, emailFailureDialogTitle, emailFailureDialogMessage)
            }
        } else {
            colophonRestaurantEmail.gone()
        }
    }
}
