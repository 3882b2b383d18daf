/*
 * Process-wide bitmap cache keyed by string, holding values through soft references so the garbage
 * collector can reclaim them under memory pressure.
 */
package com.lorvilor.komj.ui;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BitmapCache {

    private static BitmapCache instance = new BitmapCache();
    /**
     * Synchronized so puts and gets from several threads do not corrupt the map.
     */
    private Map cache = Collections.synchronizedMap(new HashMap());

    public static BitmapCache getInstance() {
        return instance;
    }

    public Bitmap get(final String key) {
        Bitmap bitmap = null;
        if ( cache.containsKey(key) ) {
            SoftReference softReference = (SoftReference) cache.get(key);
            // Null if the bitmap was collected; the key stays in the map, and the caller must
            // re-create and put the bitmap again.
            bitmap = (Bitmap) softReference.get();
        }
        return bitmap;
    }

    public void put(final String key, final Bitmap bitmap) {
        cache.put(key, new SoftReference(bitmap));
    }
}
