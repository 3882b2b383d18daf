/*
 * Reports whether the app is the free version by reading a boolean resource, which can differ
 * between builds.
 */
package com.lorvilor.komj.util;

import android.content.Context;

import com.lorvilor.komj.FreeVersionIds;

public class FreeVersion {
    public static boolean isFreeVersion(Context context) {
        boolean isFreeVersion = context.getResources().getBoolean(
                FreeVersionIds.is_free_version);
        return isFreeVersion;
    }
}
