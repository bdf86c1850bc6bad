// Stand-in for the Zendesk SDK logger (com.zendesk.logger.Logger): switches the SDK's logcat output on and off.
package com.zendesk.logger;

import android.util.Log;

public final class Logger {

    private static volatile boolean loggable = false;

    private Logger() {
    }

    public static void setLoggable(boolean loggable) {
        Logger.loggable = loggable;
    }

    /** Logs at debug level when logging is on; used by the chat stand-in. */
    public static void d(String tag, String message) {
        if (loggable) {
            Log.d(tag, message);
        }
    }
}
