/*
 * Shows a single-choice list in an AlertDialog. When the positive button is pressed with a
 * selection, it reports the chosen index and a caller-defined type to the host activity through
 * OnDialogItemClickedListener. newInstance stores the title, options, button texts, type and an
 * optional starting index in the arguments. onCreateDialog rebuilds everything from those and from
 * any saved state. currentSelectedIndex holds the selection: clickOnItem updates it from adapter
 * clicks, onSaveInstanceState saves it, and the positive button stays disabled until it is set.
 */
package com.telvinor.android.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.ui.R

import kotlin.jvm.JvmStatic

/**
 * Builder for ListPicker.
 *
 * @property type Type of the dialog so caller can identify it. Optional
 * @property title Title text for the dialog
 * @property options List with the dialog options in string
 * @property negativeButtonText Text for the Negative Button
 * @property positiveButtonText Text for the Positive Button
 * @property selectedIndex CurrentSelectedOption, -1 in case no option selected
 *
 */
public class TakeawayListPickerDialog : AppCompatDialogFragment() {
    /**
     * Null means nothing is selected; in bundles, -1 stands for that null.
     */
    private var currentSelectedIndex: Int? = null
    private lateinit var dialogInstance: AlertDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Starts from the argument index, then lets saved state override it, so a selection made
        // before recreation wins over the initial one.
        val selectedIndex = arguments?.getInt(SELECTED_INDEX, -1)
        currentSelectedIndex = if (selectedIndex == -1) null else selectedIndex
        savedInstanceState?.let {
            val selectedIndexBundle = it.getInt(SELECTED_INDEX, -1)
            currentSelectedIndex = if (selectedIndexBundle == -1) null else selectedIndexBundle
        }
        val dialog = AlertDialog.Builder(requireContext())
        // The host activity must implement OnDialogItemClickedListener; the cast happens here,
        // when the dialog is built, not at click time.
        val parent = activity as OnDialogItemClickedListener

        dialog.setTitle(arguments?.getString(TITLE, ""))

        arguments?.let {
            it.getString(POSITIVE_BUTTON_TEXT)?.let { positiveButtonText ->
                dialog.setPositiveButton(positiveButtonText) { _, _ ->
                    val selectedIndex = currentSelectedIndex
                    // Keeps the listener from being called without an index when the button is
                    // pressed with nothing picked.
                    if (selectedIndex != null) {
                        parent.onDialogListItemClicked(optionIndex = selectedIndex, dialogType = getDialogType())
                    }
                }
            }
        }

        arguments?.let {
            it.getString(NEGATIVE_BUTTON_TEXT)?.let { negativeButtonText ->
                dialog.setNegativeButton(negativeButtonText, null)
            }
        }

        val rootView =
            LayoutInflater
                .from(context)
                .inflate(
                    R.layout.dialog_list_picker,
                    null
                )
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.dialogRecyclerView)
        val listPickerOptions = arguments?.getStringArrayList(OPTIONS) as List<String>
        val layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = layoutManager
        // The adapter gets its own copy of the starting index to draw the checked row; later
        // clicks update both copies through onItemClick.
        recyclerView.adapter = TakeawayListPickerDialogAdapter(
            listPickerOptions = listPickerOptions,
            onItemClick = { index -> clickOnItem(index) },
            currentSelectedIndex
        )

        dialog.setView(rootView)

        // dialogInstance must be set before clickOnItem or setPositiveButtonEnabled run, since
        // both read the positive button from it.
        dialogInstance = dialog.create()
        // The positive button only exists once the dialog is shown, so its initial state is set
        // here: disabled with no selection, left at its default enabled state otherwise.
        dialogInstance.setOnShowListener {
            currentSelectedIndex?.let {
            } ?: setPositiveButtonEnabled(false)
        }
        currentSelectedIndex?.let {
            // Scrolls so that a preselected row, for example index 20 in a long list, is on
            // screen.
            recyclerView.smoothScrollToPosition(it)
        }
        return dialogInstance
    }

    private fun getDialogType(): Int {
        // getInt returns 0 when TYPE is missing; -1 is used only when there are no arguments at
        // all.
        return arguments?.getInt(TYPE) ?: -1
    }

    /**
     * Any row click enables the positive button; the index is reported only when that button is
     * pressed.
     */
    private fun clickOnItem(index: Int) {
        currentSelectedIndex = index
        setPositiveButtonEnabled(true)
    }

    private fun setPositiveButtonEnabled(enable: Boolean) {
        val positiveButton = dialogInstance.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.isEnabled = enable
    }

    interface OnDialogItemClickedListener {
        fun onDialogListItemClicked(optionIndex: Int, dialogType: Int)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is written when no row is selected, so the restore path reads the -1 default and
        // sets null.
        currentSelectedIndex?.let {
            outState.putInt(SELECTED_INDEX, it)
        }
        super.onSaveInstanceState(outState)
    }

    public companion object {

        const val TYPE: String = "type"

        const val TITLE = "title"
        const val OPTIONS = "options"
        const val POSITIVE_BUTTON_TEXT = "positiveButtonText"
        const val NEGATIVE_BUTTON_TEXT = "negativeButtonText"
        const val SELECTED_INDEX = "selectedIndex"

        @JvmStatic
        public fun newInstance(
            type: Int = 0,
            title: String,
            options: List<String>,
            negativeButtonText: String,
            positiveButtonText: String,
            selectedIndex: Int? = null
        ): TakeawayListPickerDialog {
            val fragment = TakeawayListPickerDialog()

            val args = Bundle()
            args.putInt(TYPE, type)
            args.putString(TITLE, title)
            args.putStringArrayList(OPTIONS, ArrayList(options))
            args.putString(NEGATIVE_BUTTON_TEXT, negativeButtonText)
            args.putString(POSITIVE_BUTTON_TEXT, positiveButtonText)

            // if present check validity
            selectedIndex?.let {
                // An index past the end is dropped: with 3 options, index 3 is not stored, and the
                // dialog opens with nothing selected and the positive button disabled.
                if (it < options.size) {
                    args.putInt(SELECTED_INDEX, it)
                }
            }

            fragment.arguments = args
            return fragment
        }
    }
}
