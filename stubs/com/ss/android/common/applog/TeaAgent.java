// Stand-in for the AppLog analytics SDK, which no registry serves: it keeps the config from init and
// writes each call it gets, with the app id and channel from init, to android.util.Log under the tag
// "AppLog". Nothing is sent anywhere.
package com.ss.android.common.applog;

import android.content.Context;
import android.util.Log;

public class TeaAgent {
    private static TeaConfig config;

    public static void init(TeaConfig teaConfig) {
        config = teaConfig;
        log("init appName=" + config.appName);
    }

    public static void onResume(Context context) {
        log("onResume");
    }

    public static void onPause(Context context) {
        log("onPause");
    }

    /** Writes one call of the SDK to the log. */
    public static void log(String call) {
        String app = config == null ? "before init" : "aid=" + config.aid + " channel=" + config.channel;
        Log.i("AppLog", call + " (" + app + ")");
    }
}
