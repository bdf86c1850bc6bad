/*
 * Injects the single view-model factory field of InboxMessageListFragment from one Provider,
 * taking a fresh get result on each injectMembers call.
 */
package com.telvinor.android.activity.content.inbox;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxMessageListFragment_MembersInjector implements MembersInjector<InboxMessageListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InboxMessageListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InboxMessageListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InboxMessageListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InboxMessageListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain field write that works without an injector instance; the field must be visible from
   * this package for the assignment to compile.
   */
  public static void injectViewModelFactory(InboxMessageListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
