/*
 * Hosts a restaurant's menu screen. It picks a menu fragment (a category overview for grocery
 * partners, the full menu card otherwise) and asks MenuViewModel to load the menu. On success it
 * stores the restaurant and menu, sets the ordering mode, and pushes products, header image and
 * category names into the current content fragment. A reorder arrives as a string in the launch
 * intent; once the menu is loaded it is parsed against the menu, matching items go into a freshly
 * cleared basket, and the basket screen opens. A bottom sheet that is either hidden or expanded
 * shows restaurant info, while favourites, dialog results and back presses are routed through the
 * activity.
 */
package com.telvinor.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvinor.android.Dataset;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.basket.BasketActivity;
import com.telvinor.android.activity.content.BaseMenuContent;
import com.telvinor.android.activity.content.MenuCardContent;
import com.telvinor.android.activity.content.MenuCategoriesOverview;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.common.T;
import com.telvinor.android.common.TextProviderImpl;
import com.telvinor.android.common.UrlUtilsKt;
import com.telvinor.android.commonkotlin.logs.TakeawayLog;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.analytics.model.AnalyticsTriggerType;
import com.telvinor.android.domain.basket.mapper.BasketProductsConverter;
import com.telvinor.android.domain.basket.model.BasketProduct;
import com.telvinor.android.domain.basket.model.Product;
import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.config.model.DeliveryArea;
import com.telvinor.android.domain.config.model.OrderFlow;
import com.telvinor.android.domain.config.model.PartnerType;
import com.telvinor.android.domain.menu.model.Addition;
import com.telvinor.android.domain.menu.model.AdditionGroup;
import com.telvinor.android.domain.menu.model.Category;
import com.telvinor.android.domain.menu.model.CategoryType;
import com.telvinor.android.domain.menu.model.Menu;
import com.telvinor.android.domain.menu.model.PopularCategory;
import com.telvinor.android.domain.menu.model.ProductGroup;
import com.telvinor.android.domain.menu.model.ProductSize;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.domain.restaurant.model.Restaurant;
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation;
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation;
import com.telvinor.android.menu.uimodel.CategoryUiModel;
import com.telvinor.android.menu.uimodel.MenuPageData;
import com.telvinor.android.menu.viewmodel.MenuViewModel;
import com.telvinor.android.menu.viewmodel.OrderModeViewModel;
import com.telvinor.android.optimizely.feature.DeliveryPickupToggle;
import com.telvinor.android.repositories.favorite.model.NewFavorite;
import com.telvinor.android.throwable.ConnectionError;
import com.telvinor.android.throwable.InvalidMenuError;
import com.telvinor.android.ui.activity.ActivityTransitionsKt;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog;
import com.telvinor.android.ui.dialog.callback.DialogCallback;
import com.telvinor.android.uimodel.UiState;
import com.telvinor.android.widget.shortcuts.DynamicShortcutsManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

/**
 * Acts as the callback for its alert dialogs and its list picker. List picks are forwarded to the
 * current content fragment, and dialog results go to both the content fragment and the bottom
 * sheet fragment.
 */
public class MenuCardActivity extends TakeawayActivity<BaseMenuContent> implements DialogCallback, TakeawayListPickerDialog.OnDialogItemClickedListener {
    private final static String LOG_SET_POLYGON_TO_DELIVERY = "Set polygon status to delivery";
    /**
     * Dismiss code of the connection-error dialog; handling it clears menuLoadingError and closes
     * the screen.
     */
    private static final int DIALOG_CALLBACK_FINISH = 33;
    private static final int DIALOG_CALLBACK_BACK_TO_RESTAURANT_LIST = 35;
    /**
     * Result code that returns to the restaurant list and requests its address dialog through the
     * showAddressDialog extra.
     */
    private static final int DIALOG_CALLBACK_BACK_TO_RESTAURANT_LIST_ADDRESS = 37;
    /**
     * Pending reorder in the form "sizeId,additionId,...;sizeId,...": entries are separated by
     * semicolons and ids within an entry by commas. Null or empty means no reorder; reorder()
     * resets it to null so it is applied only once.
     */
    private String orderListToParse = null;
    private Restaurant restaurant;

    private View menuCardRestaurantBottomSheetHolder;

    private BottomSheetBehavior<View> restaurantBottomSheetBehaviour;

    /**
     * Set once processRestaurant has run. Together with a non-empty orderListToParse it makes
     * isReorder() true, and it is saved so a recreated activity keeps it.
     */
    private boolean menuLoaded = false;
    /**
     * Set when the connection-error dialog is shown. While it is true, every onResume shows the
     * dialog again, until the dialog's dismiss code clears the flag.
     */
    private boolean menuLoadingError = false;
    /**
     * Guards the one-time jump to the dish given by the dish_id extra; it is saved across
     * recreation so the jump is not repeated.
     */
    private boolean scrolledToDish = false;
    private OrderModeViewModel orderModeViewModel;
    private Menu menu;
    /**
     * Last order mode the activity acted on. onResume compares it with the dataset's current mode
     * to decide whether to rebuild the menu list, and the OrderModeViewModel observer also
     * overwrites it.
     */
    private OrderMode orderMode;
    /**
     * Placeholder in the restaurant-closed text that is replaced by the restaurant name.
     */
    private static final String RESTAURANT_TAG = "$restaurant";

