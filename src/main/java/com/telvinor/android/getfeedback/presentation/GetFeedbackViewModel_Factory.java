/*
 * Builds GetFeedbackViewModel for Dagger from five providers: the feedback manager, the feedback
 * form use case, the language use case, the tracking manager and a coroutine context provider.
 * create wraps them, get resolves every provider on each call, and newInstance forwards the
 * results to the constructor. The field, parameter and argument order must stay aligned in all
 * four places, because the view model constructor takes the values by position.
 */
package com.telvinor.android.getfeedback.presentation;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.common.getfeedback.GetFeedbackManager;
import com.telvinor.android.domain.feedback.usecase.GetFeedbackForm;
import com.telvinor.android.domain.language.usecase.GetLanguage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeedbackViewModel_Factory implements Factory<GetFeedbackViewModel> {
  private final Provider<GetFeedbackManager> getFeedbackManagerProvider;

  private final Provider<GetFeedbackForm> getFeedbackFormProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * This field is named for its role rather than its type; it is passed to the view model as the
   * dispatchers argument.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public GetFeedbackViewModel_Factory(Provider<GetFeedbackManager> getFeedbackManagerProvider,
      Provider<GetFeedbackForm> getFeedbackFormProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.getFeedbackManagerProvider = getFeedbackManagerProvider;
    this.getFeedbackFormProvider = getFeedbackFormProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public GetFeedbackViewModel get() {
    // Resolves the five providers in declaration order and builds a new view model on every call.
    // Nothing is stored between calls.
    return newInstance(getFeedbackManagerProvider.get(), getFeedbackFormProvider.get(), getLanguageProvider.get(), trackingManagerProvider.get(), dispatchersProvider.get());
  }

  public static GetFeedbackViewModel_Factory create(
      Provider<GetFeedbackManager> getFeedbackManagerProvider,
      Provider<GetFeedbackForm> getFeedbackFormProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new GetFeedbackViewModel_Factory(getFeedbackManagerProvider, getFeedbackFormProvider, getLanguageProvider, trackingManagerProvider, dispatchersProvider);
  }

  /**
   * Usable without providers when all five dependencies are already in hand. get itself calls it
   * this way after resolving the providers.
   */
  public static GetFeedbackViewModel newInstance(GetFeedbackManager getFeedbackManager,
      GetFeedbackForm getFeedbackForm, GetLanguage getLanguage, TrackingManager trackingManager,
      CoroutineContextProvider dispatchers) {
    return new GetFeedbackViewModel(getFeedbackManager, getFeedbackForm, getLanguage, trackingManager, dispatchers);
  }
}
