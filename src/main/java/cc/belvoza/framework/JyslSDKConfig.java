/*
 * Three global mutable strings with no default values, so each stays null until the game assigns
 * it.
 */
package cc.belvoza.framework;

/**
 * The SDK's settings that the integrating game sets before it calls JyslAppLog_JRTT.initAppLog.
 */
public class JyslSDKConfig {
    public static String JYSL_PLUG_APPNAME_JRTT;
    public static String JYSL_PLUG_APPID_JRTT;
    public static String JYSL_CHANNEL_ID;
}
