/*
 * Builds ProductDetailsViewModel instances for Dagger from twenty-two providers covering product
 * and menu lookups, pricing, basket adding, UI mappers, tracking, URLs and coroutine contexts. The
 * constructor and create only store the providers, and nothing is resolved until get(). get()
 * pulls one value from every provider and passes them by position to newInstance, which calls the
 * view model constructor. newInstance can also be called directly with dependencies that are
 * already built.
 */
package com.telvinor.android.productdetails.viewmodel;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.common.DsaReportUrlMapper;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.domain.basket.usecase.AddProductToBasket;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.customerservice.usecase.GetBaseCustomerServiceUrl;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.menu.usecase.CalculateProductPrice;
import com.telvinor.android.domain.menu.usecase.GetDiscountsForProductSize;
import com.telvinor.android.domain.menu.usecase.GetMenu;
import com.telvinor.android.domain.menu.usecase.GetProductGroup;
import com.telvinor.android.domain.ordermode.usecase.GetOrderMode;
import com.telvinor.android.domain.restaurant.usecase.GetSelectedRestaurant;
import com.telvinor.android.productdetails.uimapper.AddProductToBasketResultUiMapper;
import com.telvinor.android.productdetails.uimapper.AdditionsUiMapper;
import com.telvinor.android.productdetails.uimapper.GroceryItemDetailsUiModelMapper;
import com.telvinor.android.productdetails.uimapper.ProductDetailsCtaTextUiMapper;
import com.telvinor.android.productdetails.uimapper.ProductDetailsUiMapper;
import com.telvinor.android.productdetails.uimapper.ProductWarningUiMapper;
import com.telvinor.android.usecase.GetAdditivesAllergens;
import com.telvinor.android.usecase.GetMenuRules;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  // The twenty-two provider fields follow the parameter order of newInstance. Keep the fields, the
  // constructor, create, get and newInstance in step when a dependency is added or removed, since
  // every list is positional.
  private final Provider<GetProductGroup> getProductGroupProvider;

  private final Provider<GetMenu> getMenuProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetCountry> getCountryProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<GetDiscountsForProductSize> getDiscountsForProductSizeProvider;

  private final Provider<GetSelectedRestaurant> getSelectedRestaurantProvider;

  // Pricing inputs arrive as use-case objects. No discount or price is computed in this factory,
  // only handed to the view model.
  private final Provider<CalculateProductPrice> calculateProductPriceProvider;

  private final Provider<AddProductToBasket> addProductToBasketProvider;

  private final Provider<AdditionsUiMapper> additionsUiMapperProvider;

  private final Provider<ProductDetailsUiMapper> productDetailsUiMapperProvider;

  // The field name speaks of button text but its type is ProductDetailsCtaTextUiMapper. It becomes
  // the twelfth constructor argument.
  private final Provider<ProductDetailsCtaTextUiMapper> buttonTextUiMapperProvider;

  private final Provider<AddProductToBasketResultUiMapper> addProductToBasketResultUiMapperProvider;

  private final Provider<GroceryItemDetailsUiModelMapper> groceryItemDetailsUiModelMapperProvider;

  private final Provider<ProductWarningUiMapper> productWarningUiMapperProvider;

  private final Provider<GetAdditivesAllergens> getAdditivesAllergensProvider;

  // Handed over as a use case, so no time is read while the view model is built.
  private final Provider<GetServerTime> getServerTimeProvider;

  private final Provider<GetMenuRules> getMenuRulesProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<GetBaseCustomerServiceUrl> getBaseCustomerServiceUrlProvider;

  private final Provider<DsaReportUrlMapper> dsaReportUrlMapperProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  // Stores each provider without calling it, so building the factory resolves nothing. No null
  // checks are done here, so a null provider fails with a NullPointerException only once get()
  // runs.
  public ProductDetailsViewModel_Factory(Provider<GetProductGroup> getProductGroupProvider,
      Provider<GetMenu> getMenuProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<GetCountry> getCountryProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<GetDiscountsForProductSize> getDiscountsForProductSizeProvider,
      Provider<GetSelectedRestaurant> getSelectedRestaurantProvider,
      Provider<CalculateProductPrice> calculateProductPriceProvider,
      Provider<AddProductToBasket> addProductToBasketProvider,
      Provider<AdditionsUiMapper> additionsUiMapperProvider,
      Provider<ProductDetailsUiMapper> productDetailsUiMapperProvider,
      Provider<ProductDetailsCtaTextUiMapper> buttonTextUiMapperProvider,
      Provider<AddProductToBasketResultUiMapper> addProductToBasketResultUiMapperProvider,
      Provider<GroceryItemDetailsUiModelMapper> groceryItemDetailsUiModelMapperProvider,
      Provider<ProductWarningUiMapper> productWarningUiMapperProvider,
      Provider<GetAdditivesAllergens> getAdditivesAllergensProvider,
      Provider<GetServerTime> getServerTimeProvider, Provider<GetMenuRules> getMenuRulesProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<GetBaseCustomerServiceUrl> getBaseCustomerServiceUrlProvider,
      Provider<DsaReportUrlMapper> dsaReportUrlMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.getProductGroupProvider = getProductGroupProvider;
    this.getMenuProvider = getMenuProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getCountryProvider = getCountryProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.getDiscountsForProductSizeProvider = getDiscountsForProductSizeProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.calculateProductPriceProvider = calculateProductPriceProvider;
    this.addProductToBasketProvider = addProductToBasketProvider;
    this.additionsUiMapperProvider = additionsUiMapperProvider;
    this.productDetailsUiMapperProvider = productDetailsUiMapperProvider;
    this.buttonTextUiMapperProvider = buttonTextUiMapperProvider;
    this.addProductToBasketResultUiMapperProvider = addProductToBasketResultUiMapperProvider;
    this.groceryItemDetailsUiModelMapperProvider = groceryItemDetailsUiModelMapperProvider;
    this.productWarningUiMapperProvider = productWarningUiMapperProvider;
    this.getAdditivesAllergensProvider = getAdditivesAllergensProvider;
    this.getServerTimeProvider = getServerTimeProvider;
    this.getMenuRulesProvider = getMenuRulesProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.getBaseCustomerServiceUrlProvider = getBaseCustomerServiceUrlProvider;
    this.dsaReportUrlMapperProvider = dsaReportUrlMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    return newInstance(getProductGroupProvider.get(), getMenuProvider.get(), getOrderModeProvider.get(), getCountryProvider.get(), getLanguageProvider.get(), getDiscountsForProductSizeProvider.get(), getSelectedRestaurantProvider.get(), calculateProductPriceProvider.get(), addProductToBasketProvider.get(), additionsUiMapperProvider.get(), productDetailsUiMapperProvider.get(), buttonTextUiMapperProvider.get(), addProductToBasketResultUiMapperProvider.get(), groceryItemDetailsUiModelMapperProvider.get(), productWarningUiMapperProvider.get(), getAdditivesAllergensProvider.get(), getServerTimeProvider.get(), getMenuRulesProvider.get(), trackingManagerProvider.get(), getBaseCustomerServiceUrlProvider.get(), dsaReportUrlMapperProvider.get(), dispatchersProvider.get());
  }

  // Same result as calling the constructor, offered as a static entry point that returns the
  // concrete factory type.
  public static ProductDetailsViewModel_Factory create(
      Provider<GetProductGroup> getProductGroupProvider, Provider<GetMenu> getMenuProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetCountry> getCountryProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<GetDiscountsForProductSize> getDiscountsForProductSizeProvider,
      Provider<GetSelectedRestaurant> getSelectedRestaurantProvider,
      Provider<CalculateProductPrice> calculateProductPriceProvider,
      Provider<AddProductToBasket> addProductToBasketProvider,
      Provider<AdditionsUiMapper> additionsUiMapperProvider,
      Provider<ProductDetailsUiMapper> productDetailsUiMapperProvider,
      Provider<ProductDetailsCtaTextUiMapper> buttonTextUiMapperProvider,
      Provider<AddProductToBasketResultUiMapper> addProductToBasketResultUiMapperProvider,
      Provider<GroceryItemDetailsUiModelMapper> groceryItemDetailsUiModelMapperProvider,
      Provider<ProductWarningUiMapper> productWarningUiMapperProvider,
      Provider<GetAdditivesAllergens> getAdditivesAllergensProvider,
      Provider<GetServerTime> getServerTimeProvider, Provider<GetMenuRules> getMenuRulesProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<GetBaseCustomerServiceUrl> getBaseCustomerServiceUrlProvider,
      Provider<DsaReportUrlMapper> dsaReportUrlMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new ProductDetailsViewModel_Factory(getProductGroupProvider, getMenuProvider, getOrderModeProvider, getCountryProvider, getLanguageProvider, getDiscountsForProductSizeProvider, getSelectedRestaurantProvider, calculateProductPriceProvider, addProductToBasketProvider, additionsUiMapperProvider, productDetailsUiMapperProvider, buttonTextUiMapperProvider, addProductToBasketResultUiMapperProvider, groceryItemDetailsUiModelMapperProvider, productWarningUiMapperProvider, getAdditivesAllergensProvider, getServerTimeProvider, getMenuRulesProvider, trackingManagerProvider, getBaseCustomerServiceUrlProvider, dsaReportUrlMapperProvider, dispatchersProvider);
  }

  // A pass-through to the view model constructor with no checks or wrapping. Its parameter order
  // is the one get() relies on; for example, the fourth argument must be a GetCountry and the last
  // the CoroutineContextProvider.
  public static ProductDetailsViewModel newInstance(GetProductGroup getProductGroup,
      GetMenu getMenu, GetOrderMode getOrderMode, GetCountry getCountry, GetLanguage getLanguage,
      GetDiscountsForProductSize getDiscountsForProductSize,
      GetSelectedRestaurant getSelectedRestaurant, CalculateProductPrice calculateProductPrice,
      AddProductToBasket addProductToBasket, AdditionsUiMapper additionsUiMapper,
      ProductDetailsUiMapper productDetailsUiMapper,
      ProductDetailsCtaTextUiMapper buttonTextUiMapper,
      AddProductToBasketResultUiMapper addProductToBasketResultUiMapper,
      GroceryItemDetailsUiModelMapper groceryItemDetailsUiModelMapper,
      ProductWarningUiMapper productWarningUiMapper, GetAdditivesAllergens getAdditivesAllergens,
      GetServerTime getServerTime, GetMenuRules getMenuRules, TrackingManager trackingManager,
      GetBaseCustomerServiceUrl getBaseCustomerServiceUrl, DsaReportUrlMapper dsaReportUrlMapper,
      CoroutineContextProvider dispatchers) {
    // All twenty-two parameter types differ, so if two arguments are swapped here or in get() the
    // code fails to compile rather than wiring the wrong object silently.
    return new ProductDetailsViewModel(getProductGroup, getMenu, getOrderMode, getCountry, getLanguage, getDiscountsForProductSize, getSelectedRestaurant, calculateProductPrice, addProductToBasket, additionsUiMapper, productDetailsUiMapper, buttonTextUiMapper, addProductToBasketResultUiMapper, groceryItemDetailsUiModelMapper, productWarningUiMapper, getAdditivesAllergens, getServerTime, getMenuRules, trackingManager, getBaseCustomerServiceUrl, dsaReportUrlMapper, dispatchers);
  }
}
