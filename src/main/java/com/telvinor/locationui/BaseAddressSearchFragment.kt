package com.telvinor.locationui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.location.AddressSearchViewModel
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.locationui.databinding.FragmentAddressSearchBinding

/**
 * The address suggestion list under the location bar. The query is typed in the host's bar; this
 * fragment shows the combined suggestions of the shared AddressSearchViewModel, submits the tapped
 * one, deletes a location history entry on long press, lets the user pick among ambiguous geocode
 * results and shows request errors. Subclasses supply the view model factory and may handle
 * specific request errors before falling back to handleRequestError here.
 */
abstract class BaseAddressSearchFragment : Fragment() {

    /**
     * Read the first time viewModel is used, which is in onViewCreated at the latest, so it must
     * be set before then.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentAddressSearchBinding? = null
    /**
     * Throws outside the view lifecycle. Code that may run after onDestroyView reads _binding
     * instead, as handleRequestError does.
     */
    protected val binding: FragmentAddressSearchBinding
        get() = _binding ?: throw IllegalStateException("binding is only valid between onCreateView and onDestroyView")

    /**
     * Scoped to the activity, so the location bar of the host and this list share one search state.
     */
    protected val viewModel: AddressSearchViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[AddressSearchViewModel::class.java]
    }

    /**
     * Belongs to the fragment, not the view, so it outlives a recreated view. onDestroyView
     * detaches it from the old RecyclerView.
     */
    private val adapter = AddressSuggestionAdapter { nominatim ->
        viewModel.trackHasSearchedAddress(nominatim)
        viewModel.submit(nominatim)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddressSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addressSearchRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.addressSearchRecyclerView.adapter = adapter
        // Only location history entries can be removed from the list.
        adapter.itemLongClickListener = { nominatim ->
            if (nominatim is LocationHistoryNominatim) {
                viewModel.deleteLocationHistory(nominatim)
                true
            } else {
                false
            }
        }

        // Each new suggestion list hides an earlier error message. A null list shows as empty.
        viewModel.autocompleteResult.observe(viewLifecycleOwner) { suggestions ->
            binding.addressSearchErrorMessage.visibility = View.GONE
            adapter.submitList(suggestions.orEmpty())
        }
        viewModel.selectedLocation.observe(viewLifecycleOwner) { location ->
            adapter.selectedAddress = location?.formattedAddress
        }
        // A null error leaves the current message in place. Only the next suggestion list hides
        // it.
        viewModel.requestError.observe(viewLifecycleOwner) { error ->
            error?.let { handleRequestError(it) }
        }
        // A null or empty option list opens nothing. Each non-empty value opens a new picker. The
        // choice is submitted without the tracking a tapped suggestion gets.
        viewModel.ambiguousAddressOptions.observe(viewLifecycleOwner) { options ->
            if (!options.isNullOrEmpty()) {
                createAmbiguousAddressPicker(requireContext(), options) { chosen ->
                    viewModel.submit(chosen)
                }.show()
            }
        }
    }

    /**
     * Shows the error's message, or the general connection error text, above the list.
     */
    open fun handleRequestError(error: RequestError) {
        // May be called, also by subclasses, when no view exists. It then does nothing instead of
        // throwing.
        val binding = _binding ?: return
        // A null or blank message falls back to the general connection error text.
        binding.addressSearchErrorMessageTextView.text = error.message?.takeIf { it.isNotBlank() }
            ?: TextProviderImpl.get(T.takeaway.general.connection_error_description)
        binding.addressSearchErrorMessage.visibility = View.VISIBLE
    }

    /**
     * The host forwards the location permission result here; once granted the user's location is
     * looked up again.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as for an interrupted request, counts as not granted. Every
        // requested permission must be granted.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            viewModel.updateUserLocation()
        }
    }

    override fun onDestroyView() {
        // Detaching lets the RecyclerView unregister from the adapter, which outlives this view,
        // so the adapter keeps no path to the destroyed view.
        binding.addressSearchRecyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }
}
