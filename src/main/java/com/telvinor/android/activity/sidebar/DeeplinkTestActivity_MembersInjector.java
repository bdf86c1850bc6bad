/*
 * Sets the single injected field of an existing DeeplinkTestActivity, a DeeplinkUtils instance.
 * The value is resolved from its provider each time injectMembers runs.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.util.DeeplinkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeeplinkTestActivity_MembersInjector implements MembersInjector<DeeplinkTestActivity> {
  private final Provider<DeeplinkUtils> deeplinkUtilsProvider;

  /**
   * Stores the provider without resolving or checking it.
   */
  public DeeplinkTestActivity_MembersInjector(Provider<DeeplinkUtils> deeplinkUtilsProvider) {
    this.deeplinkUtilsProvider = deeplinkUtilsProvider;
  }

  public static MembersInjector<DeeplinkTestActivity> create(
      Provider<DeeplinkUtils> deeplinkUtilsProvider) {
    return new DeeplinkTestActivity_MembersInjector(deeplinkUtilsProvider);
  }

  @Override
  public void injectMembers(DeeplinkTestActivity instance) {
    injectDeeplinkUtils(instance, deeplinkUtilsProvider.get());
  }

  /**
   * Direct field write that needs DeeplinkTestActivity.deeplinkUtils to be visible from this
   * package; null is stored as is.
   */
  public static void injectDeeplinkUtils(DeeplinkTestActivity instance,
      DeeplinkUtils deeplinkUtils) {
    instance.deeplinkUtils = deeplinkUtils;
  }
}
