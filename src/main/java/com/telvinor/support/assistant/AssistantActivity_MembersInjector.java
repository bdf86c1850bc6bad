/*
 * Gives an AssistantActivity two view model Providers rather than view model instances.
 * injectMembers stores each provider unresolved on the activity, so the activity chooses when, and
 * how often, to call get() on them. The static inject methods perform the bare field assignments
 * and can be called directly.
 */
package com.telvinor.support.assistant;

import com.telvinor.support.assistant.screen.detail.AssistantDetailViewModel;
import com.telvinor.support.assistant.screen.overview.AssistantOverviewViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistantActivity_MembersInjector implements MembersInjector<AssistantActivity> {
  private final Provider<AssistantOverviewViewModel> overviewViewModelProvider;

  private final Provider<AssistantDetailViewModel> detailViewModelProvider;

  public AssistantActivity_MembersInjector(
      Provider<AssistantOverviewViewModel> overviewViewModelProvider,
      Provider<AssistantDetailViewModel> detailViewModelProvider) {
    this.overviewViewModelProvider = overviewViewModelProvider;
    this.detailViewModelProvider = detailViewModelProvider;
  }

  public static MembersInjector<AssistantActivity> create(
      Provider<AssistantOverviewViewModel> overviewViewModelProvider,
      Provider<AssistantDetailViewModel> detailViewModelProvider) {
    return new AssistantActivity_MembersInjector(overviewViewModelProvider, detailViewModelProvider);
  }

  @Override
  public void injectMembers(AssistantActivity instance) {
    // Passes the Provider itself, not its get() result, so injection creates no view model. Each
    // view model is obtained only when the activity later asks its provider for one.
    injectOverviewViewModelProvider(instance, overviewViewModelProvider);
    injectDetailViewModelProvider(instance, detailViewModelProvider);
  }

  public static void injectOverviewViewModelProvider(AssistantActivity instance,
      Provider<AssistantOverviewViewModel> overviewViewModelProvider) {
    // Direct field assignment, so the activity's provider fields must be non-private and visible
    // within this package.
    instance.overviewViewModelProvider = overviewViewModelProvider;
  }

  public static void injectDetailViewModelProvider(AssistantActivity instance,
      Provider<AssistantDetailViewModel> detailViewModelProvider) {
    instance.detailViewModelProvider = detailViewModelProvider;
  }
}
