/*
 * Shows a menu's category overview screen: a collapsing header with restaurant details, a search
 * entry, a list or grid of categories, and an animated basket button. initLayout builds the views,
 * restores saved state, and subscribes to the activity-scoped MenuViewModel, OrderModeViewModel
 * and AgeVerificationViewModel. Their emissions drive the header (setupRestaurantPage), the basket
 * button (updateBasketButton), add-to-basket feedback and order mode switching. Categories arrive
 * through setSortedCategoryNames, which swaps the loading skeleton for the real adapter. The
 * header, search fragment and saved-state fields are shared by these callbacks, so most of them
 * rely on initLayout having run first.
 */
package com.telvinor.android.activity.content;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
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
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.LegalInfoActivity;
import com.telvinor.android.activity.MenuCardActivity;
import com.telvinor.android.activity.basket.SwitchOrderModeActivity;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment;
import com.telvinor.android.activity.content.menu.search.MenuCardSearchFragment;
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl;
import com.telvinor.android.additivesallergens.info.AdditivesAllergensInfo;
import com.telvinor.android.ageverification.AgeVerificationFragment;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.analytics.AnalyticsMenuViewType;
import com.telvinor.android.analytics.AnalyticsScreenName;
import com.telvinor.android.common.TextProviderImpl;
import com.telvinor.android.common.ext.ContextKt;
import com.telvinor.android.commonkotlin.logs.TakeawayLog;
import com.telvinor.android.databinding.MenuCategoriesOverviewBinding;
import com.telvinor.android.domain.analytics.model.AnalyticsTriggerType;
import com.telvinor.android.domain.menu.model.MenuViewType;
import com.telvinor.android.domain.restaurant.model.Restaurant;
import com.telvinor.android.menu.uimodel.BasketButtonUiModel;
import com.telvinor.android.menu.uimodel.CategoryListItemUiModel;
import com.telvinor.android.menu.uimodel.CategoryUiModel;
import com.telvinor.android.menu.uimodel.ImpressumUiModel;
import com.telvinor.android.menu.uimodel.MenuPageData;
import com.telvinor.android.menu.utils.MultiColumnGridLayoutManager;
import com.telvinor.android.menu.viewmodel.MenuViewModel;
import com.telvinor.android.menu.viewmodel.OrderModeViewModel;
import com.telvinor.android.optimizely.feature.DeliveryPickupToggle;
import com.telvinor.android.optimizely.feature.HeaderLogisticsPartner;
import com.telvinor.android.optimizely.feature.HeaderTraderDeclaration;
import com.telvinor.android.productdetails.uimodel.AddProductToBasketParameters;
import com.telvinor.android.productdetails.uimodel.AddProductToBasketResultUiModel;
import com.telvinor.android.repositories.enums.LegalInfoType;
import com.telvinor.android.ui.activity.ActivityKt;
import com.telvinor.android.ui.adapter.SkeletonAdapter;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.widget.TakeawaySnackbarKt;
import com.telvinor.android.ui.widget.ViewExtensionsKt;
import com.telvinor.android.uimodel.UiState;
import com.telvinor.android.util.GroceryCategoryItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MenuCategoriesOverview extends BaseMenuContent {
  /**
   * Bundle keys used by onSaveInstanceState and read back in initLayout; the other saved keys are
   * written inline as string literals.
   */
  private static final String MENU_LOADED = "menu_loaded";
  private static final String CATEGORIES_LIST = "categories_list";
  private static final String IMPRESSUM = "impressum";
  private static final String AGE_VERIFICATION_TAG = "AgeVerification";
  private MenuCategoriesOverviewBinding binding;
  /**
   * Top system-window inset in pixels, recorded by the inset listener in onActivityCreated and
   * used by the app bar offset math to time the title fade. It stays 0 until the first inset
   * callback.
   */
  private int windowInsetTop = 0;
  private MenuViewModel menuViewModel;
  private OrderModeViewModel orderModeViewModel;
  private MenuCategoryAdapter menuCategoryAdapter;
  /**
   * Layout manager scroll state from a saved bundle, applied once the real layout manager is
   * installed in setSortedCategoryNames, so the list reopens at its previous position.
   */
  @Nullable
  private Parcelable recyclerViewStateToRestore;

  private boolean isSearchVisible = false;
  /**
   * True once categories have been shown; when restored as true, initLayout skips the skeleton
   * loading state.
   */
  private boolean menuLoaded = false;
  private List<CategoryUiModel> categoryUiModelList;
  private boolean isBasketButtonVisible = false;
  /**
   * Pixel height of the call-to-action button, used as the translationY that pushes the basket
   * button out of view below its resting position at 0.
   */
  private float basketButtonDefaultTranslationY;
  /**
   * Item count from the last basket update, compared with the next update to decide whether the
   * button should simply snap into place.
   */
  private int basketItemCount = 0;
  private MenuCardSearchFragment menucardSearchFragment;
  /**
   * Legal info entry appended as the last row of the category list; set by setProducts or restored
   * from the saved bundle.
   */
  private ImpressumUiModel impressum;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TakeawayApplication.getOrderFlowComponent().inject(this);
  }

  @Override
  protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    binding = MenuCategoriesOverviewBinding.inflate(inflater, container, false);

    // All three view models are scoped to the activity rather than this fragment, so they outlive
    // view recreation and hold the same data that other screens of the activity use.
    menuViewModel = new ViewModelProvider(requireActivity(), factory).get(MenuViewModel.class);
    orderModeViewModel = new ViewModelProvider(requireActivity(), factory).get(OrderModeViewModel.class);
    AgeVerificationViewModel ageVerificationViewModel = new ViewModelProvider(requireActivity(), factory)
          .get(AgeVerificationViewModel.class);

    binding.menuHeaderToolbar.inflateMenu(R.menu.menu_menucard);
    binding.menuHeaderToolbar.setNavigationIcon(R.drawable.ic_action_up_white);
    // The up arrow hands off to the activity's back handling, so an open search is closed first
    // (see onBackPressed) before the screen is left.
    binding.menuHeaderToolbar.setNavigationOnClickListener(v -> ((MenuCardActivity) activity).onBackPressed());

    String back = TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.accessibility.header.INSTANCE.getBack_button());
    String backHint = TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.accessibility.header.INSTANCE.getBack_hint());
    // Screen readers announce the label and the hint as one phrase, joined by a period and a
    // space.
    binding.menuHeaderToolbar.setNavigationContentDescription(back + ". " + backHint);
    basketButtonDefaultTranslationY = getResources().getDimensionPixelSize(R.dimen.cta_button_height);
    // Registered before the header is laid out, so the negative top margins are in place as soon
    // as the activity reports insets.
    initActivityWindowInsetsListener();

    // Scroll state and basket count are restored only from a saved bundle; on first launch they
    // keep their defaults of null and 0.
    if (savedInstanceState != null) {
      recyclerViewStateToRestore = savedInstanceState.getParcelable("layout_manager");
      basketItemCount = savedInstanceState.getInt("basket_item_count");
    }
    // Each flag is false when there is no saved state, and otherwise takes the saved value, which
    // defaults to false when the key is missing.
    isSearchVisible = savedInstanceState != null && savedInstanceState.getBoolean("search_visible");
    isBasketButtonVisible = savedInstanceState != null && savedInstanceState.getBoolean("basket_button_visible");
    menuLoaded = savedInstanceState != null && savedInstanceState.getBoolean(MENU_LOADED);

    //We need to a mutable copy which we can alter the alpha value
    @SuppressLint("UseCompatLoadingForDrawables")
    Drawable toolbarDrawable = binding.menuHeaderToolbar.getBackground()
          .getConstantState()
          .newDrawable()
          .mutate();

    // Without the mutated copy, setAlpha in the offset listener would act on state shared with
    // every other drawable loaded from the same resource.
    binding.menuHeaderToolbar.setBackground(toolbarDrawable);

    initAppbarOnOffsetListener();
    setupMenuHeaderComponent();

    // A header image cached for this restaurant id is shown straight away without animation;
    // setupRestaurantPage later sets the loaded image with animation.
    String cachedHeaderImageUrl = menuViewModel.getCachedHeaderImageUrl(restaurantId());
    if (cachedHeaderImageUrl != null) {
      setHeaderImage(cachedHeaderImageUrl, false);
    }

    if (!menuLoaded) {
      showCategoriesLoading();
    }

    // Category taps report a 1-based position (index 0 is tracked as 1) and then navigate to that
    // category's items. The container's descendants are hidden from accessibility while the items
    // screen is on top; setImportantForAccessibility restores them. The second callback opens the
    // legal info screen without a referral screen, and the third sends an email through the
    // activity.
    menuCategoryAdapter = new MenuCategoryAdapter((index, categoryName) -> {
      menuViewModel.trackMenuCategorySelected(true, index + 1, categoryName);
      menuViewModel.navigateToMenuItems(index);
      binding.menucardLayoutContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
      return null;
    }, (string) -> {
      startLegalInfoActivity(null, string);
      return null;
    }, (uri, url, string) -> {
      ActivityKt.sendEmail(requireActivity(), uri, url, string);
      return null;
    });

    menuViewModel.getMenuPageData()
          .observe(getViewLifecycleOwner(), (state) -> {
            // Only successful states fill the page; loading and error states leave the header
            // built from intent extras in place.
            if (state instanceof UiState.Success<?>) {
              setupRestaurantPage(state.getData());
            }
          });

    menuViewModel.getBasketButton()
          .observe(getViewLifecycleOwner(), this::updateBasketButton);

    // Each add-to-basket result is handled by its type: success only speaks a confirmation when
    // TalkBack is on, a dialog result shows an alert, a toast result shows a styled snackbar
    // anchored above the basket button, and ConsentRequired opens the age verification dialog with
    // the consent model in its arguments.
    menuViewModel.getAddProductToBasketResult()
          .observe(getViewLifecycleOwner(), (addProductToBasketResultUiModel) -> {

            if (addProductToBasketResultUiModel instanceof AddProductToBasketResultUiModel.Success) {
              TakeawayLog.log("Restaurant is open and product is added successfully");

              AddProductToBasketResultUiModel.Success success =
                          (AddProductToBasketResultUiModel.Success) addProductToBasketResultUiModel;
              if (ContextKt.isTalkbackEnabled(requireContext())) {
                Toast.makeText(requireContext(), success.getTalkbackMessage(), Toast.LENGTH_SHORT).show();
              }
            }

            else if (addProductToBasketResultUiModel instanceof AddProductToBasketResultUiModel.ErrorDialog) {

              //Because we are going to show a dialog, we need to make sure that we have the menu card activity in the foreground first
              if (((MenuCardActivity) activity).isMenuCardVisible()) {
                return;
              }

              AddProductToBasketResultUiModel.ErrorDialog error =
                          (AddProductToBasketResultUiModel.ErrorDialog) addProductToBasketResultUiModel;

              new TakeawayAlertDialog(requireActivity()).setTitle(error.getDialogTitle())
                    .setMessage(error.getDialogMessage())
                    .setPositiveButton(error.getDialogButton())
                    .show();

            } else if (addProductToBasketResultUiModel instanceof AddProductToBasketResultUiModel.ErrorToast) {

              //Because we are going to show a specific toast, we need to make sure that we have the menu card activity in the foreground first
              if (((MenuCardActivity) activity).isMenuCardVisible()) {
                return;
              }

              AddProductToBasketResultUiModel.ErrorToast toast =
                          (AddProductToBasketResultUiModel.ErrorToast) addProductToBasketResultUiModel;

              Snackbar snackbar = Snackbar.make(binding.getRoot(), toast.getToastMessage(), Snackbar.LENGTH_LONG);
              // Anchoring keeps the snackbar from covering the basket button at the bottom of the
              // screen.
              snackbar.setAnchorView(binding.menuBasketButton);
              TakeawaySnackbarKt.applyTakeawayStyle(snackbar, R.drawable.ic_info_white);
              snackbar.show();
            } else if (addProductToBasketResultUiModel instanceof AddProductToBasketResultUiModel.ConsentRequired) {
              //Because we are going to show the age verification, we need to make sure that we have the menu card activity in the foreground first
              if (((MenuCardActivity) activity).isMenuCardVisible()) {
                return;
              }

              AddProductToBasketResultUiModel.ConsentRequired consentEvent =
                          (AddProductToBasketResultUiModel.ConsentRequired) addProductToBasketResultUiModel;
              AgeVerificationFragment ageVerificationDialog = new AgeVerificationFragmentImpl();
              Bundle bundle = new Bundle();
              bundle.putParcelable("consent", consentEvent.getUiModel());
              ageVerificationDialog.setArguments(bundle);
              // The tag is what the child fragment manager uses to find this dialog again.
              ageVerificationDialog.show(getChildFragmentManager(), AGE_VERIFICATION_TAG);

            }
          });

    // After the user confirms their age, the pending product is added again with its size id,
    // addition ids and quantity. Events without product details are ignored.
    ageVerificationViewModel.getConsentConfirmed()
          .observe(getViewLifecycleOwner(), (event) -> {
            if (event.getProductDetails() == null) {
              return;
            }

            //This event could have been triggered by an api call. Therefore we need to ensure that
            //the activity is still in the foreground.
            if (((MenuCardActivity) activity).isMenuCardVisible()) {
              return;
            }

            AddProductToBasketParameters addProductToBasketParameters =
                        new AddProductToBasketParameters(event.getProductDetails()
                              .getProductSizeId(), event.getProductDetails()
                              .getAdditionIds(), event.getProductDetails()
                              .getQuantity());

            menuViewModel.addToBasket(addProductToBasketParameters, AnalyticsTriggerType.MENU, true);
          });

    // Each new switch model replaces the header's order mode control, and a tap on it passes the
    // chosen mode back to the view model.
    orderModeViewModel.getOrderModeSwitchInformation()
          .observe(getViewLifecycleOwner(), (orderModeSwitchUiModel) -> binding.menuHeaderComponent.setOrderModeSwitch(
          orderModeSwitchUiModel, (orderMode) -> {
            orderModeViewModel.handleOrderModeSwitch(orderMode);
            return null;

          }));

    // A non-null warning opens SwitchOrderModeActivity, listing the price and availability changes
    // for the new mode so the user can confirm or cancel. A null warning means nothing changes, so
    // the switch runs at once.
    orderModeViewModel.getOrderModeChangeWarning()
          .observe(getViewLifecycleOwner(), orderModeSwitchWarningUiModel -> {
            if (orderModeSwitchWarningUiModel != null) {
              orderModeSwitchLauncher.launch(SwitchOrderModeActivity.Companion.starterIntent(requireContext(),
                    orderModeSwitchWarningUiModel.getProductPriceChanges(),
                    orderModeSwitchWarningUiModel.getProductAvailabilityChanges(),
                    orderModeSwitchWarningUiModel.getIsoCode(),
                    orderModeSwitchWarningUiModel.getDefaultLanguage(),
                    orderModeSwitchWarningUiModel.getLanguage(),
                    orderModeSwitchWarningUiModel.getNewOrderMode()));
            } else {
              executeOrderModeSwitch();
            }
          });

    // Every order mode emission reprices the basket for that mode, refreshes the basket button and
    // reloads the menu, in that order.
    orderModeViewModel.getOrderMode()
          .observe(getViewLifecycleOwner(), orderMode -> {
            orderModeViewModel.trackOrderModeSwitchEvent(orderMode, AnalyticsScreenName.MENU);
            menuViewModel.updateBasketProducts(orderMode);
            menuViewModel.updateBasketButton();
            menuViewModel.loadMenu(true);
          });

    initOnBasketButtonClickedListener();

    // Categories are re-applied here rather than with the other saved values because
    // setSortedCategoryNames needs menuCategoryAdapter, which is only created above. Impressum is
    // restored first so that it is appended to the rebuilt list. An empty or missing list leaves
    // the skeleton in place.
    if (savedInstanceState != null) {
      impressum = savedInstanceState.getParcelable(IMPRESSUM);
      categoryUiModelList = savedInstanceState.getParcelableArrayList(CATEGORIES_LIST);
      if (categoryUiModelList != null && !categoryUiModelList.isEmpty()) {
        setSortedCategoryNames(categoryUiModelList);
      }
    }

    return binding.getRoot();
  }

  /**
   * Loading state: search is disabled and the list shows placeholder rows in a linear layout,
   * large on even positions and small on odd ones, until setSortedCategoryNames replaces the
   * adapter and layout manager.
   */
  private void showCategoriesLoading() {
    enableSearchBar(false);
    ViewExtensionsKt.setMultiColumnLayoutPadding(binding.menuCategoryListView);
    SkeletonAdapter skeletonAdapter = new SkeletonAdapter((index) -> index % 2 == 0 ?
                R.layout.category_list_item_skeleton_large : R.layout.category_list_item_skeleton_small, 15);

    binding.menuCategoryListView.setAdapter(skeletonAdapter);
    binding.menuCategoryListView.setLayoutManager(new LinearLayoutManager(requireContext()));
  }

  /**
   * Disabling also hides the icon and text, so the search bar cannot be seen or tapped before
   * categories exist. Enabling sets the localized prompt text again each time.
   */
  private void enableSearchBar(boolean enable) {
    if (!enable) {
      binding.menuSearchContainer.setEnabled(false);
      binding.searchIcon.setVisibility(View.GONE);
      binding.searchBarText.setVisibility(View.GONE);
    } else {
      binding.menuSearchContainer.setEnabled(true);
      binding.searchIcon.setVisibility(View.VISIBLE);
      binding.searchBarText.setText(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.groceries.Category_overview.INSTANCE.getSearch_for_an_item_button()));
      binding.searchBarText.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Three cases, chosen by the stored flag and the new model. Hidden to visible: the button slides
   * up to 0 after 250 ms over 300 ms, and the count badge, preset to 1.4x, shrinks to 1x starting
   * at 650 ms, 100 ms after the slide ends. Visible to hidden: the button slides down by the
   * button height over 500 ms. Any other case refreshes the button in place with a flash and a pop
   * of the badge.
   */
  private void updateBasketButton(BasketButtonUiModel basketButton) {
    if (!isBasketButtonVisible && basketButton.getVisible()) {
      isBasketButtonVisible = true;
      binding.menuBasketText.setText(basketButton.getButtonText());

      binding.menuBasketQuantity.setText(String.valueOf(basketButton.getItemCount()));
      binding.menuBasketQuantityContainer.setScaleX(1.4F);
      binding.menuBasketQuantityContainer.setScaleY(1.4F);

      binding.menuBasketButton.animate()
            .setInterpolator(new FastOutSlowInInterpolator())
            .translationY(0)
            .setStartDelay(250)
            .setDuration(300)
            .start();

      binding.menuBasketQuantityContainer.animate()
            .setInterpolator(new DecelerateInterpolator())
            .scaleY(1)
            .scaleX(1)
            .setStartDelay(650)
            .setListener(null)
            .setDuration(250)
            .start();

    } else if (isBasketButtonVisible && !basketButton.getVisible()) {
      isBasketButtonVisible = false;
      binding.menuBasketButton.animate()
            .setInterpolator(new FastOutSlowInInterpolator())
            .translationY(basketButtonDefaultTranslationY)
            .setStartDelay(0)
            .setDuration(500)
            .start();
    } else {
      // Both flags agree here, so the button keeps its state. It is snapped to rest when the count
      // is unchanged and it should show, and snapped off screen when hidden, correcting any
      // position left by an earlier animation or a recreated view.
      isBasketButtonVisible = basketButton.getVisible();

      if (basketItemCount == basketButton.getItemCount() && basketButton.getVisible()) {
        binding.menuBasketButton.setTranslationY(0);
      } else if (!basketButton.getVisible()) {
        binding.menuBasketButton.setTranslationY(basketButtonDefaultTranslationY);
      }

      binding.menuBasketText.setText(basketButton.getButtonText());
      // Blink: the overlay fades in over 100 ms and then back out over 250 ms.
      binding.menuBasketBlinkView.animate()
            .alpha(1)
            .setListener(new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                binding.menuBasketBlinkView.animate()
                      .alpha(0)
                      .setListener(null)
                      .setDuration(250)
                      .start();
              }
            })
            .setDuration(100)
            .start();

      // The badge lifts and grows to 1.4x over 100 ms, the new count is written at the peak so the
      // change is hidden inside the pop, and the badge then settles back to 1x and zero elevation
      // over 250 ms.
      binding.menuBasketQuantityContainer.animate()
            .setInterpolator(new FastOutSlowInInterpolator())
            .translationZ(20F)
            .scaleX(1.4F)
            .scaleY(1.4F)
            .setListener(new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                binding.menuBasketQuantity.setText(String.valueOf(basketButton.getItemCount()));
                binding.menuBasketQuantityContainer.animate()
                      .setInterpolator(new FastOutSlowInInterpolator())
                      .translationZ(0F)
                      .scaleX(1F)
                      .scaleY(1F)
                      .setListener(null)
                      .setStartDelay(0)
                      .setDuration(250)
                      .start();
              }
            })
            .setStartDelay(0)
            .setDuration(100)
            .start();
    }
    // Content description and stored count are updated for every model, whichever branch ran, so
    // the next call compares against this count.
    binding.menuBasketButton.setContentDescription(basketButton.getContentDescription());
    basketItemCount = basketButton.getItemCount();
  }

  @SuppressLint("RestrictedApi")
  private void setupRestaurantPage(MenuPageData menuPageData) {
    Restaurant restaurant = menuPageData.getRestaurant();
    ImpressumUiModel impressum = menuPageData.getImpressum();

    // Favorite toggles the current state for the restaurant and sets RESULT_OK so the launching
    // screen can see that favorites may have changed. Returning false does not mark the click as
    // consumed.
    binding.menuHeaderToolbar.setOnMenuItemClickListener(item -> {
      if (item.getItemId() == R.id.menu_item_info) {
        ((MenuCardActivity) activity).openRestaurantBottomSheetFragment(0);
      } else if (item.getItemId() == R.id.menu_item_favorite) {
        boolean isFavorite = !((MenuCardActivity) activity).isFavoriteRestaurant(restaurant.getId());
        setFavorite(restaurant.getId(), isFavorite, true);
        ((MenuCardActivity) activity).setResult(Activity.RESULT_OK);
      }
      return false;
    });

    binding.menuSearchContainer.setOnClickListener(v -> {
      setMenuCardSearchVisible(true);
    });

    binding.menuHeaderToolbar.getMenu()
          .findItem(R.id.menu_item_info)
          .setTitle(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.restaurants.restaurant.INSTANCE.getAbout_restaurant()));
    binding.menuHeaderToolbar.setTitle(restaurant.getName());
    binding.menuHeaderComponent.setRestaurantName(restaurant.getName());
    binding.menuHeaderComponent.setMenuHeaderRestaurantLogo(restaurant.getLogoImageUrl());
    // The description is flagged as present only when the restaurant info text is non-empty.
    binding.menuHeaderComponent.setRestaurantDescription(!restaurant.getRestaurantInfo()
                .isEmpty(), restaurant.getRestaurantInfo());

    // Both blocks read the impressum from this page data, not from the field, and each runs only
    // when its feature flag is on.
    if (menuViewModel.isFeatureFlagOn(new HeaderLogisticsPartner())) {
      binding.menuHeaderComponent.setRestaurantDeliveredByInformation(restaurant.getDeliveryType(),
            impressum.getBrandName());
    }

    if (menuViewModel.isFeatureFlagOn(new HeaderTraderDeclaration())) {
      binding.menuHeaderComponent.setTraderDeclaration(impressum.getBrandName(), text -> {
        startLegalInfoActivity(AnalyticsScreenName.UNDEFINED, impressum.getBrandName());
        return null;
      });
    }

    // The rating is halved before display, so a rating of 9 is shown as 4.5.
    binding.menuHeaderComponent.setRating(restaurant.getRating() / 2.0F);
    int reviewsPagePosition = RestaurantBottomSheetFragment.getReviewsPosition(restaurant);
    // A position of -1 means there is no reviews page, so the rating gets no click handler.
    if (reviewsPagePosition != -1) {
      binding.menuHeaderComponent.setRatingClickListener(() -> {
        ((MenuCardActivity) activity).openRestaurantBottomSheetFragment(reviewsPagePosition);
        return null;
      });
    }

    setHeaderImage(restaurant.getHeaderImageUrl(), true);

    // Called here because the closed state can only be known once the menu data is loaded;
    // onResume checks it again.
    setupClosedStoreStickyBar();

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
      setFavorite(restaurant.getId(), !((MenuCardActivity) activity).isFavoriteRestaurant(restaurant.getId()), true);
      ((MenuCardActivity) activity).setResult(Activity.RESULT_OK);
      return null;
    });

    updateFavoriteUI(restaurant.getId(), false);

    // The order mode switch is requested only when the header does not already show the tab layout
    // and the delivery/pickup toggle flag is on.
    if (!binding.menuHeaderComponent.isOrderModeTabLayoutVisible() && menuViewModel.isFeatureFlagOn(new DeliveryPickupToggle())) {
      orderModeViewModel.updateOrderModeSwitch();
    }

    MenuCardSearchFragment menucardSearchFragment = (MenuCardSearchFragment) getChildFragmentManager().findFragmentByTag(MenuCardSearchFragment.class.getName());
    // After recreation the child fragment manager has already restored the search fragment, so it
    // is reused. Otherwise a new one is added hidden, so that setMenuCardSearchVisible only needs
    // to show or hide it.
    if (menucardSearchFragment == null) {
      this.menucardSearchFragment = new MenuCardSearchFragment();
      getChildFragmentManager().beginTransaction()
            .add(R.id.search_fragment_holder, this.menucardSearchFragment, MenuCardSearchFragment.class.getName())
            .hide(this.menucardSearchFragment)
            .commit();
    } else {
      this.menucardSearchFragment = menucardSearchFragment;
    }

    //We need to pass the restaurant id to the search fragment
    Bundle bundle = new Bundle();
    bundle.putString("restaurant_id", restaurantId());
    this.menucardSearchFragment.setArguments(bundle);
  }


  /**
   * Fills the header from intent extras before the menu loads, so the name, rating and logo appear
   * at once. Rating defaults to 0 and rating count to -1 when the extras are absent.
   */
  private void setupMenuHeaderComponent() {
    Intent activityIntent = this.activity.getIntent();
    binding.menuHeaderComponent.setRestaurantName(activityIntent.getStringExtra("restaurant_name"));

    final float restaurantRating = activityIntent.getFloatExtra("restaurant_rating", 0f);
    binding.menuHeaderComponent.setRating(restaurantRating);

    int ratingCount = activityIntent.getIntExtra("restaurant_rating_count", -1);
    binding.menuHeaderComponent.setupRating(restaurantRating, ratingCount);

    // When the description is expanded or collapsed, the app bar is fully expanded without
    // animation so the changed text stays in view.
    binding.menuHeaderComponent.setupRestaurantDescription(TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.menu.menu_2.INSTANCE.getCategory_description_read_more()),
          TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.menu.menu_2.INSTANCE.getCategory_description_show_less()),
          expand -> {
            binding.menuHeaderAppBarLayout.setExpanded(true, false);
            return null;
          });

    binding.menuHeaderComponent.setMenuHeaderRestaurantLogo(activityIntent.getStringExtra("restaurant_logo_url"));
  }

  /**
   * Always opens the restaurant trader declaration page for the given brand name; referralScreen
   * may be null, as from the adapter's legal callback.
   */
  private void startLegalInfoActivity(AnalyticsScreenName referralScreen, String brandName) {
    startActivity(LegalInfoActivity.starterIntent(requireContext(),
          LegalInfoType.RESTAURANT_TRADER_DECLARATION.getType(),
          referralScreen,
          null,
          brandName));
  }

  private void initActivityWindowInsetsListener() {
    ((MenuCardActivity) activity).setWindowInsetListener(insets -> {
      binding.menuHeaderToolbar.getViewTreeObserver()
            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
              @Override
              public void onGlobalLayout() {
                //We always want the layout to draw behind the system ui,
                //therefore we have to manually set the negative margin of the system window's inset top
                ((ViewGroup.MarginLayoutParams) binding.menuHeaderToolbar.getLayoutParams()).topMargin = -insets.getSystemWindowInsetTop();
                ((ViewGroup.MarginLayoutParams) binding.menuHeaderComponent.getMenuHeaderContainer()
                      .getLayoutParams()).topMargin = -binding.menuHeaderToolbar.getHeight();

                binding.menuHeaderAppBarLayout.requestLayout();
                binding.menuHeaderToolbar.getViewTreeObserver()
                      .removeOnGlobalLayoutListener(this);
              }
            });
      return null;
    });
  }

  @SuppressLint("RestrictedApi")
  private void initAppbarOnOffsetListener() {
    // Runs on every app bar scroll step and derives all toolbar alphas and the toolbar translation
    // from distanceToTop, which is how far the header has collapsed in pixels.
    binding.menuHeaderAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {

      final int maxscroll = appBarLayout.getTotalScrollRange();
      float distanceToTop = -verticalOffset;

      //Distances at which we will be setting the alpha values
      //for the elements in the toolbar
      float imageAlphaStart = 0;

      float imageAlphaEnd = (float) (maxscroll - binding.menuHeaderToolbar.getHeight());

      // Progress of the image fade, clamped to 0..1. With a scroll range of 600 and a toolbar
      // height of 150 the end is 450, so a distance of 405 gives 0.9.
      float accurateImageAlpha = Math.max(0, Math.min(1, ((distanceToTop - imageAlphaStart) / (imageAlphaEnd - imageAlphaStart))));

      //This will cause the alpha to stay at 0 for the first 4/5 of the fade
      float imageAlpha = Math.max(0, Math.min(1, accurateImageAlpha * 5 - 4));
      int imageAlphaInt = (int) (imageAlpha * 255);
      binding.menuHeaderToolbar.getBackground()
            .setAlpha(imageAlphaInt);

      //The title should slide upward
      //Below the toolbar: at the search bar (restaurant container height + search container height) - toolbar height
      //Above the toolbar: back at it's starting position, we'll set that to be at y = 0 for the toolbar
      final float slideUpTitleEndY = binding.menuHeaderComponent.getMenuHeaderContainer()
                .getHeight()
            + binding.menuSearchContainer.getHeight()
            - binding.menuHeaderToolbar.getHeight();
      final int slideUpTitleStartY = 0;

      // The toolbar follows the scroll until it reaches the end position and then stops. With a
      // header container of 400, a search bar of 100 and a toolbar of 150 the end is 350: a
      // distance of 200 translates by 200, and a distance of 500 stops at 350.
      final float slideUpDistanceY = Math.min(slideUpTitleEndY, distanceToTop);

      //Translation Y is the current position minus the start y
      //This will make it so sliding upper y will grow until it stops at the end value
      final float newToolbarTranslationY = slideUpDistanceY - slideUpTitleStartY;
      binding.menuHeaderToolbar.setTranslationY(newToolbarTranslationY);

      //For the text, we now have full control by letting it change for the height of the restaurant header with a bit of window inset padding below
      final float startY = maxscroll - binding.menuHeaderToolbar.getHeight() + windowInsetTop;
      final float endY = binding.menuHeaderToolbar.getHeight() - windowInsetTop;
      // Title fade progress over one toolbar height minus the inset. With a scroll range of 600,
      // toolbar 150 and inset 50: startY is 500 and endY is 100, so a distance of 550 gives 0.5,
      // and the text alpha is 1 - 0.5, capped by the image alpha.
      final float alphaTextable = Math.max(0, Math.min(1, (distanceToTop - startY) / endY));
      float textAlpha = 1.0f - alphaTextable;
      //if text alpha is 0, we want all the other objects to be alha 0
      textAlpha = Math.min(imageAlpha, textAlpha);

      //For the icons, start fading out at the point the image is fully out of view
      float iconAlpha;
      if (distanceToTop >= binding.menuHeaderComponent.getMenuHeaderImage()
            .getHeight()) {
        //The image is now out of view, set alpha in steps with the toolbar
        iconAlpha = imageAlpha > 0 ? imageAlpha : 0;
      } else {
        //the icons should be fully visible and maxed in alpha
        iconAlpha = 1f;
      }
      iconAlpha = Math.min(iconAlpha, 1.0f - alphaTextable);

      // Title and menu item views (AppCompatTextView and ActionMenuView) take the text alpha;
      // every other toolbar child, such as the navigation icon, takes the icon alpha.
      int count = binding.menuHeaderToolbar.getChildCount();
      for (int i = 0; i < count; i++) {
        View childView = binding.menuHeaderToolbar.getChildAt(i);
        if (childView instanceof ActionMenuView || childView instanceof AppCompatTextView) {
          childView.setAlpha(textAlpha);
        } else {
          childView.setAlpha(iconAlpha);
        }
      }
    });
  }

  private void initOnBasketButtonClickedListener() {
    // Opening the basket also closes the soft keyboard, which could still be showing.
    binding.menuBasketButton.setOnClickListener(v -> {
      ((MenuCardActivity) activity).showBasket(false);
      ActivityKt.dismissKeyboard(activity);
    });
  }

  @Override
  public void setMenuCardSearchVisible(boolean visible) {
    // The flag is set before the transaction, so isMenucardSearchVisible is correct while the
    // transaction is still pending. Showing uses only an enter animation (slide up) and hiding
    // only an exit animation (slide down). menucardSearchFragment must already be set by
    // setupRestaurantPage.
    isSearchVisible = visible;
    if (visible) {
      TakeawayLog.log("Menu Screen - Open Menu Search screen event.");
      getChildFragmentManager().beginTransaction()
            .setCustomAnimations(R.animator.slide_up_animator, 0)
            .show(menucardSearchFragment)
            .commit();

    } else {
      TakeawayLog.log("Menu Screen - Close Menu Search screen event.");
      getChildFragmentManager().beginTransaction()
            .setCustomAnimations(0, R.animator.slide_down_animator)
            .hide(menucardSearchFragment)
            .commit();
    }
  }

  @Override
  public void executeOrderModeSwitch() {
    orderModeViewModel.switchOrderMode();
  }

  @Override
  public void cancelOrderModeSwitch() {
    // Cancelling only refreshes the switch control, so the header shows the mode still in use
    // again.
    orderModeViewModel.updateOrderModeSwitch();
  }

  private boolean isMenucardSearchVisible() {
    // Search counts as visible if either the flag is set or the fragment reports itself visible.
    return !(!isSearchVisible && (menucardSearchFragment == null || !menucardSearchFragment.isVisible()));
  }

  @Override
  public boolean onBackPressed() {
    // Returns true to consume back when it only closes search; false lets the activity handle
    // back.
    if (isMenucardSearchVisible()) {
      setMenuCardSearchVisible(false);
      return true;
    }
    return false;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The closed banner is checked again on every resume, because the partner can close while the
    // screen is in the background.
    checkAndUpdateIfStoreIsClosed();
    menuViewModel.trackMenuCategoryScreenView();
  }

  private void checkAndUpdateIfStoreIsClosed() {
    if (isGroceryPartnerClosed()) {
      setupClosedStoreStickyBar();
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    outState.putBoolean("basket_button_visible", isBasketButtonVisible);
    // Saves the combined search visibility, not just the flag, so a visible fragment is remembered
    // even when the flag is false.
    outState.putBoolean("search_visible", isMenucardSearchVisible());
    outState.putParcelable("layout_manager", binding.menuCategoryListView.getLayoutManager()
                .onSaveInstanceState());
    // The list is cast to ArrayList for the bundle; a null list, before categories load, is saved
    // as null and skipped on restore.
    outState.putParcelableArrayList(CATEGORIES_LIST, (ArrayList<? extends Parcelable>) categoryUiModelList);
    outState.putParcelable(IMPRESSUM, impressum);
    outState.putBoolean(MENU_LOADED, menuLoaded);
    outState.putInt("basket_item_count", basketItemCount);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void setHeaderImage(String menuHeaderImageUrl, boolean animate) {
    binding.menuHeaderComponent.setHeaderImage(menuHeaderImageUrl, animate);
  }

  /**
   * Passing the current stored value makes setFavorite only refresh the icon, since the stored
   * value already matches and no toggle happens.
   */
  private void updateFavoriteUI(String restaurantId, boolean animate) {
    boolean isFavRestaurant = activity.isFavoriteRestaurant(restaurantId);
    setFavorite(restaurantId, isFavRestaurant, animate);
  }

  /**
   * Responsible for making sure the closed bar does not overlap with other components.
   */
  private void setupClosedStoreStickyBar() {
    // The banner is only ever shown here, never hidden. The partner name comes from the fragment
    // arguments, falling back to "" when missing, and replaces $place in the localized text. The
    // basket button is removed while the store is closed.
    if (isGroceryPartnerClosed()) {
      binding.closedStoreStickyBar.setVisibility(View.VISIBLE);
      String partnerName = (getArguments() != null && getArguments().getString("restaurant_name") != null) ?
            getArguments().getString("restaurant_name") : "";
      String bannerText = TextProviderImpl.INSTANCE.get(com.telvinor.android.common.T.groceries.partner_page.INSTANCE.getStore_is_closed_banner());
      String replacedBannerText = bannerText.replace("$place", partnerName);
      binding.closedStoreStickyBarText.setText(replacedBannerText);
      binding.menuBasketButton.setVisibility(View.GONE);
    }
  }

  public Boolean isGroceryPartnerClosed() {
    // Short-circuits: the partner closed state is only checked for grocery stores.
    return isGroceryStore() && menuViewModel.isPartnerClosed();
  }

  /**
   * Updates the header and toolbar favorite icon, then toggles the stored favorite only when it
   * differs from isFav, so repeated calls with the same value toggle at most once.
   */
  private void setFavorite(String restaurantId, boolean isFav, boolean animate) {
    MenuItem favoriteMenuItem = binding.menuHeaderToolbar.getMenu()
          .findItem(R.id.menu_item_favorite);

    binding.menuHeaderComponent.setFavorite(favoriteMenuItem, isFav, animate);
    if (isFav != activity.isFavoriteRestaurant(restaurantId)) {
      activity.toggleFavorite(restaurantId);
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    ((MenuCardActivity) activity).setWindowInsetListener((insets) -> {
      windowInsetTop = insets.getSystemWindowInsetTop();

      ViewGroup.MarginLayoutParams basketLayoutParams = (ViewGroup.MarginLayoutParams) binding.menuBasketButton.getLayoutParams();
      basketLayoutParams.bottomMargin = insets.getSystemWindowInsetBottom();
      binding.menuBasketButton.requestLayout();

      return null;

    });
    // Toolbar and app bar are each padded by the top inset. The insets are returned unconsumed so
    // child views still receive them.
    binding.menuHeaderToolbar.setOnApplyWindowInsetsListener((v, insets) -> {
      binding.menuHeaderToolbar.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
      return insets;
    });
    binding.menuHeaderAppBarLayout.setOnApplyWindowInsetsListener((v, insets) -> {
      binding.menuHeaderAppBarLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
      return insets;
    });
  }

  @Override
  public void setSortedCategoryNames(List<CategoryUiModel> categories) {
    menuLoaded = true;
    this.categoryUiModelList = categories;
    enableSearchBar(true);
    ViewExtensionsKt.setMultiColumnLayoutPadding(binding.menuCategoryListView);
    binding.menuCategoryListView.setVisibility(View.VISIBLE);
    if (menuViewModel.shouldShowGroceryCategoriesGridLayout()) {
      List<MenuViewType> updatedCategories = getCategoriesWithImages(categories);
      menuCategoryAdapter.submitList(updatedCategories);
      if (binding.menuCategoryListView.getItemDecorationCount() == 0) {
        binding.menuCategoryListView.addItemDecoration(new GroceryCategoryItemDecoration());
      }
      binding.menuCategoryListView.setAdapter(menuCategoryAdapter);
      MultiColumnGridLayoutManager multiColumnGridLayoutManager = new MultiColumnGridLayoutManager(activity,
            getResources().getDimensionPixelSize(R.dimen.category_content_min_width), 4);
      multiColumnGridLayoutManager.setSpanSizeLookup(getSpanSizeLookup(multiColumnGridLayoutManager));
      multiColumnGridLayoutManager.setInitialPrefetchItemCount(10);
      binding.menuCategoryListView.setLayoutManager(multiColumnGridLayoutManager);

      menuViewModel.trackGroceryCategoryView(AnalyticsMenuViewType.GRID);
    } else {
      final LinearLayoutManager listLayoutManager = new LinearLayoutManager(activity);
      binding.menuCategoryListView.setLayoutManager(listLayoutManager);
      List<MenuViewType> updatedCategories = getCategoriesForListView(categories);
      menuCategoryAdapter.submitList(updatedCategories);
      if (binding.menuCategoryListView.getItemDecorationCount() == 0) {
        binding.menuCategoryListView.addItemDecoration(new GroceryCategoryItemDecoration());
      }
      binding.menuCategoryListView.setAdapter(menuCategoryAdapter);
      menuViewModel.trackGroceryCategoryView(AnalyticsMenuViewType.LIST);
    }

    // Restoring must come after setLayoutManager, because the saved state is applied to the
    // installed manager and would be lost on one that is then replaced.
    if (recyclerViewStateToRestore != null) {
      binding.menuCategoryListView.getLayoutManager()
            .onRestoreInstanceState(recyclerViewStateToRestore);
    }
  }

  @NonNull
  private GridLayoutManager.SpanSizeLookup getSpanSizeLookup(MultiColumnGridLayoutManager multiColumnGridLayoutManager) {
    // In the grid, items whose view type is 1 fill one column, and every other type, such as the
    // legal info row, spans the full row.
    return new GridLayoutManager.SpanSizeLookup() {

      @Override
      public int getSpanSize(int position) {
        // View type 1 takes a single column, every other type spans the whole row
        if (menuCategoryAdapter.getItemViewType(position) == 1) {
          return 1;
        }
        return multiColumnGridLayoutManager.getSpanCount();
      }
    };
  }

  /**
   * Builds grid items with the "{parameters}" placeholder in each image path replaced by a fixed
   * parameter string. A null path stays null, so that category has no image. The impressum, when
   * set, is added as the last item.
   */
  private List<MenuViewType> getCategoriesWithImages(List<CategoryUiModel> categories) {
    final List<MenuViewType> categoriesWithImages = new ArrayList<>();
    for (CategoryUiModel category : categories) {
      String categoryImage = category.getImagePath() != null
            ? category.getImagePath().replace("{parameters}",
            "c_fit,f_auto,q_auto,w_400,h_400")
            : category.getImagePath();
      categoriesWithImages.add(new CategoryUiModel(category.getName(), categoryImage));
    }
    if (impressum != null) {
      categoriesWithImages.add(impressum);
    }
    return categoriesWithImages;
  }

  /**
   * List items carry only the category name; the impressum, when set, is added as the last row.
   */
  private List<MenuViewType> getCategoriesForListView(List<CategoryUiModel> categories) {
    final List<MenuViewType> categoriesList = new ArrayList<>();
    for (CategoryUiModel category : categories) {
      categoriesList.add(new CategoryListItemUiModel(category.getName()));
    }
    if (impressum != null) {
      categoriesList.add(impressum);
    }
    return categoriesList;
  }

  @Override
  public void resetTexts() {
    TakeawayLog.log("restTexts");
    super.resetTexts();
  }

  @Override
  public void updateView() {
    // Posted to the UI thread so callers on other threads can trigger the refresh. The null check
    // covers calls made before initLayout has created the adapter.
    activity.runOnUiThread(() -> {
      if (menuCategoryAdapter != null) {
        menuCategoryAdapter.notifyDataSetChanged();
      }
    });
  }

  @Override
  public void setProducts(MenuPageData menuPageData) {
    // Only the impressum is kept from the page data; it is used the next time
    // setSortedCategoryNames rebuilds the list.
    this.impressum = menuPageData.getImpressum();
  }

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public View getContentLayout() {
    return getView();
  }

  private String restaurantId() {
    // Read from the activity intent on every call, so it returns null if the extra was not
    // supplied.
    return activity.getIntent().getStringExtra("restaurant_id");
  }

  @Override
  public void showFoodInformationBottomSheet(View v, AdditivesAllergensInfo additivesAllergensInfo) {
  }

  public Boolean isGroceryStore() {
    return activity.isGroceryStore();
  }

  @Override
  public void onSideDishSelected(int categoryIndex, int itemIndex) {
  }

  public void setImportantForAccessibility() {
    // Undoes the descendant hiding applied by the category click callback, making the overview's
    // content reachable by screen readers again.
    binding.menucardLayoutContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
  }

  public void updateFavoriteIcon() {
    // Refreshes the favorite icon from the stored state without animation.
    updateFavoriteUI(restaurantId(), false);
  }

  @Override
  public void onDialogResult(int resultCode, Bundle resultParameters) {
    // Only the product-added result code refreshes the basket button; any other result is ignored.
    if (resultCode == MenuCardContent.PRODUCT_ADDED_TO_BASKET_CALLBACK_CODE){
      menuViewModel.updateBasketButton();
    }
  }
}
