/*
 * Supplies GetFeedbackManagerImpl to Dagger from a feedback SDK client provider and a Context
 * provider. get resolves both in that order and passes them to newInstance, the one place that
 * calls the constructor, so every route to an instance uses the same argument order.
 */
package com.telvinor.android.getfeedback.manager;

import android.content.Context;

import com.usabilla.sdk.ubform.Usabilla;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeedbackManagerImpl_Factory implements Factory<GetFeedbackManagerImpl> {
  private final Provider<Usabilla> usabillaProvider;

  private final Provider<Context> contextProvider;

  public GetFeedbackManagerImpl_Factory(Provider<Usabilla> usabillaProvider,
      Provider<Context> contextProvider) {
    this.usabillaProvider = usabillaProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetFeedbackManagerImpl get() {
    // Both providers are resolved on each call, and the factory itself keeps no manager instance.
    return newInstance(usabillaProvider.get(), contextProvider.get());
  }

  public static GetFeedbackManagerImpl_Factory create(Provider<Usabilla> usabillaProvider,
      Provider<Context> contextProvider) {
    return new GetFeedbackManagerImpl_Factory(usabillaProvider, contextProvider);
  }

  public static GetFeedbackManagerImpl newInstance(Usabilla usabilla, Context context) {
    return new GetFeedbackManagerImpl(usabilla, context);
  }
}
