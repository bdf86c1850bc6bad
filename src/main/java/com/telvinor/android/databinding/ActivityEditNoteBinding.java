/*
 * Gives typed access to the note editing screen. inflate builds the tree from
 * R.layout.activity_edit_note, and bind finds an app bar, a toolbar, two buttons and a text input
 * below the root. The root and those five views are stored in final fields. A missing child ends
 * with a NullPointerException that names its resource.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;

public final class ActivityEditNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The app bar and noteToolbar are looked up separately, so each must carry its own id in the
   * layout for bind to succeed.
   */
  @NonNull
  public final AppBarLayout noteAppBar;

  @NonNull
  public final TakeawayButton noteConfirmButton;

  @NonNull
  public final TakeawayButton noteDeleteButton;

  /**
   * Typed as TakeawayEditText, so callers read and write the note text through this field.
   */
  @NonNull
  public final TakeawayEditText noteInput;

  @NonNull
  public final Toolbar noteToolbar;

  /**
   * Only bind calls this, after all five lookups returned views, so no argument is null.
   */
  private ActivityEditNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout noteAppBar, @NonNull TakeawayButton noteConfirmButton,
      @NonNull TakeawayButton noteDeleteButton, @NonNull TakeawayEditText noteInput,
      @NonNull Toolbar noteToolbar) {
    this.rootView = rootView;
    this.noteAppBar = noteAppBar;
    this.noteConfirmButton = noteConfirmButton;
    this.noteDeleteButton = noteDeleteButton;
    this.noteInput = noteInput;
    this.noteToolbar = noteToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. The returned root is detached and carries no parent-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. A non-null parent only informs the root's layout params until the
    // optional addView below.
    View root = inflater.inflate(R.layout.activity_edit_note, parent, false);
    // attachToParent true with a null parent would fail at addView, so a parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Stops at the first null in the order noteAppBar, noteConfirmButton, noteDeleteButton,
    // noteInput, noteToolbar. That first id is the one reported.
    missingId: {
      id = R.id.noteAppBar;
      AppBarLayout noteAppBar = ViewBindings.findChildViewById(rootView, id);
      if (noteAppBar == null) {
        break missingId;
      }

      id = R.id.noteConfirmButton;
      TakeawayButton noteConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (noteConfirmButton == null) {
        break missingId;
      }

      id = R.id.noteDeleteButton;
      TakeawayButton noteDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (noteDeleteButton == null) {
        break missingId;
      }

      id = R.id.noteInput;
      TakeawayEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.noteToolbar;
      Toolbar noteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (noteToolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityEditNoteBinding((ConstraintLayout) rootView, noteAppBar, noteConfirmButton,
          noteDeleteButton, noteInput, noteToolbar);
    }
    // getResourceName yields the package:id/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
