package com.ibm.sysmgmt.utils;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A cache map whose values are held strongly ({@link #put}), softly ({@link #putSoft}: dropped
 * when memory runs short) or weakly ({@link #putWeak}: dropped once nothing else holds them).
 * A dropped value reads as absent.
 */
public class ReferenceHashMap {

    private final Map<Object, Object> m_map = new HashMap<Object, Object>();

    public synchronized Object put(Object key, Object value) {
        return unwrap(m_map.put(key, value));
    }

    public synchronized Object putSoft(Object key, Object value) {
        return unwrap(m_map.put(key, new SoftReference<Object>(value)));
    }

    public synchronized Object putWeak(Object key, Object value) {
        return unwrap(m_map.put(key, new WeakReference<Object>(value)));
    }

    public synchronized Object get(Object key) {
        Object value = unwrap(m_map.get(key));
        if (value == null) {
            m_map.remove(key);
        }
        return value;
    }

    public synchronized boolean containsKey(Object key) {
        return get(key) != null;
    }

    public synchronized Object remove(Object key) {
        return unwrap(m_map.remove(key));
    }

    public synchronized void clear() {
        m_map.clear();
    }

    /** A copy of the keys whose values are still held. */
    public synchronized Set<Object> keySet() {
        for (Iterator<Object> i = m_map.values().iterator(); i.hasNext();) {
            if (unwrap(i.next()) == null) {
                i.remove();
            }
        }
        return new HashSet<Object>(m_map.keySet());
    }

    private static Object unwrap(Object value) {
        return value instanceof Reference ? ((Reference<?>) value).get() : value;
    }
}
