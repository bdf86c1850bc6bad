/*
 * Hosts the restaurant list fragment and turns launch intents, favorites, re-order requests and
 * deep links into a loaded restaurant list and, where one was asked for, an opened restaurant
 * menu. onCreate handles redirect flags, sends the user to Splash when no country is set, then
 * observes the view model's LiveData for restaurants, emergency messages, inbox count and
 * order-mode deep links. Each path stores a pending location, restaurant id or order list in
 * fields; when a restaurant list arrives, updateRestaurantList matches the pending id and opens
 * the menu or shows a dialog. Dialog buttons report back through onDialogResult using the callback
 * codes declared below.
 */
package com.telvinor.android.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.Dataset;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.content.RestaurantListContent;
import com.telvinor.android.activity.content.RestaurantListDeepLinkViewModel;
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity;
import com.telvinor.android.activity.content.inbox.InboxActivity;
import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity;
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity;
import com.telvinor.android.analytics.DialogActionTracking;
import com.telvinor.android.analytics.DialogComponentNameTracking;
import com.telvinor.android.analytics.DialogComponentTypeTracking;
import com.telvinor.android.analytics.DialogTypeTracking;
import com.telvinor.android.common.T;
import com.telvinor.android.common.TextProviderImpl;
import com.telvinor.android.common.performance.ExtensionsKt;
import com.telvinor.android.common.testing.LockableIdlingResource;
import com.telvinor.android.commonkotlin.logs.TakeawayLog;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel;
import com.telvinor.android.domain.country.model.EmergencyMessage;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.config.model.DeliveryArea;
import com.telvinor.android.domain.config.model.Language;
import com.telvinor.android.domain.config.model.OrderFlow;
import com.telvinor.android.domain.country.model.Country;
import com.telvinor.android.domain.deeplink.DeepLink;
import com.telvinor.android.domain.deeplink.DeepLinkFilters;
import com.telvinor.android.domain.deeplink.DeepLinkParametersType;
import com.telvinor.android.domain.deeplink.DeepLinkType;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation;
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation;
import com.telvinor.android.domain.selectedlocation.usecase.SetSelectedLocation;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.repositories.config.country.CountryConfigurationsKt;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.enums.LegalInfoType;
import com.telvinor.android.repositories.favorite.model.NewFavorite;
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation;
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation;
import com.telvinor.android.repositories.location.model.RestaurantListLocation;
import com.telvinor.android.repositories.location.model.SubareaRestaurantListLocation;
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.restaurant.model.RestaurantList;
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository;
import com.telvinor.android.ui.activity.ActivityTransitionsKt;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.dialog.TakeawayProgressDialog;
import com.telvinor.android.util.FAQHint;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

/**
 * The four pending fields below carry a request from intent or deep link handling across to the
 * asynchronous restaurant list result, and survive recreation through onSaveInstanceState and
 * restoreState.
 */
public class RestaurantListActivity extends TakeawayActivity<RestaurantListContent> {

	/**
	 * Callback codes given to TakeawayAlertDialog buttons and matched in onDialogResult; they must
	 * stay distinct from each other and from the literal codes 1 and 2 handled there, or a button
	 * would run the wrong branch.
	 */
	private static final int DIALOG_CALLBACK_RESTART_APP = 92;
	private static final int DIALOG_CALLBACK_SWITCH_ORDERMODE_AND_SELECT_RESTAURANT = 93;
	private static final int DIALOG_CALLBACK_DEEP_LINK_CHANGE_COUNTRY = 94;
	public static final int DIALOG_CALLBACK_DEEP_LINK_CANCEL_COUNTRY_CHANGE = 95;
	public static final int DIALOG_CALLBACK_OMNIBUS = 96;
	public static final int DIALOG_CALLBACK_OMNIBUS_FROM_SEARCH = 97;
	public static final int DIALOG_CALLBACK_OMNIBUS_CANCEL = 98;
	public static final int DIALOG_CALLBACK_OMNIBUS_CANCEL_FROM_SEARCH = 99;

	/**
	 * Despite the prefix, INTENT_ORDERMODE and INTENT_COUNTRY are used as keys in dialog bundles,
	 * while the last two serve as keys in the saved instance state.
	 */
	private static final String INTENT_ORDERMODE = "ordermode";
	private static final String INTENT_COUNTRY = "country";
	private static final String INTENT_FAVORITE_ID = "favoriteId";
	private static final String INTENT_RESTAURANT_ID_TO_PARSE = "restaurantIdToParse";
	private static final String INTENT_ORDER_LIST_TO_PARSE = "orderListToParse";

	/**
	 * Key for the restaurant id in the bundle of the order-mode switch dialog, read back in
	 * onDialogResult.
	 */
	private static final String DIALOG_DATA_RESTAURANT_ID = "restaurant_id";
	/**
	 * Given as the dismiss callback of the connection error dialog, so closing it in any way
	 * reaches onDialogResult.
	 */
	private static final int DIALOG_CALLBACK_CONNECTION_ERROR = 91;
	/**
	 * Location to load restaurants for; set from the new intent, a favorite or a menu deep link,
	 * saved under "location_from_intent" and cleared by resetDeeplinkToMenu.
	 */
	private RestaurantListLocation locationFromIntent = null;
	/**
	 * Country code of a favorite; when non-empty, loadPreferredCountry switches the view model to
	 * that country.
	 */
	private String favouriteCountryCodeToParse = null;
	/**
	 * Id or slug of the restaurant to open once the list loads; cleared when it opens, when it is
	 * not found, or when a deep link is reset.
	 */
	private String restaurantIdToParse = null;
	/**
	 * Order list for a re-order; forwarded to the menu only if the opened restaurant matches
	 * restaurantIdToParse, and cleared after every opening.
	 */
	private String orderListToParse = null;
	/**
	 * Dialogs kept in fields so dismissDeeplinkErrorDialogs can close them before a new deep link
	 * location is loaded.
	 */
	private TakeawayAlertDialog deeplinkErrorDialog;
	private TakeawayAlertDialog restaurantUnavailableDialog;
	private TakeawayAlertDialog deeplinkRestaurantUnavailableDialog;

	/**
	 * At most one progress dialog is referenced; showProgressDialog dismisses the previous one
	 * before creating another.
	 */
	private TakeawayProgressDialog progressDialog;

	@Inject
	public PrefillAddressRepository prefillAddressRepository;

	@Inject
	public DeepLinkRepository deepLinkRepository;

	@Inject
	public ServerTimeRepository serverTimeRepository;

	@Inject
	public ViewModelInjectionFactory factory;

