// Stand-in for the AppLog analytics SDK, which no registry serves: writes each event to the log
// through TeaAgent. Nothing is sent anywhere.
package com.ss.android.common.lib;

import com.ss.android.common.applog.TeaAgent;

public class EventUtils {
    public static void setRegister(String method, boolean isSuccess) {
        TeaAgent.log("register method=" + method + " success=" + isSuccess);
    }

    public static void setPurchase(String contentType, String contentName, String contentId, int contentNumber,
            String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
        TeaAgent.log("purchase type=" + contentType + " name=" + contentName + " id=" + contentId
                + " amount=" + contentNumber + " paymentChannel=" + paymentChannel + " currency=" + currency
                + " success=" + isSuccess + " total=" + currencyAmount);
    }
}
