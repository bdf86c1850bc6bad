/*
 * Lays a full-size, transparent touch layer over the map's root view and reports finger-down and
 * finger-up events on it to one registered listener. The layer never consumes a touch itself:
 * after notifying, it hands each event on to normal view dispatch, so the map keeps its own
 * gesture handling.
 */
package com.telvinor.android.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * Map fragment that overlays a transparent touch wrapper on the map view
 * and notifies its listener on touch down and touch up events.
 */
public class WorkaroundMapFragment extends SupportMapFragment {
    /**
     * Null until setListener is called; while it is null the wrapper only forwards events.
     */
    private OnTouchListener mListener;

    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (mListener == null) {
                return super.dispatchTouchEvent(event);
            }
            // The raw getAction() value is compared, so secondary-finger down or up codes, moves
            // and cancels do not notify.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mListener.onTouch();
                    break;

                case MotionEvent.ACTION_UP:
                    mListener.onTouch();
                    break;
            }
            return super.dispatchTouchEvent(event);
        }
    }

    /**
     * The framework recreates fragments through this no-argument constructor.
     */
    public WorkaroundMapFragment() { /*Required empty public constructor*/}


    public static WorkaroundMapFragment newInstance() {
        return new WorkaroundMapFragment();
    }

    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, parent, savedInstanceState);

        TouchableWrapper frameLayout = new TouchableWrapper(getActivity());
        // Transparent so the map below stays visible.
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        ((ViewGroup) layout).addView(frameLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return layout;
    }

    public interface OnTouchListener {
        public void onTouch();
    }
}
