/*
 * Compound card view that inflates the inbox_item layout into itself and fills its title, subtitle
 * and date through setData. The title is set in a bold font, and the date turns grey once the
 * message is read and stays black otherwise. The image view is handed out through getInboxImage
 * for callers to fill. Each setter looks its view up by id on every call.
 */
package com.telvinor.android.activity.content.inbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.telvinor.android.R
import com.telvinor.android.ui.widget.TakeawayTextView

class TakeawayInboxCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.inbox_item, this)
    }

    fun getInboxImage() = findViewById<AppCompatImageView>(R.id.inboxImage)

    private fun setTitle(itemTitle: String) {
        findViewById<TakeawayTextView>(R.id.inboxTitle).run {
            text = itemTitle
            typeface = ResourcesCompat.getFont(context, R.font.jet_sans_bold)
        }
    }

    private fun setSubTitle(itemSubtitle: String) {
        findViewById<TakeawayTextView>(R.id.inboxSubtitle).text = itemSubtitle
    }

    private fun setDate(sentDate: String, isRead: Boolean) {
        findViewById<TakeawayTextView>(R.id.inboxDate).run {
            text = sentDate
            // isRead true gives inbox_grey; false gives black.
            setTextColor(if (isRead) context.getColor(R.color.inbox_grey) else context.getColor(R.color.black))
        }
    }

    fun setData(title: String, subtitle: String, isRead: Boolean, date: String) {
        setTitle(title)
        setSubTitle(subtitle)
        setDate(date, isRead)
    }
}
