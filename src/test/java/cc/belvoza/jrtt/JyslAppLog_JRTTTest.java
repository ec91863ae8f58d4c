/*
 * Robolectric tests that check what JyslAppLog_JRTT hands to the analytics SDK. They read the
 * messages logged under the tag AppLog, where TeaAgent writes each call it receives, with the app
 * id and channel from init appended. setUp fills the three JyslSDKConfig statics before every test
 * because those values are global and one test blanks the app id.
 */
package cc.belvoza.jrtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cc.belvoza.framework.JyslSDKConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class JyslAppLog_JRTTTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        JyslSDKConfig.JYSL_PLUG_APPNAME_JRTT = "game";
        JyslSDKConfig.JYSL_PLUG_APPID_JRTT = "1234";
        JyslSDKConfig.JYSL_CHANNEL_ID = "ch9";
    }

    private static List<String> sdkCalls() {
        return ShadowLog.getLogsForTag("AppLog").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void initHandsNameChannelAndIdToTheSdk() {
        JyslAppLog_JRTT.initAppLog(context);
        // The only expected entry is init, and it carries the app name, the app id as a number and
        // the channel.
        assertEquals(List.of("init appName=game (aid=1234 channel=ch9)"), sdkCalls());
    }

    @Test
    public void sessionStartAndEndReachTheSdk() {
        JyslAppLog_JRTT.initAppLog(context);
        JyslAppLog_JRTT.launchActivityTime(context);
        JyslAppLog_JRTT.completeActivityTime(context);
        // subList(1, 3) skips the init entry at index 0 and takes the two session calls, in the
        // order they were made.
        assertEquals(List.of("onResume (aid=1234 channel=ch9)", "onPause (aid=1234 channel=ch9)"),
                sdkCalls().subList(1, 3));
    }

    @Test
    public void registerEventCarriesBothValues() {
        JyslAppLog_JRTT.initAppLog(context);
        JyslAppLog_JRTT.uploadRegisterEvent("phone", false);
        // Index 1 is the first entry after init, and it must show both the method and the false
        // success flag.
        assertEquals("register method=phone success=false (aid=1234 channel=ch9)", sdkCalls().get(1));
    }

    @Test
    public void purchaseEventCarriesAllEightValues() {
        JyslAppLog_JRTT.initAppLog(context);
        JyslAppLog_JRTT.uploadPurchaseEvent("gem", "60 gems", "g60", 1, "alipay", "CNY", true, 6);
        assertEquals("purchase type=gem name=60 gems id=g60 amount=1 paymentChannel=alipay currency=CNY"
                + " success=true total=6 (aid=1234 channel=ch9)", sdkCalls().get(1));
    }

    @Test
    public void nothingReachesTheSdkWithoutAnAppId() {
        // With an empty app id, neither init nor any later call may reach the SDK, so nothing at
        // all is logged under AppLog.
        JyslSDKConfig.JYSL_PLUG_APPID_JRTT = "";
        JyslAppLog_JRTT.initAppLog(context);
        JyslAppLog_JRTT.launchActivityTime(context);
        JyslAppLog_JRTT.completeActivityTime(context);
        JyslAppLog_JRTT.uploadRegisterEvent("phone", true);
        JyslAppLog_JRTT.uploadPurchaseEvent("gem", "60 gems", "g60", 1, "alipay", "CNY", true, 6);
        assertTrue(sdkCalls().isEmpty());
    }
}