    @Inject
    protected AnalyticsScreenNameManager analyticsScreenNameManager;
    @Inject
    public ViewModelInjectionFactory factory;
    @Inject
    GetSelectedLocation getSelectedLocation;
    /**
     * Null until it is created in onCreate on a fresh start or found by tag in restoreState.
     */
    private RestaurantBottomSheetFragment restaurantBottomSheetFragment = null;
    @Inject
    BasketRepository basketRepository;
    private MenuViewModel menuViewModel;
    /**
     * Last successful page data, reused to refill the content and the bottom sheet tabs; null
     * before the first load.
     */
    private MenuPageData data;

    /**
     * Builds the launch intent. Each argument becomes an extra that the getters below read back,
     * e.g. dishId as dish_id and reorderBasket as order_list, so a null argument makes the
     * matching getter return null.
     */
    public static Intent starterIntent(
            final Context context,
            final String restaurantId,
            final String cuisineIds,
            final String reorderBasket,
            final String restaurantName,
            final String restaurantLogoUrl,
            final Float restaurantRatingStars,
            final Integer restaurantRatingCount,
            final String dishId,
            final PartnerType partnerType,
            final Boolean hasStampCards) {
        return new Intent(context, MenuCardActivity.class)
                .putExtra("restaurant_id", restaurantId)
                .putExtra("cuisineIds", cuisineIds)
                .putExtra("order_list", reorderBasket)
                .putExtra("restaurant_name", restaurantName)
                .putExtra("restaurant_logo_url", restaurantLogoUrl)
                .putExtra("restaurant_rating", restaurantRatingStars)
                .putExtra("restaurant_rating_count", restaurantRatingCount)
                .putExtra("dish_id", dishId)
                .putExtra("partnerType", partnerType)
                .putExtra("has_stamp_cards", hasStampCards);
    }

