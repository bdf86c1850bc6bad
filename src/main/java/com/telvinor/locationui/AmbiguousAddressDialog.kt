/*
 * Builds two alert dialogs for address entry. One lists several geocoding matches in a
 * RecyclerView and hands the chosen match to a callback. The other shows a notice whose dismissal,
 * by button or otherwise, runs a callback.
 */
package com.telvinor.locationui

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.repositories.location.model.GeocodeNominatim
import com.telvinor.android.repositories.location.model.Nominatim

internal fun createAmbiguousAddressPicker(context: Context, options: List<GeocodeNominatim>, callback: (GeocodeNominatim) -> Unit): Dialog =
        (LayoutInflater.from(context).inflate(R.layout.dialog_ambiguous_address, null, false) as RecyclerView).let { recyclerView ->
            val dialog = AlertDialog.Builder(context)
                    .setTitle(TextProviderImpl.get(T.takeaway.header.hint_did_you_mean))
                    .setView(recyclerView)
                    .create()

            // Dismisses the dialog before calling back, so the picker closes on the first tap; the
            // item arrives as Nominatim and is cast back to the list's element type.
            val itemClickDelegate: (Nominatim) -> Unit = { clickedNominatim ->
                dialog.dismiss()
                callback(clickedNominatim as GeocodeNominatim)
            }

            val adapter = AddressSuggestionAdapter(itemClickDelegate).apply { submitList(options) }
            recyclerView.adapter = adapter
            dialog
        }

internal fun createHouseNumberRequiredDialog(context: Context, dismissCallback: () -> Unit): Dialog =
    AlertDialog.Builder(context).apply {
        setTitle(TextProviderImpl.get(T.takeaway.dialog.notification_title))
        setMessage(TextProviderImpl.get(T.takeaway.header.hint_no_delivery_area_found))
        // A null listener means the button only closes the dialog, which still reaches the dismiss
        // listener below.
        setPositiveButton(TextProviderImpl.get(T.takeaway.dialog.confirm_dialog), null)
        setOnDismissListener { dismissCallback() }
    }.create()
