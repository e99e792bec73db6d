package app.log;

import app.util.LogUtils;

/** Error logging under the name some callers use (LogUtils.logError). */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Logs the error under [tag], its message after the given prefix. */
    public static void log(Throwable error, StringBuilder prefix, String tag) {
        LogUtils.logError(error, prefix, tag);
    }
}
