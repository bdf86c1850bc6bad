/*
 * Shows a restaurant or grocery menu as fragment content: a collapsing header, a horizontal
 * category bar, a product list, an optional discount carousel, a hidden search child fragment and
 * an animated basket button. initLayout inflates the views, restores saved state, shows skeleton
 * rows and subscribes to the activity-scoped MenuViewModel, OrderModeViewModel and
 * AgeVerificationViewModel. Their LiveData then drive setupRestaurantPage, updateBasketButton, the
 * feedback for adding products and order mode switching. setProducts fills the product adapter and
 * layout manager, then scrolls to a selected dish or a requested category. Scroll listeners on the
 * list and the app bar keep the category bar selection, the app bar elevation and the toolbar fade
 * in step, using the top inset that the activity's inset listener records.
 */
package com.telvinor.android.activity.content;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.LegalInfoActivity;
import com.telvinor.android.activity.MenuCardActivity;
import com.telvinor.android.activity.basket.SwitchOrderModeActivity;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment;
import com.telvinor.android.activity.content.menu.search.MenuCardSearchFragment;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl;
import com.telvinor.android.activity.fragment.ProductDetailsFragmentImpl;
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl;
import com.telvinor.android.additivesallergens.info.AdditivesAllergensInfo;
import com.telvinor.android.additivesallergens.uimapper.FoodWarningUiMapper;
import com.telvinor.android.ageverification.AgeVerificationFragment;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.analytics.AnalyticsMenuViewType;
import com.telvinor.android.analytics.AnalyticsScreenName;
import com.telvinor.android.common.T;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.TextProviderImpl;
import com.telvinor.android.common.ext.ContextKt;
import com.telvinor.android.commonkotlin.logs.TakeawayLog;
import com.telvinor.android.databinding.MenuCardContentBinding;
import com.telvinor.android.domain.analytics.model.AnalyticsTriggerType;
import com.telvinor.android.domain.menu.model.MenuViewType;
import com.telvinor.android.domain.menu.model.ProductGroup;
import com.telvinor.android.domain.menu.model.ProductSize;
import com.telvinor.android.domain.restaurant.model.Restaurant;
import com.telvinor.android.menu.adapter.BaseProductAdapter;
import com.telvinor.android.menu.adapter.DiscountCarouselAdapter;
import com.telvinor.android.menu.adapter.GroceryProductAdapter;
import com.telvinor.android.menu.adapter.RestaurantProductAdapter;
import com.telvinor.android.menu.uimodel.BasketButtonUiModel;
import com.telvinor.android.menu.uimodel.CategoryUiModel;
import com.telvinor.android.menu.uimodel.DiscountCarouselItemUiModel;
import com.telvinor.android.menu.uimodel.ImpressumUiModel;
import com.telvinor.android.menu.uimodel.MenuPageData;
import com.telvinor.android.menu.uimodel.ProductState;
import com.telvinor.android.menu.utils.MultiColumnGridLayoutManager;
import com.telvinor.android.menu.viewmodel.MenuViewModel;
import com.telvinor.android.menu.viewmodel.OrderModeViewModel;
import com.telvinor.android.optimizely.feature.DeliveryPickupToggle;
import com.telvinor.android.optimizely.feature.HeaderLogisticsPartner;
import com.telvinor.android.optimizely.feature.HeaderTraderDeclaration;
import com.telvinor.android.optimizely.feature.ShowDiscountCarouselInRestaurant;
import com.telvinor.android.productdetails.uimodel.AddProductToBasketParameters;
import com.telvinor.android.productdetails.uimodel.AddProductToBasketResultUiModel;
import com.telvinor.android.repositories.enums.LegalInfoType;
import com.telvinor.android.ui.activity.ActivityKt;
import com.telvinor.android.ui.adapter.MultiColumnSkeletonAdapter;
import com.telvinor.android.ui.adapter.SkeletonAdapter;
import com.telvinor.android.ui.animation.recyclerview.adapter.SlideInBottomAnimationAdapter;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.dialog.callback.DialogCallback;
import com.telvinor.android.ui.util.LockableLayoutManager;
import com.telvinor.android.ui.widget.TakeawaySnackbarKt;
import com.telvinor.android.ui.widget.ViewExtensionsKt;
import com.telvinor.android.uimodel.UiState;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements DialogCallback so dialogs started from here can report back through onDialogResult,
 * which reacts only to the product details callback code.
 */
public class MenuCardContent extends BaseMenuContent implements DialogCallback {

    /**
     * Passed to the product details dialog under "callback_code"; onDialogResult compares incoming
     * codes against it to refresh the basket button.
     */
    public static final int PRODUCT_ADDED_TO_BASKET_CALLBACK_CODE = 80;

    /**
     * Fragment tags for the product details and additives/allergens dialogs, both of which are
     * shown on the activity's fragment manager rather than the child one.
     */
    private static final String PRODUCT_DETAILS_TAG = "ProductDetails";
    private static final String AA_TAG = "AdditivesAllergens";
    /**
     * Bundle keys written in onSaveInstanceState and read back in initLayout and onViewCreated;
     * the other keys in those methods are inline literals and must stay identical on both sides.
     */
    private static final String PRODUCT_STATE = "product_state";
    private static final String HAS_SCROLLED_TO_CATEGORY = "has_scrolled_to_category";
    private static final String SCRIM_ALPHA = "scrim_alpha";

    /**
     * Tag for the age verification dialog, which, unlike the product dialogs, is shown on the
     * child fragment manager.
     */
    private static final String AGE_VERIFICATION_TAG = "AgeVerification";

    /**
     * Layout manager state read from the saved bundle in initLayout and applied in setProducts,
     * once a layout manager for real data is installed; null on a fresh start.
     */
    private Parcelable recyclerViewStateToRestore;

    private BaseProductAdapter productAdapter;
    private CategoryAdapter categoryAdapter;
    private DiscountCarouselAdapter discountCarouselAdapter;
    private MenuCardSearchFragment menucardSearchFragment;

    /**
     * Translation that moves the basket button below its resting place; it is set to the CTA
     * button height, while 0 shows the button.
     */
    private float basketButtonDefaultTranslationY;
    /**
     * Running vertical scroll distance of the product list, reset to 0 whenever the list is back
     * at its top; setElevationOfAppBar turns it into the app bar elevation.
     */
    private float scrollY = 0;
    /**
     * Top system inset stored by the inset listener set in onActivityCreated; both app bar offset
     * listeners use it to time the toolbar fade, and it stays 0 until insets arrive.
     */
    private int windowInsetTop = 0;

    /**
     * Whether search was last shown or hidden through setMenuCardSearchVisible; it also routes
     * side dish selections to the right adapter.
     */
    private boolean isSearchVisible = false;
    /**
     * Last visibility applied to the basket button, so updateBasketButton can tell an appear or
     * disappear transition from an update of a button that is already settled.
     */
    private boolean isBasketButtonVisible = false;
    /**
     * True once the category from the "category_index" argument has been scrolled to; it is saved,
     * so a recreated view does not scroll there again.
     */
    private boolean scrolledToCategory;

    @Inject
    protected TextProvider textProvider;

    @Inject
    protected FoodWarningUiMapper foodWarningUiMapper;

    /**
     * Item count shown last time; compared with the next model to decide whether the button snaps
     * into place, and saved across recreation.
     */
    private int basketItemCount = 0;
    /**
     * Set in setupRestaurantPage when the restaurant has a reviews section; the discount carousel
     * reads it when tapped to choose the bottom sheet page.
     */
    private boolean restaurantHasReviews = false;

    private MenuViewModel menuViewModel;
    private OrderModeViewModel orderModeViewModel;
    private MenuCardContentBinding binding;

    /**
     * Injection runs before the view models are requested, so the injected members are set first.
     * The providers are scoped to the activity, so this fragment shares its MenuViewModel and
     * OrderModeViewModel instances with anything else that asks the same activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TakeawayApplication.getOrderFlowComponent().inject(this);

        ViewModelProvider vmProvider = new ViewModelProvider(requireActivity(), factory);
        menuViewModel = vmProvider.get(MenuViewModel.class);
        orderModeViewModel = vmProvider.get(OrderModeViewModel.class);
    }

    /**
     * Builds the view and wires every observer. All observers use getViewLifecycleOwner, so each
     * new view gets fresh subscriptions and none of them outlive the view that registered them.
     */
    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = MenuCardContentBinding.inflate(inflater, container, false);

