/*
 * Builds AccessibilityUtils objects for dagger: each get() asks the stored provider for a Context
 * and hands it to a new AccessibilityUtils.
 */
package com.telvinor.android.common.tools;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessibilityUtils_Factory implements Factory<AccessibilityUtils> {
  private final Provider<Context> contextProvider;

  public AccessibilityUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityUtils get() {
    // The provider is read on every call, so which Context a given instance receives depends on
    // how that provider is scoped.
    return newInstance(contextProvider.get());
  }

  public static AccessibilityUtils_Factory create(Provider<Context> contextProvider) {
    return new AccessibilityUtils_Factory(contextProvider);
  }

  public static AccessibilityUtils newInstance(Context context) {
    return new AccessibilityUtils(context);
  }
}
