/*
 * Robolectric tests for the floating menu obtained through getInstance. The show helper writes
 * JYSL_NOMARKED, sets the float_menu_view layout, shows the menu at the top of the activity and
 * runs the main looper so the views have real sizes. The tests check the strip width, the icon
 * chosen by the setting, the four entry texts and their left edges, delivery and removal of the
 * listeners, and that a dismissed menu is not handed out again. tearDown dismisses the menu and
 * blanks the setting because both the menu and PlatformConfig outlive a single test.
 */
package com.telnero.sdk.view.floatview.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.belvoza.framework.util.CommonUtils;
import cc.belvoza.framework.util.PlatformConfig;
import cc.belvoza.framework.util.ResourcesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuViewPopupWindowTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private MenuViewPopupWindow show(String nomarked) {
        // The setting is written before the menu is obtained and shown, so the icon choice sees
        // the value for this test.
        PlatformConfig.getInstance().setData("JYSL_NOMARKED", nomarked);
        MenuViewPopupWindow menu = MenuViewPopupWindow.getInstance(activity).setMenuView("float_menu_view");
        menu.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        ShadowLooper.idleMainLooper();
        return menu;
    }

    private ViewGroup entries(MenuViewPopupWindow menu) {
        return menu.getContentView().findViewById(ResourcesUtil.getViewID(activity, "lv_menu"));
    }

    private int iconId(MenuViewPopupWindow menu) {
        ImageView icon = menu.getContentView().findViewById(ResourcesUtil.getViewID(activity, "iv_sdk_icon"));
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @After
    public void tearDown() {
        // Dismissing through getInstance reaches any menu a test left open, so no window carries
        // over into the next test.
        MenuViewPopupWindow.getInstance(activity).Dismiss();
        // PlatformConfig cannot remove a key, so the setting is reset to an empty string instead.
        PlatformConfig.getInstance().setData("JYSL_NOMARKED", "");
    }

    @Test
    public void showsIconAndFourNamedEntriesInA240dpStrip() {
        MenuViewPopupWindow menu = show("game");
        assertTrue(menu.isShowing());
        // The expected width is 240 dp converted at the device density, for example 480 px at
        // density 2.0; it is nonzero only because the looper has already run layout.
        assertEquals(CommonUtils.dip2px(activity, 240), menu.getContentView().getWidth());
        assertEquals(ResourcesUtil.getDrawableId(activity, "jysl_game_logo"), iconId(menu));
        ViewGroup list = entries(menu);
        // The expected texts of the four entries, in display order.
        String[] names = {"账号", "官网", "客服", "隐藏"};
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            TextView name = list.getChildAt(i).findViewById(ResourcesUtil.getViewID(activity, "tv_item"));
            assertEquals(names[i], name.getText().toString());
            // Entry i must start at 48 dp times i, so the four entries sit at 0, 48, 96 and 144 dp
            // and together span 192 dp.
            assertEquals(CommonUtils.dip2px(activity, 48 * i), list.getChildAt(i).getLeft());
        }
    }

    @Test
    public void anyOtherMarkShowsThe9130Icon() {
        // Any mark other than game, here other, must give the jysl_icon9130 drawable.
        assertEquals(ResourcesUtil.getDrawableId(activity, "jysl_icon9130"), iconId(show("other")));
    }

    @Test
    public void tapsReachTheListenersUntilRemoved() {
        List<String> taps = new ArrayList<>();
        MenuViewPopupWindow menu = show("")
                .addSDKMenuItemClick(position -> taps.add("item " + position))
                .addSDKIconOnClick(() -> taps.add("icon"));
        View icon = menu.getContentView().findViewById(ResourcesUtil.getViewID(activity, "iv_sdk_icon"));
        entries(menu).getChildAt(2).performClick();
        icon.performClick();
        // Both removal calls return the menu, so they chain; the taps that follow must record
        // nothing, leaving exactly the two earlier entries.
        menu.removeSDKMenuItemClick().removeSDKIconOnClick();
        entries(menu).getChildAt(1).performClick();
        icon.performClick();
        assertEquals(List.of("item 2", "icon"), taps);
    }

    @Test
    public void dismissClosesTheWindowAndTheNextGetInstanceIsNew() {
        MenuViewPopupWindow menu = show("");
        menu.Dismiss();
        assertFalse(menu.isShowing());
        // After Dismiss, getInstance must build a new menu instead of returning the dismissed one.
        assertNotSame(menu, MenuViewPopupWindow.getInstance(activity));
    }
}
