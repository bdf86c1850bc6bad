/*
 * Base class for dialogs that draw a shared frame (a header text, a close button and a content
 * area) and take their body from the subclass's getContent. The constructors only store settings;
 * onCreate builds the window from them, picks a tablet or phone layout, sizes it and wires up
 * closing according to cancelable. Closing goes through close, which hands dismissal to
 * LegacyTools while the activity is alive and otherwise dismisses directly; dismiss hides the soft
 * keyboard first. The back key and touches outside the window also route to close, but only when
 * the dialog is cancelable. onSaveInstanceState records getTag under "dialog".
 */
package com.telvinor.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.telvinor.android.Dataset;
import com.telvinor.android.LegacyTools;
import com.telvinor.android.R;
import com.telvinor.android.common.ext.ContextKt;

/**
 * Convenience wrapper around the android dialog class
 */
@Deprecated
public abstract class CleanedTakeawayDialog extends Dialog {

    /**
     * When false, onCreate hides the close button and turns off platform cancelling, and both
     * onKeyDown and onTouchEvent ignore their close paths.
     */
    protected boolean cancelable;
    protected boolean fullScreen = false;
    /**
     * The constructors cast the host activity's Application to Dataset, so they throw
     * ClassCastException if the application is of another type.
     */
    protected Dataset dataset;
    private String title;
    private boolean hideHeader = false;
    private boolean noPadding = false;
    protected ImageView dialogCloseButton;
    protected FragmentActivity activity;
    /**
     * The container that receives the view returned by getContent inside onCreate.
     */
    private LinearLayout dialogContent;
    protected TextView dialogHeader;

    /**
     * Create dialog with needed properties
     */
    public CleanedTakeawayDialog(FragmentActivity context, String title, boolean cancelable) {
        super(context);
        this.activity = context;
        this.dataset = (Dataset) activity.getApplication();
        this.title = title;
        this.cancelable = cancelable;
    }

    /**
     * Create dialog with needed properties
     *
     * @param fullScreen if true the dialog fills the screen
     */
    public CleanedTakeawayDialog(FragmentActivity context, String title, boolean cancelable, boolean fullScreen) {
        super(context);
        this.activity = context;
        this.dataset = (Dataset) activity.getApplication();
        this.title = title;
        this.cancelable = cancelable;
        this.fullScreen = fullScreen;
    }

    /**
     * Create dialog with needed properties
     */
    public CleanedTakeawayDialog(FragmentActivity context, String title, boolean cancelable, boolean fullScreen, boolean hideHeader, boolean noPadding) {
        super(context);
        this.activity = context;
        this.dataset = (Dataset) activity.getApplication();
        this.title = title;
        this.cancelable = cancelable;
        this.fullScreen = fullScreen;
        this.hideHeader = hideHeader;
        this.noPadding = noPadding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires requestWindowFeature to be called before setContentView, so this call
        // comes before any layout is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        dataset.setCrashlyticsTracking();

        if (ContextKt.isTablet(activity)) {
            setContentView(R.layout.takeaway_dialog_tablet);
        } else {
            setContentView(R.layout.takeaway_dialog);
        }

        int width = WindowManager.LayoutParams.WRAP_CONTENT;

        // If dialog should fill the screen
        if (fullScreen) {

            width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        // The same value is used for width and height, so fullScreen makes the dialog fill both
        // dimensions; otherwise it wraps its content both ways.
        getWindow().setLayout(width, width);
        getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);

        dialogHeader = (TextView) this.findViewById(R.id.dialogHeader);
        dialogHeader.setText(title);

        dialogContent = (LinearLayout) this.findViewById(R.id.dialogContent);
        // getContent is called here, inside onCreate, after the frame layout is set. Any state the
        // subclass's view relies on must therefore be ready before the dialog is created.
        dialogContent.addView(getContent());

        if (noPadding) {
            dialogContent.setPadding(0, 0, 0, 0);
        }

        dialogCloseButton = (ImageView) this.findViewById(R.id.dialogCloseButton);

        if (cancelable) {
            dialogCloseButton.setOnClickListener(view -> close());
        } else {
            dialogCloseButton.setVisibility(View.GONE);
            // Clearing the description keeps accessibility services from announcing the hidden
            // button.
            dialogCloseButton.setContentDescription(null);

            setCanceledOnTouchOutside(false);
            // Along with the two calls above, this stops the platform from cancelling the dialog
            // through an outside touch or the back key.
            setCancelable(false);
        }

        if (this.hideHeader) {
            dialogHeader.setVisibility(View.GONE);

            // With the header gone, bringToFront raises the close button above its siblings in the
            // drawing order, so the content does not cover it.
            if (cancelable)
                dialogCloseButton.bringToFront();
        }
    }

    /**
     * Gets the layout for the dialog
     *
     * @return The view that will be inserted into the dialog
     */
    protected abstract View getContent();

    /**
     * @return The name of the dialog; stored under "dialog" in the saved state
     */
    public abstract String getTag();

    public void onSaveInstanceState(Bundle outState) {

        // Only the tag is saved. Subclasses that need more state restored override restoreDialog.
        outState.putString("dialog", this.getTag());
    }

    /**
     * Restores the state of the dialog
     *
     * Implement this if your dialog part supplies values that are important to restore
     */
    public void restoreDialog(Bundle savedInstanceState) {

    }

    public void close() {
        // While the activity is alive, dismissal is delegated to LegacyTools. Once it is finishing
        // or missing, the dialog dismisses itself, and only if it is showing.
        if (activity != null && !activity.isFinishing()) {
            LegacyTools.getInstance().dismissTakeawayDialog(activity);
        } else {
            if (this.isShowing())
                this.dismiss();
        }
    }


    @Override
    public void dismiss() {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            // The keyboard is hidden while the focused view still belongs to a showing window, and
            // only when a view has focus.
            if (imm != null && this.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
                this.getCurrentFocus().clearFocus();
            }
        }

        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && cancelable) {
            close();
        }

        // Returns false even after a back press has been handled, so the event is always reported
        // as not consumed.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.isShowing()) {
            // Only the initial press counts, and only once the window's decor view exists, since
            // isOutOfBounds measures against it.
            if (event.getAction() == MotionEvent.ACTION_DOWN && isOutOfBounds(getContext(), event) && getWindow().peekDecorView() != null && cancelable) {
                close();
                return true;
            }
        }
        return false;
    }

    final boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();

        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();

        // Coordinates are relative to the dialog window, and the slop widens the bounds. For
        // example, with a slop of 8 and a decor width of 400, x = -8 and x = 408 count as inside,
        // while x = -9 and x = 409 count as outside.
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop)) || (y > (decorView.getHeight() + slop));
    }


}
