/*
 * Sets the IsDsaContentReportEnabled dependency on an existing AdditivesAllergensFragment.
 * injectMembers takes the value from the stored Provider, and the static
 * injectIsDsaContentReportEnabled takes a value supplied by the caller. The fragment itself is
 * constructed elsewhere.
 */
package com.telvinor.android.additivesallergens;

import com.telvinor.android.optimizely.usecase.IsDsaContentReportEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditivesAllergensFragment_MembersInjector implements MembersInjector<AdditivesAllergensFragment> {
  private final Provider<IsDsaContentReportEnabled> isDsaContentReportEnabledProvider;

  public AdditivesAllergensFragment_MembersInjector(
      Provider<IsDsaContentReportEnabled> isDsaContentReportEnabledProvider) {
    this.isDsaContentReportEnabledProvider = isDsaContentReportEnabledProvider;
  }

  public static MembersInjector<AdditivesAllergensFragment> create(
      Provider<IsDsaContentReportEnabled> isDsaContentReportEnabledProvider) {
    return new AdditivesAllergensFragment_MembersInjector(isDsaContentReportEnabledProvider);
  }

  @Override
  public void injectMembers(AdditivesAllergensFragment instance) {
    // One get() per injection, so each fragment receives whatever instance the provider's scope
    // hands out at that moment.
    injectIsDsaContentReportEnabled(instance, isDsaContentReportEnabledProvider.get());
  }

  public static void injectIsDsaContentReportEnabled(AdditivesAllergensFragment instance,
      IsDsaContentReportEnabled isDsaContentReportEnabled) {
    // Plain field assignment, so the field must be visible from this package; a null argument is
    // stored as is.
    instance.isDsaContentReportEnabled = isDsaContentReportEnabled;
  }
}
