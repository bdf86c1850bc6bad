/*
 * Shows a restaurant's reviews as a paged list inside the menu screen. When the activity-shared
 * MenuViewModel publishes a successful menu page, the fragment builds or reattaches the adapter
 * and asks RestaurantReviewsViewModel for the review declaration and initial data. Each later page
 * is fetched through RestaurantReviewsRepository when the adapter calls loadRestaurantReviews, and
 * is appended to the list the adapter shares. The loadingPage flag keeps requests from
 * overlapping, and currentPage counts fetched pages across recreation. Content-report URLs and the
 * declaration dialog come from the reviews view model, and the dialog's positive button returns
 * through onDialogResult.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvinor.android.Dataset
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.activity.content.aboutrestaurant.reviews.model.ReviewDeclarationUiModel
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.databinding.FragmentRestaurantReviewsBinding
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.menu.viewmodel.MenuViewModel
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.repositories.enums.RequestErrorType
import com.telvinor.android.repositories.restaurant.RestaurantReviewsRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantReviewsParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantReviewsRemoteDataSource
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviewItem
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviews
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.uimodel.UiState
import javax.inject.Inject
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class RestaurantReviewsFragment : Fragment(), RestaurantReviewsAdapter.ILoadRestaurantReviews, DialogCallback {

    private lateinit var binding: FragmentRestaurantReviewsBinding

    @Inject
    lateinit var countryRepository: CountryRepository

    /**
     * Zero-based page index sent, as a string, with each request. It goes up by one after each
     * non-empty page, is restored from "reviews_current_page", and is reset to 0 when a new
     * adapter starts with an empty list.
     */
    private var currentPage = 0
    /**
     * True while a page request is in flight, so loadRestaurantReviews ignores calls until
     * updateRestaurantReviews or onPause clears it.
     */
    private var loadingPage = false

    // Optimizely feature manager
    @Inject
    lateinit var featureManager: FeatureManager

    // Stores Restaurant to fetch reviews
    private var restaurant: Restaurant? = null

    // Reviews storage
    private var restaurantReviewsRepository: RestaurantReviewsRepository? = null

    // Reviews Adapter
    private var reviewsAdapter: RestaurantReviewsAdapter? = null

    @Inject
    lateinit var textProvider: TextProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity.
     */
    private val viewModel: MenuViewModel by activityViewModels { viewModelFactory }

    /**
     * Scoped to this fragment; it supplies the declaration dialog model and the content-report
     * URL.
     */
    private val reviewsViewModel: RestaurantReviewsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var languageRepository: LanguageRepository

    // Store reviews
    private val restaurantReviews = mutableListOf<RestaurantReviewItem>()

    /**
     * Holds the in-flight page request. onPause uses clear(), which unsubscribes it but leaves the
     * composite usable for later pages.
     */
    private val subscription = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the @Inject fields, including the factory behind the lazy
        // view model delegates, are set before lifecycle code reads them. If the component is
        // null, nothing is injected.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Builds a new repository from the application's configuration each time the activity is
     * created. It also restores the page index only when there is saved state.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // The application must implement Dataset, or this cast throws.
            val dataSet = it.application as Dataset
            restaurantReviewsRepository =
                RestaurantReviewsRepository(
                    RestaurantReviewsRemoteDataSource(
                        FastlyRequestHelper(
                            dataSet.takeawayConfiguration,
                        ),
                    ),
                    TakeawayDatabase.getInstance(it),
                )
            savedInstanceState?.let { bundle ->
                currentPage = bundle.getInt("reviews_current_page")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRestaurantReviewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This can fire on every Success emission. Each one reassigns restaurant, reattaches or
        // builds the adapter, and asks again for the declaration and initial data.
        viewModel.menuPageData.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Success) {
                restaurant = state.data.restaurant

                // Setup reviews adapter & handle loading of additional reviews
                setupReviewsAdapter()

                // Perform initial loading of reviews
                restaurant?.let { restaurant ->
                    reviewsViewModel.loadReviewDeclaration(restaurant.name)
                    reviewsViewModel.loadInitialData(restaurant.id, restaurant.name)
                }
            }
        }

        reviewsViewModel.showReviewDeclarationDialog.observe(viewLifecycleOwner) { model ->
            initReviewDeclaration(model)
        }
        // Every emission goes to handleDsaReportContent, so each generated URL opens one page.
        reviewsViewModel.dsaReportContactUrl.observe(viewLifecycleOwner, ::handleDsaReportContent)
    }

    /**
     * Any state other than Success, whatever its kind, shows the generic error dialog rather than
     * a page.
     */
    @VisibleForTesting
    fun handleDsaReportContent(uiState: UiState<String>) {
        if (uiState is UiState.Success) {
            showContentReportWebPage(uiState.data)
        } else {
            showContentReportError()
        }
    }

    private fun showContentReportWebPage(url: String) {
        ChromeCustomTabsTools.openCustomTab(requireContext(), url)
    }

    private fun showContentReportError() {
        TakeawayAlertDialog(requireActivity())
            .setTitle(textProvider[T.orders.empty_state.error_title])
            .setMessage(textProvider[T.search.internal_error.description])
            .setPositiveButton(textProvider[T.takeaway.dialog.confirm_dialog])
            .show()
    }

    /**
     * This does nothing if the adapter is not built yet. The dialog is created on each click, and
     * the brand name travels in the button's bundle to onDialogResult under callback code 900.
     */
    private fun initReviewDeclaration(reviewDeclaration: ReviewDeclarationUiModel) {
        reviewsAdapter?.onReviewDeclarationClick = View.OnClickListener {
            TakeawayAlertDialog(requireActivity())
                .setTitle(reviewDeclaration.title)
                .setMessage(reviewDeclaration.body)
                .setPositiveButton(
                    reviewDeclaration.positiveButton,
                    DIALOG_CALLBACK_OPEN_REVIEW_DECLARATION,
                    bundleOf(DIALOG_DATA_BRAND_NAME to reviewDeclaration.brandName),
                )
                .setNegativeButton(reviewDeclaration.negativeButton)
                .show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onActivityCreated.
        outState.putInt("reviews_current_page", currentPage)
    }

    override fun loadRestaurantReviews() {
        TakeawayLog.log("Load new ratings page")
        // This guard drops a second request while one is pending, and drops any request before a
        // restaurant and repository exist.
        if (loadingPage || restaurant == null || restaurantReviewsRepository == null) {
            return
        }
        loadingPage = true
        // Local copies let the null checks smart-cast, because the fields are mutable vars.
        val activity = activity
        val restaurant = restaurant
        val restaurantReviewsRepository = restaurantReviewsRepository
        if (activity != null && restaurant != null && restaurantReviewsRepository != null) {
            // The request runs on the IO scheduler and its result is delivered on the main thread.
            subscription.add(
                restaurantReviewsRepository.get(
                    RestaurantReviewsParameters(
                        restaurant.id,
                        currentPage.toString(),
                    ),
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        object : Subscriber<RequestResponse<RestaurantReviews>>() {
                            override fun onCompleted() {}

                            override fun onNext(restaurantReviewsRequestResponse: RequestResponse<RestaurantReviews>) {
                                // onNext already runs on the main thread, and runOnUiThread runs
                                // its action at once when called there.
                                activity.runOnUiThread {
                                    // An error wins over a body. If the response has neither, it
                                    // is only logged and nothing else changes.
                                    if (restaurantReviewsRequestResponse.requestError != null) {
                                        handleRestaurantReviewsError(
                                            restaurantReviewsRequestResponse.requestError,
                                        )
                                    } else if (restaurantReviewsRequestResponse.successBody != null) {
                                        updateRestaurantReviews(
                                            restaurantReviewsRequestResponse.successBody,
                                        )
                                    } else {
                                        TakeawayLog.log("Unexpected result of loading reviews: $restaurantReviewsRequestResponse")
                                    }
                                    TakeawayLog.log("Menu - getRestaurantReviews() result")
                                }
                            }

                            override fun onError(e: Throwable) {
                                activity.runOnUiThread {
                                    TakeawayLog.log("Menu - getRestaurantReviews() error")
                                    TakeawayLog.log(e.message + " Restaurant id: " + restaurant.id)
                                    // The Throwable is turned into a RequestError so that stream
                                    // failures and response errors share one handler.
                                    handleRestaurantReviewsError(RequestErrorParser.parse(e))
                                }
                            }
                        },
                    ),
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Pending requests are dropped when the fragment pauses, so loadingPage is reset too.
        subscription.clear()
        loadingPage = false
    }

    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        // Only the declaration dialog's code is handled. The brand name is null if the bundle or
        // key is missing.
        if (callbackCode == DIALOG_CALLBACK_OPEN_REVIEW_DECLARATION) {
            val brandName = data?.getString(DIALOG_DATA_BRAND_NAME)
            startActivity(
                LegalInfoActivity.starterIntent(
                    requireContext(),
                    LegalInfoType.RESTAURANT_REVIEW_DECLARATION.type,
                    AnalyticsScreenName.UNDEFINED,
                    null,
                    brandName,
                ),
            )
        }
    }

    /**
     * The view can be recreated while the adapter survives. Later calls therefore reattach the
     * existing adapter to the new RecyclerView and return early, without resetting the page.
     */
    private fun setupReviewsAdapter() {
        reviewsAdapter?.let {
            binding.fragmentRestaurantReviewsRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                adapter = it
            }
            return
        }
        val restaurant = restaurant
        val activity = activity
        if (restaurant != null && activity != null) {
            // The adapter gets the same restaurantReviews list instance, so an addAll on that list
            // is what it displays.
            reviewsAdapter = RestaurantReviewsAdapter(
                activity as TakeawayActivity<*>,
                restaurant.rating,
                restaurant.ratingCount,
                restaurantReviews,
                languageRepository.getCurrentLanguage(),
                featureManager,
                onContentReportClickListener = {
                    reviewsViewModel.generateDsaReportContactUrl(it)
                },
            )
            reviewsAdapter?.brandName = countryRepository.country?.platformName
            // The adapter calls back through this to request the next page.
            reviewsAdapter?.iLoadRestaurantReviews = this
            binding.fragmentRestaurantReviewsRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                adapter = reviewsAdapter
            }
            // An empty list means nothing has been shown yet, so paging starts again from page 0,
            // even if a page was restored from saved state.
            if (restaurantReviews.size == 0) {
                currentPage = 0
            }
        }
    }

    /**
     * A response is applied only while a request is marked pending and the activity is not
     * finishing. loadingPage is cleared at the end in every case.
     */
    @VisibleForTesting
    fun updateRestaurantReviews(restaurantReviews: RestaurantReviews?) {
        val activity = activity
        if (activity != null && restaurantReviews != null) {
            val reviews = restaurantReviews.reviewItems
            if (loadingPage && !activity.isFinishing) {
                // With 10 items, the list grows by 10, currentPage goes from 0 to 1, and more
                // pages may load. With 7 items, they are appended and paging ends. An empty or
                // null list ends paging without changing currentPage.
                if (reviews != null && reviews.isNotEmpty()) {
                    this.restaurantReviews.addAll(reviews)
                    updateReviews(reviews)
                    currentPage++
                    if (reviews.size == 0 || reviews.size < 10) {
                        loadingRatingsComplete()
                    }
                } else {
                    loadingRatingsComplete()
                }
            }
        }
        loadingPage = false
    }

    /**
     * The loading row is removed only when a request was pending. A connection error shows the
     * standard connection dialog. Other errors show a dialog only if their message is non-blank,
     * with that message set on it. Errors with a blank message show nothing.
     */
    @VisibleForTesting
    fun handleRestaurantReviewsError(requestError: RequestError?) {
        val activity = activity
        if (activity != null && requestError != null) {
            if (loadingPage && !activity.isFinishing) {
                loadingRatingsComplete()
            }
            if (requestError.errorCode == RequestErrorType.CONNECTION_ERROR.value) {
                TakeawayAlertDialog(activity)
                    .setConnectionErrorMessage()
                    .setOkButtonAsPositive()
                    .show()
            } else if (!requestError.message.isNullOrBlank()) {
                TakeawayAlertDialog(activity)
                    .setConnectionErrorMessage()
                    .setMessage(requestError.message.toString())
                    .setOkButtonAsPositive()
                    .show()
            }
        }
    }

    /**
     * The adapter's loading flag is cleared before notifying, so the removal uses itemCount as
     * read after that change.
     */
    private fun loadingRatingsComplete() {
        TakeawayLog.log("Loading ratings completed")
        reviewsAdapter?.let {
            it.loadingRatings = false
            it.notifyItemRemoved(it.itemCount)
        }
    }

    /**
     * Example: if itemCount is 13 after 10 new reviews, removal is notified at 12, then 11 items
     * are inserted starting at position 2.
     */
    private fun updateReviews(newReviews: List<RestaurantReviewItem>) {
        TakeawayLog.log("New ratings loaded")
        reviewsAdapter?.let {
            it.notifyItemRemoved(it.itemCount - 1)
            it.notifyItemRangeInserted(it.itemCount - newReviews.size - 1, newReviews.size + 1)
        }
    }

    public companion object {
        /**
         * Callback code that marks the declaration dialog's positive button in onDialogResult.
         */
        private const val DIALOG_CALLBACK_OPEN_REVIEW_DECLARATION = 900
        /**
         * Bundle key that carries the declaration's brand name from the dialog to onDialogResult.
         */
        private const val DIALOG_DATA_BRAND_NAME = "brand_name"
    }
}
