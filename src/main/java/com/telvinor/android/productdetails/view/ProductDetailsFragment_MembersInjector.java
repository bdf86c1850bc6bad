/*
 * Fills two fields of a ProductDetailsFragment that already exists. injectMembers pulls one value
 * from each stored provider and hands it to a static setter that writes straight into the
 * fragment's field. The static setters can also be called on their own with values already in
 * hand.
 */
package com.telvinor.android.productdetails.view;

import com.telvinor.android.common.TextProvider;
import com.telvinor.android.optimizely.usecase.IsDsaContentReportEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ProductDetailsFragment_MembersInjector implements MembersInjector<ProductDetailsFragment> {
  private final Provider<IsDsaContentReportEnabled> isDsaContentReportEnabledProvider;

  private final Provider<TextProvider> textProvider;

  public ProductDetailsFragment_MembersInjector(Provider<IsDsaContentReportEnabled> isDsaContentReportEnabledProvider,
      Provider<TextProvider> textProvider) {
    this.isDsaContentReportEnabledProvider = isDsaContentReportEnabledProvider;
    this.textProvider = textProvider;
  }

  public static MembersInjector<ProductDetailsFragment> create(
      Provider<IsDsaContentReportEnabled> isDsaContentReportEnabledProvider,
      Provider<TextProvider> textProvider) {
    return new ProductDetailsFragment_MembersInjector(isDsaContentReportEnabledProvider, textProvider);
  }

  @Override
  public void injectMembers(ProductDetailsFragment instance) {
    injectIsDsaContentReportEnabled(instance, isDsaContentReportEnabledProvider.get());
    injectTextProvider(instance, textProvider.get());
  }

  public static void injectIsDsaContentReportEnabled(ProductDetailsFragment instance,
      IsDsaContentReportEnabled isDsaContentReportEnabled) {
    // This is a direct field write, so the fragment's field must stay reachable from this package.
    // A null argument is stored as it is.
    instance.isDsaContentReportEnabled = isDsaContentReportEnabled;
  }

  public static void injectTextProvider(ProductDetailsFragment instance, TextProvider textProvider) {
    instance.textProvider = textProvider;
  }
}
