/*
 * Declares the hooks a view holder implements so an item animator can set its starting state
 * before an add or remove and then run its own animation, reporting progress through the given
 * listener.
 */
package com.telvinor.android.ui.animation.recyclerview.animator;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

/**
 * For managing the view holder animation by the item animator.
 */
public interface AnimateViewHolder {

  void preAnimateRemoveImpl(RecyclerView.ViewHolder holder);

  void preAnimateAddImpl(RecyclerView.ViewHolder holder);

  void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);

  void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);
}
