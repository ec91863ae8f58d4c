/*
 * Converts dp to pixels by multiplying by the display density and rounding to the nearest whole
 * pixel; for example, 1 dp at density 1.5 gives 2 px.
 */
package cc.belvoza.framework.util;

import android.content.Context;

public class CommonUtils {
    public static int dip2px(Context context, float dpValue) {
        return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }
}
