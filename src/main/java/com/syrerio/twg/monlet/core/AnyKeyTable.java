package com.syrerio.twg.monlet.core;

import java.util.Hashtable;
import java.util.Map;

/**
 * A hashtable that takes int, long or object keys. Whole-number keys are stored as
 * Long, so put(5, x), get(5L) and get(Long.valueOf(5)) name the same entry.
 */
public class AnyKeyTable extends Hashtable<Object, Object> {

    private static Object key(Object aKey) {
        return (aKey instanceof Integer || aKey instanceof Short || aKey instanceof Byte)
                ? Long.valueOf(((Number) aKey).longValue()) : aKey;
    }

    public synchronized Object put(Object aKey, Object aValue) {
        return super.put(key(aKey), aValue);
    }

    public synchronized Object get(Object aKey) {
        return super.get(key(aKey));
    }

    public synchronized Object remove(Object aKey) {
        return super.remove(key(aKey));
    }

    public synchronized boolean containsKey(Object aKey) {
        return super.containsKey(key(aKey));
    }

    /** The key of the first entry whose value equals aValue, or null. */
    public synchronized Object find(Object aValue) {
        for (Map.Entry<Object, Object> e : entrySet()) {
            if (e.getValue().equals(aValue)) {
                return e.getKey();
            }
        }
        return null;
    }
}
