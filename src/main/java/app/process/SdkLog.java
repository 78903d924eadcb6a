/*
 * Thin wrappers over android.util.Log: warn and error log under the fixed tag from Config.name,
 * while debug and errorTagged take the caller's tag; debug runs String.format first.
 */
package app.process;

import android.util.Log;

public class SdkLog {

    /** 日志标签 */
    private static final String TAG = Config.name;

    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void errorTagged(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
