/*
 * Shows tipping information in a bottom sheet dialog that opens fully expanded and is sized to a
 * configured width. It renders whatever model the view model posts. onCreateView inflates the
 * binding. onViewCreated then subscribes to the view model's state and close signal before asking
 * it to build content. The view model is shared at activity scope and built with a factory that
 * each concrete subclass must provide. The sheet dismisses itself on the toolbar navigation icon
 * or when the view model signals close.
 */
package com.telvinor.android.tipping

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvinor.android.orderdetails.databinding.BottomsheetFragmentTippingInfoBinding

@Suppress("TooManyFunctions")
abstract class TipDriverInfoFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and read only inside observers, which can only fire after the view
     * exists.
     */
    private lateinit var binding: BottomsheetFragmentTippingInfoBinding

    /**
     * Created on first access, which happens in onViewCreated, and scoped to the activity. Any
     * other caller asking this activity for TipDriverInfoViewModel gets the same instance.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(TipDriverInfoViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BottomsheetFragmentTippingInfoBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as? BottomSheetDialog)?.setOnShowListener {
                val sheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
                sheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    // A zero peek height with skipCollapsed means a downward drag hides the sheet
                    // instead of leaving it at a collapsed height.
                    behavior.isHideable = true
                    behavior.skipCollapsed = true
                    behavior.peekHeight = 0
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing before init() ensures the model posted by init reaches this view.
        observeState()

        viewModel.init()
    }

    private fun observeState() {
        viewModel.uiState.observe(
            viewLifecycleOwner,
            Observer { uiState ->
                binding.tippingInfoToolbar.setNavigationOnClickListener { dismiss() }
                // The listeners are reattached on each emission, so the footer click always runs
                // the action of the latest model.
                binding.tippingInfoToolbar.title = uiState.toolbarTitle
                binding.tippingInfoBody.text = uiState.body
                binding.tippingInfoFooter.text = uiState.footer
                binding.tippingInfoFooter.setOnClickListener { uiState.footerAction.invoke() }
            }
        )

        // Any close event, such as the one posted after the help center link is tapped, dismisses
        // the sheet.
        viewModel.close.observe(viewLifecycleOwner, Observer { dismiss() })
    }

    /**
     * Applies the configured bottom sheet width to the dialog window.
     */
    override fun onResume() {
        super.onResume()
        // The activity check only guards that the fragment is attached; the width itself is read
        // from the fragment's resources.
        activity?.resources?.let {
            val bottomsheetWidth = resources.getDimensionPixelSize(com.telvinor.android.orderdetails.R.dimen.bottomsheet_width)
            dialog?.window?.setLayout(bottomsheetWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Must be set by the subclass before onViewCreated, since that is when the lazy view model
     * first needs it.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory
}
