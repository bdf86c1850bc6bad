/*
 * Supplies GTMContainer objects that need only a Context: get resolves the context provider and
 * passes it to newInstance, which calls the constructor, so every call yields a new container.
 */
package com.telvinor.android.analytics.google.tagmanager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMContainer_Factory implements Factory<GTMContainer> {
  private final Provider<Context> contextProvider;

  public GTMContainer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GTMContainer get() {
    return newInstance(contextProvider.get());
  }

  public static GTMContainer_Factory create(Provider<Context> contextProvider) {
    return new GTMContainer_Factory(contextProvider);
  }

  public static GTMContainer newInstance(Context context) {
    return new GTMContainer(context);
  }
}
