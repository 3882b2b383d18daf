/*
 * Keeps one ShuffledIndexCycler per string key in a lazily created single instance, so callers
 * using the same key continue one shared sequence.
 */
package com.lorvilor.komj.activities;

import java.util.HashMap;
import java.util.Map;

public class ShuffledIndexPool {
    private static ShuffledIndexPool instance;
    private Map<String, ShuffledIndexCycler> cyclers = new HashMap<String, ShuffledIndexCycler>();

    public static ShuffledIndexPool getInstance() {
        if (instance == null) {
            instance = new ShuffledIndexPool();
        }
        return instance;
    }

    /**
     * length is used only when a key is first seen; later calls reuse that cycler whatever length
     * they pass.
     */
    public int nextIndex(String key, int length) {
        ShuffledIndexCycler cycler = cyclers.get(key);
        if (cycler == null) {
            cycler = new ShuffledIndexCycler(length);
            cyclers.put(key, cycler);
        }
        return cycler.next();
    }
}
