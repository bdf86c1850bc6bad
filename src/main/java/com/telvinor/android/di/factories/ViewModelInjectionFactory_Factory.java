/*
 * Produces ViewModelInjectionFactory objects from a provider of a map that links each ViewModel
 * class to the provider that creates it. get() resolves the map on each call and passes it to
 * newInstance. The static create and newInstance let callers build the wrapper, or the factory
 * itself, directly.
 */
package com.telvinor.android.di.factories;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelInjectionFactory_Factory implements Factory<ViewModelInjectionFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ViewModelInjectionFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelInjectionFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static ViewModelInjectionFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelInjectionFactory_Factory(creatorsProvider);
  }

  public static ViewModelInjectionFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new ViewModelInjectionFactory(creators);
  }
}
