/*
 * Contract for a view that sets up its UI and exposes its Android Context.
 */
package com.telvinor.android.activity.base;

import android.content.Context;

public interface IView {

    void initUI();

    Context getContext();
}
