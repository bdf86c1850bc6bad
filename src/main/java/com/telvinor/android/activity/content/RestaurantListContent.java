/*
 * Runs the restaurant list screen: a toolbar that doubles as the address input, order-mode tabs, a
 * horizontal cuisine bar, the restaurant RecyclerView, a bottom bar, and two bottom sheets for
 * filters and cuisines. Two activity-scoped view models drive it: when a location is picked in
 * AddressSearchViewModel, the basket is cleared and RestaurantListViewModel loads restaurants,
 * whose list LiveData is then posted to the adapter or turned into an empty state. The fields
 * searchMode and emptyState, together with the view models' list and sheet flags, feed
 * updateScrollingEnabledState, which each of them re-runs after a change. Child fragments are
 * looked up by tag before being created, so restored instances are reused.
 */
package com.telvinor.android.activity.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.dialog.countryselect.CountrySelectDialog;
import com.telvinor.android.activity.fragment.BrazeBannerFragmentImpl;
import com.telvinor.android.activity.fragment.BrazeModalFragmentImpl;
import com.telvinor.android.analytics.AnalyticsAddressType;
import com.telvinor.android.analytics.AnalyticsBrazeCampaignBanner;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsScreenName;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.DialogActionTracking;
import com.telvinor.android.analytics.DialogComponentNameTracking;
import com.telvinor.android.analytics.DialogComponentTypeTracking;
import com.telvinor.android.analytics.DialogTypeTracking;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.braze.util.BrazeLinkPolicy;
import com.telvinor.android.common.TextProviderImpl;
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import com.telvinor.android.common.ext.ContextKt;
import com.telvinor.android.common.sharedprefs.Prefs;
import com.telvinor.android.common.tools.PermissionKey;
import com.telvinor.android.common.tools.PermissionUtils;
import com.telvinor.android.common.tools.SavedInstanceStateObserver;
import com.telvinor.android.commonkotlin.logs.TakeawayLog;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.core.restaurantlist.RestaurantListCard;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel;
import com.telvinor.android.databinding.RestaurantListContentBinding;
import com.telvinor.android.deprecateddata.CartValidationKt;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.basket.model.Basket;
import com.telvinor.android.domain.basket.model.Product;
import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.config.model.OrderFlow;
import com.telvinor.android.domain.country.model.RequestError;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea;
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubAreaKt;
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl;
import com.telvinor.android.repositories.enums.RequestErrorType;
import com.telvinor.android.repositories.location.model.Nominatim;
import com.telvinor.android.repositories.location.model.RestaurantListLocation;
import com.telvinor.android.repositories.restaurant.model.RestaurantList;
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem;
import com.telvinor.android.search.fragment.SearchFragment;
import com.telvinor.android.ui.activity.ActivityKt;
import com.telvinor.android.ui.animation.recyclerview.adapter.SlideInBottomAnimationAdapter;
import com.telvinor.android.ui.animation.recyclerview.animator.FadeInUpAnimator;
import com.telvinor.android.ui.behavior.TakeawayBottomSheetBehaviour;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.util.AppBarElevationScrollListener;
import com.telvinor.android.ui.util.HeaderItemDecoration;
import com.telvinor.android.ui.util.LockableLayoutManager;
import com.telvinor.android.ui.util.SearchClickListener;
import com.telvinor.android.ui.util.SpaceItemDecoration;
import com.telvinor.android.ui.widget.OrderModeTabLayout;
import com.telvinor.android.util.ExtensionsKt;
import com.telvinor.locationui.BaseAddressSearchFragment;
import com.telvinor.restaurantlistui.RestaurantAdapter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN;
import static java.lang.Boolean.TRUE;

/**
 * Also acts as the SearchClickListener for the search fragment, passing restaurant and dish taps
 * from search results on to the hosting activity.
 */
public class RestaurantListContent extends TakeawayContent<RestaurantListActivity> implements SearchClickListener {

    /**
     * These tags are used both to find fragments restored by the child fragment manager and when
     * adding or showing them, so one instance is kept across recreation.
     */
    public static final String BRAZE_PROMOTION_BANNER_FRAGMENT_TAG = "BrazePromotionBannerFragment";
    public static final String BRAZE_MODAL_FRAGMENT_TAG = "BrazeModalFragment";

    /**
     * Deep-link filters are applied only once the cuisine adapter holds more than this many items,
     * meaning at least two.
     */
    private static final int CUISINE_ADAPTER_INIIAL_SIZE = 1;
    /**
     * Created in onCreateRestaurantListView, so it stays null until the view has been created.
     */
    private RestaurantAdapter restaurantAdapter = null;
    private CuisineAdapter cuisineAdapter;
    private BaseAddressSearchFragment addressSearchFragment;
    private RestaurantFilterFragment restaurantFilterFragment;
    private CuisinePopupListFragment cuisinePopupListFragment;
    private SearchFragment searchFragment;
    private Fragment brazeModalFragment;
    private AddressNumberFragment addressNumberFragment;
    private BrazeBannerFragmentImpl brazeBannerFragment;
    /**
     * Valid only between onCreateView and onDestroyView; every view access in this class goes
     * through it.
     */
    private RestaurantListContentBinding binding;

    private TakeawayBottomSheetBehaviour<View> filterBottomSheetBehavior;

    /**
     * The empty-state kind currently shown, or null while the restaurant list is visible; it is
     * read by updateScrollingEnabledState.
     */
    private EmptyState emptyState;
    /**
     * Null when no search overlay is open; changed only through setSearchMode, which returns early
     * when the mode is unchanged.
     */
    private SearchMode searchMode;
    /**
     * A one-shot flag handed to LockableLayoutManager on the next list submit and then reset to
     * true. It is false after a restore, so the first list delivered keeps the restored scroll
     * position.
     */
    private boolean shouldScrollRestaurantListToTop = true;

    /**
     * The status-bar inset reported by the activity's window inset listener. It stays 0 until the
     * first insets arrive and is subtracted in both alpha animations.
     */
    private int windowInsetTop;

    /**
     * Taken from the activity scope in onCreate, so every fragment of RestaurantListActivity using
     * the same factory shares this instance.
     */
    private AddressSearchViewModel addressSearchViewModel;

    private RestaurantListViewModel restaurantListViewModel;

    /**
     * Filled by the order-flow component injection at the start of onCreate; none of the injected
     * fields can be used before then.
     */
    @Inject
    public TrackingManager trackingManager;

    @Inject
    protected AnalyticsScreenNameManager analyticsScreenNameManager;

    @Inject
    protected AnalyticsTitleManager analyticsTitleManager;

    @Inject
    AnalyticsOrderModeMapper deliveryTypeMapper;

    @Inject
    UiOrderModeMapper uiOrderModeMapper;

    @Inject
    public ViewModelInjectionFactory factory;

    @Inject
    public FeatureToggleRepository featureToggleRepository;

    @Inject
    protected UserRepository userRepository;

    @Inject
    protected UserFlagsRepositoryImpl userFlagRepository;

    @Inject
    public BasketRepository basketRepository;

    @Inject
    AnalyticsSearchQueryMapper analyticsSearchQueryMapper;

    /**
     * Up to this many row_restaurant views are kept for recycling.
     */
    private static final int VIEW_POOL_SIZE = 15;
    private final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the view models are requested, because their factory is one
        // of the injected fields.
        TakeawayApplication.getOrderFlowComponent().inject(this);

        addressSearchViewModel = ViewModelProviders.of(activity, factory).get(AddressSearchViewModel.class);
        restaurantListViewModel = ViewModelProviders.of(activity, factory).get(RestaurantListViewModel.class);

        // The pool limit is keyed by the layout resource id used as the view type.
        recycledViewPool.setMaxRecycledViews(R.layout.row_restaurant, VIEW_POOL_SIZE);

        if (savedInstanceState == null) {
            // No previous state: clear the user session
            restaurantListViewModel.clearUserSession();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TakeawayLog.log("Screen: Restaurant List");

        binding = RestaurantListContentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final @Nullable Bundle savedInstanceState) {
        subscribeToViewModels();

        initFragments();

        onCreateBannerView();
        onCreateToolbarView();
        initScrollToTop(savedInstanceState);
        onCreateRestaurantListView(savedInstanceState);
        onCreateCuisineBarView();
        onCreateEmptyStateView();
        onCreateBottomBarView();
        onCreateFilterView();
        initMapsLayout();

        onCreateLocationPanelView(savedInstanceState);
    }

    private void subscribeToViewModels() {
        restaurantListViewModel.getRequestError()
                .observe(getViewLifecycleOwner(), this::handleRestaurantsRequestError);

        restaurantListViewModel.getSelectedCountry()
                .observe(getViewLifecycleOwner(), c -> searchFragment.countryChanged());

        // The value is unboxed, and only a true value adds the deep-link filter.
        restaurantListViewModel.getShouldExecuteDeepLinkV2Enabled()
                .observe(getViewLifecycleOwner(), shouldExecute -> {
                    if (shouldExecute) {
                        restaurantListViewModel.addFilterFromDeepLink();
                    }
                });
    }