	@Inject
	public GetSelectedLocation getSelectedLocation;

	@Inject
	public SetSelectedLocation setSelectedLocation;

	@Inject
	public TrackingRestaurantRepository trackingRestaurantRepository;

	/**
	 * Locked by restartApp when it redirects to Splash, unlocked by restartApp when a country
	 * exists and by onDatasetLoaded.
	 */
	@Inject
	@Named(RESTAURANT_LIST_READY)
	protected LockableIdlingResource restartIdlingResource;

	/**
	 * Both view models are obtained in initViewModel through the injected factory.
	 */
	protected RestaurantListViewModel viewModel;
	protected RestaurantListDeepLinkViewModel restaurantListDeepLinkViewModel;

	public static final String RESTAURANT_LIST_READY = "RestaurantList.ready";

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
		case CALLBACK_LOCATION_PERMISSION:
			// An empty grant array is skipped, and content is checked because the fragment may not
			// exist yet when the result arrives.
			if (grantResults.length > 0 && content != null) {
				boolean granted = ExtensionsKt.isPermissionGranted(grantResults);
				content.locationPermissionResult(granted);
			}
			break;
		// Requests with code 667 are passed to the fragment unchanged; every request code still
		// reaches super afterwards.
		case 667:
			if (content != null) {
				content.onRequestPermissionsResult(requestCode, permissions, grantResults);
			}
			break;
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TakeawayApplication.getOrderFlowComponent().inject(this);

		// Even when this calls finish(), the remaining steps of onCreate still run.
		isDeepLinkRedirection();

		// Without a current country the activity has already launched Splash and finished, so
		// loading and all observers are skipped.
		if (restartApp()) {
			return;
		}

		getDataset().load();

		// Starts the view model from the order mode stored in the dataset so both agree before
		// restaurants arrive.
		viewModel.initOrderMode(dataset.getOrderMode());

		// Runs on every emission: redraws the map, resolves the selected location on the main
		// dispatcher and only then calls updateRestaurantList, so distance sorting and the pending
		// restaurant lookup use the current location. It also dismisses the progress dialog shown
		// for menu deep links.
		viewModel.getAllRestaurants().observe(this, restaurants -> {
			TakeawayLog.log("Restaurant List - getrestaurants request success with " + restaurants.size() + " " +
							"restaurants");
			content.setMapView(restaurants, false, false);
			getSelectedLocation.execute(Dispatchers.getMain(), (selectedLocation) -> {
				updateRestaurantList(restaurants, selectedLocation);
				return Unit.INSTANCE;
			});

			Country countryConfig = countryRepository.getCountry();
			if (countryConfig != null) {
				FAQHint.showFaqHintForNewUser(this, countryConfig.getIsoCode());
			}
			viewModel.trackRestaurantListPage(analyticsTitleManager.getShowRestaurantList());
			dismissProgressDialog();
		});

		viewModel.getEmergencyMessage().observe(this,
			emergencyMessage -> showEmergencyMessage(emergencyMessage));

		viewModel.getInboxUnreadCount().observe(this, inboxMessages -> updateUnreadCount(inboxMessages));

		// Read once here; the order-mode observer below captures this value rather than re-reading
		// the repository.
		DeepLink deepLink = deepLinkRepository.getDeepLink();

		// Menu and restaurants deep links show a progress dialog, set pending fields and filters,
		// and resolve the address when the link carries a location; the dialog closes when
		// restaurants arrive or when address loading fails or lands in another country.
		if (deepLink != null && (DeepLinkType.MENU == deepLink.getDeepLinkType()
				|| deepLink.getDeepLinkType() == DeepLinkType.RESTAURANTS)) {
			showProgressDialog();
			loadDeepLinkMenuParameters(deepLink);
			RestaurantListLocation locationFromDeepLink = getLocationFromMenuDeepLink(deepLink);
			if (locationFromDeepLink != null) {
				loadAddressFromDeeplink(locationFromDeepLink);
			}
		}

