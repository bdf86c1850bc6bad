/*
 * Binds the aa_warning layout, a LinearLayout holding a collapsed text view and a question text
 * view, and exposes both as public fields. The inflate overloads delegate to bind. bind looks up
 * each child by id in a fixed order and throws NullPointerException naming the first id it cannot
 * find, so a binding is built only when every view is present.
 */
package com.telvinor.android.additivesallergens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.additivesallergens.R;
import com.telvinor.android.ui.widget.TakeawayCollapsedTextView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class AaWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayCollapsedTextView aaWarningCollapsedText;

  @NonNull
  public final TakeawayTextView aaWarningQuestion;

  private AaWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayCollapsedTextView aaWarningCollapsedText,
      @NonNull TakeawayTextView aaWarningQuestion) {
    this.rootView = rootView;
    this.aaWarningCollapsedText = aaWarningCollapsedText;
    this.aaWarningQuestion = aaWarningQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that the LinearLayout root is passed to bind. When
    // attachToParent is true, the root is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.aa_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaWarningBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Any failed lookup breaks out of this block straight to the error code below, with id still
    // holding that lookup's value. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.aa_warning_collapsed_text;
      // findChildViewById returns null when no descendant of rootView has the id, which is what
      // triggers the break.
      TakeawayCollapsedTextView aaWarningCollapsedText = ViewBindings.findChildViewById(rootView, id);
      if (aaWarningCollapsedText == null) {
        break missingId;
      }

      id = R.id.aa_warning_question;
      TakeawayTextView aaWarningQuestion = ViewBindings.findChildViewById(rootView, id);
      if (aaWarningQuestion == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a LinearLayout
      // then fails with ClassCastException.
      return new AaWarningBinding((LinearLayout) rootView, aaWarningCollapsedText,
          aaWarningQuestion);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing question view is reported with the entry aa_warning_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