    /**
     * The progress dialog is dismissed on every path. A null error is treated as being offline. A
     * date error shows a dialog and leaves the empty state as it is. Every other code, including a
     * connection error, ends in USER_OFFLINE; the last branch only logs more detail first.
     */
    private void handleRestaurantsRequestError (RequestError error) {
        activity.dismissProgressDialog();
        if (error == null) {
            setEmptyState(EmptyState.USER_OFFLINE);
            return;
        }

        TakeawayLog.log("Restaurant List - getRestaurants request error :" + error.getErrorCode());

        if (error.getErrorCode() == RequestErrorType.DATE_ERROR.getValue()) {
            activity.showDateErrorDialog();
        } else if (error.getErrorCode() == RequestErrorType.CONNECTION_ERROR.getValue()) {
            setEmptyState(EmptyState.USER_OFFLINE);
        } else {
            TakeawayLog.log("handleRestaurantsRequestError: " + error.getErrorCode() + " - " + error.getMessage());
            setEmptyState(EmptyState.USER_OFFLINE);
        }
    }

    @Override
    public void onResume() {
        if (binding.restaurantList.getLayoutManager() != null) {
            ((LockableLayoutManager) (binding.restaurantList.getLayoutManager())).setScrollUpOnChange(false);
        }

        super.onResume();

        notifyPromotionsRefresh();
        notifyAuthenticationStatusChanged();
        setupActivityOrderMode();
        updateScrollingEnabledState();
        restaurantListViewModel.trackScreenName(analyticsScreenNameManager.getRestaurantList());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; later binding access in this class
        // assumes a live view.
        binding = null;
    }

