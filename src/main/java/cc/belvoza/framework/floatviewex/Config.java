/*
 * Resolves a drawable id from its resource name through ResourcesUtil, giving 0 when the app has
 * no drawable by that name.
 */
package cc.belvoza.framework.floatviewex;

import android.content.Context;

import cc.belvoza.framework.util.ResourcesUtil;

public class Config {
    public static int getDrawableByName(Context context, String name) {
        return ResourcesUtil.getDrawableId(context, name);
    }
}
