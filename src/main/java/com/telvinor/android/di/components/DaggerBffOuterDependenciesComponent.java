/*
 * Supplies a UserInfoPreferences binding that needs no inputs. Both factory().create() and the
 * static create() build a fresh component, and each provideUserInfoPreferences call constructs a
 * new UserInfoPreferencesImpl. Callers that need one shared instance must keep the first result
 * themselves.
 */
package com.telvinor.android.di.components;

import com.telvinor.android.commonkotlin.preferences.UserInfoPreferences;
import com.telvinor.android.repositories.preferences.UserInfoPreferencesImpl;

public final class DaggerBffOuterDependenciesComponent {
  private DaggerBffOuterDependenciesComponent() {
  }

  public static BffOuterDependenciesComponent.Factory factory() {
    return new Factory();
  }

  public static BffOuterDependenciesComponent create() {
    return new Factory().create();
  }

  private static final class Factory implements BffOuterDependenciesComponent.Factory {
    @Override
    public BffOuterDependenciesComponent create() {
      return new BffOuterDependenciesComponentImpl();
    }
  }

  private static final class BffOuterDependenciesComponentImpl implements BffOuterDependenciesComponent {
    private final BffOuterDependenciesComponentImpl bffOuterDependenciesComponentImpl = this;

    private BffOuterDependenciesComponentImpl() {
    }

    @Override
    public UserInfoPreferences provideUserInfoPreferences() {
      // Nothing is scoped here, so two calls return two separate objects.
      return new UserInfoPreferencesImpl();
    }
  }
}
