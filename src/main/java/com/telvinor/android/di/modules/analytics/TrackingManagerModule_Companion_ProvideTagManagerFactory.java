/*
 * Supplies a TagManager that TrackingManagerModule.Companion obtains from an Android Context.
 * get() resolves the Context provider on every call and forwards to the static provideTagManager,
 * which callers holding a Context can use directly. create() only wraps the given provider in a
 * new factory.
 */
package com.telvinor.android.di.modules.analytics;

import android.content.Context;

import com.google.android.gms.tagmanager.TagManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_Companion_ProvideTagManagerFactory implements Factory<TagManager> {
  private final Provider<Context> contextProvider;

  public TrackingManagerModule_Companion_ProvideTagManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TagManager get() {
    return provideTagManager(contextProvider.get());
  }

  public static TrackingManagerModule_Companion_ProvideTagManagerFactory create(
      Provider<Context> contextProvider) {
    return new TrackingManagerModule_Companion_ProvideTagManagerFactory(contextProvider);
  }

  public static TagManager provideTagManager(Context context) {
    // Never returns null: a null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(TrackingManagerModule.Companion.provideTagManager(context));
  }
}