        // Returns the same activity-scoped instance that onCreate already obtained; the age
        // verification view model is only needed locally, for its consent observer.
        ViewModelProvider vmProvider = new ViewModelProvider(requireActivity(), factory);
        menuViewModel = vmProvider.get(MenuViewModel.class);

        AgeVerificationViewModel ageVerificationViewModel = vmProvider.get(AgeVerificationViewModel.class);

        binding.menuHeaderToolbar.inflateMenu(R.menu.menu_menucard);
        binding.menuHeaderToolbar.setNavigationIcon(R.drawable.ic_action_up_white);
        // The cast requires the host activity to be a MenuCardActivity; the content description
        // joins the back label and the back hint with a period.
        binding.menuHeaderToolbar.setNavigationOnClickListener((view) -> ((MenuCardActivity) activity).onBackPressed());
        binding.menuHeaderToolbar.setNavigationContentDescription(
            TextProviderImpl.INSTANCE.get(T.accessibility.header.INSTANCE.getBack_button()) + ". "
                + TextProviderImpl.INSTANCE.get(T.accessibility.header.INSTANCE.getBack_hint()));

        // Because the hidden offset equals the CTA height, a translationY of this value moves the
        // button fully below its resting place.
        basketButtonDefaultTranslationY = getResources().getDimensionPixelSize(R.dimen.cta_button_height);

        initActivityWindowInsetsListener();

        // Only values present in a saved bundle are restored; on a fresh start the fields keep
        // their defaults of null and 0.
        if (savedInstanceState != null) {
            recyclerViewStateToRestore = savedInstanceState.getParcelable("layout_manager");
            basketItemCount = savedInstanceState.getInt("basket_item_count");
        }

        // Each flag is false without saved state, and also when the key is absent, since
        // getBoolean defaults to false.
        isSearchVisible = savedInstanceState != null && savedInstanceState.getBoolean("search_visible");
        scrolledToCategory = savedInstanceState != null && savedInstanceState.getBoolean(HAS_SCROLLED_TO_CATEGORY);

        isBasketButtonVisible = savedInstanceState != null && savedInstanceState.getBoolean("basket_button_visible");

        // Use a mutable copy of the background so its alpha can be changed on its own
        Drawable toolbarBackgroundDrawable = binding.menuHeaderToolbar.getBackground().getConstantState().newDrawable().mutate();
        // The app bar offset listener later calls setAlpha on this copy, so it has to be installed
        // before that listener runs.
        binding.menuHeaderToolbar.setBackground(toolbarBackgroundDrawable);

        // Grid mode adds the padding the multi-column layout needs; list mode keeps the padding
        // the layout already defines.
        if (showGroceriesProductGridView()) {
            ViewExtensionsKt.setMultiColumnLayoutPadding(binding.menuListView);
        }

        //Set the header if required
        if (shouldDisplayHeader()) {
            // With a header, the toolbar fades in over the collapsing header, the header is filled
            // from intent extras and a cached image so it shows before the menu loads, and
            // skeleton rows fill the list meanwhile.
            initAppbarOnOffsetListener();

            setupMenuHeaderComponent();

            // A null URL means no cached image; the header image is then only set once
            // setupRestaurantPage receives the restaurant.
            String url = menuViewModel.getCachedHeaderImageUrl(restaurantId());
            if (url != null) {
                setHeaderImage(url, false);
            }
            showSkeletonLoading();
        } else {
            // Without the header, as when opened from the categories overview, the header view is
            // gone and a simpler offset listener fades every toolbar child alike.
            binding.menuHeaderComponent.setVisibility(View.GONE);
            initAppbarOnOffsetListenerWithoutMenuHeader();
        }

        // Keeps the category bar selection, the menu scroll tracking and the app bar elevation in
        // step with the product list.
        initProductListOnScrollListener();

        // Only Success states fill the page; loading and error states leave the skeleton or the
        // current content in place.
        menuViewModel.getMenuPageData().observe(getViewLifecycleOwner(), menuPageData -> {
            if (menuPageData instanceof UiState.Success) {
                setupRestaurantPage(menuPageData.getData());
            }
        });

        // Every basket change redraws the product quantities and animates the basket button.
        menuViewModel.getBasketButton().observe(getViewLifecycleOwner(), this::updateBasketButton);

        // Each outcome of adding a product gets its own feedback: a TalkBack toast on success, an
        // alert dialog, a snackbar above the basket button, or the age verification dialog when
        // consent is required.
        menuViewModel.getAddProductToBasketResult().observe(getViewLifecycleOwner(), result -> {
            if (result instanceof AddProductToBasketResultUiModel.Success) {
                TakeawayLog.log("Restaurant is open and product is added successfully");
                AddProductToBasketResultUiModel.Success successResult = (AddProductToBasketResultUiModel.Success) result;
                // The success toast appears only while TalkBack is on; otherwise a successful add
                // shows no message from this observer.
                if (ContextKt.isTalkbackEnabled(requireContext())) {
                    Toast.makeText(requireContext(), successResult.getTalkbackMessage(), Toast.LENGTH_SHORT).show();
                }
            } else if (result instanceof AddProductToBasketResultUiModel.ErrorDialog) {
                AddProductToBasketResultUiModel.ErrorDialog errorDialog = (AddProductToBasketResultUiModel.ErrorDialog) result;
                new TakeawayAlertDialog(requireActivity())
                    .setTitle(errorDialog.getDialogTitle())
                    .setMessage(errorDialog.getDialogMessage())
                    .setPositiveButton(errorDialog.getDialogButton())
                    .show();
            } else if (result instanceof AddProductToBasketResultUiModel.ErrorToast) {
                AddProductToBasketResultUiModel.ErrorToast errorToast = (AddProductToBasketResultUiModel.ErrorToast) result;
                // Anchoring to the basket button keeps the snackbar above the button instead of
                // covering it.
                Snackbar snackbar = Snackbar.make(binding.getRoot(), errorToast.getToastMessage(), Snackbar.LENGTH_LONG);
                snackbar.setAnchorView(binding.menuBasketButton);
                TakeawaySnackbarKt.applyTakeawayStyle(snackbar, R.drawable.ic_info_white);
                snackbar.show();
            } else if (result instanceof AddProductToBasketResultUiModel.ConsentRequired) {
                AddProductToBasketResultUiModel.ConsentRequired consentResult = (AddProductToBasketResultUiModel.ConsentRequired) result;
                // The consent model travels in the "consent" argument; once the user confirms, the
                // consent observer further down sends the add to basket again.
                AgeVerificationFragment ageVerificationFragment = new AgeVerificationFragmentImpl();
                Bundle b = new Bundle();
                b.putParcelable("consent", consentResult.getUiModel());
                ageVerificationFragment.setArguments(b);
                ageVerificationFragment.show(getChildFragmentManager(), AGE_VERIFICATION_TAG);
            }
        });

        menuViewModel.getDiscountCarouselList().observe(getViewLifecycleOwner(), this::setDiscountCarousel);

        // The lambdas here return null because the header component takes Kotlin functions
        // returning Unit; the same holds for the other callbacks in this class.
        orderModeViewModel.getOrderModeSwitchInformation().observe(getViewLifecycleOwner(), orderModeSwitchUiModel ->
            binding.menuHeaderComponent.setOrderModeSwitch(orderModeSwitchUiModel, (orderModeClicked) -> {
                orderModeViewModel.handleOrderModeSwitch(orderModeClicked);

                return null;
            }));

        // These two observers are bound to the view lifecycle, so they are removed when the view
        // is destroyed and each new view registers them once.
        orderModeViewModel.getOrderModeChangeWarning().observe(getViewLifecycleOwner(), warning -> {
            if (warning != null) {
                // A warning carries the price and availability changes for the new mode, so the
                // user confirms them on SwitchOrderModeActivity first; a null warning means
                // nothing changes and the switch runs at once.
                orderModeSwitchLauncher.launch(SwitchOrderModeActivity.Companion.starterIntent(requireContext(), warning.getProductPriceChanges(), warning.getProductAvailabilityChanges(),
                    warning.getIsoCode(), warning.getDefaultLanguage(), warning.getLanguage(), warning.getNewOrderMode()));
            } else {
                executeOrderModeSwitch();
            }
        });

