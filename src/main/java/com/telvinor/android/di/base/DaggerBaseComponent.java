/*
 * Builds the base dependency graph from an Application: factory() returns a Factory whose create
 * rejects a null Application and wraps it in a component whose context() returns that same
 * Application object.
 */
package com.telvinor.android.di.base;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

public final class DaggerBaseComponent {
  private DaggerBaseComponent() {
  }

  public static BaseComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BaseComponent.Factory {
    @Override
    public BaseComponent create(Application context) {
      // A null Application throws NullPointerException here, so context() can never hand back null
      // later.
      Preconditions.checkNotNull(context);
      return new BaseComponentImpl(context);
    }
  }

  private static final class BaseComponentImpl implements BaseComponent {
    private final BaseComponentImpl baseComponentImpl = this;

    private final Application context;

    private BaseComponentImpl(Application contextParam) {
      this.context = contextParam;
    }

    @Override
    public Context context() {
      return context;
    }
  }
}
