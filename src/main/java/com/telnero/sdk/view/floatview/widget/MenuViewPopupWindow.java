/*
 * Shows a floating SDK menu as one shared popup: an icon followed by a horizontal row of labelled
 * entries, with taps forwarded to optional callbacks. getInstance creates the popup, and
 * setMenuView must then be called to inflate a layout by name and, through initData, find the icon
 * and list, bind the adapter and register this class as the click handler. The adapter builds each
 * cell from two parallel arrays. A list tap reaches the item callback with its index, and an icon
 * tap reaches the icon callback. Dismissing the popup clears the static instance, so the next
 * getInstance builds a fresh popup.
 */
package com.telnero.sdk.view.floatview.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cc.belvoza.framework.floatviewex.Config;
import cc.belvoza.framework.util.CommonUtils;
import cc.belvoza.framework.util.PlatformConfig;
import cc.belvoza.framework.util.ResourcesUtil;

public class MenuViewPopupWindow extends PopupWindow implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Shared by getInstance and the dismiss listener; null until first requested and again after
     * each dismissal.
     */
    private static MenuViewPopupWindow instance = null;
    private Context context;
    private View view;
    private ImageView iv_sdk_icon;
    private HorizontalListView listView;
    /**
     * Parallel to ivNameArray: entry i takes its label from here and its drawable name from there,
     * so both arrays must stay the same length.
     */
    private String[] nameArray = new String[]{"账号", "官网", "客服","隐藏"};
    private String[] ivNameArray = new String[]{"jysl_btn_homepage_select", "jysl_btn_ow_select", "jysl_btn_gs_select","jysl_btn_hide_select"};

    /**
     * When null, list taps are ignored.
     */
    private SDKMenuItemClick sdkMenuItemClick = null;

    private SDKIconOnClick sdkIconOnClick = null;
    /**
     * Replaces any earlier listener and returns this so calls can be chained.
     */
    public MenuViewPopupWindow addSDKMenuItemClick(SDKMenuItemClick sdkMenuItemClick){
        this.sdkMenuItemClick = sdkMenuItemClick;
        return this;
    }
    public MenuViewPopupWindow addSDKIconOnClick(SDKIconOnClick sdkIconOnClick){
        this.sdkIconOnClick = sdkIconOnClick;
        return this;
    }

    public MenuViewPopupWindow removeSDKMenuItemClick(){
        this.sdkMenuItemClick = null;
        return this;
    }
    public MenuViewPopupWindow removeSDKIconOnClick(){
        this.sdkIconOnClick = null;
        return this;
    }


    /**
     * Positions map directly to indexes in nameArray and ivNameArray, and getCount uses
     * nameArray's length.
     */
    private BaseAdapter listAdapter = new BaseAdapter() {

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rootView = null;
            // A recycled cell is reused as is; only its size, text and image are reset below.
            if (convertView == null) {
                rootView = View.inflate(context, ResourcesUtil.getLayoutId(context, "float_menu_view_list_item"), null);
            } else {
                rootView = convertView;
            }
            LinearLayout ll_item = rootView.findViewById(ResourcesUtil.getViewID(context, "ll_item"));
            ViewGroup.LayoutParams layoutParams = ll_item.getLayoutParams();
            // Forces each cell to a 48dp square whatever the item layout says, matching the 48dp
            // slots assumed by the popup width.
            layoutParams.width = CommonUtils.dip2px(context, 48);
            layoutParams.height = CommonUtils.dip2px(context, 48);
            ll_item.setLayoutParams(layoutParams);

            TextView tv_item = rootView.findViewById(ResourcesUtil.getViewID(context, "tv_item"));
            ImageView iv_item = rootView.findViewById(ResourcesUtil.getViewID(context, "iv_item"));
            tv_item.setText(nameArray[position]);
            tv_item.setTextColor(Color.WHITE);
            iv_item.setImageResource(ResourcesUtil.getDrawableId(context, ivNameArray[position]));
            return rootView;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Object getItem(int position) {
            return nameArray[position];
        }

        @Override
        public int getCount() {
            return nameArray.length;
        }
    };

    public MenuViewPopupWindow(Context context) {
        this(context, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public MenuViewPopupWindow(Context context, int width, int height) {
        this.context = context;
        // One 48dp slot for the icon plus one per entry: four entries give (4 + 1) * 48 = 240dp,
        // converted to pixels.
        setWidth(CommonUtils.dip2px(context, (nameArray.length + 1) * 48));
        setHeight(CommonUtils.dip2px(context, 48));
        setTouchable(true);
        setOutsideTouchable(true);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // After this, references to the dismissed popup are stale; getInstance returns a
                // new one.
                instance = null;
            }
        });
    }


    /**
     * Double-checked creation; the context given by the first caller is kept until the popup is
     * dismissed.
     */
    public static MenuViewPopupWindow getInstance(Context context) {
        if (instance == null) {
            synchronized (MenuViewPopupWindow.class) {
                if (instance == null) {
                    instance = new MenuViewPopupWindow(context);
                }
            }
        }
        return instance;
    }

    public MenuViewPopupWindow setMenuView(String viewLayout) {
        // The named layout must contain the views iv_sdk_icon and lv_menu, which initData looks
        // up.
        view = LayoutInflater.from(context).inflate(ResourcesUtil.getLayoutId(context, viewLayout), null);
        setContentView(view);
        initData();
        return this;
    }

    private void initData() {
        iv_sdk_icon = view.findViewById(ResourcesUtil.getViewID(context, "iv_sdk_icon"));
        listView = view.findViewById(ResourcesUtil.getViewID(context, "lv_menu"));
        ViewGroup.LayoutParams ivIconLayoutParams = iv_sdk_icon.getLayoutParams();
        ivIconLayoutParams.width = CommonUtils.dip2px(context,48);
        ivIconLayoutParams.height = CommonUtils.dip2px(context,48);
        iv_sdk_icon.setLayoutParams(ivIconLayoutParams);

        // Picks the icon from a platform setting: "game" selects the game logo, while "9130", "0",
        // empty and any other value all use the same default icon.
        String nomarked = PlatformConfig.getInstance().getData("JYSL_NOMARKED","");
        switch (nomarked){
            case "":
            case "0":
            default:
                iv_sdk_icon.setImageResource(Config.getDrawableByName(context,"jysl_icon9130"));
                break;
            case "9130":
                iv_sdk_icon.setImageResource(Config.getDrawableByName(context,"jysl_icon9130"));
                break;
            case "game":
                iv_sdk_icon.setImageResource(Config.getDrawableByName(context,"jysl_game_logo"));
                break;
        }

        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(this);
        iv_sdk_icon.setOnClickListener(this);
    }

    public MenuViewPopupWindow setViewAnimationStyle(String style) {
        return this;
    }

    /**
     * Does nothing when no instance exists or the popup isn't showing, so calling it twice is
     * harmless.
     */
    public void Dismiss() {
        if (instance != null && isShowing()) {
            MenuViewPopupWindow.this.dismiss();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is the index into nameArray and is passed through unchanged.
        if (sdkMenuItemClick != null) {
            sdkMenuItemClick.OnItemClick(position);
        }
    }
    @Override
    public void onClick(View v) {
        if (sdkIconOnClick != null ){
            sdkIconOnClick.OnClick();
        }
    }



    public interface SDKMenuItemClick {
        void OnItemClick(int position);
    }

    public interface SDKIconOnClick {
        void OnClick();
    }
}
