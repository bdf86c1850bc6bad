/*
 * Shows dine-in information text inside a bottom sheet. The binding is kept in a lateinit field
 * set during inflation, and the toolbar's navigation button is wired once the view is created.
 * Title and description are loaded again from the text provider on every resume. close() hides the
 * enclosing bottom sheet instead of removing the fragment.
 */
package com.telvinor.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.databinding.FragmentDineInInformationBinding

class DineInInformationFragment : Fragment() {

    private lateinit var binding: FragmentDineInInformationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentDineInInformationBinding.inflate(inflater, container, false).apply {
        binding = this
    }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.dineInInfoToolbar.setNavigationOnClickListener {
            close()
        }
    }

    override fun onResume() {
        super.onResume()
        setTitleAndDescription()
    }

    private fun setTitleAndDescription() {
        binding.dineInInfoToolbar.title =
            TextProviderImpl.get(T.restaurants.dine_in.modal_info_title)
        binding.dineInDescription.text =
            TextProviderImpl.get(T.restaurants.dine_in.modal_info_description)
    }

    fun close() {
        // The fragment's view must sit directly inside a view that has a BottomSheetBehavior;
        // otherwise BottomSheetBehavior.from throws, and a null view makes the cast fail.
        val behavior = BottomSheetBehavior.from(view?.parent as View)
        // The sheet is made hideable first, since the behavior will not move a non-hideable sheet
        // to STATE_HIDDEN.
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
