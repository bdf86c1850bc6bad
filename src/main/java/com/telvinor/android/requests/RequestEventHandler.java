/*
 * Holds a callback target for a request: subclasses implement onError and onResult, and
 * handleParser reads a finished parser's outcome and calls exactly one of them on the activity's
 * UI thread. The handler keeps the Activity passed at construction, and that reference decides
 * whether anything is delivered at all.
 */
package com.telvinor.android.requests;

import android.app.Activity;

import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.requests.result.RequestResult;

public abstract class RequestEventHandler {

    /**
     * Needed both for getActivity and for posting callbacks to the UI thread; it may be null.
     */
    private Activity activity;

    public RequestEventHandler(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public abstract void onError(RequestError error);

    public abstract void onResult(RequestResult data);

    /**
     * handle parser
     *
     * @param parser parser
     */
    public void handleParser(final RequestParser parser) {
        // With a null activity nothing is posted, so neither onError nor onResult runs for this
        // parser.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An error takes precedence: onResult is called only when the parser reports
                    // no error, and the parser is read on the UI thread when the runnable runs.
                    if (parser.getError() != null) {
                        onError(parser.getError());
                    } else {
                        onResult(parser.getResult());
                    }
                }
            });

        }
    }
}