		// The "orderMode" filter is compared case-insensitively: "pickUp" or "PICKUP" selects
		// pickup, "delivery" selects delivery, and a missing value (default "") or any other text
		// leaves the order mode unchanged.
		viewModel.getShouldExecuteDeepLinkV2Enabled().observe(this, shouldExecute -> {
			if (shouldExecute && deepLink != null) {
				DeepLinkFilters mapper = new DeepLinkFilters(deepLink.getParameters());
				Map<String, Object> parameters = mapper.getParameters();
				Object orderMode = parameters.getOrDefault("orderMode", "");
				if (orderMode.toString().equalsIgnoreCase("pickUp")) {
					setOrderMode(OrderMode.PICKUP);
				} else if (orderMode.toString().equalsIgnoreCase("delivery")) {
					setOrderMode(OrderMode.DELIVERY);
				}
			}
		});
	}

	private RestaurantListLocation getLocationFromMenuDeepLink(DeepLink deepLink) {
		// Yields null when the deep link carries no "restaurantlist_location" parameter.
		return (RestaurantListLocation) deepLink.getParameters().get("restaurantlist_location");
	}

	private void loadDeepLinkMenuParameters(DeepLink deepLink) {
		Map<String, Object> parameters = deepLink.getParameters();
		// Pending location, restaurant id and order mode are taken only when the link includes a
		// location; the order flow is forced to REGULAR.
		if (parameters.get("restaurantlist_location") != null) {
			locationFromIntent = (RestaurantListLocation) parameters.get("restaurantlist_location");
			restaurantIdToParse = (String) parameters.get("restaurant_id");
			setOrderMode((OrderMode) parameters.get("ordermode"),
				OrderFlow.REGULAR);
		}
		DeepLinkFilters deepLinkFilters = new DeepLinkFilters(parameters);
		Map<String, Object> filterParameters = deepLinkFilters.getParameters();
		// Filters go to the view model only if at least one of these five keys is present; a link
		// with only "rating" still applies its filters, while a link with none leaves the current
		// filters untouched.
		if (filterParameters.get("selectedCuisineID") != null || filterParameters.get("applyFilter") != null ||
			filterParameters.get("rating") != null || filterParameters.get("minimumOrderValue") != null ||
			filterParameters.get("orderMode") != null) {
			viewModel.setDeepLinkFilters(deepLinkFilters);
		}
	}

	@Override
	public boolean restartApp() {
		// With no current country, locks the idling resource, starts Splash with the original
		// intent nested under "intent_extras" and finishes; with a country, unlocks it and returns
		// false.
		if (countryRepository.getCountry() == null) {
			restartIdlingResource.lock();
			TakeawayLog.log(getClass().getSimpleName() + "::restartApp(), dataset or current country is null.");
			Intent intent = new Intent(this, Splash.class);
			if (getIntent() != null) {
				intent.putExtra("intent_extras", getIntent());
			}
			startActivity(intent);
			finish();
			return true;
		} else {
			restartIdlingResource.unlock();
		}
		return false;
	}

	@Override
	public void onStart() {
		super.onStart();
		oldScreenConfiguration = -1;
	}

	@Override
	protected void initContent(@Nullable Bundle savedInstanceState) {
		// Reuses the fragment the FragmentManager restored under the same tag that addFragments
		// uses, so recreation does not build a second content fragment.
		Fragment fragment = getSupportFragmentManager().findFragmentByTag("RestaurantListContent");
		if (fragment instanceof RestaurantListContent) {
			content = ((RestaurantListContent) fragment);
		} else {
			content = new RestaurantListContent();
		}
	}

	@Override
	protected void initViewModel() {
		// Injection runs here too because the factory used below is an injected field;
		// ViewModelProvider returns the same instances for this activity across configuration
		// changes.
		TakeawayApplication.getOrderFlowComponent().inject(this);
		viewModel = new ViewModelProvider(this, factory).get(RestaurantListViewModel.class);
		restaurantListDeepLinkViewModel = new ViewModelProvider(this, factory).get(RestaurantListDeepLinkViewModel.class);
	}

	@Override
	protected void initDrawer() {
		super.initDrawer();
		// Unlocked so the navigation drawer can be opened on this screen.
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outBundle) {
		super.onSaveInstanceState(outBundle);
		// Only non-empty values are saved; null or empty fields leave no key, and restoreState
		// then keeps or nulls the field as it handles each key.
		if (!TextUtils.isEmpty(favouriteCountryCodeToParse) && favouriteCountryCodeToParse.length() > 0) {
			outBundle.putString("favouriteCountryCodeToParse", favouriteCountryCodeToParse);
		}
		if (!TextUtils.isEmpty(restaurantIdToParse) && restaurantIdToParse.length() > 0) {
			outBundle.putString(INTENT_RESTAURANT_ID_TO_PARSE, restaurantIdToParse);
		}
		if (!TextUtils.isEmpty(orderListToParse) && orderListToParse.length() > 0) {
			outBundle.putString(INTENT_ORDER_LIST_TO_PARSE, orderListToParse);
		}
		if (locationFromIntent != null) {
			outBundle.putParcelable("location_from_intent", locationFromIntent);
		}
	}

	@Override
	protected void layoutLoaded(@Nullable Bundle savedInstanceState) {

		List<Country> countries = countryRepository.getCountries();
		Country currentCountry = countryRepository.getCountry();

		// Restores only when there is saved state and both the country list and the current
		// country's cuisines are loaded; otherwise the screen is set up as a fresh launch.
		if (savedInstanceState != null && countries != null && !countries.isEmpty() && currentCountry.getCuisines() != null && !currentCountry.getCuisines().isEmpty()) {
			super.layoutLoaded(savedInstanceState);
			restoreState(savedInstanceState);
		} else {
			// Texts are reset before super.layoutLoaded, then favorite data from the intent is
			// read before the preferred country is applied, because loadDataFromFavorite sets
			// favouriteCountryCodeToParse.
			resetTexts();
			super.layoutLoaded(savedInstanceState);
			loadDataFromIntentWidget();

			if ((countries == null || countries.isEmpty())) {
				// When restartApp redirects, the remaining setup is skipped.
				if (restartApp()) return;
			}


			loadPreferredCountry();

			onDatasetLoaded();
		}
	}

	private void loadDataFromIntentWidget() {
		// Reads a favorite id the launching intent may carry; when the favorite is found its data
		// is loaded and the extra is overwritten so the length check skips it next time.
		String favoriteId = getIntent().getStringExtra(INTENT_FAVORITE_ID);
		if (favoriteId != null && favoriteId.length() > 0) {
			NewFavorite newFavorite = viewModel.getFavorite(favoriteId);
			if (newFavorite != null) {
				loadDataFromFavorite(newFavorite);
				getIntent().putExtra(INTENT_FAVORITE_ID, "");
			}
		}
	}

	/**
	 * When the user selects a favorite from another country, the country changes according to the favourite country code
	 */
	private void loadPreferredCountry() {
		// Switches only when a favorite country code is pending and a current country already
		// exists.
		if (!TextUtils.isEmpty(favouriteCountryCodeToParse)) {
			Country countryConfig = countryRepository.getCountry();
			if (countryConfig != null) {
				viewModel.changeCountry(favouriteCountryCodeToParse);
			}
		}
	}

	@Override
	protected void addFragments(Bundle savedInstanceState) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		// The tag must match the one initContent searches for; executePendingTransactions commits
		// the replacement immediately so content is attached before later setup uses it.
		transaction.replace(R.id.content, content, "RestaurantListContent");
		transaction.commit();
		fm.executePendingTransactions();
	}

	private void restoreState(@NonNull Bundle savedInstanceState) {
		// Location and favorite country are overwritten even when absent, while restaurant id and
		// order list keep their current values unless a saved string exists.
		locationFromIntent = savedInstanceState.getParcelable("location_from_intent");
		favouriteCountryCodeToParse = savedInstanceState.getString("favouriteCountryCodeToParse");
		if (savedInstanceState.getString(INTENT_RESTAURANT_ID_TO_PARSE) != null) {
			restaurantIdToParse = savedInstanceState.getString(INTENT_RESTAURANT_ID_TO_PARSE);
		}
		if (savedInstanceState.getString(INTENT_ORDER_LIST_TO_PARSE) != null) {
			orderListToParse = savedInstanceState.getString(INTENT_ORDER_LIST_TO_PARSE);
		}

		if (countryRepository.getCountry() != null) {
			// Reopens the map without animation when the bundle's "maps_visible" flag is set.
			if (savedInstanceState.getBoolean("maps_visible")) {
				content.showMap(false);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		dataset.setCrashlyticsTracking();
		// Each resume re-checks the selected location and reloads the inbox, which refreshes the
		// unread count observed in onCreate.
		viewModel.checkSelectedLocation();
		viewModel.reloadInbox();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Handled only when this activity is the task root; otherwise it returns RESULT_OK and
		// finishes.
		if (isTaskRoot()) {
			// Location and favorite id come from getIntent(), while restaurant id, order list and
			// order mode come from the intent argument.
			locationFromIntent = getIntent().getParcelableExtra("restaurantlist_location");
			if (locationFromIntent != null) {
				content.setSearchVisible(false);
			}
			String favoriteId = getIntent().getStringExtra(INTENT_FAVORITE_ID);
			if (favoriteId != null && favoriteId.length() > 0) {
				NewFavorite favorite = viewModel.getFavorite(favoriteId);
				if (favorite != null) {
					loadDataFromFavorite(favorite);
				}
			} else {
				restaurantIdToParse = intent.getStringExtra("restaurant_id");
				orderListToParse = intent.getStringExtra("order_list");

				OrderMode orderMode = null;
				Bundle bundle = intent.getExtras();
				// From API 33 the typed getSerializable overload is used; older versions fall back
				// to the untyped call and a cast.
				if (bundle != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					orderMode = bundle.getSerializable("order_mode", OrderMode.class);
				} else if (bundle != null) {
					orderMode = (OrderMode) bundle.getSerializable("order_mode");
				}

				// A re-order needs both an order mode and an order list; it marks the view model
				// as re-order and switches mode with the REGULAR flow.
				if (orderMode != null && orderListToParse != null) {
					viewModel.setReOrder(true);

					setOrderMode(orderMode, OrderFlow.REGULAR);
				}
			}

			// Without a country list neither deep links nor intent locations are processed.
			if (countryRepository.getCountries() == null) {
				return;
			}

			DeepLink deepLink = deepLinkRepository.getDeepLink();

			// A stored deep link takes precedence over an intent location; only MENU links are
			// handled here, and content stays unclickable until the address resolves.
			if (deepLink != null) {
				if (DeepLinkType.MENU == deepLink.getDeepLinkType()) {

					content.setClickable(false);


					RestaurantListLocation locationFromDeepLink = getLocationFromMenuDeepLink(deepLink);

					if (locationFromDeepLink != null) {
						showProgressDialog();
						loadDeepLinkMenuParameters(deepLink);
						loadAddressFromDeeplink(locationFromDeepLink);
					}
				}
			} else if (locationFromIntent != null) {
				// Content is blocked while a specific restaurant is pending; setSelectedRestaurant
				// or the not-found branch in updateRestaurantList enables it again.
				if (restaurantIdToParse != null) {
					content.setClickable(false);
				}
				// Prefills the address with the formatted address and postcode, then loads
				// restaurants, which feeds the restaurants observer.
				PrefillAddress prefillAddress = new PrefillAddress(null,
					locationFromIntent.getFormattedAddress(),
					locationFromIntent.getPostcode(),
					null);
				prefillAddressRepository.setPrefillAddress(prefillAddress);

				viewModel.loadRestaurants(locationFromIntent);
			}
		} else {
			setResult(RESULT_OK, null);
			finish();
		}
	}

	private void loadAddressFromDeeplink(
		RestaurantListLocation locationFromDeepLink) {
		clearViewsFromTopOfRestaurantList();
		viewModel.loadAddressFromDeeplink(locationFromDeepLink, (response) -> {
			// Inside the current country the resolved location becomes the prefill address and
			// selected location, restaurants load in delivery mode, and the deep link is cleared
			// so it is not processed again.
			if (response.isInsideCurrentCountry()) {
				RestaurantListLocation location = response.getLocation();
				PrefillAddress prefillAddress = new PrefillAddress(null,
					location.getFormattedAddress(),
					location.getPostcode(),
					null);

				SelectedLocation selectedLocation = getSelectedLocation(location);

				// The completion callback does nothing; restaurant loading below does not wait for
				// the selected location to be stored.
				setSelectedLocation.execute(new SetSelectedLocation.Parameters(selectedLocation), Dispatchers.getMain(),
					() -> Unit.INSTANCE);
				prefillAddressRepository.setPrefillAddress(prefillAddress);

				viewModel.loadRestaurants(location);
				viewModel.setOrderMode(OrderMode.DELIVERY);

				deepLinkRepository.clearDeepLink();
			} else {
				// For another country the progress dialog closes, content is enabled and the user
				// is asked to switch; the deep link stays stored so it can be handled after a
				// switch.
				dismissProgressDialog();
				content.setClickable(true);
				showChangeCountry(response.getCountryISO());
			}
			return null;
		}, (er) -> {
			// On failure pending location and restaurant are dropped together with the deep link
			// before the error dialog is shown.
			dismissProgressDialog();
			resetDeeplinkToMenu();
			content.setClickable(true);
			showDeeplinkErrorDialog();
			return null;
		});
	}

	private void clearViewsFromTopOfRestaurantList() {
		dismissDeeplinkErrorDialogs();
		closeDrawer();
	}

	private SelectedLocation getSelectedLocation(RestaurantListLocation location) {
		// Only coordinates and postcode come from the location; the other three text fields are
		// passed empty.
		return new SelectedLocation.Postcode(
			"",
			location.getLatitude(),
			location.getLongitude(),
			"",
			"",
			location.getPostcode()
		);
	}

	private void showProgressDialog() {
		// Dismissing first means a repeated call replaces the dialog instead of stacking a second
		// one.
		dismissProgressDialog();
		progressDialog = new TakeawayProgressDialog(this);
		progressDialog
				.setTitle(TextProviderImpl.INSTANCE.get(T.takeaway.dialog.INSTANCE.getLoading_title()))
				.setMessage(TextProviderImpl.INSTANCE.get(T.takeaway.dialog.INSTANCE.getLoading_message()))
				.show();
	}

	public void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	private void resetDeeplinkToMenu() {
		// Clears the pending location, pending restaurant and the stored deep link together, so no
		// later list load opens the linked restaurant.
		locationFromIntent = null;
		restaurantIdToParse = null;
		deepLinkRepository.clearDeepLink();
	}

	private void showDeeplinkErrorDialog() {
		// Stored in a field so a later deep link can dismiss it through
		// dismissDeeplinkErrorDialogs.
		deeplinkErrorDialog = new TakeawayAlertDialog(this);
		deeplinkErrorDialog
				.setTitle(TextProviderImpl.INSTANCE.get(T.menu.deeplink_viapusherror.INSTANCE.getDeeplink_viapusherrorheader()))
				.setMessage(TextProviderImpl.INSTANCE.get(T.menu.deeplink_viapusherror.INSTANCE.getDeeplink_viapusherrorbody())).setPositiveButton(TextProviderImpl.INSTANCE.get(T.menu.deeplink_viapusherror.INSTANCE.getDeeplink_viapusherrorcta()))
				.show();
	}

	private void showDeeplinkRestaurantUnavailableDialog() {
		deeplinkRestaurantUnavailableDialog = new TakeawayAlertDialog(this);
		deeplinkRestaurantUnavailableDialog
				.setTitle(TextProviderImpl.INSTANCE.get(T.menu.deeplink_viapush_restaurantunavailable.INSTANCE.getDeeplink_viapush_restaurantunavailableheader()))
				.setMessage(TextProviderImpl.INSTANCE.get(T.menu.deeplink_viapush_restaurantunavailable.INSTANCE.getDeeplink_viapush_restaurantunavailablebody())).setPositiveButton(TextProviderImpl.INSTANCE.get(T.menu.deeplink_viapush_restaurantunavailable.INSTANCE.getDeeplink_viapush_restaurantunavailablecta()))
				.show();
	}

	private void showStampCardRedirectRestaurantUnavailableDialog() {
		// launchWhenResumed holds the dialog until the lifecycle reaches RESUMED, so a stamp card
		// redirect handled while the screen is not resumed still shows it later; it is not stored,
		// so dismissDeeplinkErrorDialogs cannot close it.
		LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenResumed(
				(coroutineScope, continuation) -> {
					new TakeawayAlertDialog(this)
							.setTitle(TextProviderImpl.INSTANCE.get(T.menu.deeplink_viapush_restaurantunavailable.INSTANCE.getDeeplink_viapush_restaurantunavailableheader()))
							.setMessage(TextProviderImpl.INSTANCE.get(T.restaurants.restaurant.INSTANCE.getNot_found()))
							.setPositiveButton(TextProviderImpl.INSTANCE.get(T.menu.deeplink_viapush_restaurantunavailable.INSTANCE.getDeeplink_viapush_restaurantunavailablecta()))
							.show();
					return Unit.INSTANCE;
				}
		);
	}

	private void dismissDeeplinkErrorDialogs() {
		if (deeplinkErrorDialog != null) {
			deeplinkErrorDialog.dismiss();
		}
		if (deeplinkRestaurantUnavailableDialog != null) {
			deeplinkRestaurantUnavailableDialog.dismiss();
		}
		if (restaurantUnavailableDialog != null) {
			restaurantUnavailableDialog.dismiss();
		}
	}

	private void showChangeCountry(String countryISO) {
		Bundle bundle = new Bundle();
		// The translated country name replaces the "${country}" placeholder, and the ISO code
		// travels in the bundle to switchCountry through the positive button.
		String translatedCountryName = com.telvinor.android.ExtensionsKt.getTranslatedCountryName(languageRepository.getCurrentLanguage().getIso(), countryISO);
		String countryHeaderText = TextProviderImpl.INSTANCE.get(T.menu.deeplink_viapush_switchcountrieserror.INSTANCE.getDeeplink_viapush_switchcountriesbody()).replace("${country}", translatedCountryName);
		bundle.putString(INTENT_COUNTRY, countryISO);
		TakeawayAlertDialog alertDialogDeeplink = new TakeawayAlertDialog(this);
		alertDialogDeeplink
				.setTitle(TextProviderImpl.INSTANCE.get(T.menu.deeplink_viapush_switchcountrieserror.INSTANCE.getDeeplink_viapush_switchcountriesheader()))
				.setMessage(countryHeaderText)
				.setPositiveButton(TextProviderImpl.INSTANCE.get(T.menu.deeplink_viapush_switchcountrieserror.INSTANCE.getDeeplink_viapush_switchcountriesyes()),
						DIALOG_CALLBACK_DEEP_LINK_CHANGE_COUNTRY, bundle)
				.setNegativeButton(TextProviderImpl.INSTANCE.get(T.menu.deeplink_viapush_switchcountrieserror.INSTANCE.getDeeplink_viapush_switchcountriesno()),
						DIALOG_CALLBACK_DEEP_LINK_CANCEL_COUNTRY_CHANGE);
		// Not cancelable, so the user must pick a button: yes switches country, no resets the deep
		// link.
		alertDialogDeeplink.setCancelable(false);
		alertDialogDeeplink.show();
	}

	private void openLoyaltyShopIfExists() {
		// Without a current country the loyalty screen is not opened.
		if (countryRepository.getCountry() == null) {
			return;
		}
		startActivity(new Intent(this, LoyaltyPointsActivity.class));

	}

	private void openPayHubIfExists(DeepLink deepLink) {
		if (countryRepository.getCountry() == null) {
			return;
		}
		Intent intent = new Intent(this, TakeawayPayWebViewActivity.class);
		// The path is read from the deep link parameter named after DeepLinkParametersType.PATH
		// and forwarded under the same extra name; the caller must pass the deep link before
		// clearing it.
		String payPath = (String) deepLink.getParameters().get(DeepLinkParametersType.PATH.name());
		intent.putExtra(DeepLinkParametersType.PATH.name(), payPath);
		startActivity(intent);
	}

	private void loadDataFromFavorite(NewFavorite favorite) {
		// Country code and restaurant id are always taken from the favorite; the location type
		// depends on the current country.
		this.favouriteCountryCodeToParse = favorite.getCountry();
		restaurantIdToParse = favorite.getId();
		String countryPostcode = favorite.getPostcode();

		// Polygon-only countries use the favorite's coordinates; other countries use the delivery
		// area id, which becomes a postcode location when the lenient postcode regex matches it
		// and a subarea location otherwise. Without a delivery area locationFromIntent keeps its
		// previous value.
		if (CountryConfigurationsKt.isPolygonOnly(viewModel.getCountry())) {
			this.locationFromIntent = new LatLonRestaurantListLocation(
				favorite.getCurrentFormattedAddress(),
				favorite.getPostcode(),
				favorite.getLatitude(),
				favorite.getLongitude()
			);
		} else {
			DeliveryArea deliveryArea = favorite.getDeliveryArea();
			if (deliveryArea != null) {
				String deliveryAreaId = deliveryArea.getId();
				if (viewModel.getCountry().getLenientPostcodeRegex().matches(deliveryAreaId)) {
					// if the value is postcodeRegex
					this.locationFromIntent = new PostcodeRestaurantListLocation(favorite.getCurrentFormattedAddress(),
						countryPostcode,
						favorite.getLatitude(),
						favorite.getLongitude());
				} else {
					// if the value is delivery areas
					this.locationFromIntent = new SubareaRestaurantListLocation(deliveryAreaId, favorite.getCurrentFormattedAddress(), favorite.getPostcode());
				}
			}
		}
	}

	public void showConnectionError() {
		// Closing this dialog reaches onDialogResult with the connection error code, which
		// restarts or finishes when no country list has loaded.
		TakeawayAlertDialog connectionErrorDialog = new TakeawayAlertDialog(this);
		AlertDialogExtensionsKt.setConnectionErrorMessage(connectionErrorDialog);
		connectionErrorDialog.setDismissCallback(DIALOG_CALLBACK_CONNECTION_ERROR);
		AlertDialogExtensionsKt.setOkButtonAsPositive(connectionErrorDialog);
		connectionErrorDialog.show();
	}

	@Override
	public void onDialogResult(int callbackCode, Bundle bundle) {
		// super handles its own codes first; codes not listed below are ignored here.
		super.onDialogResult(callbackCode, bundle);
		switch (callbackCode) {
			// Code 1 removes the single recent search named under "recentSearchTextBundleKey"; a
			// missing bundle or key does nothing, while code 2 clears all recent searches.
			case 1:
				if (bundle != null) {
					String textToRemove = bundle.getString("recentSearchTextBundleKey");
					if (textToRemove != null) {
						content.removeRecentSearch(textToRemove);
					}
				}
				break;

			case 2:
				content.clearRecentSearches();
				break;
			// switch country for deep link
			case DIALOG_CALLBACK_DEEP_LINK_CHANGE_COUNTRY:
				switchCountry(bundle);
				break;
			case DIALOG_CALLBACK_DEEP_LINK_CANCEL_COUNTRY_CHANGE:
				resetDeeplinkToMenu();
				break;
			case DIALOG_CALLBACK_CONNECTION_ERROR:
				// Acts only while the country list is still missing: online restarts through
				// Splash, offline closes the screen.
				if (countryRepository.getCountries() == null) {
					if (Dataset.isOnline(this)) {
						restartApp();
					} else {
						finish();
					}
				}
				break;
			case DIALOG_CALLBACK_RESTART_APP:
				restartApp();
				break;

			case DIALOG_CALLBACK_SWITCH_ORDERMODE_AND_SELECT_RESTAURANT:
				TakeawayLog.log("User approves; switch to delivery method and open favorite/shortcut or reorder");

				OrderMode orderMode = null;
				String restaurantId = null;

				// The bundle comes from the dialog built in updateRestaurantList and holds the
				// opposite order mode and the restaurant id; both must be present before the mode
				// is switched and the restaurant opened.
				if (bundle != null) {
					orderMode = (OrderMode) bundle.getSerializable(INTENT_ORDERMODE);
					restaurantId = bundle.getString(DIALOG_DATA_RESTAURANT_ID);
				}

				if (orderMode != null && restaurantId != null) {
					this.setOrderMode(orderMode);
					selectRestaurant(restaurantId);
				}
				break;

			case DIALOG_CALLBACK_OMNIBUS:
			case DIALOG_CALLBACK_OMNIBUS_FROM_SEARCH:
				startActivity(LegalInfoActivity.starterIntent(RestaurantListActivity.this,
					LegalInfoType.OMNIBUS.getType(), null, null));
				// Both omnibus codes open the legal info screen; the tracked component is the
				// restaurant list modal for DIALOG_CALLBACK_OMNIBUS and the search modal for the
				// search variant.
				viewModel.trackDialog(analyticsTitleManager.getDialogAction(),
					callbackCode == DIALOG_CALLBACK_OMNIBUS ? DialogComponentNameTracking.RESTAURANT_LIST_INFO_MODAL
						: DialogComponentNameTracking.SEARCH_INFO_MODAL,
					DialogComponentTypeTracking.DIALOG, DialogActionTracking.SELECT, DialogTypeTracking.INFO);
				break;
			case DIALOG_CALLBACK_OMNIBUS_CANCEL:
			case DIALOG_CALLBACK_OMNIBUS_CANCEL_FROM_SEARCH:
				// Dismissals are tracked the same way, choosing the component by whether the
				// cancel came from the list or from search.
				viewModel.trackDialog(analyticsTitleManager.getDialogDismiss(),
					callbackCode == DIALOG_CALLBACK_OMNIBUS_CANCEL ? DialogComponentNameTracking.RESTAURANT_LIST_INFO_MODAL
						: DialogComponentNameTracking.SEARCH_INFO_MODAL,
					DialogComponentTypeTracking.DIALOG, DialogActionTracking.DISMISS, DialogTypeTracking.INFO);
				break;
		}
	}

	/**
	 * Change the country
	 *
	 * @param bundle The bundle of the dialog. It contains the ISO code of the country that we want to change to.
	 */
	private void switchCountry(Bundle bundle) {
		// A null bundle is ignored. The country changes with delivery mode, then onNewIntent
		// reruns intent handling with an empty intent; since the deep link is still stored, a menu
		// link is resolved again in the new country and sets its restaurant id afresh.
		if (bundle != null) {
			String countryIso = bundle.getString(INTENT_COUNTRY);
			viewModel.changeCountry(countryIso, true);

			viewModel.setOrderMode(OrderMode.DELIVERY);

			if (getIntent() != null) {
				onNewIntent(new Intent(RestaurantListActivity.this, RestaurantListActivity.class));
			}
		}
	}

	private void updateRestaurantList(RestaurantList restaurants,
									  SelectedLocation selectedLocation) {
		TakeawayLog.log("Restaurant List - get restaurants WS success");

		// A missing selected location or coordinate becomes 0.0, and distances are added only when
		// both values are non-zero; latitude 52.1 with a null longitude gives longitude 0.0, so
		// the list keeps no distances.
		Location location = new Location("manual");
		if (selectedLocation != null) {
			location.setLatitude(selectedLocation.getLatitude() != null ?
				selectedLocation.getLatitude() : 0.0);
			location.setLongitude(selectedLocation.getLongitude() != null ?
				selectedLocation.getLongitude() : 0.0);
		} else {
			location.setLatitude(0.0);
			location.setLongitude(0.0);
		}
		if (location.getLatitude() != 0 && location.getLongitude() != 0) {
			restaurants = restaurants.withDistance(location);
		}


		// The view model takes the dataset order mode before matching, so a pending restaurant is
		// checked against the current mode.
		viewModel.setOrderMode(dataset.getOrderMode());
		// Open the requested restaurant directly when it is in the list
		if (restaurants != null && !restaurants.isEmpty() && restaurantIdToParse != null) {
			boolean found = false;
			// Matches the pending value against id or slug, stopping at the first hit; a
			// restaurant offering both modes or the current mode opens directly, otherwise a
			// dialog offers to switch mode.
			for (RestaurantListItem r : restaurants) {
				if (r.getId().equals(restaurantIdToParse) || r.getSlug().equals(restaurantIdToParse)) {
					found = true;
					if (r.getOrderMode().isOneOf(OrderMode.DELIVERY_AND_PICKUP, dataset.getOrderMode())) {
						selectRestaurant(r.getId());
					} else {
						// Texts describe the other mode: in pickup the title is the delivery-only
						// text, the message is the pickup-unavailable text with "$restaurant"
						// replaced by the name, and the button replaces "$ordermode" with the
						// delivery label, lowercased unless the language is German.
						String dialogTitle = (dataset.getOrderMode() == OrderMode.PICKUP ? TextProviderImpl.INSTANCE.get(T.restaurants.restaurant.INSTANCE.getDelivery_only()) : TextProviderImpl.INSTANCE.get(T.restaurants.restaurant.INSTANCE.getPickup_only()));
						String dialogMessage = (dataset.getOrderMode() == OrderMode.PICKUP ? TextProviderImpl.INSTANCE.get(T.restaurants.restaurant.INSTANCE.getPickup_restaurant_unavailable()) : TextProviderImpl.INSTANCE.get(T.restaurants.restaurant.INSTANCE.getDelivery_restaurant_unavailable())).replace("$restaurant", r.getName());
						String inverseOrderMode;
						String orderMode = dataset.getOrderMode() == OrderMode.PICKUP ? TextProviderImpl.INSTANCE.get(T.takeaway.header.INSTANCE.getDelivery()) : TextProviderImpl.INSTANCE.get(T.takeaway.header.INSTANCE.getPickup());
						inverseOrderMode = languageRepository.getCurrentLanguage() != Language.DE ? orderMode.toLowerCase() : orderMode;

						String headerTitle = TextProviderImpl.INSTANCE.get(T.basket.switch_order_mode.INSTANCE.getButton_confirm())
								.replace("$ordermode", inverseOrderMode);

						TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this);
						alertDialog.setTitle(dialogTitle);
						alertDialog.setMessage(dialogMessage);
						AlertDialogExtensionsKt.setCancelButtonAsNegative(alertDialog);

						Bundle positiveBundle = new Bundle();
						positiveBundle.putString(DIALOG_DATA_RESTAURANT_ID, r.getId());
						// The positive bundle carries the opposite mode: delivery becomes pickup
						// and any other mode becomes delivery, which onDialogResult applies before
						// opening the restaurant.
						positiveBundle.putSerializable(INTENT_ORDERMODE, dataset.getOrderMode() == OrderMode.DELIVERY ? OrderMode.PICKUP : OrderMode.DELIVERY);

						alertDialog.setPositiveButton(headerTitle,
								DIALOG_CALLBACK_SWITCH_ORDERMODE_AND_SELECT_RESTAURANT, positiveBundle);

						alertDialog.show();

						TakeawayLog.log("Selected restaurant not available for current ordering mode.Show error " +
							"popup.");
					}
					break;
				}

			}
			if (!found) {
				// A pending order list only shows a toast and clears the list, leaving the
				// restaurant id; a plain pending restaurant is cleared and the unavailable dialog
				// shown.
				if (orderListToParse != null) {
					Toast.makeText(this, TextProviderImpl.INSTANCE.get(T.restaurants.restaurant.INSTANCE.getNot_found()),
				            Toast.LENGTH_SHORT).show();
					orderListToParse = null;
				} else if (restaurantIdToParse != null) {
					restaurantIdToParse = null;
					showDeeplinkRestaurantUnavailableDialog();
				}

				// Content was blocked while the restaurant was pending, so it is enabled again
				// when nothing opens.
				if (content != null) {
					content.setClickable(true);
				}
			}
		}
	}

	@Override
	public void onDatasetLoaded() {
		super.onDatasetLoaded();
		// Refreshes the fragment's login state and releases the idling resource locked by
		// restartApp.
		content.notifyAuthenticationStatusChanged();
		restartIdlingResource.unlock();
	}

	@Override
	public void logoutUser() {
		super.logoutUser();
		// The fragment is told about the logout after super has logged the user out.
		content.notifyAuthenticationStatusChanged();
	}

	public void selectRestaurantFromStampcards(String slug) {
		// Looks the slug up in all restaurants, not the filtered list; a miss shows the deferred
		// unavailable dialog.
		RestaurantListItem restaurantListItem = viewModel.searchForRestaurantSlugInAllRestaurants(slug);

		if (restaurantListItem == null) {
			showStampCardRedirectRestaurantUnavailableDialog();
		} else {
			selectRestaurant(restaurantListItem.getId());
		}
	}

	public void selectRestaurantFromSearch(String restaurantId, String dishId) {
		// Searches only the filtered restaurants, so a restaurant hidden by current filters is
		// reported as unavailable for this location; the pending id is dropped in that case.
		RestaurantListItem restaurantListItem = viewModel.getRestaurantListItemFromFilteredRestaurants(
			restaurantId);
		if (restaurantListItem == null) {
			restaurantIdToParse = null;
			restaurantUnavailableDialog = new TakeawayAlertDialog(this);
			restaurantUnavailableDialog
					.setMessage(TextProviderImpl.INSTANCE.get(T.restaurants.restaurant.INSTANCE.getNot_available_current_location()))
					.setPositiveButton(TextProviderImpl.INSTANCE.get(T.takeaway.dialog.INSTANCE.getConfirm_dialog()))
					.show();
		} else {
			TakeawayLog.log("Restaurant List - restaurant selected from search: " + restaurantListItem.getName());
			// The dish id is passed on as the menu item to open inside the restaurant.
			setSelectedRestaurant(restaurantListItem, dishId);
		}
	}

	public void selectRestaurant(String restaurantId) {
		// Looks the id up in all restaurants, regardless of active filters.
		RestaurantListItem restaurantListItem = viewModel.getRestaurantListItemFromAllRestaurants(restaurantId);
		TakeawayLog.log("Restaurant List - restaurant selected: " + restaurantListItem.getName());
		setSelectedRestaurant(restaurantListItem, null);
	}

	public void setSelectedRestaurant(RestaurantListItem restaurantListItem, String menuItemId) {
		TakeawayLog.log("Open restaurant menu screen.");
		viewModel.setSelectedRestaurant(restaurantListItem);

		String orderListToParse = null;
		// The order list is forwarded only when it is non-empty and the pending restaurant id
		// equals this restaurant; with a pending order for restaurant A while B is opened, no
		// order list is sent, yet both fields are cleared below.
		if (this.orderListToParse != null && this.orderListToParse.length() > 0 && this.restaurantIdToParse != null
			&& this.restaurantIdToParse.equals(restaurantListItem.getId())) {
			orderListToParse = this.orderListToParse;
		}

		// Tracking gets the restaurant's rank and the total and open counts from the view model,
		// taken before the menu opens.
		trackingRestaurantRepository.setTrackingRestaurant(restaurantListItem.toTrackingRestaurant(
			dataset.getOrderMode(),
			viewModel.getRestaurantRank(restaurantListItem.getId()),
			viewModel.getRestaurantCount(),
			viewModel.getOpenRestaurantCount()));

		Intent intent = MenuCardActivity.starterIntent(
				this,
			restaurantListItem.getId(),
				TextUtils.join(",", restaurantListItem.getCuisineIds()),
			orderListToParse,
			restaurantListItem.getName(),
			restaurantListItem.getLogoImageUrl(),
			restaurantListItem.getRating(),
			restaurantListItem.getRatingCount(),
			menuItemId,
			restaurantListItem.getPartnerType(),
			restaurantListItem.getHasStampCards()
		);
		// Pending state is cleared after the intent is built so the next list update does not open
		// the restaurant again.
		this.orderListToParse = null;
		this.restaurantIdToParse = null;
		content.setClickable(true);

		// Opens the menu for a result with request code 669 and applies the slide-left transition.
		startActivityForResult(intent, 669);
		ActivityTransitionsKt.transitionExitSlideLeftEnterSlideLeft(this);
	}

	@Override
	public void setOrderMode(OrderMode orderMode) {
		// Keeps the view model's current order flow when only the mode changes.
		setOrderMode(orderMode, viewModel.getOrderFlow());
	}

	public void setOrderMode(final OrderMode o, OrderFlow flow) {
		// The inherited state, the inherited mode switch and the view model are updated in this
		// order so all three hold the same mode.
		super.setOrderMode(o);
		switchOrderMode(o, flow);
		viewModel.setOrderMode(o);

	}

	@Override
	public void onShowMapAnimationEnd() {
		super.onShowMapAnimationEnd();
		// Redraws the map with the view model's current cuisine-filtered restaurants once the show
		// animation ends.
		content.setMapView(viewModel.getCuisineFilteredRestaurants().getValue(), false, false);
	}

	public boolean isDrawerOpen() {
		// Reports whether the start-side drawer is open.
		return drawerLayout.isDrawerOpen(GravityCompat.START);
	}

	@Override
	public void onCountryChanged(boolean clearRecentItems) {
		// Forwarded to the view model, which decides whether to clear recent items.
		viewModel.onCountryChanged(clearRecentItems);
	}

	/**
	 * Used to notify listener that a change was detected
	 */
	public void notifyFavouriteChanged() {
		// Forwards the change to the content fragment so it can refresh its favorites.
		content.notifyFavoritesChanged();
	}

	private void isDeepLinkRedirection() {
		// Each redirect target has an "_app_running" and a "_fresh_launch" flag: both open the
		// target, but only the app-running flag finishes this activity, so a fresh launch keeps
		// the list underneath. A plain app link redirection only clears the deep link and
		// finishes.
		if (getIntent().getBooleanExtra("app_link_redirection_app_running", false)) {
			deepLinkRepository.clearDeepLink();
			finish();
		}

		if (getIntent().getBooleanExtra("loyalty_shop_redirection_app_running", false) ||
			getIntent().getBooleanExtra("loyalty_shop_redirection_fresh_launch", false)) {
			deepLinkRepository.clearDeepLink();
			openLoyaltyShopIfExists();
			if (getIntent().getBooleanExtra("loyalty_shop_redirection_app_running", false)) {
				finish();
			}
		}

		if (getIntent().getBooleanExtra("pay_hub_redirection_app_running", false) ||
			getIntent().getBooleanExtra("pay_hub_redirection_fresh_launch", false)) {
			// The deep link is read before clearing because the pay path comes from its
			// parameters.
			openPayHubIfExists(deepLinkRepository.getDeepLink());
			deepLinkRepository.clearDeepLink();
			if (getIntent().getBooleanExtra("pay_hub_redirection_app_running", false)) {
				finish();
			}
		}

		if (getIntent().getBooleanExtra("stamp_card_redirection_app_running", false) ||
				getIntent().getBooleanExtra("stamp_card_redirection_fresh_launch", false)) {
			// Stamp cards open only after the deep link view model emits true, using its URL and
			// token; the deep link is cleared at that point rather than immediately.
			restaurantListDeepLinkViewModel.getOpenStampCards().observe(this, shouldRedirect -> {
				if (shouldRedirect) {
					StampCardsOverviewActivity.Companion.StampCardsIntentData stampCardUrlWithToken =
							new StampCardsOverviewActivity.Companion.StampCardsIntentData(
									restaurantListDeepLinkViewModel.getStampCardUrl(),
									restaurantListDeepLinkViewModel.getStampCardToken()
					);
					startActivity(StampCardsOverviewActivity.Companion.starterIntent(this, stampCardUrlWithToken));
					deepLinkRepository.clearDeepLink();
					if (getIntent().getBooleanExtra("stamp_card_redirection_app_running", false)) {
						finish();
					}
				}
			});
		}

		if (getIntent().getBooleanExtra("inbox_redirection_app_running", false) ||
			getIntent().getBooleanExtra("inbox_redirection_fresh_launch", false)) {
			startActivity(new Intent(this, InboxActivity.class));
			deepLinkRepository.clearDeepLink();
			if (getIntent().getBooleanExtra("inbox_redirection_app_running", false)) {
				finish();
			}
		}

		if (getIntent().getBooleanExtra("marketing_prefs_redirection_app_running", false) ||
			getIntent().getBooleanExtra("marketing_prefs_redirection_fresh_launch", false)) {
			Intent personalInformationIntent = new Intent(this, PersonalInformationActivity.class);
			// The email goes under "logged_in_email" or "logged_off_email" depending on whether
			// the user is logged in.
			personalInformationIntent.putExtra(restaurantListDeepLinkViewModel.isLoggedIn() ? "logged_in_email" :
				"logged_off_email", restaurantListDeepLinkViewModel.getUserEmail());
			startActivity(personalInformationIntent);
			deepLinkRepository.clearDeepLink();
			if (getIntent().getBooleanExtra("marketing_prefs_redirection_app_running", false)) {
				finish();
			}
		}
	}

	public void onLanguageChanged() {
		// The view model is updated before the content fragment so the fragment reloads with the
		// new language.
		viewModel.onLanguageChanged();
		content.onLanguageChanged();
	}

	@Override
	public boolean shouldShowDeprecateDialog() {
		// Always true for this screen.
		return true;
	}

	@Override
	public String getPageTag() {
		// Fixed page tag reported for this activity.
		return "Service";
	}
}
