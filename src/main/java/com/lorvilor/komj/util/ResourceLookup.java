/*
 * Looks up string or drawable ids by name in the app's own package through getIdentifier, which
 * returns 0 when no match exists.
 */
package com.lorvilor.komj.util;

import android.content.Context;

public class ResourceLookup {

    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
