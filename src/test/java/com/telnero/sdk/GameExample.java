/*
 * A runnable walkthrough that asserts nothing and prints what the game sees while it integrates
 * the SDK. It fills JyslSDKConfig and the JYSL_NOMARKED setting, starts the analytics session, and
 * reports a registration and a purchase. It then shows the floating menu with item and icon
 * listeners, taps every entry and the icon, dismisses the menu and ends the session.
 * ShadowLog.stream sends the AppLog lines to standard output alongside the println output, so the
 * whole sequence of calls reads in one place.
 */
package com.telnero.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.belvoza.framework.JyslSDKConfig;
import cc.belvoza.framework.util.PlatformConfig;
import cc.belvoza.framework.util.ResourcesUtil;
import cc.belvoza.jrtt.JyslAppLog_JRTT;

import com.telnero.sdk.view.floatview.widget.MenuViewPopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The game's part: set up the SDK, report events and use the floating menu. Run: mvn -B test -Dtest=GameExample */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JyslSDKConfig.JYSL_PLUG_APPNAME_JRTT = "demo-game";
        JyslSDKConfig.JYSL_PLUG_APPID_JRTT = "164362";
        JyslSDKConfig.JYSL_CHANNEL_ID = "official";
        // The value game selects the jysl_game_logo drawable as the menu icon; the menu tests show
        // that any other value gives jysl_icon9130.
        PlatformConfig.getInstance().setData("JYSL_NOMARKED", "game");

        JyslAppLog_JRTT.initAppLog(activity);
        JyslAppLog_JRTT.launchActivityTime(activity);
        JyslAppLog_JRTT.uploadRegisterEvent("phone", true);
        JyslAppLog_JRTT.uploadPurchaseEvent("gem", "60 gems", "gem60", 1, "alipay", "CNY", true, 6);

        MenuViewPopupWindow menu = MenuViewPopupWindow.getInstance(activity).setMenuView("float_menu_view")
                .addSDKMenuItemClick(position -> System.out.println("menu entry tapped: " + position))
                .addSDKIconOnClick(() -> System.out.println("icon tapped"));
        menu.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        // Runs the pending main-looper work so the shown window is laid out before its views are
        // read and clicked.
        ShadowLooper.idleMainLooper();

        ImageView icon = menu.getContentView().findViewById(ResourcesUtil.getViewID(activity, "iv_sdk_icon"));
        // Prints the resource name of the drawable the icon was created from, obtained through its
        // Robolectric shadow.
        System.out.println("icon: " + activity.getResources().getResourceEntryName(
                shadowOf(icon.getDrawable()).getCreatedFromResId()));
        ViewGroup entries = menu.getContentView().findViewById(ResourcesUtil.getViewID(activity, "lv_menu"));
        for (int i = 0; i < entries.getChildCount(); i++) {
            TextView name = entries.getChildAt(i).findViewById(ResourcesUtil.getViewID(activity, "tv_item"));
            System.out.println("entry " + i + ": " + name.getText());
            entries.getChildAt(i).performClick();
        }
        // The icon tap goes to the listener added by addSDKIconOnClick, which prints that the icon
        // was tapped.
        icon.performClick();

        menu.Dismiss();
        // Prints false when Dismiss has closed the window.
        System.out.println("menu showing after Dismiss: " + menu.isShowing());
        // Ends the session opened by launchActivityTime, which reaches the SDK as onPause.
        JyslAppLog_JRTT.completeActivityTime(activity);
    }
}