    /**
     * Forwards the picked position and the dialog id to the content fragment, which handles the
     * side-dish selection.
     */
    @Override
    public void onDialogListItemClicked(int position, int dialog) {
        content.onSideDishSelected(position, dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view models are used right after this call, so they must already be set when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        orderMode = dataset.getOrderMode();
        // When restartApp() reports true, no observers are registered and the bottom sheet is not
        // set up.
        if (restartApp()) {
            return;
        }
        // Success states go to onMenuLoaded and Error states to handleError; any other state the
        // view model emits is ignored here.
        menuViewModel.getMenuPageData().observe(this, menuPageData -> {
            if (menuPageData instanceof UiState.Success) {
                onMenuLoaded(menuPageData.getData());
            } else if (menuPageData instanceof UiState.Error) {
                handleError((UiState.Error<MenuPageData>) menuPageData);
            }
        });
        // The view model can ask to open the menu items at a category position, or to open the
        // basket, which is then shown without a reorder error.
        menuViewModel.getOpenMenuCallback().observe(this, this::navigateToMenuItems);
        menuViewModel.getOpenBasket().observe(this, unit -> {
            showBasket(false);
        });
        // On recreation the fragment manager restores the bottom sheet fragment and restoreState
        // finds it by tag, so it is only created on a fresh start.
        if (savedInstanceState == null) {
            initializeRestaurantInfoBottomSheetFragment();
        }
        orderModeViewModel.getOrderMode().observe(this, mode -> {
            orderMode = mode;
        });
        // Runs on every creation, fresh or restored, because the BottomSheetBehavior and its
        // callbacks belong to the new view hierarchy.
        setupRestaurantBottomSheet();
    }

    /**
     * Stores the page data, restaurant and menu, and refreshes the sheet tabs when the sheet
     * fragment exists. It then runs processRestaurant, which sets the ordering mode and fills the
     * content, before refreshing the content view and the basket button.
     */
    private void onMenuLoaded(MenuPageData menuPageData) {
        this.data = menuPageData;
        this.restaurant = menuPageData.getRestaurant();
        this.menu = menuPageData.getMenu();
        this.menu.isValid(dataset.getOrderMode());
        if (restaurantBottomSheetFragment != null) {
            restaurantBottomSheetFragment.setInfoTabs(menuPageData);
        }
        processRestaurant();
        content.updateView();
        updateBasket();
    }

    /**
     * A ConnectionError shows a dialog that closes the screen when dismissed. An InvalidMenuError
     * returns to an existing restaurant list and clears the activities above it. Other errors are
     * not acted on here.
     */
    private void handleError(UiState.Error<MenuPageData> uiStateError) {
        Throwable throwable = uiStateError.getError();
        if (throwable instanceof ConnectionError) {
            showConnectionError();
        } else if (throwable instanceof InvalidMenuError) {
            Intent intent = new Intent(this, RestaurantListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            ActivityTransitionsKt.transitionExitSlideLeftEnterSlideLeft(this);
        }
    }

    @Override
    public void onDialogResult(int callbackCode, Bundle params) {
        // Both fragments see every result code first, including codes this switch does not handle.
        restaurantBottomSheetFragment.onDialogResult(callbackCode, params);
        content.onDialogResult(callbackCode, params);
        switch (callbackCode) {
            case DIALOG_CALLBACK_FINISH:
                menuLoadingError = false;
                finish();
                break;
            case DIALOG_CALLBACK_BACK_TO_RESTAURANT_LIST_ADDRESS:
                TakeawayLog.log(LOG_SET_POLYGON_TO_DELIVERY);
                Intent intent = new Intent(this, RestaurantListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("showAddressDialog", true);
                startActivity(intent);
                break;
        }
    }

    /**
     * Called after a menu load, on resume once a menu is loaded, and after a reorder has added
     * products.
     */
    public void updateBasket() {
        menuViewModel.updateBasketButton();
    }

    /**
     * Reads the favourite state synchronously. Removal runs on a background thread, while the
     * widget, shortcuts, tracking and toast are handled right away. Adding first waits for the
     * selected location, delivered on the main dispatcher, because the new favourite stores it.
     */
    public void toggleFavorite(final String restaurantId) {
        boolean isFavorite = favoriteRepository.containsBlocking(restaurantId);
        // The partner type from the intent is used only for tracking; it is null when the extra
        // was not given.
        String partnerType = getPartnerType() != null ? getPartnerType().getType() : null;
        if (isFavorite) {
            new Thread() {
                @Override
                public void run() {
                    favoriteRepository.removeBlocking(restaurantId);
                }
            }.start();
            prepareWidgetAction(".widget.DELETE", restaurantId, null);
            DynamicShortcutsManager.updateDynamicShortcuts(MenuCardActivity.this, getFavorites(), countryRepository.getCountry());
            trackingManager.trackUnfavoriteRestaurant(analyticsTitleManager.getRemoveRestaurantFromFavorites(), partnerType);
            Toast.makeText(this, TextProviderImpl.INSTANCE.get(T.takeaway.favorite_dialog.INSTANCE.getFavorite_removed()), Toast.LENGTH_SHORT).show();
        } else {
            String finalPartnerType = partnerType;
            getSelectedLocation.execute(Dispatchers.getMain(), location -> {
                toggleNotFavorite(finalPartnerType, location);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the favourite from the loaded restaurant and the selected location, so restaurant
     * must already be set. Missing coordinates are stored as 0.0, and the current time in
     * milliseconds is saved with the entry.
     */
    private void toggleNotFavorite(String partnerType, SelectedLocation selectedLocation) {
        DeliveryArea deliveryArea = new DeliveryArea();
        deliveryArea.setId(selectedLocation.getDeliveryAreaId());
        double latitude = selectedLocation.getLatitude() != null ? selectedLocation.getLatitude() : 0.0;
        double longitude = selectedLocation.getLongitude() != null ? selectedLocation.getLongitude() : 0.0;
        String postcode = selectedLocation.getPostcode();
        final NewFavorite newFavorite = new NewFavorite(restaurant.getId(),
                restaurant.getName(),
                restaurant.getLogoImageUrl(),
                restaurant.getFormattedAddress(true),
                postcode,
                selectedLocation.getDescription(),
                latitude,
                longitude,
                deliveryArea,
                countryRepository.getCountry().getCountryInternalCode(),
                getCuisineIds(),
                System.currentTimeMillis());

        // Written on the calling thread, so the widget and the shortcut list are rebuilt from
        // favourites read after the insert.
        favoriteRepository.addBlocking(newFavorite);
        prepareWidgetAction(".widget.INSERT", restaurant.getId(), newFavorite);
        DynamicShortcutsManager.updateDynamicShortcuts(this, getFavorites(), countryRepository.getCountry());
        if (trackingManager != null) {
            trackingManager.trackFavoriteRestaurant(analyticsTitleManager.getAddRestaurantToFavorites(), partnerType);
        }
        Toast.makeText(this, TextProviderImpl.INSTANCE.get(T.takeaway.favorite_dialog.INSTANCE.getFavorite_added()), Toast.LENGTH_SHORT).show();
    }

    public boolean isFavoriteRestaurant(final String restaurantId) {
        return favoriteRepository.containsBlocking(restaurantId);
    }

    /**
     * Favourites stored under the current country's internal code, read synchronously.
     */
    private List<NewFavorite> getFavorites() {
        final List<NewFavorite> newFavorite = favoriteRepository.getBlocking(countryRepository.getCountry().getCountryInternalCode());
        return newFavorite;
    }

    /**
     * These getters read launch extras, so their values stay fixed for the activity's life,
     * including across recreation.
     */
    public String getRestaurantId() {
        return getIntent().getStringExtra("restaurant_id");
    }

    public String getDishId() {
        return getIntent().getStringExtra("dish_id");
    }

    public PartnerType getPartnerType() {
        return (PartnerType) getIntent().getSerializableExtra("partnerType");
    }

    public String getRestaurantName() {
        return getIntent().getStringExtra("restaurant_name");
    }

    /**
     * Chooses between the grocery flow (category overview first) and the plain menu card; false
     * when no partner type was given.
     */
    public Boolean isGroceryStore() {
        return (PartnerType) getIntent().getSerializableExtra("partnerType") == PartnerType.GROCERY;
    }

    /**
     * Sets menuLoadingError before the dialog is shown, so a resume before the user dismisses it
     * shows the dialog again.
     */
    private void showConnectionError() {
        menuLoadingError = true;
        final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
        AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
        dialog.setDismissCallback(DIALOG_CALLBACK_FINISH);
        dialog.show();
    }

    /**
     * With countries available, it refreshes the content, re-shows a pending connection-error
     * dialog, refreshes the sheet tabs if the sheet is open, refreshes the basket once a menu is
     * loaded, and rebuilds the menu list if the order mode changed while the screen was away.
     * Without countries, the activity is treated as out of date.
     */
    @Override
    public void onResume() {
        super.onResume();
        dataset.setCrashlyticsTracking();
        if (countryRepository.getCountries() != null) {
            content.updateView();
            if (menuLoadingError) {
                TakeawayLog.log("Show menu loading error dialog.");
                final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
                AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
                AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
                dialog.setDismissCallback(DIALOG_CALLBACK_FINISH);
                dialog.show();
            }
        } else {
            TakeawayLog.log("Activity out of date");
            activityOutofDate();
        }

        if (restaurantBottomSheetFragment != null && (restaurantBottomSheetBehaviour != null && restaurantBottomSheetBehaviour.getState() == BottomSheetBehavior.STATE_EXPANDED)) {
            restaurantBottomSheetFragment.setInfoTabs(data);
        }

        if (restaurant != null && menu != null) {
            updateBasket();
        }

        // Example: a switch from delivery to pickup on another screen makes setMenuList refill
        // products for pickup, and then the stored mode is updated so the next resume does not
        // rebuild again.
        if (orderMode != dataset.getOrderMode()) {
            setMenuList();
            orderMode = dataset.getOrderMode();
            // The order mode switch is refreshed only when the DeliveryPickupToggle flag is on.
            if (menuViewModel.isFeatureFlagOn(new DeliveryPickupToggle())) {
                orderModeViewModel.updateOrderModeSwitch();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        oldScreenConfiguration = -1;
    }

    /**
     * Chooses the content fragment. On recreation it takes the saved one; otherwise it reuses a
     * fragment found by tag or creates a new one, MenuCategoriesOverview for grocery partners and
     * MenuCardContent for others. Reusing a tagged fragment avoids a second instance of the same
     * type.
     */
    @Override
    public void initContent(final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            scrolledToDish = savedInstanceState.getBoolean("has_scrolled_to_dish");
            content = (BaseMenuContent) getSupportFragmentManager().getFragment(savedInstanceState, "fragment_to_restore");
        } else if (isGroceryStore()) {
            Fragment newContent = getSupportFragmentManager().findFragmentByTag("MenuCategoriesOverview");
            if (newContent instanceof MenuCategoriesOverview) {
                content = (MenuCategoriesOverview) newContent;
            } else {
                content = new MenuCategoriesOverview();
            }
        } else {
            Fragment newContent = getSupportFragmentManager().findFragmentByTag("MenuCardContent");
            if (newContent instanceof MenuCardContent) {
                content = (MenuCardContent) newContent;
            } else {
                content = new MenuCardContent();
            }
        }
        // When a grocery user backs out of the menu items and the back stack is empty, content
        // points at the overview again, so later calls such as navigateToMenuItems act on the
        // right fragment.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (isGroceryStore() && getSupportFragmentManager().getBackStackEntryCount() == 0) {
                Fragment overview = getSupportFragmentManager().findFragmentByTag("MenuCategoriesOverview");
                if (overview instanceof MenuCategoriesOverview) {
                    content = (MenuCategoriesOverview) overview;
                }
            }
            // On every back stack change while content is the overview, its accessibility setting
            // and favourite icon are refreshed.
            if (content instanceof MenuCategoriesOverview) {
                ((MenuCategoriesOverview) content).setImportantForAccessibility();
                ((MenuCategoriesOverview) content).updateFavoriteIcon();
            }
        });
    }

    /**
     * Injects this activity's fields and gets both view models from the same factory. The view
     * models are scoped to this activity, so they survive rotation while the activity's own fields
     * are rebuilt.
     */
    @Override
    protected void initViewModel() {
        TakeawayApplication.getOrderFlowComponent().inject(this);
        menuViewModel = new ViewModelProvider(this, factory).get(MenuViewModel.class);
        orderModeViewModel = new ViewModelProvider(this, factory).get(OrderModeViewModel.class);
    }

    @Override
    protected void addFragments(Bundle savedInstanceState) {
        // fragment is retained on rotating, so no need to add it again.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (isGroceryStore()) {
                // The tag matches the fragment type, so initContent and navigateToMenuItems can
                // find it again with findFragmentByTag.
                transaction.replace(R.id.content, content, "MenuCategoriesOverview");
            } else {
                transaction.replace(R.id.content, content, "MenuCardContent");
            }
            transaction.commit();
            // Arguments are set after commit but before executePendingTransactions runs the
            // transaction, so the fragment gets them before it is added.
            Bundle bundle = new Bundle();
            bundle.putString("restaurant_name", getRestaurantName());
            content.setArguments(bundle);
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * Saves the loading and reorder state, whether the sheet is open, and the content fragment
     * reference that initContent restores. The sheet tab and the scroll flag are written only when
     * the sheet fragment exists.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        TakeawayLog.log("save instance " + menuLoaded + orderListToParse);
        outState.putBoolean("menu_loaded", menuLoaded);
        // An empty reorder string is not saved, so restoreState reads null and does not treat the
        // restart as a reorder.
        if (orderListToParse != null && orderListToParse.length() > 0) {
            outState.putString("orderListToParse", orderListToParse);
        }
        outState.putBoolean("is_restaurant_bottom_sheet_visible",
                restaurantBottomSheetBehaviour != null && restaurantBottomSheetBehaviour.getState() == BottomSheetBehavior.STATE_EXPANDED);
        if (restaurantBottomSheetFragment != null) {
            outState.putInt("bottom_sheet_selected_item", restaurantBottomSheetFragment.getSelectedTabPosition());
            outState.putBoolean("has_scrolled_to_dish", scrolledToDish);
        }
        getSupportFragmentManager().putFragment(outState, "fragment_to_restore", content);
    }

    /**
     * Starts work only when countries are available; otherwise onResume handles the out-of-date
     * case. A fresh start reads the reorder string from the intent before loading, so it is set by
     * the time processRestaurant runs.
     */
    @Override
    protected void layoutLoaded(Bundle savedInstanceState) {
        super.layoutLoaded(savedInstanceState);
        if (countryRepository.getCountries() != null) {
            if (savedInstanceState != null) {
                TakeawayLog.log("restoreState tabs");
                restoreState(savedInstanceState);
            } else {
                orderListToParse = getIntent().getStringExtra("order_list");
                loadMenuCard();
            }
        }
    }

    /**
     * Restores the flags and runs initialize, which starts a new load when restaurant or menu is
     * still null. The sheet is reopened with its saved tab only when the sheet fragment,
     * restaurant and menu are all present.
     */
    private void restoreState(Bundle savedInstanceState) {
        orderListToParse = savedInstanceState.getString("orderListToParse");
        menuLoaded = savedInstanceState.getBoolean("menu_loaded");
        // Computed before initialize, because reorder() clears orderListToParse while initialize
        // still needs to know that a reorder was pending.
        boolean checkForReorder = orderListToParse != null;
        initialize(checkForReorder);
        restaurantBottomSheetFragment = (RestaurantBottomSheetFragment) getSupportFragmentManager().findFragmentByTag("restaurantBottomSheetFragment");
        if (restaurantBottomSheetFragment != null && (restaurant != null && menu != null)) {
            restaurantBottomSheetFragment.setInfoTabs(data);
            if (savedInstanceState.getBoolean("is_restaurant_bottom_sheet_visible")) {
                int selectedItem = savedInstanceState.getInt("bottom_sheet_selected_item");
                findViewById(R.id.menuCardRestaurantBottomSheetScrim).setVisibility(View.VISIBLE);
                openRestaurantBottomSheetFragment(selectedItem);
            }
        }
    }

    /**
     * An open restaurant sheet is hidden first and the press ends there; only the next press pops
     * the back stack or leaves the screen. In the grocery flow, leaving the menu items screen
     * tracks a category screen view.
     */
    @Override
    public void onBackPressed() {
        TakeawayLog.log("Pressed back");
        boolean isMenuCategory = isGroceryStore() && content instanceof MenuCardContent;
        if (isMenuCategory) {
            menuViewModel.trackMenuCategoryScreenView();
        }
        boolean sheetExpanded = restaurantBottomSheetBehaviour != null &&
                restaurantBottomSheetBehaviour.getState() == BottomSheetBehavior.STATE_EXPANDED;
        if (sheetExpanded) {
            restaurantBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();
            ActivityTransitionsKt.transitionExitSlideRightEnterSlideRight(this);
        }
    }

    /**
     * Applies a pending reorder, fills the content or starts a load, and opens the basket for
     * reorders. checkReorder is captured by the caller before reorder() clears orderListToParse,
     * so the basket still opens after a reorder that ran here.
     */
    private void initialize(boolean checkReorder) {
        boolean failedReorder = false;

        // failedReorder stays false when no reorder is pending, for example before the menu has
        // been processed.
        if (isReorder()) {
            failedReorder = !reorder();
        }

        TakeawayLog.log("Set tab");
        if (checkReorder) {
            TakeawayLog.log("Show basket");
        }

        if (menu == null || restaurant == null) {
            loadMenuCard();
        } else {
            setMenuList();
            setSortedCategoryNames();
            // Jumps from the overview to the menu items once when a dish id was passed; null means
            // no category is preselected.
            if (getDishId() != null && !scrolledToDish) {
                navigateToMenuItems(null);
                scrolledToDish = true;
            }
        }
        content.updateView();

        Calendar serverTime = orderModeViewModel.getServerTime();
        // The basket opens only while the restaurant is open at server time for the current order
        // mode, and it is told whether any reorder line failed.
        if (checkReorder) {
            if (restaurant != null && !restaurant.isClosed(serverTime, dataset.getOrderMode())) {
                showBasket(failedReorder);
            }
        }
    }

    public Restaurant getRestaurantInstance() {
        return restaurant;
    }

    /**
     * Opens the basket for this restaurant and reuses an existing basket activity through
     * CLEAR_TOP; restaurant must already be loaded. The last flag is true when the launch intent
     * carried a non-empty order list, even after the reorder has been applied.
     */
    public void showBasket(boolean showReorderError) {
        TakeawayLog.log("Show basket from menu");
        startActivity(BasketActivity.starterIntent(
                this,
                getRestaurantId(),
                getCuisineIds(),
                showReorderError,
                false,
                restaurant.getPartnerType(),
                getIntent().getStringExtra("order_list") != null && getIntent().getStringExtra("order_list").length() > 0)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        ActivityTransitionsKt.transitionExitToScrimEnterSlideUp(this);
    }

    /**
     * A reorder is pending only after the menu has been processed and while the order string is
     * non-empty; null or "" gives false.
     */
    private boolean isReorder() {
        return menuLoaded && orderListToParse != null && orderListToParse.length() > 0;
    }

    /**
     * Passes the restaurant and dish ids to the view model and asks it to load; the result arrives
     * through the menu page data observer in onCreate.
     */
    private void loadMenuCard() {
        String restaurantId = getRestaurantId();
        TakeawayLog.log("Load menu card for " + restaurantId);
        menuViewModel.setRestaurantId(restaurantId);
        menuViewModel.setSelectedDishId(getDishId());
        menuViewModel.loadMenu(false);
    }

    private String getCuisineIds() {
        return getIntent().getStringExtra("cuisineIds");
    }

    /**
     * Copies the restaurant's order mode into the dataset with the regular flow when it is
     * delivery or pickup; any other mode leaves the dataset unchanged. menuLoaded is set before
     * initialize so that isReorder() can be true on this first pass.
     */
    private void processRestaurant() {
        TakeawayLog.log("Process restaurant");
        if (restaurant.getOrderMode().getType() == OrderMode.DELIVERY.getType()) {
            dataset.setOrderingMode(OrderMode.DELIVERY, OrderFlow.REGULAR);
        } else if (restaurant.getOrderMode().getType() == OrderMode.PICKUP.getType()) {
            dataset.setOrderingMode(OrderMode.PICKUP, OrderFlow.REGULAR);
        }
        menuLoaded = true;
        initialize(orderListToParse != null);
    }

    /**
     * Does nothing until a restaurant is loaded. It also runs a pending reorder, which can happen
     * only once because reorder() clears the order string.
     */
    private void setMenuList() {
        if (restaurant == null) {
            return;
        }
        content.setProducts(data);
        content.setHeaderImage(restaurant.getHeaderImageUrl(), true);
        if (isReorder()) {
            reorder();
        }
    }

    /**
     * Requires restaurant to be loaded.
     */
    public void setHeaderImage() {
        content.setHeaderImage(restaurant.getHeaderImageUrl(), true);
    }

    /**
     * Acts only while the category overview is shown. It adds MenuCardContent on top of the
     * overview with a back stack entry, so back returns to the overview, and it fills the fragment
     * only after executePendingTransactions has added it.
     */
    public void navigateToMenuItems(Integer categoryPosition) {
        if (content instanceof MenuCategoriesOverview) {
            Fragment newContent = getSupportFragmentManager().findFragmentByTag("MenuCardContent");
            if (newContent instanceof MenuCardContent) {
                content = (MenuCardContent) newContent;
            } else {
                content = new MenuCardContent();
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.anim_slide_in_left,
                    R.anim.anim_static,
                    R.anim.anim_static,
                    R.anim.anim_slide_out_right);
            transaction.add(R.id.content, content, "MenuCardContent");
            transaction.addToBackStack(null);
            transaction.commit();
            Bundle bundle = new Bundle();
            bundle.putString("restaurant_name", getRestaurantName());
            bundle.putBoolean("from_categories_overview", true);
            // Without a position, category_index is left out, as when initialize jumps to a dish.
            if (categoryPosition != null) {
                bundle.putInt("category_index", categoryPosition);
            }
            content.setArguments(bundle);
            fragmentManager.executePendingTransactions();
            setSortedCategoryNames();
            content.setProducts(data);
            content.setHeaderImage(restaurant.getHeaderImageUrl(), true);
            if (isReorder()) {
                reorder();
            }
        }
    }

    /**
     * Maps the menu categories for the current order mode to UI models, in menu order. A Category
     * keeps its name and image path; a PopularCategory gets a translated label, with a bundled
     * drawable as its image for grocery partners and no image otherwise. Other category types are
     * dropped. Requires menu to be loaded.
     */
    public void setSortedCategoryNames() {
        TakeawayLog.log("setSortedCategoryNames");
        ArrayList<CategoryUiModel> categoryUiModels = new ArrayList<>();
        List<CategoryType> unsortedCategories = menu.getCategoriesList(Dataset.instance().getOrderMode());
        for (int i = 0; i < unsortedCategories.size(); i++) {
            CategoryType categoryType = unsortedCategories.get(i);
            if (categoryType instanceof Category) {
                Category category = (Category) categoryType;
                categoryUiModels.add(new CategoryUiModel(category.getName(), category.getCloudinaryImagePath()));
            } else if (categoryType instanceof PopularCategory) {
                if (isGroceryStore()) {
                    categoryUiModels.add(new CategoryUiModel(
                            TextProviderImpl.INSTANCE.get(T.groceries.partner_page.INSTANCE.getPopular_items_category()),
                            UrlUtilsKt.getUri(R.drawable.cat_popular_items, getApplicationContext()).toString()));
                } else {
                    categoryUiModels.add(new CategoryUiModel(
                            TextProviderImpl.INSTANCE.get(T.menu.menu_2.INSTANCE.getPopular_dishes()), null));
                }
            }
        }
        content.setSortedCategoryNames(categoryUiModels);
    }

    /**
     * Clears every basket, then rebuilds one from orderListToParse if the restaurant is open at
     * server time. For "s1;s2,a1,a2", s1 is added plain if in stock with no spinner addition
     * group, and s2 with additions a1 and a2 if each is in one of its groups. Unknown ids,
     * sold-out plain sizes or missing additions skip that entry and mark the reorder failed.
     * Returns true only if no entry failed.
     */
    private boolean reorder() {
        // Runs before the open check, so baskets are cleared even when the restaurant is closed.
        basketRepository.clearBaskets();
        TakeawayLog.log("Reorder");
        boolean reorderFailed = false;
        List<BasketProduct> reorderProducts;
        Calendar serverTime = orderModeViewModel.getServerTime();
        if (menu != null && !restaurant.isClosed(serverTime, dataset.getOrderMode())) {
            String[] split = orderListToParse.split(";");
            OrderMode orderMode = dataset.getOrderMode();
            if (split.length > 0) {
                reorderProducts = new ArrayList<>();
                for (int order = 0; order < split.length; order++) {
                    String[] productIds = split[order].split(",");
                    // An entry whose first id is empty is skipped and does not count as a failure.
                    if (productIds.length > 0 && productIds[0].length() > 0) {
                        boolean productFound = false;
                        List<CategoryType> categoryTypes = menu.getCategoriesList(orderMode);
                        for (CategoryType categoryType : categoryTypes) {
                            // Category types other than Category and PopularCategory become null
                            // here and are skipped below, after the plastic bag check.
                            categoryType = (categoryType instanceof Category || categoryType instanceof PopularCategory) ? categoryType : null;
                            // A size id equal to the menu's plastic bag counts as found but is not
                            // added. The check runs on the first category pass, so it needs the
                            // menu to have at least one category.
                            if (menu.getPlasticBag() != null && menu.getPlasticBag().getId().equals(productIds[0])) {
                                productFound = true;
                                break;
                            }
                            // Unavailable categories are not searched, so a size listed only in
                            // them ends up not found.
                            if (categoryType == null || (categoryType instanceof Category && !((Category) categoryType).isAvailable())) {
                                continue;
                            }

                            List<ProductGroup> productGroups = menu.getProductGroups(categoryType.getProductIds(), orderMode);
                            for (ProductGroup productGroup : productGroups) {
                                List<ProductSize> productSizes = productGroup.getProductSizesByOrderMode(dataset.getOrderMode());
                                for (ProductSize productSize : productSizes) {
                                    if (productSize.getId().equals(productIds[0])) {
                                        BasketProduct product = new BasketProduct(productGroup, productSize);
                                        // Ids after the first are additions. A size without
                                        // addition groups cannot take them, so such an entry
                                        // fails.
                                        if (productIds.length > 1) {
                                            Set<Addition> additions = new HashSet<>();
                                            if (!productSize.getAdditionGroupIds().isEmpty()) {
                                                boolean hasAdditionGroupId = false;
                                                // Each non-empty id must match an addition in one of
                                                // the size's groups. The first miss stops the loop
                                                // with hasAdditionGroupId false, and the entry is
                                                // dropped rather than added with fewer additions.
                                                for (int j = 1; j < productIds.length; j++) {
                                                    if (productIds[j].length() > 0) {
                                                        hasAdditionGroupId = false;
                                                        List<AdditionGroup> additionGroups = menu.getAdditionGroups(productSize.getId());
                                                        for (AdditionGroup additionGroup : additionGroups) {
                                                            List<Addition> additionList = menu.getAdditions(additionGroup.getId());
                                                            for (Addition addition : additionList) {
                                                                if (addition.getId().equals(productIds[j])) {
                                                                    hasAdditionGroupId = true;
                                                                    additions.add(addition);
                                                                    break;
                                                                }
                                                            }
                                                            if (hasAdditionGroupId) {
                                                                break;
                                                            }
                                                        }
                                                        if (!hasAdditionGroupId) {
                                                            break;
                                                        }
                                                    }
                                                }
                                                if (hasAdditionGroupId) {
                                                    BasketProduct copyProduct = new BasketProduct(product.getProductGroup(),
                                                            product.getProductSize(), additions);
                                                    Product copyP = BasketProductsConverter.convertCartProduct(copyProduct).javaCopy();
                                                    // Remarks are stored per restaurant, keyed by the
                                                    // product-and-choices id; when several pairs match,
                                                    // the last one wins.
                                                    List<Pair<String, String>> productToRemark = dataset.getProductRemarkMap().get(restaurant.getId());
                                                    if (productToRemark != null) {
                                                        for (Pair<String, String> pair : productToRemark) {
                                                            if (pair.first != null && pair.first.equals(copyP.getProductAndChoicesIds())) {
                                                                copyP.setRemark(pair.second);
                                                            }
                                                        }
                                                    }
                                                    basketRepository.getBasket(restaurant.getId()).addProduct(copyP, null);
                                                    reorderProducts.add(copyProduct);
                                                } else {
                                                    reorderFailed = true;
                                                }
                                            } else {
                                                reorderFailed = true;
                                            }
                                        } else {
                                            Product p = BasketProductsConverter.convertCartProduct(product).javaCopy();
                                            // A plain entry needs the size to be in stock, and a
                                            // size with a SPINNER addition group is not added
                                            // without its additions.
                                            if (productSize.getInStock()) {
                                                boolean hasSpinnerAdditionGroup = false;
                                                if (!productSize.getAdditionGroupIds().isEmpty()) {
                                                    List<AdditionGroup> additionGroupList = menu.getAdditionGroups(productSize.getId());
                                                    for (AdditionGroup additionGroup : additionGroupList) {
                                                        if (additionGroup.getType().equals(AdditionGroup.LayoutType.SPINNER)) {
                                                            hasSpinnerAdditionGroup = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                                if (!hasSpinnerAdditionGroup) {
                                                    List<Pair<String, String>> productToRemark = dataset.getProductRemarkMap().get(restaurant.getId());
                                                    if (productToRemark != null) {
                                                        for (Pair<String, String> pair : productToRemark) {
                                                            if (pair.first != null && pair.first.equals(p.getProductAndChoicesIds())) {
                                                                p.setRemark(pair.second);
                                                            }
                                                        }
                                                    }
                                                    basketRepository.getBasket(restaurant.getId()).addProduct(p, null);
                                                    reorderProducts.add(product);
                                                } else {
                                                    reorderFailed = true;
                                                }
                                            } else {
                                                reorderFailed = true;
                                            }
                                        }
                                        // The first matching size ends the search across all
                                        // categories, so a size listed in several categories is
                                        // added only once.
                                        productFound = true;
                                        break;
                                    }
                                }
                            }
                            if (productFound) {
                                break;
                            }
                        }
                        if (!productFound) {
                            reorderFailed = true;
                        }
                    }
                }
                // Tracks all added products in one event and refreshes the basket button.
                menuViewModel.trackAddToBasket(reorderProducts, AnalyticsTriggerType.MENU);
                updateBasket();
            }
        } else {
            // Shows the closed text with the placeholder replaced by the restaurant name.
            Toast.makeText(this,
                    TextProviderImpl.INSTANCE.get(T.menu.menu_2.INSTANCE.getRestaurant_closed())
                            .replace(RESTAURANT_TAG, restaurant.getName()),
                    Toast.LENGTH_SHORT).show();
        }
        // Clearing the string makes the reorder one-shot, so later setMenuList or
        // navigateToMenuItems calls do not repeat it.
        orderListToParse = null;
        setOrderMode(dataset.getOrderMode());
        return !reorderFailed;
    }

    @Override
    public String getPageTag() {
        return "Menu";
    }

    @Override
    public boolean shouldShowDeprecateDialog() {
        return true;
    }

    /**
     * Adds the sheet fragment synchronously with commitNow, under the tag that restoreState looks
     * up, and passes the restaurant id and name as its arguments.
     */
    private void initializeRestaurantInfoBottomSheetFragment() {
        restaurantBottomSheetFragment = new RestaurantBottomSheetFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.menuCardRestaurantBottomSheetHolder, restaurantBottomSheetFragment, "restaurantBottomSheetFragment")
                .commitNow();
        Bundle bundle = new Bundle();
        bundle.putString("restaurant_id", getRestaurantId());
        bundle.putString("restaurant_name", getRestaurantName());
        restaurantBottomSheetFragment.setArguments(bundle);
    }

    /**
     * Peek height 0, hideable and skip-collapsed leave the sheet either hidden or expanded, and it
     * starts hidden. The scrim is visible in every state except hidden, its alpha follows the
     * slide offset, and tapping it hides the sheet.
     */
    private void setupRestaurantBottomSheet() {
        menuCardRestaurantBottomSheetHolder = findViewById(R.id.menuCardRestaurantBottomSheetHolder);
        View menuCardBottomSheetScrim = findViewById(R.id.menuCardRestaurantBottomSheetScrim);
        restaurantBottomSheetBehaviour = BottomSheetBehavior.from(menuCardRestaurantBottomSheetHolder);
        restaurantBottomSheetBehaviour.setPeekHeight(0);
        restaurantBottomSheetBehaviour.setHideable(true);
        restaurantBottomSheetBehaviour.setSkipCollapsed(true);
        restaurantBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        restaurantBottomSheetBehaviour.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int state) {
                menuCardBottomSheetScrim.setVisibility(state != BottomSheetBehavior.STATE_HIDDEN ? View.VISIBLE : View.GONE);
                // Called on every state change, so the sheet fragment must exist whenever the
                // sheet moves.
                restaurantBottomSheetFragment.setBottomSheetState(state);
            }

            @Override
            public void onSlide(View view, float offset) {
                menuCardBottomSheetScrim.setAlpha(offset);
            }
        });
        menuCardBottomSheetScrim.setOnClickListener(view -> restaurantBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN));
    }

    /**
     * Expands the sheet and selects the tab; setupRestaurantBottomSheet must have run and the
     * sheet fragment must exist.
     */
    public void openRestaurantBottomSheetFragment(final int tabPosition) {
        restaurantBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
        restaurantBottomSheetFragment.setSelectedTabPosition(tabPosition);
    }

    /**
     * True if any attached fragment is a MenuCardContent, which in the grocery flow can sit on top
     * of the overview.
     */
    public boolean isMenuCardVisible() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MenuCardContent) {
                return true;
            }
        }
        return false;
    }
}
