/*
 * Puts a view's alpha, scale, translation, rotation and pivot back to their resting values and
 * clears animator settings, so the next animation starts from a neutral state.
 */
package com.telvinor.android.ui.animation.recyclerview.animator;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Helper for resetting a view's animated properties to their defaults.
 */
public final class ViewHelper {
  public static void clear(View v) {
    ViewCompat.setAlpha(v, 1);
    ViewCompat.setScaleY(v, 1);
    ViewCompat.setScaleX(v, 1);
    ViewCompat.setTranslationY(v, 0);
    ViewCompat.setTranslationX(v, 0);
    ViewCompat.setRotation(v, 0);
    ViewCompat.setRotationY(v, 0);
    ViewCompat.setRotationX(v, 0);
    // The pivot is set to the centre from the measured size; an unmeasured view measures 0 by 0,
    // so its pivot lands at 0,0.
    ViewCompat.setPivotY(v, v.getMeasuredHeight() / 2f);
    ViewCompat.setPivotX(v, v.getMeasuredWidth() / 2f);
    // Resets the interpolator and start delay on the view's shared property animator so a later
    // animation does not inherit them.
    ViewCompat.animate(v)
        .setInterpolator(null)
        .setStartDelay(0);
  }
}
