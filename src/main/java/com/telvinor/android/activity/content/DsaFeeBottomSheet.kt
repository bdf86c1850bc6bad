/*
 * Shows fee details in a bottom sheet. Once the view exists, it asks a view model scoped to the
 * host activity to load, and each fees value that model publishes replaces a child fragment inside
 * the sheet's container. Dependencies are injected before the view model is first read, because
 * the lazy view model needs the injected factory. The sheet opens fully expanded and skips the
 * collapsed state, and the toolbar's navigation button dismisses it.
 */
package com.telvinor.android.activity.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.databinding.BottomSheetDsaFeeBinding
import com.telvinor.android.menu.uimodel.FeesInfoUiModel
import com.telvinor.android.menu.viewmodel.DsaFeeBottomSheetViewModel
import com.telvinor.android.ui.fragment.MaxWidthBottomSheetDialogFragment
import javax.inject.Inject

class DsaFeeBottomSheet : MaxWidthBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetDsaFeeBinding

    @Inject
    lateinit var textProvider: TextProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Taken from the activity's store, so this state outlives the sheet itself.
     */
    private val viewModel: DsaFeeBottomSheetViewModel by lazy {
        ViewModelProvider(
            requireActivity() as ViewModelStoreOwner,
            viewModelFactory
        ).get(DsaFeeBottomSheetViewModel::class.java)
    }

    /**
     * Null when the dialog is missing or is not a BottomSheetDialog, in which case the behavior
     * setup is skipped.
     */
    private val behavior: BottomSheetBehavior<out View>?
        get() = (this.dialog as? BottomSheetDialog)?.behavior

    companion object {
        const val TAG_DSA_FEE_BOTTOM_SHEET: String = "TAG_DSA_FEE_BOTTOM_SHEET"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so fields are set early; with no component the call does
        // nothing.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        binding = BottomSheetDsaFeeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Loading first is fine, since LiveData hands its latest value to a newly active observer.
        viewModel.load()
        observeEvents()
        setupBottomSheetBehavior()
        setToolbar()
    }

    private fun setupBottomSheetBehavior() = behavior?.run {
        isHideable = true
        skipCollapsed = true
        isFitToContents = true
        state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setToolbar() {
        binding.run {
            dsaFeeToolbar.setNavigationOnClickListener { dismiss() }
            dsaFeeToolbar.title = textProvider.get(T.menu.info.fees)
        }
    }

    private fun inflateDsaFeeFragment(feesInfoUiModel: FeesInfoUiModel) {
        val dsaFeesFragment = DsaFeeFragment.newInstance(
            feesInfoUiModel,
            DsaFeeFragmentStyle.BASKET
        )
        // Replace swaps out any earlier fee fragment instead of stacking another one, and nothing
        // goes on the back stack.
        childFragmentManager.beginTransaction()
            .replace(R.id.dsaFeeContainer, dsaFeesFragment)
            .commit()
    }

    private fun observeEvents() {
        // Bound to the view lifecycle, so updates stop once this view is destroyed.
        viewModel.feesInfo.observe(viewLifecycleOwner, this::inflateDsaFeeFragment)
    }
}
