package com.ibm.sysmgmt.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The properties that a discovery asks for or found, by id: each with its type, its value once
 * found, and a hint string. A list is sent between servers in its serialized form.
 */
public class PropertyHintList implements Serializable {

    private static final long serialVersionUID = 1L;

    /** One property's type, value and hint. */
    public static class AttributeHint implements Serializable {

        private static final long serialVersionUID = 1L;

        private int m_type;
        private Object m_value;
        private String m_hint;

        public AttributeHint(int type, Object value, String hint) {
            m_type = type;
            m_value = value;
            m_hint = hint;
        }

        public int getType() {
            return m_type;
        }

        public Object getValue() {
            return m_value;
        }

        public void setValue(Object value) {
            m_value = value;
        }

        public String getHintString() {
            return m_hint;
        }

        public String toString() {
            return "(" + m_type + ", " + m_value + ", " + m_hint + ")";
        }
    }

    private final Map<String, AttributeHint> m_hints =
        Collections.synchronizedMap(new LinkedHashMap<String, AttributeHint>());

    public PropertyHintList() {
    }

    /** Properties asked for, with no value yet. */
    public PropertyHintList(String[] ids, int[] types) {
        this(ids, types, new String[ids.length]);
    }

    /** Types and hints are read as far as the ids go (the systems endpoint's query list gives one type more). */
    public PropertyHintList(String[] ids, int[] types, String[] hints) {
        if (types.length < ids.length || hints.length < ids.length) {
            throw new IllegalArgumentException("Not every property has a type and a hint");
        }
        for (int i = 0; i < ids.length; i++) {
            m_hints.put(ids[i], new AttributeHint(types[i], null, hints[i]));
        }
    }

    /** A copy of the list; the values themselves are shared. */
    public PropertyHintList(PropertyHintList list) {
        synchronized (list.m_hints) {
            for (Map.Entry<String, AttributeHint> e : list.m_hints.entrySet()) {
                AttributeHint h = e.getValue();
                m_hints.put(e.getKey(), new AttributeHint(h.m_type, h.m_value, h.m_hint));
            }
        }
    }

    public void addAttribute(String id, AttributeHint hint) {
        m_hints.put(id, hint);
    }

    /** Sets the value of the property; one that the list lacks is added with type 0. */
    public void setAttributeValue(String id, Object value) {
        synchronized (m_hints) {
            AttributeHint h = m_hints.get(id);
            if (h != null) {
                h.m_value = value;
            } else {
                m_hints.put(id, new AttributeHint(0, value, null));
            }
        }
    }

    public boolean isEmpty() {
        return m_hints.isEmpty();
    }

    public AttributeHint getAttribute(String id) {
        return m_hints.get(id);
    }

    public boolean contains(String id) {
        return m_hints.containsKey(id);
    }

    public Set<String> getAttributeIdSet() {
        return m_hints.keySet();
    }

    /** The type of the property, or -1 when the list does not hold it. */
    public int getAttributeType(String id) {
        AttributeHint h = m_hints.get(id);
        return h != null ? h.m_type : -1;
    }

    public Object getAttributeValue(String id) {
        AttributeHint h = m_hints.get(id);
        return h != null ? h.m_value : null;
    }

    public String getHintString(String id) {
        AttributeHint h = m_hints.get(id);
        return h != null ? h.m_hint : null;
    }

    public int size() {
        return m_hints.size();
    }

    public String toString() {
        return m_hints.toString();
    }

    /** The list in a text-safe form (serialized, then Base64), so it survives a trip through a String. */
    public static byte[] serialize(PropertyHintList list) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(list);
        } catch (IOException e) {
            throw new IllegalArgumentException("Property hint list cannot be serialized", e);
        }
        return Base64.getEncoder().encode(bytes.toByteArray());
    }

    public static PropertyHintList deserialize(byte[] data) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(data)))) {
            return (PropertyHintList) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException("Not a serialized property hint list", e);
        }
    }
}