        // Each order mode change is tracked, then the basket products and button are refreshed
        // before the menu is reloaded with force set, since the menu list depends on the order
        // mode.
        orderModeViewModel.getOrderMode().observe(getViewLifecycleOwner(), orderMode -> {
            orderModeViewModel.trackOrderModeSwitchEvent(orderMode, AnalyticsScreenName.MENU);
            menuViewModel.updateBasketProducts(orderMode);
            menuViewModel.updateBasketButton();
            menuViewModel.loadMenu(true); // force reloading of menu
        });

        // Runs after the age verification dialog confirms; with no product details there is
        // nothing to add. The add uses the size, additions and quantity carried by the
        // confirmation rather than a stored request.
        ageVerificationViewModel.getConsentConfirmed().observe(getViewLifecycleOwner(), ageVerificationDetailsUiModel -> {
            if (ageVerificationDetailsUiModel.getProductDetails() == null) {
                return;
            }
            menuViewModel.addToBasket(
                new AddProductToBasketParameters(
                    ageVerificationDetailsUiModel.getProductDetails().getProductSizeId(),
                    ageVerificationDetailsUiModel.getProductDetails().getAdditionIds(),
                    ageVerificationDetailsUiModel.getProductDetails().getQuantity()),
                AnalyticsTriggerType.MENU,
                true
            );
        });

        // Creates productAdapter, which the scroll listener, the basket observer and several
        // callbacks use; a saved bundle restores its product state.
        initializeProductAdapters(savedInstanceState);

        //setup menu category bar
        binding.menuHeaderCategoryBar.setHasFixedSize(true);
        // Tapping a category scrolls smoothly to its first row and expands the app bar only for
        // the first category, position 0, collapsing it for every other one.
        categoryAdapter =
            new CategoryAdapter((position, categoryName) -> {
                scrollToProduct(position, -1, true);

                binding.menuHeaderAppBarLayout.setExpanded(position == 0, true);
                menuViewModel.trackMenuCategorySelected(false, position, categoryName);

                return null;
            });
        StartPositionLayoutManager layoutManager =
            new StartPositionLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.menuHeaderCategoryBar.setLayoutManager(layoutManager);
        binding.menuHeaderCategoryBar.setAdapter(categoryAdapter);
        // With no item animator, the selection changes pushed by the scroll listener redraw in
        // place without change animations.
        binding.menuHeaderCategoryBar.setItemAnimator(null);

        initOnBasketButtonClickedListener();