    /**
     * Each child fragment is reused if the fragment manager already holds one under its tag, and
     * is created new otherwise. One transaction then places them: the address search starts hidden
     * and is shown later by setSearchMode, while the filter and cuisine sheets are placed in their
     * bottom-sheet containers. AddressNumberFragment is only created here;
     * showVagueAddressFragment adds it.
     */
    private void initFragments() {
        Fragment addressSearchFragment = getChildFragmentManager().findFragmentByTag("AddressSearchFragment");
        if (addressSearchFragment instanceof AddressSearchFragment) {
            this.addressSearchFragment = (AddressSearchFragment) addressSearchFragment;
        } else {
            this.addressSearchFragment = new AddressSearchFragment();
        }

        Fragment restaurantFilterFragment = getChildFragmentManager().findFragmentByTag("RestaurantFilterFragment");
        if (restaurantFilterFragment instanceof RestaurantFilterFragment) {
            this.restaurantFilterFragment = (RestaurantFilterFragment) restaurantFilterFragment;
        } else {
            this.restaurantFilterFragment = new RestaurantFilterFragment();
        }

        Fragment cuisinePopupListFragment = getChildFragmentManager().findFragmentByTag("CuisineListFragment");
        if (cuisinePopupListFragment instanceof CuisinePopupListFragment) {
            this.cuisinePopupListFragment = (CuisinePopupListFragment) cuisinePopupListFragment;
        } else {
            this.cuisinePopupListFragment = new CuisinePopupListFragment();
        }

        Fragment addressNumberFragment = getChildFragmentManager().findFragmentByTag("AddressNumberFragment");
        if (addressNumberFragment instanceof AddressNumberFragment) {
            this.addressNumberFragment = (AddressNumberFragment) addressNumberFragment;
        } else {
            this.addressNumberFragment = new AddressNumberFragment();
        }

        // The search and banner fragments are committed in their own transactions before the
        // transaction below.
        setupSearchFragment();
        setupBrazeFragments();

        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.addressSearch, this.addressSearchFragment, "AddressSearchFragment")
                .hide(this.addressSearchFragment)
                .replace(R.id.filterSheet, this.restaurantFilterFragment, "RestaurantFilterFragment")
                .replace(R.id.cuisineListSheet, this.cuisinePopupListFragment, "CuisineListFragment")
                .commit();
    }

    /**
     * Reuses or creates the search fragment and adds it hidden; setSearchVisible shows it later.
     */
    private void setupSearchFragment() {
        Fragment searchFragment = getChildFragmentManager().findFragmentByTag("SearchFragment");
        if (searchFragment instanceof SearchFragment) {
            this.searchFragment = (SearchFragment) searchFragment;
        } else {
            this.searchFragment = SearchFragment.Companion.newInstance();
        }

        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.search, this.searchFragment,  "SearchFragment")
                .hide(this.searchFragment)
                .commit();
    }

    /**
     * The banner fragment is placed in its container. The modal fragment is only created or reused
     * here, not added; it is shown as a dialog from the banner click handler.
     */
    private void setupBrazeFragments() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

        Fragment brazeBannerFragment = getChildFragmentManager().findFragmentByTag(BRAZE_PROMOTION_BANNER_FRAGMENT_TAG);
        if (brazeBannerFragment instanceof BrazeBannerFragmentImpl) {
            this.brazeBannerFragment = (BrazeBannerFragmentImpl) brazeBannerFragment;
        } else {
            this.brazeBannerFragment = BrazeBannerFragmentImpl.Companion.newInstance(
                    AnalyticsScreenName.RESTAURANT_LIST,
                    AnalyticsBrazeCampaignBanner.ContentType.BANNER
            );
        }

        fragmentTransaction.replace(R.id.brazePromotionBanner, this.brazeBannerFragment, BRAZE_PROMOTION_BANNER_FRAGMENT_TAG);

        Fragment brazeModalFragment = getChildFragmentManager().findFragmentByTag(BRAZE_MODAL_FRAGMENT_TAG);
        if (brazeModalFragment instanceof BrazeModalFragmentImpl) {
            this.brazeModalFragment = brazeModalFragment;
        } else {
            this.brazeModalFragment = BrazeModalFragmentImpl.Companion.newInstance(
                    AnalyticsScreenName.RESTAURANT_LIST
            );
        }

        fragmentTransaction.commit();

        // Only the MODAL link policy opens the modal. Nothing happens if the modal is already
        // added, which prevents a second show. A null content card leaves the card set earlier in
        // place. Returning null satisfies the Kotlin Unit return type.
        this.brazeBannerFragment.setOnBrazePromotionClicked((linkPolicy, contentCard) -> {
            if (linkPolicy == BrazeLinkPolicy.MODAL) {
                if (this.brazeModalFragment.isAdded()) {
                    return null;
                } else if (contentCard != null) {
                    ((BrazeModalFragmentImpl) this.brazeModalFragment).setContentCard(contentCard);
                }
                ((BrazeModalFragmentImpl) this.brazeModalFragment).show(getChildFragmentManager(), BRAZE_MODAL_FRAGMENT_TAG);
            }
            return null;
        });
    }

    /**
     * Tracking happens only in SEARCH_ADDRESS mode; a null mode or restaurant search records
     * nothing.
     */
    private void trackHasClearedAddressBar() {
        if (searchMode != null) {
            switch (this.searchMode) {
                case SEARCH_ADDRESS:
                    restaurantListViewModel.trackHasClearedAddressBar();
                    break;
            }
        }
    }

    private void trackHasCanceledAddressBar() {
        if (searchMode != null) {
            switch (this.searchMode) {
                case SEARCH_ADDRESS:
                    restaurantListViewModel.trackHasCanceledAddressBar();

                    break;
            }
        }
    }

    private void onCreateToolbarView() {
        // Toolbar callbacks are Kotlin lambdas, so each returns null for Unit. The query, confirm
        // and clear callbacks act only while searchMode is SEARCH_ADDRESS.
        binding.toolbar.setOnDrawerButtonClickListener(() -> {
            ((RestaurantListActivity) activity).openDrawer();
            return null;
        });

        // The up button closes the address search through the view model; the fragment-visible
        // observer then clears searchMode.
        binding.toolbar.setOnUpButtonClickListener(value -> {
            trackHasCanceledAddressBar();
            addressSearchViewModel.setFragmentVisible(false);
            return null;
        });

        binding.toolbar.setOnSearchQueryChangeListener((text, start, before, count) -> {
            if (searchMode != null) {
                switch (this.searchMode) {
                    case SEARCH_ADDRESS:
                        addressSearchViewModel.predict(text);
                        break;

                }
            }

            return null;
        });

        // The offset is 0 when the app bar is fully expanded and grows negative as it collapses;
        // both alpha animations derive from it.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            animateTabLayoutAlpha(i);
            animateToolbarAlpha(i);
        });

        restaurantListViewModel.getTrackHasClickedMoreKitchenTypes().observe(getViewLifecycleOwner(),
                unit -> trackingManager.trackHasClickedMoreKitchenTypes(analyticsTitleManager.getHasClickedMoreKitchenType()));

        restaurantListViewModel.getTrackHasFilteredKitchenType().observe(getViewLifecycleOwner(),
                trackHasFilteredKitchenType -> trackingManager.trackHasFilteredKitchenType(
                        analyticsTitleManager.getHasFilteredKitchenType(), trackHasFilteredKitchenType.getClickedItemId(),
                        trackHasFilteredKitchenType.getCuisineItemName(), trackHasFilteredKitchenType.getPosition(),
                        trackHasFilteredKitchenType.getRestaurantCount(), trackHasFilteredKitchenType.getOpenRestaurantCount(),
                        trackHasFilteredKitchenType.getDeliveryType())
        );

        restaurantListViewModel.getTrackHasNoKitchenTypeSearchResults().observe(getViewLifecycleOwner(),
                unit -> trackingManager.trackHasNoKitchenTypeSearchResults(analyticsTitleManager.getHasNoKitchenTypeSearchResult()));

        binding.toolbar.setClearButtonListener(value -> {
            trackHasClearedAddressBar();
            return null;
        });

        // If the confirmed text equals the phrase from
        // FeatureToggleRepository.getSecretCodePhrase, the test-restaurants user flag is switched
        // on. The address is submitted either way.
        binding.toolbar.setOnSearchQueryConfirmListener(value -> {
            if (searchMode != null) {
                switch (this.searchMode) {
                    case SEARCH_ADDRESS:
                        if (value.equals(featureToggleRepository.getSecretCodePhrase())) {
                            userFlagRepository.setHasTestRestaurantsEnabled(true);
                        }
                        addressSearchViewModel.submit();

                }
            }

            return null;
        });

        // Registers the custom toolbar as the activity's action bar.
        activity.setSupportActionBar(binding.toolbar);

        //Sidebar shows loading while no country is known
        activity.getSidebar().setLoading(addressSearchViewModel.getCountry() == null);
        binding.tabLayout.setOnOrderModeSelectedListener(value -> {
            onOrderModeTabChanged(value);
            return null;
        });
        // Observed with the activity as owner rather than the view lifecycle. When pickup is
        // unsupported the tabs are hidden. Otherwise the tab matching the activity dataset's order
        // mode is selected.
        restaurantListViewModel.getPickupSupported().observe(activity, isPickupSupported -> {
            setTabLayoutVisibility(isPickupSupported);
            if (isPickupSupported) {
                OrderMode orderMode = ((RestaurantListActivity) activity).getDataset().getOrderMode();
                binding.tabLayout.selectOrderMode(uiOrderModeMapper.mapToUi(orderMode));
            }
        });

        restaurantListViewModel.isBrazePromotionBannerDisplayed().observe(activity, isDisplayed -> brazeBannerFragment.setUpBrazeBannerVisibility(isDisplayed));
    }

    private void animateToolbarAlpha(final int offset) {
        // Toolbar children fade linearly over the toolbar height minus the top inset. For example,
        // with a height of 200 and an inset of 50, an offset of -75 gives 1 - 75/150 = 0.5, and
        // -150 or below gives 0 because of the clamp.
        final float animatedAlpha = Math.max(0.f, 1f - -offset / ((float) binding.toolbar.getHeight() - windowInsetTop));
        for (int i = 0; i < binding.toolbar.getChildCount(); i++) {
            binding.toolbar.getChildAt(i).setAlpha(animatedAlpha);
        }

        binding.unreadMessageCount.setAlpha(animatedAlpha);
    }

    /**
     * The tabs stay opaque until the app bar has scrolled half the tab height past the toolbar and
     * banner, then fade over the second half. With tab 100, toolbar 200, banner 0 and inset 50:
     * offset -150 gives alpha 1, -225 gives 0.5 and -250 gives 0.
     */
    private void animateTabLayoutAlpha(int offset) {
        final float tabLayoutHeight = binding.tabLayout.getHeight();
        final float currentOffset = -offset - (binding.toolbar.getHeight() + binding.promotionBanner.getHeight() - windowInsetTop);
        final float animatedOffset = (currentOffset - tabLayoutHeight / 2f);

        final float animatedAlpha = Math.max(0f, animatedOffset) / (tabLayoutHeight / 2f);
        binding.tabLayout.setAlpha(1f - animatedAlpha);
    }

    private void onCreateLocationPanelView(Bundle savedInstanceState) {
        // Tapping the location button scrolls the list back to the top, opens the address search
        // and records the tap in two analytics calls.
        binding.locationButton.setOnClickListener(v -> {
            binding.restaurantList.smoothScrollToPosition(0);
            addressSearchViewModel.setFragmentVisible(true);
            trackHasClickedOnAddressBar();
            addressSearchViewModel.trackHasOpenedAddressBar();
        });

        // After recreation, any query still held in the view model is put back into the toolbar; a
        // null or empty query is skipped.
        String query = addressSearchViewModel.getQuery().getValue();
        if (query != null && !query.isEmpty()) {
            binding.toolbar.setSearchQuery(query);
        }

        // The address fragment's visibility is the single source for searchMode: visible maps to
        // SEARCH_ADDRESS and hidden maps to null.
        addressSearchViewModel.getFragmentVisible().observe(activity, visible -> setSearchMode(visible ? SearchMode.SEARCH_ADDRESS : null));
        // A non-null vague address adds the house-number fragment, and null removes it.
        addressSearchViewModel.getVagueAddressSelected().observe(activity, selectedAddress -> showVagueAddressFragment(selectedAddress != null));
        addressSearchViewModel.getUnsupportedCountry().observe(activity, v -> ((RestaurantListActivity) activity).showTakeawayDialog(new CountrySelectDialog(activity), null));

        // The location request also asks for the notification permission, while the
        // notification-only request asks for that one alone.
        addressSearchViewModel.getLocationPermissionRequired().observe(activity,
                v -> PermissionUtils.requestPermissionsByKey(activity, RestaurantListActivity.CALLBACK_LOCATION_PERMISSION, PermissionKey.LOCATION, PermissionKey.NOTIFICATION));
        addressSearchViewModel.getNotificationPermissionRequired().observe(activity,
                v -> PermissionUtils.requestPermissionsByKey(activity, RestaurantListActivity.CALLBACK_NOTIFICATION_PERMISSION, PermissionKey.NOTIFICATION));

        addressSearchViewModel.getNotifyCountryChanged().observe(activity, v -> {
            //Set up the sidebar again for the new country
            ((RestaurantListActivity) activity).getSidebar().setup();
            ((RestaurantListActivity) activity).onCountryChanged(false);
        });
        addressSearchViewModel.getHouseNumberRequired().observe(activity, formattedAddress -> {
            if (formattedAddress != null && !formattedAddress.isEmpty()) {
                // For example, "Baker Street, London" puts the cursor at index 12, just before the
                // comma.
                binding.toolbar.setSearchQuery(formattedAddress);
                //Position the cursor to the end if there's no comma in the input, or before the comma (where the user should begin to type
                //the house number).
                binding.toolbar.setSearchInputCursorPosition(formattedAddress.contains(",") ? formattedAddress.indexOf(",") : formattedAddress.length());
            }
        });
        addressSearchViewModel.getSelectedLocation().observe(activity, location -> {
            if (location != null) {
                //track "location changed" only when a location is selected
                trackingManager.trackLocationChanged(analyticsTitleManager.getChangeLocation());
            }
        });

        addressSearchViewModel.getNoLocationSelected().observe(getViewLifecycleOwner(), show -> {
            if (show) {
                setEmptyState(EmptyState.NO_ADDRESS);
            }
        });

        // Non-null location: the basket is cleared, the empty state is removed and restaurants are
        // loaded for that location. Null location: the no-address state is shown. In both cases
        // the tracking country is set from getCountry(), which must be non-null at this point, and
        // the FAQ hint check runs.
        addressSearchViewModel.getSelectedRestaurantListLocation().observe(activity, new SavedInstanceStateObserver<RestaurantListLocation>(savedInstanceState) {
            @Override
            public void onActuallyChanged(RestaurantListLocation restaurantListLocation) {
                if (restaurantListLocation != null) {
                    restaurantListViewModel.clearBasket();
                    setEmptyState(null);
                    restaurantListViewModel.loadRestaurants(restaurantListLocation);
                    //Track has viewed restaurant list page.
                    restaurantListViewModel.trackRestaurantListPage(analyticsTitleManager.getShowRestaurantList());
                } else {
                    setEmptyState(EmptyState.NO_ADDRESS);
                    resetLocationButton();
                }
                trackingManager.setCountry(addressSearchViewModel.getCountry().getIsoCode());
                showFAQHint();
            }
        });

        restaurantListViewModel.getSubAreaRequired().observe(activity, this::showSubAreaPicker);

        // Label precedence is the explicit location text, then the formatted address of the view
        // model's location, then the default "select location" label.
        restaurantListViewModel.getLocationText().observe(activity, text -> {
            if (text != null) {
                binding.locationButton.setText(text);
            } else if (restaurantListViewModel.getLocation() != null){
                binding.locationButton.setText(restaurantListViewModel.getLocation().getFormattedAddress());
            } else {
                resetLocationButton();
            }
        });
    }

    /**
     * Uses the single instance created in initFragments, placing it in or removing it from its
     * container.
     */
    private void showVagueAddressFragment(boolean show) {
        if (show) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.addressNumberFragmentContainer, addressNumberFragment, "AddressNumberFragment")
                    .commit();
        } else {
            getChildFragmentManager().beginTransaction()
                    .remove(addressNumberFragment)
                    .commit();
        }
    }

    private void initScrollToTop(Bundle savedInstanceState) {
        // Do not scroll the recyclerview to top when restoring from saved state
        shouldScrollRestaurantListToTop = (savedInstanceState == null);
    }

    private void onCreateBannerView() {
        // The close button hides the banner for the current order mode. A null or whitespace-only
        // message, such as "  ", hides the banner because the trimmed text is empty.
        binding.bannerInfoClose.setOnClickListener(v -> restaurantListViewModel.hideBannerMessage(dataset.getOrderMode()));

        restaurantListViewModel.getBannerMessage().observe(getViewLifecycleOwner(), message -> {
            this.setBannerVisibility(message, message != null && !message.trim().isEmpty());
        });
    }

    private void onCreateCuisineBarView() {

        binding.cuisineBar.setBackground(ResourcesCompat.getDrawable(getResources(), R.color.white, null));
        // The cast assumes the layout declares TakeawayBottomSheetBehaviour on cuisineListSheet;
        // setBottomSheetBehaviour then starts the sheet hidden.
        final TakeawayBottomSheetBehaviour cuisineBottomSheetBehaviour =
                (TakeawayBottomSheetBehaviour) BottomSheetBehavior.from(binding.cuisineListSheet);

        setBottomSheetBehaviour(cuisineBottomSheetBehaviour, getCuisineSheetStateChangeListener());

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.cuisineBar.setLayoutManager(linearLayoutManager);

        // A tap passes true and the tapped position to the view model, which owns the selected
        // cuisine.
        cuisineAdapter =
                new CuisineAdapter((item, position) -> {
                    restaurantListViewModel.onCuisineListItemClicked(item, true, position);
                    return null;
                });

        binding.cuisineBar.setAdapter(cuisineAdapter);

        // The view model limits how many cuisines the bar shows, using this integer resource.
        restaurantListViewModel.setMaxVisibleCuisines(getResources().getInteger(R.integer.restaurant_list_max_cuisines_count));

        restaurantListViewModel.getVisibleCuisines()
                .observe(getViewLifecycleOwner(), cuisineList -> {
                    LinearLayoutManager layoutManager =
                            (LinearLayoutManager) binding.cuisineBar.getLayoutManager();
                    if (layoutManager.findFirstVisibleItemPosition() != 0) {
                        cuisineAdapter.notifyItemChanged(0);
                    }
                    if (layoutManager.findLastVisibleItemPosition() != cuisineList.size() - 1) {
                        cuisineAdapter.notifyItemChanged(cuisineList.size() - 1);
                    }

                    cuisineAdapter.submitList(cuisineList);
                });

        // The popup list scrolls to the selected item when it opens. Hideable is always set true
        // before the state change, so STATE_HIDDEN can be reached, and the state becomes expanded
        // or hidden from the value.
        restaurantListViewModel.getCuisineFragmentVisible().observe(activity, visible -> {
            if (TRUE.equals(visible)) {
                cuisinePopupListFragment.scrollToSelectedItem();
            }
            cuisineBottomSheetBehaviour.setHideable(true);
            cuisineBottomSheetBehaviour.setState(TRUE.equals(visible) ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HIDDEN);
            setBottomSheetScrimVisible(visible);
        });
    }

    private void onCreateRestaurantListView(Bundle savedInstanceState) {
        FadeInUpAnimator fadeInUpAnimator = new FadeInUpAnimator();
        binding.restaurantList.setItemAnimator(fadeInUpAnimator);

        // The same listener instance is handed to HeaderItemDecoration below, so the header and
        // the app bar elevation share one scroll state.
        AppBarElevationScrollListener appBarElevationScrollListener = new AppBarElevationScrollListener(binding.restaurantList, binding.appBarLayout);
        binding.restaurantList.addOnScrollListener(appBarElevationScrollListener);


        // A row tap sets the analytics delivery type, opens the restaurant, scrolls to the tapped
        // position, tracks the selection and sends a cost-per-click event. The second callback
        // handles the omnibus info tap. The third argument is read once, and later changes arrive
        // through the isOmnibusEnabled observer below.
        restaurantAdapter = new RestaurantAdapter((position, restaurantItem) -> {
            trackingManager.setDeliveryType(deliveryTypeMapper.map(restaurantListViewModel.getOrderMode()));
            ((RestaurantListActivity) activity).selectRestaurant(restaurantItem.getId());
            binding.restaurantList.smoothScrollToPosition(position);
            restaurantListViewModel.trackSelectItem(analyticsTitleManager.getHasSelectedRestaurant(), restaurantItem, position);
            restaurantListViewModel.sendCostPerClick(restaurantItem);
            return null;
        }, () -> {
            showOmnibusDialog(false);
            restaurantListViewModel.trackDialog(analyticsTitleManager.getDialogView(), DialogComponentNameTracking.RESTAURANT_LIST_INFO_MODAL, DialogComponentTypeTracking.DIALOG, DialogActionTracking.VIEW, DialogTypeTracking.INFO);
            return null;
        }, (Boolean) restaurantListViewModel.isOmnibusEnabled().getValue());

        // Other methods cast the layout manager to LockableLayoutManager, so it has to be this
        // type.
        binding.restaurantList.setLayoutManager(new LockableLayoutManager(activity));

        // The animation wrapper becomes the RecyclerView's adapter, while the header decoration
        // and all data calls use the unwrapped restaurantAdapter.
        final SlideInBottomAnimationAdapter adapter = new SlideInBottomAnimationAdapter(restaurantAdapter);
        binding.restaurantList.setAdapter(adapter);

        final HeaderItemDecoration headerItemDecoration = new HeaderItemDecoration(restaurantAdapter, appBarElevationScrollListener);
        binding.restaurantList.addItemDecoration(headerItemDecoration);
        binding.restaurantList.addItemDecoration(new SpaceItemDecoration());
        binding.restaurantList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                int selectedCuisinePosition = restaurantListViewModel.getSelectedCuisinePosition();
                // When a drag starts and the selected cuisine is not fully in view, the cuisine
                // bar scrolls back to it. Negative positions and positions at or past the bar's
                // item count are skipped. An idle state reports the scroll depth instead.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && isSelectedCuisineHidden() && selectedCuisinePosition >= 0 && selectedCuisinePosition < binding.cuisineBar.getAdapter().getItemCount()) {
                    // If the user scrolls down the list while a cuisine type is selected but not visible at the top, scroll to make the type visible again.
                    binding.cuisineBar.smoothScrollToPosition(restaurantListViewModel.getSelectedCuisinePosition());
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //TrackScreenScrolled event
                    trackScrollStateChanged();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Checked on every scroll callback: if the last completely visible position is a
                // closed restaurant according to the adapter, the event is sent with the order
                // mode name.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (restaurantAdapter.hasSeenClosedRestaurant(lastVisibleItemPosition)) {
                        trackingManager.trackHasSeenClosedRestaurant(analyticsTitleManager.getHasSeenClosedRestaurant(), restaurantListViewModel.getOrderMode().name());
                    }
                }
            }
        });

        // Null lists are ignored. The update is posted to the root view's queue and skipped if, by
        // the time it runs, the activity is finishing or the fragment is detached.
        restaurantListViewModel.getRestaurantList().observe(getViewLifecycleOwner(), restaurantList -> {
            if (restaurantList == null) {
                return;
            }

            binding.getRoot().post(() -> {
                if (!activity.isFinishing() && isAdded()) {
                    setRestaurantList(restaurantList);

                    // Deep-link filters are applied only after the cuisines have loaded, that is,
                    // once the cuisine adapter holds more than CUISINE_ADAPTER_INIIAL_SIZE items.
                    if (restaurantListViewModel.getDeepLinkFilters() != null && cuisineAdapter.getCurrentList().size() > CUISINE_ADAPTER_INIIAL_SIZE) {
                        restaurantListViewModel.getRestaurantListDeepLinkV2Enabled();
                    }

                    // The layout-manager state is restored after the list has been submitted, so
                    // the saved position refers to items that exist. Because the bundle is
                    // captured here, the restore repeats on every later emission during this
                    // view's lifetime.
                    if (savedInstanceState != null) {
                        // track down restored state and apply it
                        final Parcelable layoutManagerState = savedInstanceState.getParcelable("layout_manager_state");
                        if (layoutManagerState != null) {
                            binding.restaurantList.getLayoutManager().onRestoreInstanceState(layoutManagerState);
                        }
                    }
                }
            });
        });

        // While loading, the tabs get a light foreground overlay and the bottom bar is hidden.
        // When loading ends, the overlay turns transparent and the banner content reloads.
        restaurantListViewModel.getShowLoadingState().observe(getViewLifecycleOwner(), isLoading -> {
            binding.tabLayout.setForeground(isLoading ?
                    ContextCompat.getDrawable(getContext(), R.color.light)
                    : ContextCompat.getDrawable(getContext(), android.R.color.transparent));
            setBottomBarVisibility(!isLoading);
            if (!isLoading) {
                notifyPromotionsRefresh();
            }
        });

        restaurantListViewModel.isOmnibusEnabled().observe(getViewLifecycleOwner(), isOmnibusEnabled ->
                restaurantAdapter.setOmnibusEnabled(isOmnibusEnabled)
        );

        // Runs before any list has arrived, so scrolling starts disabled and is enabled later by
        // setRestaurantList.
        updateScrollingEnabledState();
    }

    /**
     * The integer codes passed to the dialog tell the list origin from the search origin: the
     * positive button gets 96 or 97, and the negative button and cancel both get 98 or 99.
     */
    private void showOmnibusDialog(boolean showFromSearch) {
        final TakeawayAlertDialog dialog = new TakeawayAlertDialog(activity);
        dialog.setTitle(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.restaurants.popup_omnibus.INSTANCE.getTitle()));
        dialog.setMessage(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.restaurants.popup_omnibus.INSTANCE.getMessage()));
        dialog.setPositiveButton(
                TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.restaurants.popup_omnibus.INSTANCE.getFind_out_more()),
                showFromSearch ? 97 : 96
        );

        dialog.setNegativeButton(
                TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.takeaway.dialog.INSTANCE.getCancel_dialog()),
                showFromSearch ? 99 : 98
        );

        dialog.setCancelCallback(showFromSearch ? 99 : 98);
        dialog.show();
    }

    private void setBottomBarVisibility(boolean isVisible) {
        binding.bottomBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Reports the last completely visible position against the item count without the header, only
     * when that count is positive.
     */
    private void trackScrollStateChanged() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.restaurantList.getLayoutManager();

        if (layoutManager != null) {
            int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            int totalItemCount = restaurantAdapter.getItemCountWithoutHeader();
            if (totalItemCount > 0) {
                restaurantListViewModel.trackScreenScrolled(lastVisibleItemPosition, totalItemCount);
            }
        }
    }

    /**
     * NONE is sent when there is no location text or no selected location. Otherwise the view
     * model tracks the click using the selected location's Nominatim data.
     */
    private void trackHasClickedOnAddressBar() {
        if (restaurantListViewModel.getLocationText().getValue() == null) {
            trackingManager.trackHasClickedOnAddressBar(AnalyticsAddressType.NONE);
        } else if (addressSearchViewModel.getSelectedRestaurantListLocation().getValue() != null) {
            restaurantListViewModel.trackHasClickedOnAddressBar(addressSearchViewModel.getSelectedRestaurantListLocation().getValue().getNominatim());
        } else {
            trackingManager.trackHasClickedOnAddressBar(AnalyticsAddressType.NONE);
        }

    }

    /**
     * These are the default texts and button action of the empty-state view; setEmptyState
     * overwrites them for each state.
     */
    private void onCreateEmptyStateView() {
        binding.emptyState.setTitle(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.location.locationservices.INSTANCE.getFinding_location()));
        binding.emptyState.setMessage(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.takeaway.location.INSTANCE.getGps_cancel_message_android()));
        binding.emptyState.setButtonText(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.location.header.INSTANCE.getSelect_location_button()));
        binding.emptyState.setOnButtonClickListener(v -> {
            addressSearchViewModel.setFragmentVisible(true);
            return null;
        });
    }

    private void onCreateBottomBarView() {
        binding.bottomBar.setOnFilterButtonClicked(() -> {
            TakeawayLog.log("Restaurant List - filter page opened");
            restaurantListViewModel.setFilterFragmentVisible(true);
            return null;
        });

        // The keyboard is always dismissed. The map opens only when Google Play services are
        // available and TalkBack is off; otherwise the tap has no further effect.
        binding.bottomBar.setOnMapButtonClicked(() -> {
            TakeawayLog.log("Restaurant List - Map button clicked.");
            ActivityKt.dismissKeyboard(activity);
            if (ContextKt.isGooglePlayServicesAvailable(requireContext())) {
                if (!ContextKt.isTalkbackEnabled(requireContext())) {
                    showMap(false);
                }
            }
            return null;
        });

        // The search restaurants are refreshed before the search fragment is shown.
        binding.bottomBar.setOnSearchButtonClicked(() -> {
            TakeawayLog.log("Restaurant List - search button clicked");
            restaurantListViewModel.updateSearchRestaurants();
            setSearchVisible(true);
            return null;
        });

        // A scrim tap closes whichever sheet is open by clearing both view-model flags; the sheet
        // observers then hide the sheets.
        binding.sheetScrim.setOnClickListener(view -> {
            restaurantListViewModel.setFilterFragmentVisible(false);
            restaurantListViewModel.closeCuisineSheet();
        });

        restaurantListViewModel.getFiltersActive().observe(activity, isActive -> {
            binding.bottomBar.setFiltersSelected(isActive);
        });
    }

    private void onCreateFilterView() {
        // Hideable is false while the sheet is expanded, so the user cannot drag it away. Closing
        // goes through the view model, which sets hideable to true before STATE_HIDDEN is
        // requested, as the bottom-sheet behaviour requires.
        filterBottomSheetBehavior = (TakeawayBottomSheetBehaviour<View>) BottomSheetBehavior.<View>from(binding.filterSheet);
        setBottomSheetBehaviour(filterBottomSheetBehavior, getFilterSheetStateChangeListener());

        restaurantListViewModel.getFilterFragmentVisible().observe(activity, visible -> {
            filterBottomSheetBehavior.setHideable(!visible);
            filterBottomSheetBehavior.setState(visible ? STATE_EXPANDED : STATE_HIDDEN);
            setBottomSheetScrimVisible(visible);
        });
    }

    /**
     * Only shows the scrim and resets its alpha to 1. Hiding happens in setScrimState once a sheet
     * reaches STATE_HIDDEN.
     */
    private void setBottomSheetScrimVisible(final Boolean isSheetVisible) {
        if (isSheetVisible && binding.sheetScrim.getVisibility() == View.GONE) {
            binding.sheetScrim.setVisibility(View.VISIBLE);
            binding.sheetScrim.setAlpha(1f);
        }
    }

    /**
     * With skipCollapsed and a peek height of 0, the sheet is only ever expanded or hidden. The
     * slide offset is passed straight to the scrim alpha, so the scrim fades in step with the
     * sheet.
     */
    private void setBottomSheetBehaviour(final TakeawayBottomSheetBehaviour<View> sheetBehaviour, Function2<View, Integer, Unit> listener) {
        sheetBehaviour.setHideable(true);
        sheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        sheetBehaviour.setSkipCollapsed(true);
        sheetBehaviour.setPeekHeight(0);
        sheetBehaviour.setOnStateChanged(listener);
        sheetBehaviour.setOnSlide((bottomSheet, offset) -> {
            binding.sheetScrim.setAlpha(offset);
            return null;
        });
    }

    /**
     * On STATE_HIDDEN the view-model flag is cleared, which keeps it in sync when the user drags
     * the sheet down. Screen-name tracking switches between the filter and list screens. Scrolling
     * is recomputed on every state change.
     */
    private Function2<View, Integer, Unit> getFilterSheetStateChangeListener() {
        return (sheet, newState) -> {
            setScrimState(newState);
            if (newState == STATE_HIDDEN) {
                restaurantListViewModel.setFilterFragmentVisible(false);
                restaurantListViewModel.trackScreenName(analyticsScreenNameManager.getRestaurantList());
            } else if (newState == STATE_EXPANDED) {
                restaurantListViewModel.trackScreenName(analyticsScreenNameManager.getFilters());
            }
            updateScrollingEnabledState();
            return null;
        };
    }

    /**
     * Same as the filter listener. In addition, when the sheet is hidden, the cuisine bar scrolls
     * back to the selected item if it is not fully in view.
     */
    private Function2<View, Integer, Unit> getCuisineSheetStateChangeListener() {
        return (sheet, newState) -> {
            setScrimState(newState);
            if (newState == STATE_HIDDEN) {
                restaurantListViewModel.closeCuisineSheet();
                if (isSelectedCuisineHidden()) {
                    binding.cuisineBar.smoothScrollToPosition(restaurantListViewModel.getSelectedCuisinePosition());
                }
                restaurantListViewModel.trackScreenName(analyticsScreenNameManager.getRestaurantList());
            } else if (newState == STATE_EXPANDED) {
                restaurantListViewModel.trackScreenName(analyticsScreenNameManager.getCuisineList());
            }
            updateScrollingEnabledState();
            return null;
        };
    }

    /**
     * Every state except STATE_HIDDEN, including dragging and settling, keeps the scrim visible.
     */
    private void setScrimState(final Integer newState) {
        binding.sheetScrim.setVisibility(newState == STATE_HIDDEN ? View.GONE : View.VISIBLE);
    }

    /**
     * True when there is no layout manager or the selected position is not strictly between the
     * first and last completely visible positions. With first 2 and last 5: selection 3 gives
     * false, while 2 or 6 gives true. A selection of -1 also gives true.
     */
    private boolean isSelectedCuisineHidden() {
        final LinearLayoutManager manager = ((LinearLayoutManager) binding.cuisineBar.getLayoutManager());
        return manager == null ||
                manager.findFirstCompletelyVisibleItemPosition() >= restaurantListViewModel.getSelectedCuisinePosition() ||
                manager.findLastCompletelyVisibleItemPosition() <= restaurantListViewModel.getSelectedCuisinePosition();
    }

    /**
     * The empty state is set first; its message reads the selected location's delivery area id.
     * The dialog index picks the same index from deliveryAreas, so getNames has to keep the list
     * order.
     */
    private void showSubAreaPicker(List<RestaurantListSubArea> deliveryAreas) {
        setEmptyState(EmptyState.CHOOSE_SUBAREA);
        new AlertDialog.Builder(activity)
                .setTitle(
                        TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.restaurants.postcode.INSTANCE.getDelivery_area_dialog_title())
                ).setAdapter(new ArrayAdapter<>(
                activity, R.layout.row_address_geocode, R.id.nominatimMessageGeocode, RestaurantListSubAreaKt.getNames(deliveryAreas)

        ), (dialog, which) -> {
            final RestaurantListSubArea selectedDeliveryArea = deliveryAreas.get(which);
            addressSearchViewModel.selectSubArea(selectedDeliveryArea);
        }).create().show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The layout-manager state is saved under the key that the restaurant list observer reads
        // back after the next list arrives.
        outState.putBoolean("is_changing_configurations", requireActivity().isChangingConfigurations());
        outState.putParcelable("layout_manager_state", binding.restaurantList.getLayoutManager().onSaveInstanceState());
    }

    public void setTabLayoutVisibility(boolean visible) {
        binding.tabLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Null brings back the cuisine bar and tabs and hides the empty view, leaving the bottom bar
     * to the loading observer. A non-null state clears the cuisines and hides the bar and bottom
     * bar before the per-state setup. The no-restaurant states keep the tabs visible so the order
     * mode can still be switched.
     */
    private void setEmptyState(final EmptyState newState) {
        emptyState = newState;
        if (newState == null) {
            binding.cuisineBar.setVisibility(View.VISIBLE);

            binding.emptyState.setVisibility(View.GONE);
            setTabLayoutVisibility(true);

        } else {
            cuisineAdapter.submitList(null);
            binding.cuisineBar.setVisibility(View.GONE);

            binding.emptyState.setVisibility(View.VISIBLE);
            setBottomBarVisibility(false);

            switch (newState) {
                case NO_DELIVERY_RESTAURANTS:
                    setTabLayoutVisibility(true);
                    binding.emptyState.setIcon(R.drawable.ic_emptystate_search);
                    binding.emptyState.setTitle(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.restaurants.emptystate.INSTANCE.getNo_delivery_restaurants_title()));
                    binding.emptyState.setMessage(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.restaurants.emptystate.INSTANCE.getNo_delivery_restaurants()));
                    binding.emptyState.setButtonText(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.location.locationservices.INSTANCE.getSelect_another_location()));
                    binding.emptyState.setOnButtonClickListener(view -> {
                        addressSearchViewModel.setFragmentVisible(true);
                        return null;
                    });
                    break;
                case NO_PICKUP_RESTAURANTS:
                    setTabLayoutVisibility(true);
                    binding.emptyState.setIcon(R.drawable.ic_emptystate_search);
                    binding.emptyState.setTitle(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.restaurants.emptystate.INSTANCE.getNo_pickup_restaurants_title()));
                    binding.emptyState.setMessage(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.restaurants.emptystate.INSTANCE.getNo_pickup_restaurants()));
                    binding.emptyState.setButtonText(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.location.locationservices.INSTANCE.getSelect_another_location()));
                    binding.emptyState.setOnButtonClickListener(view -> {
                        addressSearchViewModel.setFragmentVisible(true);
                        return null;
                    });
                    break;
                case NO_ADDRESS:
                    setTabLayoutVisibility(false);
                    resetLocationButton();
                    binding.emptyState.setIcon(R.drawable.ic_emptystate_address);
                    binding.emptyState.setTitle(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.restaurants.emptystate.INSTANCE.getNo_address_title()));
                    binding.emptyState.setMessage(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.restaurants.emptystate.INSTANCE.getNo_address()));
                    binding.emptyState.setButtonText(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.location.header.INSTANCE.getSelect_location_button()));
                    binding.emptyState.setOnButtonClickListener(view -> {
                        addressSearchViewModel.setFragmentVisible(true);
                        return null;
                    });
                    break;
                case USER_OFFLINE:
                    binding.tabLayout.setVisibility(View.GONE);
                    binding.emptyState.setIcon(R.drawable.ic_offline);
                    binding.emptyState.setTitle(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.takeaway.dialog.INSTANCE.getConnection_problem_title()));
                    binding.emptyState.setMessage(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.takeaway.dialog.INSTANCE.getConnection_problem_message()));
                    binding.emptyState.setButtonText(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.takeaway.general.INSTANCE.getTry_again_button()));
                    binding.emptyState.setOnButtonClickListener(view -> {
                        // Retry reloads restaurants for whichever location is selected at the time
                        // of the tap.
                        restaurantListViewModel.loadRestaurants(addressSearchViewModel.getSelectedRestaurantListLocation().getValue());
                        return null;
                    });
                    break;
                case CHOOSE_SUBAREA:
                    setTabLayoutVisibility(false);
                    binding.emptyState.setIcon(R.drawable.ic_emptystate_address);
                    binding.emptyState.setTitle(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.restaurants.postcode.INSTANCE.getDelivery_area_dialog_title()));
                    String noDeliveryAreaMessage = TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.restaurants.postcode.INSTANCE.getDelivery_area_dialog_message());
                    // The "$location" placeholder is replaced with the delivery area id, so a
                    // selected location has to exist when this state is set.
                    noDeliveryAreaMessage = noDeliveryAreaMessage.replace("$location", addressSearchViewModel.getSelectedRestaurantListLocation().getValue().getDeliveryAreaId());
                    binding.emptyState.setMessage(noDeliveryAreaMessage);
                    binding.emptyState.setButtonText(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.restaurants.postcode.INSTANCE.getDelivery_area_dialog_title()));
                    binding.emptyState.setOnButtonClickListener(view -> {
                        showSubAreaPicker(restaurantListViewModel.getSubAreaRequired().getValue());
                        return null;
                    });
                    break;
            }
        }

        // Scrolling depends on emptyState, so it is recomputed after every change.
        updateScrollingEnabledState();
    }

    /**
     * Also tells the search fragment whether the current list contains groceries.
     */
    public void setSearchVisible(final boolean visible) {
        searchFragment.setSearchVisible(visible);
        searchFragment.setContainsGroceries(restaurantListViewModel.containsGroceries());
    }

    private void setSearchMode(final SearchMode newState) {
        if (searchMode == newState) {
            // Already in this search mode
            return;
        }

        SearchMode oldState = searchMode;
        // The mode is stored before updateScrollingEnabledState so that the check sees the new
        // value. When newState is null, oldState cannot be null, because equal modes return early
        // above.
        searchMode = newState;
        updateScrollingEnabledState();
        if (newState == null) {
            // Leaving search mode closes the toolbar input and keyboard and makes the list
            // accessible again. The address fragment then slides down, or a switch back to the
            // "list" view type is tracked.
            binding.toolbar.setSearchModeEnabled(false, true, false);
            ActivityKt.dismissKeyboard(activity);
            binding.restaurantList.setImportantForAccessibility((View.IMPORTANT_FOR_ACCESSIBILITY_YES));

            switch (oldState) {
                case SEARCH_ADDRESS:
                    getChildFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(0, R.animator.slide_down_animator)
                            .hide(addressSearchFragment)
                            .commit();
                    break;
                case SEARCH_RESTAURANTS:
                    trackingManager.trackServiceViewTypeChanged(analyticsTitleManager.getChangeServiceViewType(), "list", dataset.getOrderMode());
                    break;
            }

        } else {
            // Entering search mode expands the app bar and hides the list from accessibility
            // services so focus stays on the search.
            binding.appBarLayout.setExpanded(true);
            binding.restaurantList.setImportantForAccessibility((View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS));
            binding.toolbar.setSearchModeEnabled(true, true, true);

            switch (newState) {
                case SEARCH_ADDRESS:
                    if (dataset.getOrderMode() == OrderMode.DELIVERY) {
                        binding.toolbar.setHint(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.location.header.INSTANCE.getInput_hint_delivery()));
                    } else {
                        binding.toolbar.setHint(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.location.header.INSTANCE.getInput_hint()));
                    }
                    getChildFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.animator.slide_up_animator, 0)
                            .show(addressSearchFragment)
                            .commit();
                    break;
                case SEARCH_RESTAURANTS:
                    binding.toolbar.setHint(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.restaurants.header.INSTANCE.getSearch_hint()));
                    trackingManager.trackServiceViewTypeChanged(analyticsTitleManager.getChangeServiceViewType(), "search", dataset.getOrderMode());
                    break;
            }
        }

        // The unread badge shrinks to 0 when search mode starts and grows back to 1 after a 250 ms
        // delay when it ends, each over 150 ms.
        binding.unreadMessageCount.animate()
                .scaleX(newState == null ? 1f : 0f)
                .scaleY(newState != null ? 0f : 1f)
                .setStartDelay(newState == null ? 250 : 0)
                .setDuration(150)
                .start();
    }

    /**
     * Only DELIVERY and PICKUP are accepted; any other mode throws. When the tapped tab already
     * matches the view model's order mode, only search is enabled. Otherwise the baskets are
     * checked for products unavailable in the new mode. If there are none, the switch happens at
     * once; if there are some, a dialog lists them before the switch.
     */
    private Unit onOrderModeTabChanged(final OrderModeTabLayout.OrderModeTabState orderModeTabState) {
        final OrderMode newOrderMode = uiOrderModeMapper.mapToDomain(orderModeTabState);
        binding.bottomBar.setEnableSearch(true);
        final String accessibilityOrderSwitchMessage;
        final String outOfStockMessage;

        switch (newOrderMode) {
            case DELIVERY:
                accessibilityOrderSwitchMessage = TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.takeaway.header.INSTANCE.getSwitched_to_delivery());
                outOfStockMessage = TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.restaurants.restaurant.INSTANCE.getDelivery_products_unavailable());
                break;
            case PICKUP:
                accessibilityOrderSwitchMessage = TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.takeaway.header.INSTANCE.getSwitched_to_pickup());
                outOfStockMessage = TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.restaurants.restaurant.INSTANCE.getPickup_products_unavailable());
                break;
            default:
                throw new IllegalArgumentException("Only DELIVERY or PICKUP is supported");
        }

        if (!uiOrderModeMapper.mapToUi(restaurantListViewModel.getOrderMode()).equals(orderModeTabState)) {
            final RestaurantList restaurantList = restaurantListViewModel.getAllRestaurants().getValue();
            final Map<String, Basket> baskets = restaurantListViewModel.getBaskets();

            // Check for products that are out of stock
            final Map<RestaurantListItem, List<Product>> outOfStockProducts = CartValidationKt.getUnavailableProducts(restaurantList, baskets, newOrderMode);
            if (outOfStockProducts.isEmpty()) {
                // The switch is announced only for a reorder or when at least one basket exists,
                // and the reorder flag is cleared.
                if (restaurantListViewModel.isReOrder() || baskets.size() > 0) {
                    binding.tabLayout.announceForAccessibility(accessibilityOrderSwitchMessage);
                    restaurantListViewModel.setReOrder(false);
                }
                trackingManager.setDeliveryType(deliveryTypeMapper.map(newOrderMode));
                trackingManager.trackOrderModeSwitch(analyticsTitleManager.getSwitchOrderMode(), deliveryTypeMapper.map(newOrderMode), AnalyticsScreenName.RESTAURANT_LIST);
                activity.setOrderMode(newOrderMode, OrderFlow.REGULAR);
            } else {
                restaurantListViewModel.setReOrder(false);

                // The dialog text is the mode-specific notice, a blank line, and then the list of
                // unavailable products.
                final String alertMessage = outOfStockMessage + "\n\n" + CartValidationKt.getString(outOfStockProducts);
                new AlertDialog.Builder(activity)
                        .setTitle(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.takeaway.dialog.INSTANCE.getNotification_title()))
                        .setMessage(alertMessage)
                        .setPositiveButton(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.menu.menu_2.INSTANCE.getContinue()), (dialog, which) -> {
                            onSuccessSwitchOrderMode(newOrderMode, outOfStockProducts, accessibilityOrderSwitchMessage);
                        })
                        .setNegativeButton(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.menu.menu_2.INSTANCE.getCancel()), (dialog, which) -> {
                            // Cancelling or dismissing reselects the tab for the dataset's current
                            // mode, which is unchanged because no switch was made.
                            onCancelledSwitchOrderMode(dataset.getOrderMode());
                        })
                        .setOnCancelListener(dialog -> {
                            onCancelledSwitchOrderMode(dataset.getOrderMode());
                        })
                        .create().show();
            }
        }
        return null;
    }

    /**
     * For each affected restaurant, its basket is loaded, every unavailable product is removed and
     * the basket is stored back. The new mode is then applied to both the view model and the
     * activity.
     */
    private void onSuccessSwitchOrderMode(final OrderMode newOrderMode, final Map<RestaurantListItem, List<Product>> outOfStockProducts, final String accessibilityOrderSwitchMessage) {
        for (RestaurantListItem restaurantListItem : outOfStockProducts.keySet()) {
            final Basket basket = basketRepository.getBasket(restaurantListItem.getId());
            for (Product product : outOfStockProducts.get(restaurantListItem)) {
                basket.removeProduct(product);
            }
            basketRepository.setBasket(restaurantListItem.getId(), basket);
        }

        restaurantListViewModel.setOrderModeAndOrderFlow(newOrderMode, OrderFlow.REGULAR);
        activity.setOrderMode(newOrderMode, OrderFlow.REGULAR);

        binding.tabLayout.announceForAccessibility(accessibilityOrderSwitchMessage);
    }

    private void onCancelledSwitchOrderMode(final OrderMode orderModeToRestore) {
        binding.tabLayout.selectOrderMode(uiOrderModeMapper.mapToUi(orderModeToRestore));
    }

    private void updateScrollingEnabledState() {
        // Scrolling is allowed only with no search mode, no empty state, a non-null and non-empty
        // list, and neither sheet open. When it is disabled, the bottom bar is slid back to
        // translation 0.
        boolean scrollEnabled = searchMode == null
                && emptyState == null
                && restaurantListViewModel.getRestaurantList().getValue() != null
                && !restaurantListViewModel.getRestaurantList().getValue().isEmpty()
                && !TRUE.equals(restaurantListViewModel.getFilterFragmentVisible().getValue())
                && !TRUE.equals(restaurantListViewModel.getCuisineFragmentVisible().getValue());
        setScrollingEnabled(scrollEnabled);
        if (!scrollEnabled) {
            binding.bottomBar.animate().translationY(0f).setDuration(200).start();
        }
    }

    /**
     * Turns nested scrolling and the layout manager's lock on or off together. The drag callback
     * always refuses, whatever the value of enabled, so the app bar moves only through the list's
     * nested scrolling.
     */
    private void setScrollingEnabled(final boolean enabled) {
        binding.restaurantList.setNestedScrollingEnabled(enabled);
        ViewCompat.setNestedScrollingEnabled(binding.restaurantList, enabled);
        ((LockableLayoutManager) binding.restaurantList.getLayoutManager()).setScrollEnabled(enabled);

        final AppBarLayout.Behavior appBarBehaviour =
                (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams()).getBehavior();
        if (appBarBehaviour != null) {
            appBarBehaviour.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return false;
                }
            });
        }
    }

    public void setClickable(final boolean clickable) {
        restaurantAdapter.setClickable(clickable);
    }

    public void notifyAuthenticationStatusChanged() {
        addressSearchViewModel.authenticationStatusChanged();
    }

    /**
     * The reload happens only when the banner fragment exists and is attached.
     */
    public void notifyPromotionsRefresh() {
        if (this.brazeBannerFragment != null && this.brazeBannerFragment.isAdded()) {
            this.brazeBannerFragment.reloadContentCard();
        }
    }

    @Override
    public boolean onBackPressed() {
        if (isMapVisible()) {
            closeMap();
            return true;
        } else if (addressSearchViewModel.getVagueAddressSelected().getValue() != null) {
            addressSearchViewModel.closeVagueAddressFragment();
            return true;
        }
        if (TRUE.equals(cuisinePopupListFragment.onBackPressed())) {
            return true;
        }

        if (searchMode == SearchMode.SEARCH_ADDRESS) {
            trackHasCanceledAddressBar();
            addressSearchViewModel.setFragmentVisible(false);
            return true;
        } else if (searchMode == SearchMode.SEARCH_RESTAURANTS) {
            return true;
        } else if (TRUE.equals(restaurantListViewModel.getFilterFragmentVisible().getValue())) {
            restaurantListViewModel.setFilterFragmentVisible(false);
            return true;
        } else if (TRUE.equals(restaurantListViewModel.getCuisineFragmentVisible().getValue())) {
            restaurantListViewModel.closeCuisineSheet();
            return true;
        } else if (searchFragment.isVisible()) {
            searchFragment.setSearchVisible(false);
            return true;
        }
        return false;
    }

    @Override
    protected void initMapsLayout() {
        // mapCloseButton is set up by the superclass, so its text is replaced only after super
        // runs.
        super.initMapsLayout();
        TakeawayLog.log("Restaurant List - init map layout");

        mapCloseButton.setText(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.restaurants.map.INSTANCE.getBack()));
    }

    @Override
    public void setMapView(final RestaurantList restaurants, final boolean showAddress, final boolean showSelectedRestaurant) {
        // A null list is ignored, leaving the map as it was.
        if (restaurants != null) {
            super.setMapView(restaurants, showAddress, showSelectedRestaurant);
        }
    }

    /**
     * Runs the full tab-change logic with the dataset's mode, then selects the matching tab.
     */
    private void setupActivityOrderMode() {
        final OrderModeTabLayout.OrderModeTabState orderMode = uiOrderModeMapper.mapToUi(dataset.getOrderMode());
        onOrderModeTabChanged(orderMode);
        binding.tabLayout.selectOrderMode(orderMode);
    }

    public void setInboxUnreadCount(final int count) {
        // Counts of zero or below hide the badge.
        if (count <= 0) {
            binding.unreadMessageCount.setVisibility(View.GONE);
        } else {
            binding.unreadMessageCount.setVisibility(View.VISIBLE);
            binding.unreadMessageCount.setText(Integer.toString(count));
        }
    }

    public void locationPermissionResult(boolean permissionGranted) {
        addressSearchViewModel.loadInitialLocation(permissionGranted);
    }

    @Override
    public void showMap(final boolean animateCamera) {
        trackingManager.trackServiceViewTypeChanged(analyticsTitleManager.getChangeServiceViewType(), "map", dataset.getOrderMode());
        super.showMap(animateCamera);
    }

    @Override
    public void closeMap() {
        TakeawayLog.log("Restaurant List - close map button clicked");

        trackingManager.trackServiceViewTypeChanged(analyticsTitleManager.getChangeServiceViewType(), "list", dataset.getOrderMode());
        // Clears the cached restaurants before the superclass closes the map.
        restaurants = null;
        super.closeMap();
    }

    @Override
    public View getContentLayout() {
        return getView();
    }

    private void setRestaurantList(List<RestaurantListCard> restaurantList) {
        // An empty list expands the app bar. The scroll-up flag is applied once and then reset to
        // true. A non-empty list removes any empty state. An empty list shows the no-delivery or
        // no-pickup state for those two modes and leaves other modes' state as it is.
        if (restaurantList.isEmpty()) {
            binding.appBarLayout.setExpanded(true);
        }
        restaurantAdapter.submitList(restaurantList);

        if (binding.restaurantList.getLayoutManager() != null) {
            ((LockableLayoutManager) binding.restaurantList.getLayoutManager()).setScrollUpOnChange(shouldScrollRestaurantListToTop);
            shouldScrollRestaurantListToTop = true;
        }

        if (!restaurantList.isEmpty()) {
            if (restaurantAdapter.getItemCountWithoutHeader() >= 0) {
                setEmptyState(null);
            }
        } else if (dataset.getOrderMode() == OrderMode.DELIVERY) {
            setEmptyState(EmptyState.NO_DELIVERY_RESTAURANTS);
        } else if (dataset.getOrderMode() == OrderMode.PICKUP) {
            setEmptyState(EmptyState.NO_PICKUP_RESTAURANTS);
        }
        updateScrollingEnabledState();
    }

    public void notifyFavoritesChanged() {
        restaurantListViewModel.notifyFavoritesChanged();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar height is read once; the listener runs for every inset change.
        int toolbarHeight = ExtensionsKt.getToolbarHeight(requireContext());
        ((RestaurantListActivity) activity).setWindowInsetListener(insets -> {
            windowInsetTop = insets.getSystemWindowInsetTop();

            // The address and restaurant search overlays are padded below the status bar and
            // toolbar and above the navigation bar. For example, an inset of 24 and a toolbar
            // height of 56 give a top padding of 80. The app bar is padded by the inset while the
            // toolbar container is pulled up by the same amount.
            binding.addressSearch.setPadding(0, windowInsetTop + toolbarHeight, 0, insets.getSystemWindowInsetBottom());
            binding.restaurantListSearch.setPadding(0, toolbarHeight + windowInsetTop, 0, insets.getSystemWindowInsetBottom());
            binding.appBarLayout.setPadding(0, windowInsetTop, 0, 0);
            ((ViewGroup.MarginLayoutParams) binding.toolbarContainer.getLayoutParams()).topMargin = -windowInsetTop;
            return null;
        });
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For code 666 with an OK result, the location is loaded if permission is already granted;
        // otherwise permission is requested with code 107. Code 668 always reports the current
        // permission state. Code 669 with an OK result refreshes favourites. Any other code is
        // passed on to the address search fragment.
        switch (requestCode) {
            case 666:
                if (resultCode == Activity.RESULT_OK) {
                    boolean locationPermissionGranted = PermissionUtils.isLocationPermissionGranted(requireContext());
                    if (locationPermissionGranted) {
                        locationPermissionResult(true);
                    } else {
                        PermissionUtils.requestLocationPermission(activity, 107);
                    }
                }
                break;
            case 668:
                locationPermissionResult(PermissionUtils.isLocationPermissionGranted(requireContext()));
                break;
            case 669:
                if (resultCode == Activity.RESULT_OK) {
                    notifyFavoritesChanged();
                }
                break;
            default:
                addressSearchFragment.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is also forwarded to the address search fragment.
        addressSearchFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void showFAQHint() {
        // Runs only while the FAQ-hint preference is false and a context is attached. It reads the
        // package's first-install and last-update times, and a missing package entry is ignored.
        if (!Prefs.App.getFaqHintShown().get()) {
            try {
                final Context context = getContext();
                if (context == null) {
                    return;
                }
                final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                final long firstInstall = packageInfo.firstInstallTime;
                final long lastUpdate = packageInfo.lastUpdateTime;
            } catch (final PackageManager.NameNotFoundException ignore) {
            }
        }
    }

    private void resetLocationButton() {
        binding.locationButton.setText(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.location.header.INSTANCE.getSelect_location_button()));
    }

    /**
     * A null Nominatim is ignored; otherwise it is submitted as the chosen address.
     */
    public void updateSearchLocation(final Nominatim nominatim) {
        if (nominatim != null) {
            addressSearchViewModel.submit(nominatim);
        }
    }

    private void setBannerVisibility(String bannerMessage, boolean isVisible) {
        // The transition runs the bounds change first and the fade after it. When shown, the text
        // is always updated, but the visibility change and transition happen only if the banner
        // was GONE. When hidden, the transition starts only if the banner was visible.
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
        transitionSet.addTransition(new ChangeBounds());
        transitionSet.addTransition(new Fade(Fade.IN));

        if (isVisible) {
            binding.bannerInfoText.setText(bannerMessage);
            if (binding.bannerInfoContainer.getVisibility() == View.GONE) {
                binding.bannerInfoContainer.setVisibility(View.VISIBLE);
                TransitionManager.beginDelayedTransition(binding.getRoot(), transitionSet);
            }
        } else if (binding.bannerInfoContainer.getVisibility() == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(binding.getRoot(), transitionSet);
            binding.bannerInfoContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRestaurantItemClick(@NonNull String restaurantId) {
        // A restaurant tap from search passes a null dish id, while a dish tap passes both ids.
        activity.selectRestaurantFromSearch(restaurantId, null);
    }

    @Override
    public void onDishItemClick(@NonNull String restaurantId, @NonNull String dishId) {
        activity.selectRestaurantFromSearch(restaurantId, dishId);
    }

    public void clearRecentSearches() {
        searchFragment.clearRecentSearches();
    }

    public void removeRecentSearch(String query) {
        searchFragment.removeRecentSearch(query);
    }

    @Override
    public void onOmnibusInfoClickFromSearch() {
        showOmnibusDialog(true);
        restaurantListViewModel.trackDialog(analyticsTitleManager.getDialogView(), DialogComponentNameTracking.SEARCH_INFO_MODAL, DialogComponentTypeTracking.DIALOG, DialogActionTracking.VIEW, DialogTypeTracking.INFO);
    }

    public void onLanguageChanged() {
        searchFragment.onLanguageChanged();
        binding.tabLayout.updateTexts();
    }

    /**
     * A null searchMode field means that neither mode is active.
     */
    public enum SearchMode {
        SEARCH_RESTAURANTS,
        SEARCH_ADDRESS
    }

    /**
     * Each value picks the icon, texts, tab visibility and button action in setEmptyState; a null
     * state means the list is shown.
     */
    public enum EmptyState {
        NO_DELIVERY_RESTAURANTS,
        NO_PICKUP_RESTAURANTS,
        CHOOSE_SUBAREA,
        NO_ADDRESS,
        USER_OFFLINE
    }
}
