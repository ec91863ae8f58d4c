/*
 * Each public lookup passes its resource type to getId. getId asks the context's Resources for
 * that name in the context's own package, so an unknown name yields 0 rather than an exception.
 */
package cc.belvoza.framework.util;

import android.content.Context;

/**
 * Looks up the app's resources by name, so the SDK needs no R class of the app that embeds it.
 */
public class ResourcesUtil {
    public static int getLayoutId(Context context, String name) {
        return getId(context, name, "layout");
    }

    public static int getViewID(Context context, String name) {
        return getId(context, name, "id");
    }

    public static int getDrawableId(Context context, String name) {
        return getId(context, name, "drawable");
    }

    private static int getId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