        return binding.getRoot();
    }

    /**
     * Fills the header from intent extras so it shows before the menu data arrives;
     * setupRestaurantPage later sets name, logo and rating again from the loaded restaurant.
     * Missing extras give rating 0 and a count of -1.
     */
    private void setupMenuHeaderComponent() {
        binding.menuHeaderComponent.setRestaurantName(activity.getIntent().getStringExtra("restaurant_name"));

        float rating = activity.getIntent().getFloatExtra("restaurant_rating", 0);
        binding.menuHeaderComponent.setRating(rating);

        int rawRatingCount = activity.getIntent().getIntExtra("restaurant_rating_count", -1);

        binding.menuHeaderComponent.setupRating(rating, rawRatingCount);
        binding.menuHeaderComponent.setupRestaurantDescription(TextProviderImpl.INSTANCE.get(T.menu.menu_2.INSTANCE.getCategory_description_read_more()),
            TextProviderImpl.INSTANCE.get(T.menu.menu_2.INSTANCE.getCategory_description_show_less()), (isExpanded) -> {
                // Any toggle of the description expands the app bar at once, with no animation.
                binding.menuHeaderAppBarLayout.setExpanded(true, false);

                return null;
            });

        String companyLogoUrl = activity.getIntent().getStringExtra("restaurant_logo_url");

        binding.menuHeaderComponent.setMenuHeaderRestaurantLogo(companyLogoUrl);
    }

    /**
     * Shows placeholder rows until setProducts installs the real adapter and layout manager.
     */
    private void showSkeletonLoading() {
        if (showGroceriesProductGridView()) {
            // The lambda returns 1 for indices 0, 7, 14 and so on, and 2 for every other index.
            multiColumnSkeletonAdapter = new MultiColumnSkeletonAdapter(index -> (index % 7 == 0) ? 1 : 2);

            binding.menuListView.setAdapter(multiColumnSkeletonAdapter);

            MultiColumnGridLayoutManager layoutManager =
                new MultiColumnGridLayoutManager(
                    activity, getResources().getDimensionPixelSize(R.dimen.grocery_content_min_width),
                    3
                );
            layoutManager.setSpanSizeLookup(getSkeletonSpanSizeLookup(layoutManager));
            layoutManager.setInitialPrefetchItemCount(10);
            binding.menuListView.setLayoutManager(layoutManager);
        } else {

            // Fifteen rows, of which indices 0, 4, 8 and 12 use the category skeleton, giving 4
            // category and 11 product placeholders.
            binding.menuListView.setAdapter(new SkeletonAdapter(i -> {
                // every 4th product will be a category title in the products list.
                if (i % 4 == 0) {
                    return R.layout.category_item_skeleton;
                } else {
                    return R.layout.product_item_skeleton;
                }
            }, 15));

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setInitialPrefetchItemCount(10);
            binding.menuListView.setLayoutManager(layoutManager);
        }
    }

    /**
     * No arguments counts as showing the header; with arguments, the header shows unless
     * "from_categories_overview" is true.
     */
    private boolean shouldDisplayHeader() {
        return getArguments() != null ? !getArguments().getBoolean("from_categories_overview") : true;
    }

    /**
     * Builds the adapter for the current mode: the grocery grid adapter when
     * showGroceriesProductGridView is true, otherwise the restaurant adapter, which includes
     * grocery stores with the grid turned off. Either way, a saved ProductState is reused when the
     * bundle holds one, and a new one is created otherwise.
     */
    private void initializeProductAdapters(Bundle savedInstanceState) {
        Parcelable savedState = null;
        if (savedInstanceState != null) {
            savedState = savedInstanceState.getParcelable(PRODUCT_STATE);
        }

        ProductState productState = savedState instanceof ProductState ? (ProductState) savedState : new ProductState();

        if (showGroceriesProductGridView()) {
            productAdapter = new GroceryProductAdapter(
                countryRepository.getCountry(),
                languageRepository.getCurrentLanguage(),
                // addProductToBasketAction
                productWithSideDishes -> {
                    // Every product action first clears any highlighted dish and the selected dish
                    // id through unselectItem.
                    unselectItem();
                    menuViewModel.addToBasket(productWithSideDishes, AnalyticsTriggerType.MENU);
                    return null;
                },
                // removeProductAction
                (id, itemCount) -> {
                    unselectItem();
                    menuViewModel.removeProduct(id, itemCount);
                    return null;
                },
                // showProductDetails
                productSize -> {
                    unselectItem();
                    showProductDetailsPage(productSize);
                    return null;
                },
                // legalInformationAction
                brandId -> {
                    startLegalInfoActivity(null, brandId);
                    return null;
                },
                // sendEmail
                (toEmail, subject, body) -> {
                    ActivityKt.sendEmail(
                        requireActivity(),
                        toEmail,
                        subject,
                        body);
                    return null;
                },
                productState,
                serverTimeRepository,
                featureManager,
                textProvider
            );
        } else {
            productAdapter = new RestaurantProductAdapter(
                countryRepository.getCountry(),
                languageRepository.getCurrentLanguage(),
                // showFoodInformationBottomSheet
                (additivesAllergensInfo, focusedView) -> {
                    showFoodInformationBottomSheet(focusedView, additivesAllergensInfo);
                    return null;
                },
                // addProductToBasketAction
                productWithSideDishes -> {
                    unselectItem();
                    menuViewModel.addToBasket(productWithSideDishes, AnalyticsTriggerType.MENU);
                    return null;
                },
                // showProductDetails
                productSize -> {
                    unselectItem();
                    showProductDetailsPage(productSize);
                    return null;
                },
                // legalInformationAction
                brandId -> {
                    startLegalInfoActivity(null, brandId);
                    return null;
                },
                // sendEmail
                (toEmail, subject, body) -> {
                    ActivityKt.sendEmail(
                        requireActivity(),
                        toEmail,
                        subject,
                        body);
                    return null;
                },
                (shouldScrollToDetailsPage, categoryPosition, productId, sourceEventValue, isListVar, isPartnerClosed, isGroceryStore) -> {
                    unselectItem();
                    scrollToProduct(0, categoryPosition, true);
                    if (shouldScrollToDetailsPage) {
                        menuViewModel.trackProductDetail(productId, isListVar, isPartnerClosed, !isGroceryStore);
                    }
                    return null;
                },
                (pixelPosition) -> {
                    // Bottom edge of the category bar on screen; subtracting it lands the target
                    // just below the bar. For example, a bar at y 200 with height 48 gives 248, so
                    // a target at pixel 900 scrolls the list by 652.
                    int menuCardCategoryBarY = ViewExtensionsKt.getYPositionOnScreen(binding.menuHeaderCategoryBar) + binding.menuHeaderCategoryBar.getHeight();
                    binding.menuListView.smoothScrollBy(0, pixelPosition - menuCardCategoryBarY);
                    return null;
                },
                productState,
                serverTimeRepository,
                menuViewModel.shouldShowProductDetailsPage(),
                isGroceryStore(),
                featureManager,
                foodWarningUiMapper,
                textProvider
            );
        }
    }

    /**
     * Walks the current items and clears the first highlighted product group it finds, resetting
     * the selected dish id and redrawing only that row, then stops.
     */
    private void unselectItem() {
        List<MenuViewType> menuList = productAdapter.getItems();
        int menuSize = menuList.size();
        for (int i = 0; i < menuSize; i++) {
            MenuViewType item = menuList.get(i);
            if (item instanceof ProductGroup) {
                ProductGroup productGroup = (ProductGroup) item;
                if (productGroup.isHighlighted()) {
                    productGroup.setHighlighted(false);
                    menuViewModel.setSelectedDishId(null);
                    productAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * The details dialog gets the size id and the callback code and is shown on the activity's
     * fragment manager; onDialogResult reacts to that code by refreshing the basket button.
     */
    private void showProductDetailsPage(ProductSize productSize) {
        ProductDetailsFragmentImpl productAlert = new ProductDetailsFragmentImpl();

        Bundle data = new Bundle();
        data.putString("product_size_id", productSize.getId());
        data.putInt(
            "callback_code",
            MenuCardContent.PRODUCT_ADDED_TO_BASKET_CALLBACK_CODE);
        productAlert.setArguments(data);
        productAlert.show(requireActivity().getSupportFragmentManager(), PRODUCT_DETAILS_TAG);
    }

    /**
     * Animates the menu cta button.
     * @param basketButtonUiModel contains data about the state of the basket button
     */
    private void updateBasketButton(BasketButtonUiModel basketButtonUiModel) {
        // A basket change also changes per-product quantities, so the whole list is redrawn with
        // the new basket before the button animates.
        if (productAdapter != null) {
            productAdapter.setBasket(menuViewModel.getBasket());
            productAdapter.notifyDataSetChanged();
        }

        // Appearing: the quantity badge starts enlarged to 1.4, the button slides up to
        // translation 0 between 250 ms and 550 ms, and the badge shrinks back to 1 between 650 ms
        // and 900 ms, after the button has landed.
        if (!isBasketButtonVisible && basketButtonUiModel.getVisible()) {
            isBasketButtonVisible = true;
            binding.menuBasketText.setText(basketButtonUiModel.getButtonText());
            binding.menuBasketQuantity.setText(String.valueOf(basketButtonUiModel.getItemCount()));

            binding.menuBasketQuantityContainer.setScaleX(1.4f);
            binding.menuBasketQuantityContainer.setScaleY(1.4f);
            binding.menuBasketButton.animate().setInterpolator(new FastOutSlowInInterpolator())
                .translationY(0).setStartDelay(250)
                .setDuration(300).start();
            binding.menuBasketQuantityContainer.animate().setInterpolator(new DecelerateInterpolator())
                .scaleY(1).scaleX(1).setStartDelay(650).setListener(null)
                .setDuration(250).start();
        } else if (isBasketButtonVisible && !basketButtonUiModel.getVisible()) {
            // Disappearing: the button slides down by the CTA height over 500 ms, with no delay.
            isBasketButtonVisible = false;
            binding.menuBasketButton.animate().setInterpolator(new FastOutSlowInInterpolator())
                .translationY(basketButtonDefaultTranslationY).setStartDelay(0)
                .setDuration(500).start();
        } else {
            // No visibility transition: with an unchanged count and a visible button it snaps to
            // 0, which also covers a recreated view whose saved count matches; when hidden it
            // snaps to the hidden offset. A changed count on a visible button leaves the
            // translation as it is.
            isBasketButtonVisible = basketButtonUiModel.getVisible();
            if (basketItemCount == basketButtonUiModel.getItemCount() && basketButtonUiModel.getVisible()) {
                binding.menuBasketButton.setTranslationY(0);
            } else if (!basketButtonUiModel.getVisible()) {
                binding.menuBasketButton.setTranslationY(basketButtonDefaultTranslationY);
            }

            binding.menuBasketText.setText(basketButtonUiModel.getButtonText());

            // The blink overlay flashes to full opacity in 100 ms and then fades back to 0 in 250
            // ms.
            binding.menuBasketBlinkView.animate().alpha(1f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.menuBasketBlinkView.animate().alpha(0)
                        .setListener(null).setDuration(250)
                        .start();
                }
            }).setDuration(100).start();
            // The badge pops to 1.4 and lifts in 100 ms; the new count is written only at that
            // peak, then the badge settles over 250 ms, so the number changes while the badge is
            // enlarged.
            binding.menuBasketQuantityContainer.animate().setInterpolator(new FastOutSlowInInterpolator())
                .translationZ(20).scaleX(1.4f).scaleY(1.4f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.menuBasketQuantity.setText(String.valueOf(basketButtonUiModel.getItemCount()));
                        binding.menuBasketQuantityContainer.animate().setInterpolator(new FastOutSlowInInterpolator())
                            .translationZ(0).scaleX(1).scaleY(1).setListener(null).setStartDelay(0).setDuration(250).start();
                    }
                })
                .setStartDelay(0).setDuration(100).start();
        }
        // Runs after every branch, so the content description and the stored count always match
        // the latest model.
        binding.menuBasketButton.setContentDescription(basketButtonUiModel.getContentDescription());
        basketItemCount = basketButtonUiModel.getItemCount();
    }

    /**
     * Runs on every Success emission, so the listeners, header content and search fragment
     * arguments are set again each time.
     */
    private void setupRestaurantPage(MenuPageData pageData) {
        Restaurant restaurant = pageData.getRestaurant();
        ImpressumUiModel impressum = pageData.getImpressum();

        // Returning false leaves the click unconsumed; the favorite item toggles against the
        // activity's current state and sets RESULT_OK on the activity.
        binding.menuHeaderToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_item_info) {
                ((MenuCardActivity) activity).openRestaurantBottomSheetFragment(0);
            } else if (item.getItemId() == R.id.menu_item_favorite) {
                setFavorite(restaurant, !((MenuCardActivity) activity).isFavoriteRestaurant(restaurant.getId()), true);
                ((MenuCardActivity) activity).setResult(Activity.RESULT_OK);
            }
            return false;
        });
        binding.searchButton.setOnClickListener(view -> {
            unselectItem();
            setMenuCardSearchVisible(true);
        });
        binding.menuHeaderToolbar.getMenu().findItem(R.id.menu_item_info).setTitle(TextProviderImpl.INSTANCE.get(T.restaurants.restaurant.INSTANCE.getAbout_restaurant()));
        binding.menuHeaderToolbar.setTitle(restaurant.getName());

        setupClosedStoreStickyBar();

        // A value of -1 means no reviews section, so the rating gets no click listener and
        // restaurantHasReviews stays false.
        int reviewsPosition = RestaurantBottomSheetFragment.getReviewsPosition(restaurant);
        if (reviewsPosition != -1) {
            restaurantHasReviews = true;
            binding.menuHeaderComponent.setRatingClickListener(() -> {
                ((MenuCardActivity) activity).openRestaurantBottomSheetFragment(reviewsPosition);
                return null;
            });
        }

        // Header fields are filled only when the header is shown.
        if (shouldDisplayHeader()) {
            binding.menuHeaderComponent.setRestaurantName(restaurant.getName());
            binding.menuHeaderComponent.setMenuHeaderRestaurantLogo(restaurant.getLogoImageUrl());
            binding.menuHeaderComponent.setRestaurantDescription(!restaurant.getRestaurantInfo().isEmpty(), restaurant.getRestaurantInfo());
            if (menuViewModel.isFeatureFlagOn(new HeaderLogisticsPartner())) {
                binding.menuHeaderComponent.setRestaurantDeliveredByInformation(restaurant.getDeliveryType(), impressum.getBrandName());
            }
            if (menuViewModel.isFeatureFlagOn(new HeaderTraderDeclaration())) {
                binding.menuHeaderComponent.setTraderDeclaration(impressum.getBrandName(), (unit -> {
                    startLegalInfoActivity(AnalyticsScreenName.UNDEFINED, impressum.getBrandName());
                    return null;
                }));
            }
            // The header shows half of the restaurant rating, so a rating of 8 becomes 4.0.
            binding.menuHeaderComponent.setRating(restaurant.getRating() / 2.0f);
            setHeaderImage(restaurant.getHeaderImageUrl(), true);

            if (ContextKt.isTalkbackEnabled(requireContext())) {
                binding.menuHeaderComponent.setBasketAccessibility(() -> {
                    ((MenuCardActivity) activity).showBasket(false);
                    return null;
                });
            }

            binding.menuHeaderComponent.setupInfoButton(dataset.getOrderMode(), () -> {
                ((MenuCardActivity) activity).openRestaurantBottomSheetFragment(0);
                return null;
            });

            binding.menuHeaderComponent.setupFavoriteButton(activity.isFavoriteRestaurant(restaurant.getId()), () -> {
                setFavorite(restaurant, !((MenuCardActivity) activity).isFavoriteRestaurant(restaurant.getId()), true);
                ((MenuCardActivity) activity).setResult(Activity.RESULT_OK);
                return null;
            });

            // The order mode switch is requested only while its tab layout is not visible and the
            // delivery/pickup toggle flag is on, so later Success emissions do not request it
            // again once it shows.
            if (!binding.menuHeaderComponent.isOrderModeTabLayoutVisible() && menuViewModel.isFeatureFlagOn(new DeliveryPickupToggle())) {
                orderModeViewModel.updateOrderModeSwitch();
            }
        }

        // Syncs the star with the activity's state without toggling, because setFavorite only
        // toggles when the requested state differs.
        updateFavoriteUI(restaurant);

        MenuCardSearchFragment fragment = (MenuCardSearchFragment) getChildFragmentManager().findFragmentByTag(MenuCardSearchFragment.class.getName());
        //this check prevent to add duplicated fragments
        if (fragment == null) {
            // A new search fragment is added hidden and tagged with its class name, so a recreated
            // view finds it with the lookup above; setMenuCardSearchVisible shows it later.
            menucardSearchFragment = new MenuCardSearchFragment();
            getChildFragmentManager().beginTransaction()
                .add(R.id.search_fragment_holder, menucardSearchFragment, menucardSearchFragment.getClass().getName())
                .hide(menucardSearchFragment)
                .commit();
        } else {
            menucardSearchFragment = fragment;
        }

        // The restaurant id is set as the arguments on every call, whether the fragment is new or
        // found.
        Bundle args = new Bundle();
        args.putString("restaurant_id", restaurantId());
        menucardSearchFragment.setArguments(args);
    }

    /**
     * Always opens the trader declaration type for the given brand; the analytics screen name may
     * be null.
     */
    private void startLegalInfoActivity(@Nullable AnalyticsScreenName analyticsScreenName, String brandId) {
        startActivity(LegalInfoActivity.starterIntent(
            requireContext(),
            LegalInfoType.RESTAURANT_TRADER_DECLARATION.getType(),
            analyticsScreenName,
            null,
            brandId
        ));
    }

    /**
     * Requires arguments, a "category_index" other than the default -1, and no earlier scroll in
     * this view or in the saved one it came from.
     */
    private boolean shouldScrollToCategory() {
        return getArguments() != null && getArguments().getInt("category_index", -1) != -1 && !scrolledToCategory;
    }

    /**
     * Uses the argument as an index into the adapter's category positions and jumps without
     * animation.
     */
    private void scrollToCategory() {
        if (shouldScrollToCategory()) {
            scrolledToCategory = true;
            scrollToProduct(getArguments().getInt("category_index"), -1, false);
        }
    }

    /**
     * Each inset dispatch waits for the next layout, when the toolbar height is known, then pulls
     * the toolbar up by the top inset and the header container up by the toolbar height so the
     * header sits under the toolbar. The listener removes itself, so it runs once per dispatch.
     */
    private void initActivityWindowInsetsListener() {
        ((MenuCardActivity) activity).setWindowInsetListener(windowInsets -> {
            binding.menuHeaderToolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewGroup.MarginLayoutParams headerLayoutParams = (ViewGroup.MarginLayoutParams) binding.menuHeaderToolbar
                        .getLayoutParams();

                    headerLayoutParams.topMargin = -windowInsets.getSystemWindowInsetTop();

                    final ViewGroup.MarginLayoutParams menuHeaderContainerLayoutParams =
                        (ViewGroup.MarginLayoutParams) binding.menuHeaderComponent.getMenuHeaderContainer().getLayoutParams();

                    menuHeaderContainerLayoutParams.topMargin = -binding.menuHeaderToolbar.getHeight();

                    binding.menuHeaderAppBarLayout.requestLayout();
                    binding.menuHeaderToolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            return null;
        });
    }

    /**
     * Fades the toolbar as the header collapses; verticalOffset is 0 when fully expanded and minus
     * the total scroll range when fully collapsed, so scrollValue grows from 0 to that range.
     */
    private void initAppbarOnOffsetListener() {
        binding.menuHeaderAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            final int totalScrollRange = appBarLayout.getTotalScrollRange();

            float scrollValue = (float) -verticalOffset;
            float alphaScrollMultiplier = 5f;
            float alphaScrollStartY = 4f;
            // The background fades in over the last fifth of the distance. With range 600 and
            // toolbar 100 the divisor is 500: scroll 400 gives 0, scroll 450 gives 0.5 (alpha
            // 127), and 500 or more gives 1.
            float toolbarAlphaValue = Math.max(0, Math.min(1, scrollValue / (totalScrollRange - binding.menuHeaderToolbar.getHeight()) * alphaScrollMultiplier - alphaScrollStartY));

            binding.menuHeaderToolbar.getBackground().setAlpha((int) (toolbarAlphaValue * 255));
            // The toolbar follows the scroll but stops once it reaches the header container plus
            // the carousel label and carousel, minus its own height.
            binding.menuHeaderToolbar.setTranslationY(Math.min(
                binding.menuHeaderComponent.getMenuHeaderContainer().getHeight() + binding.menuDiscountCarouselLabel.getMeasuredHeight() + binding.menuDiscountCarousel.getHeight() - binding.menuHeaderToolbar.getHeight(),
                scrollValue)
            );

            // A second fade driven by the inset: with range 600, toolbar 100 and top inset 50 it
            // starts at 550 and spans 50 pixels, so scroll 575 gives 0.5 and scroll 600 gives 0.
            float toolbarTitleAlphaStartY = (float) (totalScrollRange - binding.menuHeaderToolbar.getHeight()) + windowInsetTop;
            float resultantScrollValue = scrollValue - toolbarTitleAlphaStartY;
            float pageInsetAnimationStepForToolbar = binding.menuHeaderToolbar.getHeight() - windowInsetTop;

            float newAlphaForToolbarOnSystemInsetChange =
                1 - Math.max(
                    0,
                    Math.min(
                        1,
                        resultantScrollValue / pageInsetAnimationStepForToolbar
                    )
                );
            // The menu items and title take the lower of the background fade and the inset fade.
            float newAlphaForToolbar = Math.min(toolbarAlphaValue, newAlphaForToolbarOnSystemInsetChange);

            int menuHeaderHeight = binding.menuHeaderComponent.getMenuHeaderImage().getHeight();

            // Until the scroll reaches the header image height, the remaining children stay fully
            // opaque; past it they follow the background fade, still capped by the inset fade.
            float newAlphaForWordsAndButtonsOnToolbar = scrollValue >= menuHeaderHeight
                ? toolbarAlphaValue > 0 ? toolbarAlphaValue : 0
                : 1;
            float sAlpha = Math.min(newAlphaForWordsAndButtonsOnToolbar, newAlphaForToolbarOnSystemInsetChange);
            for (int i = 0; i < binding.menuHeaderToolbar.getChildCount(); i++) {
                final View child = binding.menuHeaderToolbar.getChildAt(i);
                if (!(child instanceof ActionMenuView || child instanceof AppCompatTextView)) {
                    // other toolbar children, such as the navigation button
                    child.setAlpha(sAlpha);
                } else {
                    // the menu items and the title
                    child.setAlpha(newAlphaForToolbar);
                }
            }
        });
    }

    /**
     * Variant without the header: the toolbar moves down with the scroll up to the carousel label
     * plus carousel height, and all its children share one alpha.
     */
    private void initAppbarOnOffsetListenerWithoutMenuHeader() {
        binding.menuHeaderAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {

            float toolbarOffsetForDiscountCarousel = binding.menuDiscountCarouselLabel.getHeight() + binding.menuDiscountCarousel.getHeight();
            float scrollValue = -verticalOffset;

            binding.menuHeaderToolbar.setTranslationY(Math.min(toolbarOffsetForDiscountCarousel, scrollValue));

            final int totalScrollRange = appBarLayout.getTotalScrollRange();

            float alphaScrollMultiplier = 5f;
            float alphaScrollStartY = 4f;
            float toolbarAlphaValue = Math.max(0, Math.min(1, scrollValue / (totalScrollRange - binding.menuHeaderToolbar.getHeight()) * alphaScrollMultiplier - alphaScrollStartY));

            float toolbarTitleAlphaStartY = (float) (totalScrollRange - binding.menuHeaderToolbar.getHeight()) + windowInsetTop;
            float resultantScrollValue = scrollValue - toolbarTitleAlphaStartY;
            float pageInsetAnimationStepForToolbar = binding.menuHeaderToolbar.getHeight() - windowInsetTop;

            float newAlphaForToolbarOnSystemInsetChange =
                1 - Math.max(
                    0,
                    Math.min(
                        1,
                        resultantScrollValue / pageInsetAnimationStepForToolbar
                    )
                );

            // Children stay opaque until the scroll passes the larger of the toolbar height and
            // the carousel block; a toolbar of 100 and a carousel block of 180 gives 180.
            float toolbarTransitionStartY = Math.max(binding.menuHeaderToolbar.getHeight(),
                (float) binding.menuDiscountCarouselLabel.getMeasuredHeight() + binding.menuDiscountCarousel.getHeight());

            float newAlphaForWordsAndButtonsOnToolbar = scrollValue >= toolbarTransitionStartY
                ? toolbarAlphaValue > 0 ? toolbarAlphaValue : 0
                : 1;

            float sAlpha = Math.min(newAlphaForWordsAndButtonsOnToolbar, newAlphaForToolbarOnSystemInsetChange);

            for (int i = 0; i < binding.menuHeaderToolbar.getChildCount(); i++) {
                final View child = binding.menuHeaderToolbar.getChildAt(i);
                child.setAlpha(sAlpha);
            }
        });
    }

    private void initProductListOnScrollListener() {
        binding.menuListView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Tracking waits until the list comes to rest, so one fling is reported once.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    trackHasScrolledMenu();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The cast requires a LinearLayoutManager; the first visible position plus one is
                // compared with the category start rows.
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.menuListView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition() + 1; // Header is not counted.
                List<Integer> menuCardCategoryPositions = productAdapter.getMenuCardCategoryPositions();
                // Picks the last category whose start row is at or before the compared row. With
                // starts [0, 5, 12] and first visible 6, the compared row is 7, so category 1 is
                // chosen.
                int position = 0;
                for (int i = 0; i < menuCardCategoryPositions.size(); i++) {
                    if (lastVisibleItemPosition < menuCardCategoryPositions.get(i)) {
                        break;
                    }

                    position = i;
                }

                // Grocery stores jump the category bar first; the smooth scroll below then runs
                // for every store type.
                if (isGroceryStore()) {
                    binding.menuHeaderCategoryBar.scrollToPosition(position);
                }

                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(requireContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel: at 420 dpi this is about 0.33 ms, so a 300 pixel
                        // move takes about 100 ms.
                        return 140f / displayMetrics.densityDpi;
                    }

                    @Override
                    protected int getHorizontalSnapPreference() {
                        return LinearSmoothScroller.SNAP_TO_START;
                    }
                };

                smoothScroller.setTargetPosition(position);
                if (binding.menuHeaderCategoryBar.getLayoutManager() != null) {
                    binding.menuHeaderCategoryBar.getLayoutManager().startSmoothScroll(smoothScroller);
                }

                //Update the category bar adapter
                categoryAdapter.setSelectedCategoryPosition(position);

                setElevationOfAppBar(recyclerView, dy);
            }
        });
    }

    /**
     * Scales elevation with scroll over a fixed distance. With a bar elevation of 8 px the limit
     * is 32 px: scrollY 16 gives 4, and 32 gives 8, which meets the fixed value, so the change is
     * continuous.
     */
    private void setElevationOfAppBar(RecyclerView recyclerView, int dy) {
        final float horizontalBarElevation = getResources().getDimensionPixelSize(R.dimen.horizontal_bar_elevation);
        if (!recyclerView.canScrollVertically(-1)) {
            scrollY = 0;
        } else {
            scrollY += (float) dy;
        }

        // This can be used to animate the elevation over a fixed distance.
        final float maximumElevationScrollDistance = 4;
        if (scrollY <= maximumElevationScrollDistance * horizontalBarElevation) {
            // Scale the elevation of the AppBarLayout with the scrolled distance.
            ViewCompat.setElevation(binding.menuHeaderAppBarLayout, scrollY / maximumElevationScrollDistance);
        } else {
            // Fixate the height.
            ViewCompat.setElevation(binding.menuHeaderAppBarLayout, horizontalBarElevation);
        }
    }

    private void initOnBasketButtonClickedListener() {
        // Tapping the basket button opens the basket through the activity and dismisses the
        // keyboard.
        binding.menuBasketButton.setOnClickListener(v -> {
            ((MenuCardActivity) activity).showBasket(false);
            ActivityKt.dismissKeyboard(activity);
        });
    }

    /**
     * Side dish picks go to the search fragment's adapter while search is visible and to the menu
     * adapter otherwise, so the choice lands in the list on screen.
     */
    @Override
    public void onSideDishSelected(int sdPosition, int position) {
        if (isSearchVisible) {
            menucardSearchFragment.menuCardAdapter.onSideDishSelected(sdPosition, position);
        } else {
            productAdapter.onSideDishSelected(sdPosition, position);
        }
    }

    /**
     * Enable / disable scrolling of the recycler view.
     */
    private void setScrollingEnabled(boolean enabled) {
        // Toggles nested scrolling, and for a LockableLayoutManager also the layout manager's own
        // scrolling; other layout managers are only affected through nested scrolling.
        ViewCompat.setNestedScrollingEnabled(binding.menuListView, enabled);
        if (binding.menuListView.getLayoutManager() instanceof LockableLayoutManager) {
            ((LockableLayoutManager) binding.menuListView.getLayoutManager()).setScrollEnabled(enabled);
        }
    }

    /**
     * Shows or hides the search fragment created in setupRestaurantPage, sliding up on show and
     * down on hide; the 0 entries mean no animation for the other direction. It must run after
     * setupRestaurantPage has set menucardSearchFragment.
     */
    @Override
    public void setMenuCardSearchVisible(boolean visible) {
        isSearchVisible = visible;
        if (visible) {
            TakeawayLog.log("Menu Screen - Open Menu Search screen event.");
            getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.slide_up_animator,
                    0)
                .show(menucardSearchFragment)
                .commit();
        } else {
            TakeawayLog.log("Menu Screen - Close Menu Search screen event.");
            getChildFragmentManager().beginTransaction()
                .setCustomAnimations(0,
                    R.animator.slide_down_animator)
                .hide(menucardSearchFragment)
                .commit();
        }
    }

    @Override
    public void executeOrderModeSwitch() {
        // Performs the order mode switch through the view model; the observer on the warning calls
        // it directly when no warning is pending.
        orderModeViewModel.switchOrderMode();
    }

    @Override
    public void cancelOrderModeSwitch() {
        // Cancelling only refreshes the order mode switch information in the view model.
        orderModeViewModel.updateOrderModeSwitch();
    }

    private boolean isMenucardSearchVisible() {
        // Either the flag or the fragment's own visibility counts as visible.
        return isSearchVisible || (menucardSearchFragment != null && menucardSearchFragment.isVisible());
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when it consumed the press by closing search. Otherwise it resets the
        // activity content with null and, for grocery stores, the activity's header image, then
        // returns false so the caller continues with its own back handling.
        if (isMenucardSearchVisible()) {
            setMenuCardSearchVisible(false);
            return true;
        } else {
            activity.initContent(null);
            if (isGroceryStore()) {
                activity.setHeaderImage();
            }
            return false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores the scrim alpha saved in onSaveInstanceState; the scrim is made visible only
        // when that alpha is above 0, so a 0 leaves the layout's visibility as it is.
        if (savedInstanceState != null) {
            float savedScrimAlpha = savedInstanceState.getFloat(SCRIM_ALPHA);
            binding.bottomSheetScrim.setAlpha(savedScrimAlpha);
            if (savedScrimAlpha > 0) {
                binding.bottomSheetScrim.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume checks again for a closed grocery partner and records a screen view.
        checkAndUpdateIfStoreIsClosed();
        menuViewModel.trackMenuScreenView();
    }

    /**
     * Checks if the store is closed and updates the UI accordingly.
     */
    private void checkAndUpdateIfStoreIsClosed() {
        // Acts only when the partner is closed and the adapter already exists, updating the sticky
        // bar and redrawing the list with the closed state.
        if (isGroceryPartnerClosed() && productAdapter != null) {
            // Update the sticky bar
            setupClosedStoreStickyBar();
            // Update the adapter
            productAdapter.setGroceryPartnerClosed(true);
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes everything initLayout and onViewCreated read back; productAdapter and the list's
        // layout manager must exist when this runs.
        outState.putBoolean("basket_button_visible", isBasketButtonVisible);
        outState.putParcelable(PRODUCT_STATE, productAdapter.getProductState());
        outState.putParcelable("layout_manager", binding.menuListView.getLayoutManager().onSaveInstanceState());
        outState.putBoolean("search_visible", isMenucardSearchVisible());
        outState.putBoolean(HAS_SCROLLED_TO_CATEGORY, scrolledToCategory);
        outState.putFloat(SCRIM_ALPHA, binding.bottomSheetScrim.getAlpha());
        outState.putInt("basket_item_count", basketItemCount);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void setHeaderImage(String headerImageUrl, boolean isCached) {
        binding.menuHeaderComponent.setHeaderImage(headerImageUrl, isCached);
    }

    /**
     * Initialize button to favorite the restaurant.
     * Set if the restaurant is favored.
     */
    private void updateFavoriteUI(Restaurant restaurant) {
        // Passing the activity's current state means setFavorite only updates the icons and never
        // toggles.
        setFavorite(restaurant, activity.isFavoriteRestaurant(restaurant.getId()), false);
    }

    private void setupClosedStoreStickyBar() {
        // The placeholder falls back to an empty string when the argument is missing and replaces
        // the "$place" token in the banner. The basket button is hidden while the store is closed,
        // and nothing in this method shows it again.
        if (isGroceryPartnerClosed()) {
            binding.closedStoreStickyBar.setVisibility(View.VISIBLE);
            String placeholder = "";

            if (getArguments() != null && getArguments().getString("restaurant_name") != null) {
                placeholder = getArguments().getString("restaurant_name");
            }

            String menuStickyBarText = TextProviderImpl.INSTANCE.get(T.groceries.partner_page.INSTANCE.getStore_is_closed_banner())
                .replace("$place", placeholder);

            binding.closedStoreStickyBarText.setText(menuStickyBarText);
            binding.menuBasketButton.setVisibility(View.GONE);
        }
    }

    public Boolean isGroceryPartnerClosed() {
        // True only for grocery stores whose partner the view model reports as closed.
        return isGroceryStore() && menuViewModel.isPartnerClosed();
    }

    /**
     * Set state of favorite in Action bar.
     * - If the restaurant is already favorite, the star should be enabled.
     *
     * @param restaurant as the restaurant to set as favorite / not favorite
     * @param favorite   as the favorite state of the restaurant
     */
    private void setFavorite(Restaurant restaurant, boolean favorite, boolean isUserInteraction) {
        // The toolbar item and header icon are updated first; the activity's favorite state is
        // toggled only when it differs. A tap on a favorite passes false, which differs from true,
        // so it toggles once.
        MenuItem item = binding.menuHeaderToolbar.getMenu().findItem(R.id.menu_item_favorite);

        binding.menuHeaderComponent.setFavorite(item, favorite, isUserInteraction);
        if (favorite != activity.isFavoriteRestaurant(restaurant.getId())) {
            activity.toggleFavorite(restaurant.getId());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Records the top inset for the offset listeners and lifts the basket button above the
        // bottom inset.
        super.onActivityCreated(savedInstanceState);

        ((MenuCardActivity) activity).setWindowInsetListener(windowInsets -> {
            windowInsetTop = windowInsets.getSystemWindowInsetTop();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.menuBasketButton.getLayoutParams();
            layoutParams.bottomMargin = windowInsets.getSystemWindowInsetBottom();
            binding.menuBasketButton.requestLayout();
            return null;
        });

        // Toolbar and app bar each pad their top by the system inset and pass the insets on
        // unchanged.
        binding.menuHeaderToolbar.setOnApplyWindowInsetsListener((view, windowInsets) -> {
            binding.menuHeaderToolbar.setPadding(0, windowInsets.getSystemWindowInsetTop(), 0, 0);
            return windowInsets;
        });
        binding.menuHeaderAppBarLayout.setOnApplyWindowInsetsListener((view, windowInsets) -> {
            binding.menuHeaderAppBarLayout.setPadding(0, windowInsets.getSystemWindowInsetTop(), 0, 0);
            return windowInsets;
        });
    }

    @Override
    public void setSortedCategoryNames(@Nullable List<CategoryUiModel> categoryUiModelList) {
        // A null or empty list leaves the bar and the search button at their current alpha; the
        // layout request runs in every case.
        if (categoryUiModelList != null && !categoryUiModelList.isEmpty()) {
            List<String> categories = getCategoryNames(categoryUiModelList);
            categoryAdapter.submitList(categories);

            binding.menuHeaderCategoryBar.animate().alpha(1f).setDuration(350).start();
            binding.searchButton.animate().alpha(1f).setDuration(350).start();
        }

        binding.menuHeaderCategoryBar.requestLayout();
    }

    /**
     * Keeps the input order, because a bar position is used directly as an index into the product
     * adapter's category positions.
     */
    private List<String> getCategoryNames(@NonNull List<CategoryUiModel> categoryUiModelList) {
        List<String> categories = new ArrayList<>();
        categoryUiModelList.forEach(category -> {
            categories.add(category.getName());
        });

        return categories;
    }

    @Override
    public void resetTexts() {
        TakeawayLog.log("restTexts");
        super.resetTexts();
        // Redraws the list after the base class resets texts, so visible rows bind the new
        // strings.
        if (productAdapter != null) {
            productAdapter.notifyDataSetChanged();
        }
    }

    public void setDiscountCarousel(List<DiscountCarouselItemUiModel> discountCarouselList) {

        // A new adapter is built on each call. With the flag off or an empty list nothing changes,
        // so the views keep their previous visibility. The tap opens bottom sheet page 2 when the
        // restaurant has reviews and page 1 otherwise, reading restaurantHasReviews at tap time.
        if (menuViewModel.isFeatureFlagOn(new ShowDiscountCarouselInRestaurant()) && !discountCarouselList.isEmpty()) {
            binding.menuDiscountCarouselLabel.setVisibility(View.VISIBLE);
            binding.menuDiscountCarousel.setVisibility(View.VISIBLE);
            discountCarouselAdapter = new DiscountCarouselAdapter(() -> {
                if (restaurantHasReviews) {
                    ((MenuCardActivity) activity).openRestaurantBottomSheetFragment(2);
                } else {
                    ((MenuCardActivity) activity).openRestaurantBottomSheetFragment(1);
                }
                return null;
            });
            binding.menuDiscountCarousel.setAdapter(discountCarouselAdapter);
            binding.menuDiscountCarouselLabel.setText(TextProviderImpl.INSTANCE.get(T.menu.info.INSTANCE.getOffers()));

            discountCarouselAdapter.submitList(discountCarouselList);
        }
    }

    @Override
    public void setProducts(MenuPageData menuPageData) {
        // The adapter gets page data, basket and flags first; then the impressum is added after
        // the order mode's menu items, the layout manager is chosen, and submitList's callback,
        // which runs once the list is applied, scrolls to the selected dish and the requested
        // category.
        productAdapter.setMenuPageData(menuPageData);
        productAdapter.setBasket(menuViewModel.getBasket());
        productAdapter.setAlwaysShowProductInfoButton(menuPageData.getAlwaysShowProductInfoButton());
        productAdapter.setGroceryPartnerClosed(isGroceryPartnerClosed());
        List<MenuViewType> items = menuPageData.getMenu().getMenuList(dataset.getOrderMode());
        if (menuPageData.getImpressum() != null) {
            items.add(menuPageData.getImpressum());
            //Expecting impressum to be the last item in the list
            binding.menuListView.setPadding(
                binding.menuListView.getPaddingLeft(),
                binding.menuListView.getPaddingTop(),
                binding.menuListView.getPaddingRight(),
                0 // needed to position the impressum at the end of list
            );
        }

        // A new layout manager replaces the skeleton one, and the layout type is tracked as grid
        // or list.
        if (showGroceriesProductGridView()) {
            MultiColumnGridLayoutManager layoutManager =
                new MultiColumnGridLayoutManager(
                    activity, getResources().getDimensionPixelSize(R.dimen.grocery_content_min_width),
                    3
                );
            layoutManager.setSpanSizeLookup(getSpanSizeLookup(layoutManager));
            binding.menuListView.setLayoutManager(layoutManager);
            menuViewModel.trackMenuPageOneApp(AnalyticsMenuViewType.GRID);
        } else {
            binding.menuListView.setLayoutManager(new LockableLayoutManager(activity));
            menuViewModel.trackMenuPageOneApp(AnalyticsMenuViewType.LIST);
        }
        productAdapter.updateOrderMode(dataset.getOrderMode());
        productAdapter.submitList(items, () -> {
            scrollToDish(items);
            scrollToCategory();
        });
        // The adapter is wrapped for slide-in row animations and attached after submitList.
        binding.menuListView.setAdapter(new SlideInBottomAnimationAdapter(productAdapter));

        // The saved scroll position is applied to the newly installed layout manager.
        if (recyclerViewStateToRestore != null) {
            binding.menuListView.getLayoutManager().onRestoreInstanceState(recyclerViewStateToRestore);
        }
    }

    /**
     * Highlights every product group whose id equals the selected dish id and jumps to the last
     * such row; with no match the position stays 0 and the list goes to the top.
     */
    private void scrollToDish(List<MenuViewType> menuList) {
        String dishId = menuViewModel.getSelectedDishId();
        if (dishId != null) {
            int menuSize = menuList.size();
            int position = 0;
            for (int i = 0; i < menuSize; i++) {
                MenuViewType item = menuList.get(i);
                if (item instanceof ProductGroup) {
                    ProductGroup productGroup = (ProductGroup) item;
                    if (productGroup.getId().equals(dishId)) {
                        productGroup.setHighlighted(true);
                        position = i;
                    }
                }
            }
            scrollToProduct(0, position, false);
        }
    }

    public void scrollToProduct(final int position, int productOffsetPosition, final boolean smooth) {
        TakeawayLog.log("Focus on product");
        // With productOffsetPosition -1, position is a category index looked up in the adapter's
        // category start rows, so starts [0, 5, 12] and position 2 give row 12; otherwise
        // productOffsetPosition is the row itself and position is ignored.
        int index = productOffsetPosition == -1 ? productAdapter.getMenuCardCategoryPositions().get(position) : productOffsetPosition;
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.menuListView.getLayoutManager();
        // The app bar expands only when the target is row 0 and collapses for any other row.
        binding.menuHeaderAppBarLayout.setExpanded(index == 0);
        if (smooth) {
            final int firstPositon = layoutManager.findFirstVisibleItemPosition();

            if (showGroceriesProductGridView()) {
                // In the grid, jump directly to the item instead of smooth scrolling.
                layoutManager.scrollToPositionWithOffset(index, -1);
            } else {
                // Far targets are first jumped near and then smooth-scrolled, so the animation
                // covers at most 15 rows.
                scrollCloseToItem(index, firstPositon, 15);
                smoothScrollTo(index);
            }
        } else {
            // Non-smooth scrolls jump straight to the row with an offset of -1.
            layoutManager.scrollToPositionWithOffset(index, -1);
        }
    }

    private void scrollCloseToItem(int index, int firstPosition, int itemsToStop) {
        // Jumps to 15 rows short of the target on the side the list is coming from. With first
        // visible 100 and target 10 it jumps to 25; with first visible 20 and target 30 the gap of
        // 10 is within range and nothing happens.
        if (Math.abs(firstPosition - index) > itemsToStop) {
            if (firstPosition > index) {
                binding.menuListView.scrollToPosition(index + itemsToStop);
            } else {
                binding.menuListView.scrollToPosition(index - itemsToStop);
            }
        }
    }

    private void smoothScrollTo(int position) {
        // Snaps the target row to the top edge of the list.
        RecyclerView.SmoothScroller smoothScroller = snapToStartLinearSmoothScroller();
        smoothScroller.setTargetPosition(position);
        binding.menuListView.getLayoutManager().startSmoothScroll(smoothScroller);
    }

    private LinearSmoothScroller snapToStartLinearSmoothScroller() {
        return new LinearSmoothScroller(activity) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
    }

    @Override
    public View getContentLayout() {
        // Returns the fragment's root view, which is null before the view is created.
        return getView();
    }

    /**
     * Refreshes the product list on the UI thread.
     */
    @Override
    public void updateView() {
        // Posting keeps the redraw on the UI thread for callers on other threads; a missing
        // adapter is skipped.
        activity.runOnUiThread(() -> {
            //Notify to view to refresh
            if (productAdapter != null) {
                productAdapter.notifyDataSetChanged();
            }
        });
    }

    private String restaurantId() {
        // Read from the activity intent on each call; null when the extra is missing.
        return activity.getIntent().getStringExtra("restaurant_id");
    }

    @Override
    public void showFoodInformationBottomSheet(View accessibilityFocusedView, AdditivesAllergensInfo additivesAllergensInfo) {
        // Tracks the additives/allergens view before showing the sheet, which receives the info as
        // a serializable under "bundle info".
        trackingManager.trackAdditivesAllergens(analyticsTitleManager.getShowAdditivesAllergens(), additivesAllergensInfo.getItemId(), additivesAllergensInfo.getItemTitle());
        AdditivesAllergensFragmentImpl additivesAllergensFragmentImpl = new AdditivesAllergensFragmentImpl();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle info", additivesAllergensInfo);
        additivesAllergensFragmentImpl.setArguments(bundle);
        additivesAllergensFragmentImpl.show(requireActivity().getSupportFragmentManager(), AA_TAG);
    }

    public Boolean isGroceryStore() {
        return activity.isGroceryStore();
    }

    public boolean showGroceriesProductGridView() {
        // The grid needs both a grocery store and the view model's grid setting; a grocery store
        // with the setting off uses the list adapter and layout.
        return activity.isGroceryStore() && menuViewModel.shouldShowGroceryProductsGridView();
    }

    private void trackHasScrolledMenu() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.menuListView.getLayoutManager();
        if (layoutManager != null) {
            // Adding one turns the last fully visible index into a count, so index 9 of 40 items
            // reports 10 of 40. Nothing is tracked for an empty adapter or an unknown partner
            // type.
            int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition() + 1;
            int totalItems = productAdapter.getItemCount();

            if (totalItems > 0 && activity.getPartnerType() != null) {
                menuViewModel.trackHasScrolledMenu(lastVisibleItem, totalItems, activity.getPartnerType());
            }
        }
    }

    @NonNull
    private GridLayoutManager.SpanSizeLookup getSpanSizeLookup(@NonNull MultiColumnGridLayoutManager layoutManager) {
        // Every view type other than 2 spans the whole row, using the layout manager's span count.
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // product items take a single column
                if (productAdapter.getItemViewType(position) == 2) {
                    return 1;
                }

                return layoutManager.getSpanCount();
            }
        };
    }

    @Override
    public void onDialogResult(int callbackCode, Bundle result) {
        // Only the product details callback code refreshes the basket button; other codes are
        // ignored.
        if (callbackCode == PRODUCT_ADDED_TO_BASKET_CALLBACK_CODE) {
            menuViewModel.updateBasketButton();
        }
    }
}
