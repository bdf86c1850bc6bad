/*
 * Lets the user add, edit or remove the note on one basket product and returns the outcome to the
 * caller as an activity result. starterIntent packs the product id, the name and any existing
 * note. onCreate reads them back, and whether a note was passed decides the title, the input label
 * and whether the remove button shows. Saving returns RESULT_OK with the cleaned note and the
 * product id. Removing returns RESULT_OK with the product id only.
 */
package com.telvinor.android.activity.basket.note

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.databinding.ActivityEditNoteBinding
import com.telvinor.android.ui.activity.dismissKeyboard

class NoteActivity : BaseActivity() {

    companion object {
        private const val EXTRA_PRODUCT_ID = "product_id"
        private const val EXTRA_PRODUCT_NAME = "product_name"
        private const val EXTRA_CURRENT_NOTE = "current_note"

        const val RESULT_REMARK = "result_remark"
        const val RESULT_PRODUCT_ID = "result_product_id"

        fun starterIntent(context: Context, productId: String, productName: String, currentNote: String?) =
            Intent(context, NoteActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_ID, productId)
                putExtra(EXTRA_PRODUCT_NAME, productName)
                // The note extra is left out when null, so getStringExtra in onCreate yields null
                // and the screen opens in add mode; an empty string still counts as an existing
                // note.
                currentNote?.let { putExtra(EXTRA_CURRENT_NOTE, it) }
            }
    }

    lateinit var binding: ActivityEditNoteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, and it is skipped when orderFlowComponent is null.
        TakeawayApplication.orderFlowComponent?.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityEditNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.noteToolbar)

        val currentNote = intent.getStringExtra(EXTRA_CURRENT_NOTE)
        val productId = intent.getStringExtra(EXTRA_PRODUCT_ID)
        val productName = intent.getStringExtra(EXTRA_PRODUCT_NAME) ?: ""

        title = currentNote?.let { TextProviderImpl.get(T.productnote.productnote_2.edit_note) }
            ?: TextProviderImpl.get(T.productnote.productnote_2.add_note)

        binding.noteInput.apply {
            setText(currentNote ?: "")
            setPlaceholder(TextProviderImpl.get(T.basket.basket_2.remark_example))
            // Every % in the label text is replaced by the product name, e.g. "for %" with product
            // "Pizza" reads "for Pizza".
            setLabel(
                currentNote?.let {
                    TextProviderImpl.get(T.productnote.productnote_2.edit_note_for)
                        .replace("%", productName)
                } ?: TextProviderImpl.get(T.productnote.productnote_2.add_note_for)
                    .replace("%", productName)
            )
            setTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Save stays enabled only while the text has a non-whitespace character; a
                    // null sequence disables it.
                    binding.noteConfirmButton.isEnabled = s?.isNotBlank() ?: false
                }

                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })
            focus()
        }

        binding.noteConfirmButton.apply {
            setText(TextProviderImpl.get(T.productnote.productnote_2.save_note))
            // The watcher was added after setText, so it never saw the pre-filled note; this sets
            // the starting state, e.g. enabled when editing "no onions" and disabled when adding.
            isEnabled = binding.noteInput.text.toString().isNotBlank()
            setOnClickListener {
                this@NoteActivity.dismissKeyboard()
                // E.g. "  extra\nsauce " is trimmed, then its newline becomes a space, giving
                // "extra sauce".
                val intent = Intent().apply {
                    // Flatten the note to a single line; a blank note is sent as null
                    putExtra(
                        RESULT_REMARK,
                        binding.noteInput.text.trim().toString().replace("  ", " ").replace("\n", " ").let { it.ifBlank { null } }
                    )
                    putExtra(RESULT_PRODUCT_ID, productId)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        binding.noteDeleteButton.apply {
            // Removing is offered only when a note was passed in.
            visibility = if (currentNote != null) View.VISIBLE else View.GONE
            setText(TextProviderImpl.get(T.productnote.productnote_2.remove_note))
            setOnClickListener {
                this@NoteActivity.dismissKeyboard()
                // No RESULT_REMARK extra is added, so a caller reading it gets null, the same
                // value a blank saved note produces.
                val intent = Intent().apply {
                    putExtra(RESULT_PRODUCT_ID, productId)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * The up arrow finishes without setResult, so the caller gets the default RESULT_CANCELED;
     * other items return false and fall through to default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                this.dismissKeyboard()
                finish()
                true
            }
            else -> false
        }
    }

    override fun onBackPressed() {
        this.dismissKeyboard()
        super.onBackPressed()
    }
}
