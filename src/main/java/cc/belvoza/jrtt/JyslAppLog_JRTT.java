/*
 * Forwards app start, activity resume and pause, registration and purchase events to the TeaAgent
 * and EventUtils analytics library. Each method first checks that both the JRTT app name and app
 * id in JyslSDKConfig are non-empty, so with either unset every call does nothing. initAppLog
 * configures TeaAgent with the app name, channel id and numeric app id, and is expected to run
 * before the other calls.
 */
package cc.belvoza.jrtt;

import android.content.Context;
import android.text.TextUtils;

import cc.belvoza.framework.JyslSDKConfig;
import cc.belvoza.framework.util.JYSLLogUtil;

import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;
import com.ss.android.common.lib.EventUtils;

public class JyslAppLog_JRTT {
	private static final String TAG = JyslAppLog_JRTT.class.getSimpleName();

	public static void initAppLog(Context mContext) {

		if (!TextUtils.isEmpty(JyslSDKConfig.JYSL_PLUG_APPNAME_JRTT) && !TextUtils.isEmpty(JyslSDKConfig.JYSL_PLUG_APPID_JRTT)) {
			JYSLLogUtil.d(TAG, "initAppLog");
			// The app id string must parse as an int, since Integer.valueOf throws
			// NumberFormatException on a value such as "12a3", which escapes initAppLog.
			TeaAgent.init(TeaConfigBuilder.create(mContext).setAppName(JyslSDKConfig.JYSL_PLUG_APPNAME_JRTT)
					.setChannel(JyslSDKConfig.JYSL_CHANNEL_ID)
					.setAid(Integer.valueOf(JyslSDKConfig.JYSL_PLUG_APPID_JRTT)).createTeaConfig());
		}
	}

	public static void launchActivityTime(Context mContext) {
		if (!TextUtils.isEmpty(JyslSDKConfig.JYSL_PLUG_APPNAME_JRTT) && !TextUtils.isEmpty(JyslSDKConfig.JYSL_PLUG_APPID_JRTT)) {
			JYSLLogUtil.d(TAG, "launchActivityTime");
			TeaAgent.onResume(mContext);
		}
	}

	public static void completeActivityTime(Context mContext) {
		if (!TextUtils.isEmpty(JyslSDKConfig.JYSL_PLUG_APPNAME_JRTT) && !TextUtils.isEmpty(JyslSDKConfig.JYSL_PLUG_APPID_JRTT)) {
			JYSLLogUtil.d(TAG, "completeActivityTime");
			TeaAgent.onPause(mContext);
		}
	}

	public static void uploadRegisterEvent(String mchannel, boolean issuccess) {
		if (!TextUtils.isEmpty(JyslSDKConfig.JYSL_PLUG_APPNAME_JRTT) && !TextUtils.isEmpty(JyslSDKConfig.JYSL_PLUG_APPID_JRTT)) {
			JYSLLogUtil.d(TAG, "uploadRegisterEvent---" + mchannel + "---" + issuccess);
			EventUtils.setRegister(mchannel, issuccess);
		}
	}

	public static void uploadPurchaseEvent(String content_type, String content_name, String content_id, int amount,
			String payment_channel, String currency, boolean issuccess, int totalamount) {
		if (!TextUtils.isEmpty(JyslSDKConfig.JYSL_PLUG_APPNAME_JRTT) && !TextUtils.isEmpty(JyslSDKConfig.JYSL_PLUG_APPID_JRTT)) {
			JYSLLogUtil.d(TAG, "uploadPurchaseEvent");
			// Amounts are passed on unchanged, with no unit or currency conversion here.
			EventUtils.setPurchase(content_type, content_name, content_id, amount, payment_channel, currency, issuccess, totalamount);
		}
	}

}
