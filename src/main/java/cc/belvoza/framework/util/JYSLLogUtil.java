/*
 * Passes each message straight to android.util.Log at debug level, with no filtering.
 */
package cc.belvoza.framework.util;

import android.util.Log;

public class JYSLLogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
